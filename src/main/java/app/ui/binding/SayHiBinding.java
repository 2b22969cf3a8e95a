/*
 * Gives typed access to the layout_say_hi layout: a button, a text view and the root
 * LinearLayoutCompat exposed as container. bind looks up the button and the text by id, throws for
 * the first one missing, and builds the holder only when both are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class SayHiBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnSayHi;

  /**
   * The same object as getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView tvSayHi;

  private SayHiBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton btnSayHi,
      @NonNull LinearLayoutCompat container, @NonNull AppCompatTextView tvSayHi) {
    this.rootView = rootView;
    this.btnSayHi = btnSayHi;
    this.container = container;
    this.tvSayHi = tvSayHi;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SayHiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SayHiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false so that attaching happens only through the explicit addView when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_say_hi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SayHiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_say_hi;
      AppCompatButton btnSayHi = rootView.findViewById(id);
      if (btnSayHi == null) {
        break missingId;
      }

      // The root itself, so no lookup is needed and id is not changed here; a root of another type
      // fails with a ClassCastException.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.tv_say_hi;
      AppCompatTextView tvSayHi = rootView.findViewById(id);
      if (tvSayHi == null) {
        break missingId;
      }

      return new SayHiBinding((LinearLayoutCompat) rootView, btnSayHi, container, tvSayHi);
    }
    // Reached only after a break; the message names btn_say_hi or tv_say_hi, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
