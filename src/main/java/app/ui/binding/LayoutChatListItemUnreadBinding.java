/*
 * Binds the unread-count list item layout, a LinearLayout root holding one required text view, and
 * throws with the resource name if that view is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class LayoutChatListItemUnreadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvUnreadMessages;

  /**
   * Private, so instances come only from bind.
   */
  private LayoutChatListItemUnreadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvUnreadMessages) {
    this.rootView = rootView;
    this.tvUnreadMessages = tvUnreadMessages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatListItemUnreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatListItemUnreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a non-null parent is needed, since the root is added to it after
    // inflating.
    View root = inflater.inflate(R.layout.layout_chat_list_item_unread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatListItemUnreadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With only one lookup, a break here always means tv_unread_messages is missing.
    missingId: {
      id = R.id.tv_unread_messages;
      AppCompatTextView tvUnreadMessages = rootView.findViewById(id);
      if (tvUnreadMessages == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutChatListItemUnreadBinding((LinearLayout) rootView, tvUnreadMessages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
