/*
 * Wraps the layout_chat_file_receiver row under a RelativeLayout root, looking up fifteen required
 * views by id and exposing them as final fields. One of them, ll_chat_time, is not kept as a raw
 * view but wrapped in a nested LayoutChatReceiverTimeBinding, and two are ViewStubs the caller
 * inflates later. Both inflate overloads end in bind, which either returns a binding with every
 * field set or throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelretra.R;
import com.pelretra.ui.home_scope.chat_scope.chat.view.AttachProgressView;
import com.pelretra.ui.home_scope.chat_scope.chat.view.RoundedLinearLayout;

public final class FileReceiverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox selectedCheckBox;

  @NonNull
  public final AppCompatImageView filePreview;

  @NonNull
  public final AppCompatImageView forward;

  @NonNull
  public final RoundedImageView pdfPreview;

  @NonNull
  public final RoundedImageView userImage;

  /**
   * Holds a nested binding for the ll_chat_time subtree rather than the view, so the time row's
   * own children are reached through it.
   */
  @NonNull
  public final LayoutChatReceiverTimeBinding chatTime;

  @NonNull
  public final RoundedLinearLayout messageSent;

  @NonNull
  public final AttachProgressView attachmentProgress;

  @NonNull
  public final AttachProgressView pdfAttachmentProgress;

  /**
   * Both stub fields keep pointing at the ViewStub even after it is inflated; since
   * ViewStub.inflate removes the stub from the hierarchy, the inflated layout must be taken from
   * that call's return value, not from these fields.
   */
  @NonNull
  public final ViewStub forwardLayout;

  @NonNull
  public final ViewStub replyLayout;

  @NonNull
  public final AppCompatTextView fileName;

  @NonNull
  public final AppCompatTextView fileSize;

  @NonNull
  public final AppCompatTextView pagesSize;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final View separator;

  private FileReceiverBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox selectedCheckBox, @NonNull AppCompatImageView filePreview,
      @NonNull AppCompatImageView forward, @NonNull RoundedImageView pdfPreview,
      @NonNull RoundedImageView userImage, @NonNull LayoutChatReceiverTimeBinding chatTime,
      @NonNull RoundedLinearLayout messageSent, @NonNull AttachProgressView attachmentProgress,
      @NonNull AttachProgressView pdfAttachmentProgress, @NonNull ViewStub forwardLayout,
      @NonNull ViewStub replyLayout, @NonNull AppCompatTextView fileName,
      @NonNull AppCompatTextView fileSize, @NonNull AppCompatTextView pagesSize,
      @NonNull AppCompatTextView userName, @NonNull View separator) {
    this.rootView = rootView;
    this.selectedCheckBox = selectedCheckBox;
    this.filePreview = filePreview;
    this.forward = forward;
    this.pdfPreview = pdfPreview;
    this.userImage = userImage;
    this.chatTime = chatTime;
    this.messageSent = messageSent;
    this.attachmentProgress = attachmentProgress;
    this.pdfAttachmentProgress = pdfAttachmentProgress;
    this.forwardLayout = forwardLayout;
    this.replyLayout = replyLayout;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.pagesSize = pagesSize;
    this.userName = userName;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot is false and the row is added by
    // addView below only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_file_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileReceiverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run top to bottom in the order written, and each sets id first, so when several
      // views are missing only the earliest one in this sequence is named.
      id = R.id.cb_selected;
      AppCompatCheckBox selectedCheckBox = rootView.findViewById(id);
      if (selectedCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_file_preview;
      AppCompatImageView filePreview = rootView.findViewById(id);
      if (filePreview == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      AppCompatImageView forward = rootView.findViewById(id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.iv_pdf_preview;
      RoundedImageView pdfPreview = rootView.findViewById(id);
      if (pdfPreview == null) {
        break missingId;
      }

      id = R.id.iv_user_img;
      RoundedImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.ll_chat_time;
      // The view is checked for null before the nested bind, so a missing ll_chat_time is reported
      // under this id by the throw below.
      View llChatTime = rootView.findViewById(id);
      if (llChatTime == null) {
        break missingId;
      }
      // The found view is handed to LayoutChatReceiverTimeBinding.bind, and only that nested
      // binding is stored, so the row's own fields never include the raw time container.
      LayoutChatReceiverTimeBinding chatTime = LayoutChatReceiverTimeBinding.bind(llChatTime);

      id = R.id.ll_msg_sent;
      RoundedLinearLayout messageSent = rootView.findViewById(id);
      if (messageSent == null) {
        break missingId;
      }

      id = R.id.pb_attachment_load;
      AttachProgressView attachmentProgress = rootView.findViewById(id);
      if (attachmentProgress == null) {
        break missingId;
      }

      id = R.id.pb_pdf_attachment_load;
      AttachProgressView pdfAttachmentProgress = rootView.findViewById(id);
      if (pdfAttachmentProgress == null) {
        break missingId;
      }

      id = R.id.rl_forward_layout;
      // A ViewStub is found by its own id only until it is inflated, so binding a row whose stub
      // was already inflated would break out here.
      ViewStub forwardLayout = rootView.findViewById(id);
      if (forwardLayout == null) {
        break missingId;
      }

      id = R.id.rl_reply;
      ViewStub replyLayout = rootView.findViewById(id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      AppCompatTextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      AppCompatTextView fileSize = rootView.findViewById(id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.tv_pages_size;
      AppCompatTextView pagesSize = rootView.findViewById(id);
      if (pagesSize == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view1;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after every lookup succeeds, so a missing child is
      // reported ahead of a wrong root type, which would raise ClassCastException.
      return new FileReceiverBinding((RelativeLayout) rootView, selectedCheckBox, filePreview,
          forward, pdfPreview, userImage, chatTime, messageSent, attachmentProgress,
          pdfAttachmentProgress, forwardLayout, replyLayout, fileName, fileSize, pagesSize,
          userName, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
