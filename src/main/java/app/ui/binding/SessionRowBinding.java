/*
 * Binds the layout_session_row layout. inflate creates the tree and bind looks up six required
 * children in a fixed order, returning an immutable holder or throwing with the name of the first
 * absent ID. The root is a ConstraintLayout and is reached only through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class SessionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView flagIcon;

  @NonNull
  public final AppCompatTextView closeText;

  @NonNull
  public final AppCompatTextView dataText;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final AppCompatTextView ipText;

  /**
   * Only presence is checked for this field, so any View subclass under the ID is accepted.
   */
  @NonNull
  public final View divider;

  private SessionRowBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView flagIcon,
      @NonNull AppCompatTextView closeText, @NonNull AppCompatTextView dataText,
      @NonNull AppCompatTextView infoText, @NonNull AppCompatTextView ipText, @NonNull View divider) {
    this.root = root;
    this.flagIcon = flagIcon;
    this.closeText = closeText;
    this.dataText = dataText;
    this.infoText = infoText;
    this.ipText = ipText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SessionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the row is attached by addView below when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_session_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionRowBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the shared error path can name it.
    int id;
    missingId: {
      id = R.id.iv_session_country_flag;
      AppCompatImageView flagIcon = rootView.findViewById(id);
      if (flagIcon == null) {
        break missingId;
      }

      id = R.id.tv_session_close;
      // The assignment casts to AppCompatTextView, so a view of another class under this ID throws
      // ClassCastException instead of reaching the missing-ID path.
      AppCompatTextView closeText = rootView.findViewById(id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.tv_session_data;
      AppCompatTextView dataText = rootView.findViewById(id);
      if (dataText == null) {
        break missingId;
      }

      id = R.id.tv_session_info;
      AppCompatTextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tv_session_ip;
      AppCompatTextView ipText = rootView.findViewById(id);
      if (ipText == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Root cast happens here, after all six checks, so a root of another type fails only once
      // every child was found.
      return new SessionRowBinding((ConstraintLayout) rootView, flagIcon, closeText, dataText,
          infoText, ipText, divider);
    }
    // If tv_session_ip is absent, id was last set to it and the message ends with
    // id/tv_session_ip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
