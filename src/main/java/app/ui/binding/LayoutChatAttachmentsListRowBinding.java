/*
 * Binds the chat-attachment row layout: a RelativeLayout root holding two image views. bind looks
 * up both by ID and throws with the missing view's resource name if either is absent. The inflate
 * overloads create the layout and delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

/**
 * This class is used to access the layout information.
 */
public final class LayoutChatAttachmentsListRowBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView icVideo;

  @NonNull
  public final AppCompatImageView ivAttachment;

  private LayoutChatAttachmentsListRowBinding(
      @NonNull RelativeLayout rootView, @NonNull AppCompatImageView icVideo,
      @NonNull AppCompatImageView ivAttachment) {
    this.rootView = rootView;
    this.icVideo = icVideo;
    this.ivAttachment = ivAttachment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static LayoutChatAttachmentsListRowBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup so the error after the block can name it, for example
    // R.id.iv_attachment when only that lookup returns null.
    int id;
    missingId:
    {
      id = R.id.ic_video;
      AppCompatImageView icVideo = rootView.findViewById(R.id.ic_video);
      if (icVideo == null) {
        break missingId;
      }

      id = R.id.iv_attachment;
      AppCompatImageView ivAttachment = rootView.findViewById(R.id.iv_attachment);
      if (ivAttachment == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new LayoutChatAttachmentsListRowBinding((RelativeLayout) rootView, icVideo, ivAttachment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutChatAttachmentsListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatAttachmentsListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row's own root even when a parent is given, so the
    // parent only supplies layout parameters. If attachToParent is true, the parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.layout_chat_attachments_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
