/*
 * Binds the layout_chat_date layout, which holds two dots views around a date text, so callers
 * read fields instead of repeating lookups. bind checks all three ids before it builds the holder,
 * so every public field is non-null once an instance exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class LayoutChatDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * dotsLeft and dotsRight are found as plain View, so any view type with these ids passes the
   * lookup.
   */
  @NonNull
  public final View dotsLeft;

  @NonNull
  public final View dotsRight;

  @NonNull
  public final TextView date;

  private LayoutChatDateBinding(@NonNull LinearLayout rootView, @NonNull View dotsLeft,
      @NonNull View dotsRight, @NonNull TextView date) {
    this.rootView = rootView;
    this.dotsLeft = dotsLeft;
    this.dotsRight = dotsRight;
    this.date = date;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_date, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the error can name it.
    int id;
    missingId: {
      id = R.id.dots_left;
      View dotsLeft = rootView.findViewById(id);
      if (dotsLeft == null) {
        break missingId;
      }

      id = R.id.dots_right;
      View dotsRight = rootView.findViewById(id);
      if (dotsRight == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a LinearLayout, or the cast
      // throws.
      return new LayoutChatDateBinding((LinearLayout) rootView, dotsLeft, dotsRight, date);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
