/*
 * Gives typed access to a forward-sender layout: its root RelativeLayout and one forward icon
 * inside it. inflate builds the tree from the layout resource and hands the root to bind. bind
 * checks the single required child and throws an exception naming the id when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class ChatForwardSenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView forwardIcon;

  @NonNull
  public final RelativeLayout container;

  private ChatForwardSenderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView forwardIcon, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.forwardIcon = forwardIcon;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatForwardSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatForwardSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens through addView, and a true
    // attachToParent with a null parent fails on that call.
    View root = inflater.inflate(R.layout.layout_chat_forward_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatForwardSenderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // With one lookup, this block can exit early only when iv_forward_icon is absent.
    missingId: {
      id = R.id.iv_forward_icon;
      ImageView forwardIcon = rootView.findViewById(id);
      if (forwardIcon == null) {
        break missingId;
      }

      // container is the root itself rather than a child found by id, so it needs no null check
      // and always refers to the same object as rootView.
      RelativeLayout container = (RelativeLayout) rootView;

      // This cast and the one above both throw ClassCastException if the layout's root is not a
      // RelativeLayout.
      return new ChatForwardSenderBinding((RelativeLayout) rootView, forwardIcon, container);
    }
    // getResourceName resolves the stored id, which here can only be iv_forward_icon, into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
