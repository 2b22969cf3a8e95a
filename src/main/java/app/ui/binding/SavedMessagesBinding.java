/*
 * Binds the saved-messages fragment layout: a frame container, a toolbar and a tab layout under a
 * LinearLayoutCompat root. inflate builds the tree and passes it to bind. bind looks up fl_chat,
 * tb_saved_messages and tl_chat in that order and throws naming the first that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.pelretra.R;

public final class SavedMessagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flChat;

  /**
   * The appcompat Toolbar, not the platform android.widget.Toolbar. A layout using the platform
   * class would fail when findViewById's result is assigned here.
   */
  @NonNull
  public final Toolbar tbSavedMessages;

  @NonNull
  public final TabLayout tlChat;

  private SavedMessagesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flChat, @NonNull Toolbar tbSavedMessages,
      @NonNull TabLayout tlChat) {
    this.rootView = rootView;
    this.flChat = flChat;
    this.tbSavedMessages = tbSavedMessages;
    this.tlChat = tlChat;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the root's layout parameters resolve, and keeping attachToRoot false keeps
   * the returned view as the fragment root. addView then runs only on request and needs a non-null
   * parent.
   */
  @NonNull
  public static SavedMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_saved_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedMessagesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.fl_chat;
      FrameLayout flChat = rootView.findViewById(id);
      if (flChat == null) {
        break missingId;
      }

      // Checked only after fl_chat has been found. So if both are missing, the message names
      // fl_chat.
      id = R.id.tb_saved_messages;
      Toolbar tbSavedMessages = rootView.findViewById(id);
      if (tbSavedMessages == null) {
        break missingId;
      }

      id = R.id.tl_chat;
      TabLayout tlChat = rootView.findViewById(id);
      if (tlChat == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new SavedMessagesBinding((LinearLayoutCompat) rootView, flChat, tbSavedMessages,
          tlChat);
    }
    // The ID left in id is the failed one. getResourceName gives its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
