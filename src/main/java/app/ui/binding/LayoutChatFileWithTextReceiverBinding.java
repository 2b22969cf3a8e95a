/*
 * Binds a received chat message that carries a file and text. Its RelativeLayout root holds a
 * selection check box, file and PDF previews, the sender's image and name, two progress views, two
 * ViewStubs, several text views and a nested time row. inflate builds the view tree and passes it
 * to bind, which resolves eighteen child IDs in a fixed order and stops at the first absent one.
 * The time row is not stored as a raw view: bind wraps it in LayoutChatReceiverTimeBinding, so
 * callers reach its icons and time text through chatTime. Every field is final and non-null once
 * the constructor runs.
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
import com.pelretra.ui.home_scope.chat_scope.chat.view.FlexboxLayout;
import com.pelretra.ui.home_scope.chat_scope.chat.view.ReadMoreTextView;
import com.pelretra.ui.home_scope.chat_scope.chat.view.RoundedLinearLayout;

public final class LayoutChatFileWithTextReceiverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatCheckBox selectedCheckBox;

  @NonNull
  public final FlexboxLayout textContent;

  @NonNull
  public final AppCompatImageView filePreview;

  @NonNull
  public final AppCompatImageView forwardIcon;

  @NonNull
  public final RoundedImageView pdfPreview;

  @NonNull
  public final RoundedImageView userImage;

  /**
   * A nested binding rather than a view: its getRoot returns the view found under ll_chat_time,
   * and its fields give the views inside that row.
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
   * Holds the ViewStub object found at bind time, and the field keeps pointing at that stub.
   * Content produced later by ViewStub.inflate is reached through that call's return value, not
   * through this field.
   */
  @NonNull
  public final ViewStub forwardStub;

  @NonNull
  public final ViewStub replyStub;

  @NonNull
  public final AppCompatTextView fileName;

  @NonNull
  public final AppCompatTextView fileSize;

  @NonNull
  public final AppCompatTextView pagesSize;

  @NonNull
  public final ReadMoreTextView textMessage;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Bound from the layout ID view1 and typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View divider;

  private LayoutChatFileWithTextReceiverBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatCheckBox selectedCheckBox, @NonNull FlexboxLayout textContent,
      @NonNull AppCompatImageView filePreview, @NonNull AppCompatImageView forwardIcon,
      @NonNull RoundedImageView pdfPreview, @NonNull RoundedImageView userImage,
      @NonNull LayoutChatReceiverTimeBinding chatTime, @NonNull RoundedLinearLayout messageSent,
      @NonNull AttachProgressView attachmentProgress,
      @NonNull AttachProgressView pdfAttachmentProgress, @NonNull ViewStub forwardStub,
      @NonNull ViewStub replyStub, @NonNull AppCompatTextView fileName,
      @NonNull AppCompatTextView fileSize, @NonNull AppCompatTextView pagesSize,
      @NonNull ReadMoreTextView textMessage, @NonNull AppCompatTextView userName,
      @NonNull View divider) {
    this.root = root;
    this.selectedCheckBox = selectedCheckBox;
    this.textContent = textContent;
    this.filePreview = filePreview;
    this.forwardIcon = forwardIcon;
    this.pdfPreview = pdfPreview;
    this.userImage = userImage;
    this.chatTime = chatTime;
    this.messageSent = messageSent;
    this.attachmentProgress = attachmentProgress;
    this.pdfAttachmentProgress = pdfAttachmentProgress;
    this.forwardStub = forwardStub;
    this.replyStub = replyStub;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.pagesSize = pagesSize;
    this.textMessage = textMessage;
    this.userName = userName;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutChatFileWithTextReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatFileWithTextReceiverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_chat_file_with_text_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatFileWithTextReceiverBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_selected;
      AppCompatCheckBox selectedCheckBox = rootView.findViewById(id);
      if (selectedCheckBox == null) {
        break missingId;
      }

      id = R.id.ifl_text_content;
      FlexboxLayout textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.iv_file_preview;
      AppCompatImageView filePreview = rootView.findViewById(id);
      if (filePreview == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      AppCompatImageView forwardIcon = rootView.findViewById(id);
      if (forwardIcon == null) {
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

      // Looked up as a plain View because it is only handed on to the nested binding, which finds
      // its own children and casts it to LinearLayout.
      id = R.id.ll_chat_time;
      View llChatTime = rootView.findViewById(id);
      if (llChatTime == null) {
        break missingId;
      }
      // If one of the time row's children is missing, the nested bind throws its own exception,
      // and that exception passes straight out of this method naming the child's ID rather than
      // ll_chat_time. Because this runs before ll_msg_sent is checked, a broken time row is
      // reported even when later views are also missing.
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

      // Both stubs must still be in the tree. ViewStub.inflate removes the stub from its parent,
      // so a tree whose stubs were already inflated no longer yields them as ViewStubs here.
      id = R.id.rl_forward_layout;
      ViewStub forwardStub = rootView.findViewById(id);
      if (forwardStub == null) {
        break missingId;
      }

      id = R.id.rl_reply;
      ViewStub replyStub = rootView.findViewById(id);
      if (replyStub == null) {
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

      id = R.id.tv_text_msg;
      ReadMoreTextView textMessage = rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view1;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root plus the eighteen lookups fill the nineteen constructor arguments in declaration
      // order. Adding a view means changing the fields, the constructor and this call together.
      return new LayoutChatFileWithTextReceiverBinding((RelativeLayout) rootView, selectedCheckBox,
          textContent, filePreview, forwardIcon, pdfPreview, userImage, chatTime, messageSent,
          attachmentProgress, pdfAttachmentProgress, forwardStub, replyStub, fileName, fileSize,
          pagesSize, textMessage, userName, divider);
    }
    // Reached only by a break, so id is a child ID of this layout whose lookup returned null;
    // failures inside the nested time-row binding never arrive here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
