/*
 * Gives typed access to a chat-info header layout with a title, a scrolling message text and two
 * call buttons under a ConstraintLayout root. inflate builds the tree from
 * R.layout.chat_info_user_name and passes the root to bind. bind finds four children by id and
 * also exposes the root a second time as container. Any child that is absent stops the binding
 * with an exception naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;
import com.pelretra.ui.common.MarqueeTextView;

public final class ChatInfoUserNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton callButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MarqueeTextView messageText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageButton videoCallButton;

  private ChatInfoUserNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton callButton, @NonNull ConstraintLayout container,
      @NonNull MarqueeTextView messageText, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatImageButton videoCallButton) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.container = container;
    this.messageText = messageText;
    this.titleText = titleText;
    this.videoCallButton = videoCallButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInfoUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInfoUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done by addView so bind
    // always gets this layout's own root.
    View root = inflater.inflate(R.layout.chat_info_user_name, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on the parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInfoUserNameBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.call;
      AppCompatImageButton callButton = rootView.findViewById(id);
      if (callButton == null) {
        break missingId;
      }

      // container is the root cast to ConstraintLayout, not a child lookup, so it sits between the
      // checks without touching id and always refers to the same object as rootView.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookup order decides the message. If both call and tv_text are absent, the break happens
      // at call, and the exception names call.
      id = R.id.tv_text;
      MarqueeTextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.video_call;
      AppCompatImageButton videoCallButton = rootView.findViewById(id);
      if (videoCallButton == null) {
        break missingId;
      }

      // Both this cast and the one for container throw ClassCastException when the root is not a
      // ConstraintLayout.
      return new ChatInfoUserNameBinding((ConstraintLayout) rootView, callButton, container,
          messageText, titleText, videoCallButton);
    }
    // getResourceName resolves the last id assigned before the break; for a tree lacking only
    // video_call, the message ends with the resource name of video_call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
