/*
 * Wraps an inflated chat_info_item layout and exposes its text view, its icon and the root
 * LinearLayout as typed references. The inflate overloads build the view tree and hand it to bind.
 * bind looks up each child by ID and builds the holder, or throws naming the first ID it could not
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class ChatInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout container;

  private ChatInfoItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView text,
      @NonNull AppCompatImageView icon, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.text = text;
    this.icon = icon;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params suited
    // to the parent's type without adding the view. The view is added on the next lines only when
    // the caller asks for it.
    View root = inflater.inflate(R.layout.chat_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.design_menu_item_text;
      AppCompatTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.iv_chat_info_item;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // No lookup happens here: container is the root itself cast to LinearLayout, so container
      // and getRoot() return the same object. A root of any other type throws ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      return new ChatInfoItemBinding((LinearLayout) rootView, text, icon, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
