/*
 * Wraps the layout_chat_forward_receiver layout, a RelativeLayout root holding a forward icon.
 * bind needs only iv_forward_icon to be present. It exposes the root twice, as the private
 * rootView returned by getRoot and as the public container field. The inflate overloads inflate
 * the layout and then bind its root.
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

public final class LayoutChatForwardReceiverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView forwardIcon;

  @NonNull
  public final RelativeLayout container;

  /**
   * bind passes the same RelativeLayout for rootView and container, so the two fields are one
   * object.
   */
  private LayoutChatForwardReceiverBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutChatForwardReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatForwardReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_forward_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatForwardReceiverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // iv_forward_icon is the only id looked up, so it is the only name that can appear in the
    // exception.
    missingId: {
      id = R.id.iv_forward_icon;
      ImageView forwardIcon = rootView.findViewById(id);
      if (forwardIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, after the icon check has passed.
      RelativeLayout container = (RelativeLayout) rootView;

      // container is passed for both root and container, so the holder's root and its container
      // field are the same view.
      return new LayoutChatForwardReceiverBinding(container, forwardIcon, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
