/*
 * Wraps the call list row layout in an object that holds typed references to its views. Both
 * inflate overloads inflate the layout without attaching it, optionally add it to the parent, and
 * pass the root to bind. bind looks up each required view by ID and throws a NullPointerException
 * naming the first one it cannot find. Otherwise it builds the binding through the private
 * constructor, and getRoot then returns the root that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * The type Call list item binding.
 */
public final class CallListItemBinding implements ViewBinding {
  /**
   * Same object as container, because bind passes the root view for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Typing indicator.
   */
  @NonNull
  public final AVLoadingIndicatorView typingIndicator;

  /**
   * The Call button.
   */
  @NonNull
  public final TextView callButton;

  /**
   * The Container.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * The Call image.
   */
  @NonNull
  public final ImageView callImage;

  /**
   * The Last message type.
   */
  @NonNull
  public final ImageView lastMessageType;

  /**
   * The Online status.
   */
  @NonNull
  public final ImageView onlineStatus;

  /**
   * The Last message text.
   */
  @NonNull
  public final TextView lastMessageText;

  /**
   * The Name.
   */
  @NonNull
  public final TextView name;

  /**
   * The Call time.
   */
  @NonNull
  public final TextView callTime;

  /**
   * The Last message time.
   */
  @NonNull
  public final TextView lastMessageTime;

  private CallListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView typingIndicator, @NonNull TextView callButton,
      @NonNull ConstraintLayout container, @NonNull ImageView callImage,
      @NonNull ImageView lastMessageType, @NonNull ImageView onlineStatus,
      @NonNull TextView lastMessageText, @NonNull TextView name, @NonNull TextView callTime,
      @NonNull TextView lastMessageTime) {
    this.rootView = rootView;
    this.typingIndicator = typingIndicator;
    this.callButton = callButton;
    this.container = container;
    this.callImage = callImage;
    this.lastMessageType = lastMessageType;
    this.onlineStatus = onlineStatus;
    this.lastMessageText = lastMessageText;
    this.name = name;
    this.callTime = callTime;
    this.lastMessageTime = lastMessageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate call list item binding.
   *
   * @param inflater the inflater
   * @return the call list item binding
   */
  @NonNull
  public static CallListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate call list item binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent  the attach to parent flag
   * @return the call list item binding
   */
  @NonNull
  public static CallListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to create matching layout params, while
    // attachment is left to the explicit addView below. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_call_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind call list item binding.
   *
   * @param rootView the root view
   * @return the call list item binding
   */
  @NonNull
  public static CallListItemBinding bind(@NonNull View rootView) {
    // Each step stores the ID in id before looking it up. When a lookup fails and breaks out of
    // the labelled block, id therefore still names the failing view. Checks stop at the first gap,
    // so if both btn_call and tv_name are absent, only btn_call is reported.
    int id;
    missingId: {
      id = R.id.av_typing;
      // findViewById casts its result to the declared type, so a view with this ID but another
      // class throws ClassCastException instead of reaching the null check.
      AVLoadingIndicatorView typingIndicator = rootView.findViewById(id);
      if (typingIndicator == null) {
        break missingId;
      }

      id = R.id.btn_call;
      TextView callButton = rootView.findViewById(id);
      if (callButton == null) {
        break missingId;
      }

      // The root itself is cast here rather than looked up, so a root that is not a
      // ConstraintLayout throws ClassCastException before any later ID is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_call_img;
      ImageView callImage = rootView.findViewById(id);
      if (callImage == null) {
        break missingId;
      }

      id = R.id.iv_last_msg_type;
      ImageView lastMessageType = rootView.findViewById(id);
      if (lastMessageType == null) {
        break missingId;
      }

      id = R.id.iv_online_status;
      ImageView onlineStatus = rootView.findViewById(id);
      if (onlineStatus == null) {
        break missingId;
      }

      id = R.id.tv_last_msg_text;
      TextView lastMessageText = rootView.findViewById(id);
      if (lastMessageText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_time_call;
      TextView callTime = rootView.findViewById(id);
      if (callTime == null) {
        break missingId;
      }

      id = R.id.tv_time_last_msg;
      TextView lastMessageTime = rootView.findViewById(id);
      if (lastMessageTime == null) {
        break missingId;
      }

      return new CallListItemBinding((ConstraintLayout) rootView, typingIndicator, callButton,
          container, callImage, lastMessageType, onlineStatus, lastMessageText, name, callTime,
          lastMessageTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
