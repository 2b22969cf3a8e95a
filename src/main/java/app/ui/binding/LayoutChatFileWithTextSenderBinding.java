/*
 * Binds layout_chat_file_with_text_sender, a RelativeLayout root that pairs a file attachment with
 * text. It holds file and PDF previews with their progress views, file name, size and page labels,
 * and a text message view. It also holds a selection checkbox, a forward icon, an avatar image and
 * two ViewStubs. bind resolves seventeen children in a fixed order, and wraps the ll_chat_time
 * child in a ChatSenderTimeBinding instead of storing the raw view. The inflate overloads produce
 * the tree and pass it to bind, and any missing ID ends in an exception naming it.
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

public final class LayoutChatFileWithTextSenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSelected;

  @NonNull
  public final FlexboxLayout iflTextContent;

  @NonNull
  public final AppCompatImageView ivFilePreview;

  @NonNull
  public final AppCompatImageView ivForward;

  @NonNull
  public final RoundedImageView ivPdfPreview;

  @NonNull
  public final RoundedImageView ivUserImg;

  /**
   * Holds the nested binding built from the ll_chat_time view, not the view itself.
   */
  @NonNull
  public final ChatSenderTimeBinding llChatTime;

  @NonNull
  public final RoundedLinearLayout llMsgSent;

  @NonNull
  public final AttachProgressView pbAttachmentLoad;

  @NonNull
  public final AttachProgressView pbPdfAttachmentLoad;

  /**
   * Only the ViewStub is referenced. Once a stub is inflated it is replaced in the hierarchy, so
   * this field keeps pointing at the detached stub rather than the inflated content; use the view
   * returned by inflate() for that.
   */
  @NonNull
  public final ViewStub rlForwardLayout;

  /**
   * As with rlForwardLayout, only the stub is held, and bind expects it to still be in the tree
   * under rl_reply.
   */
  @NonNull
  public final ViewStub rlReply;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvFileSize;

  @NonNull
  public final AppCompatTextView tvPagesSize;

  @NonNull
  public final ReadMoreTextView tvTextMsg;

  @NonNull
  public final View view1;

  private LayoutChatFileWithTextSenderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbSelected, @NonNull FlexboxLayout iflTextContent,
      @NonNull AppCompatImageView ivFilePreview, @NonNull AppCompatImageView ivForward,
      @NonNull RoundedImageView ivPdfPreview, @NonNull RoundedImageView ivUserImg,
      @NonNull ChatSenderTimeBinding llChatTime, @NonNull RoundedLinearLayout llMsgSent,
      @NonNull AttachProgressView pbAttachmentLoad,
      @NonNull AttachProgressView pbPdfAttachmentLoad, @NonNull ViewStub rlForwardLayout,
      @NonNull ViewStub rlReply, @NonNull AppCompatTextView tvFileName,
      @NonNull AppCompatTextView tvFileSize, @NonNull AppCompatTextView tvPagesSize,
      @NonNull ReadMoreTextView tvTextMsg, @NonNull View view1) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.iflTextContent = iflTextContent;
    this.ivFilePreview = ivFilePreview;
    this.ivForward = ivForward;
    this.ivPdfPreview = ivPdfPreview;
    this.ivUserImg = ivUserImg;
    this.llChatTime = llChatTime;
    this.llMsgSent = llMsgSent;
    this.pbAttachmentLoad = pbAttachmentLoad;
    this.pbPdfAttachmentLoad = pbPdfAttachmentLoad;
    this.rlForwardLayout = rlForwardLayout;
    this.rlReply = rlReply;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvPagesSize = tvPagesSize;
    this.tvTextMsg = tvTextMsg;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatFileWithTextSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatFileWithTextSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The addView call below attaches the root when
    // requested, so a caller whose container attaches its children itself can pass false.
    View root = inflater.inflate(R.layout.layout_chat_file_with_text_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatFileWithTextSenderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_selected;
      AppCompatCheckBox cbSelected = rootView.findViewById(id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.ifl_text_content;
      FlexboxLayout iflTextContent = rootView.findViewById(id);
      if (iflTextContent == null) {
        break missingId;
      }

      id = R.id.iv_file_preview;
      AppCompatImageView ivFilePreview = rootView.findViewById(id);
      if (ivFilePreview == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      AppCompatImageView ivForward = rootView.findViewById(id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_pdf_preview;
      RoundedImageView ivPdfPreview = rootView.findViewById(id);
      if (ivPdfPreview == null) {
        break missingId;
      }

      id = R.id.iv_user_img;
      RoundedImageView ivUserImg = rootView.findViewById(id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.ll_chat_time;
      // Fetched as a plain View because it is not stored directly. It is handed to
      // ChatSenderTimeBinding.bind, which binds the subtree rooted at it.
      View llChatTime = rootView.findViewById(id);
      if (llChatTime == null) {
        break missingId;
      }
      // This call runs in the middle of the lookups. An exception from the nested bind escapes
      // before ll_msg_sent and the later views are checked, and it does not go through this
      // method's missing-ID path.
      ChatSenderTimeBinding binding_llChatTime = ChatSenderTimeBinding.bind(llChatTime);

      id = R.id.ll_msg_sent;
      RoundedLinearLayout llMsgSent = rootView.findViewById(id);
      if (llMsgSent == null) {
        break missingId;
      }

      id = R.id.pb_attachment_load;
      AttachProgressView pbAttachmentLoad = rootView.findViewById(id);
      if (pbAttachmentLoad == null) {
        break missingId;
      }

      id = R.id.pb_pdf_attachment_load;
      AttachProgressView pbPdfAttachmentLoad = rootView.findViewById(id);
      if (pbPdfAttachmentLoad == null) {
        break missingId;
      }

      // ViewStubs are found by their own ID, so this check requires the stub itself to still be in
      // the tree.
      id = R.id.rl_forward_layout;
      ViewStub rlForwardLayout = rootView.findViewById(id);
      if (rlForwardLayout == null) {
        break missingId;
      }

      id = R.id.rl_reply;
      ViewStub rlReply = rootView.findViewById(id);
      if (rlReply == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      AppCompatTextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      AppCompatTextView tvFileSize = rootView.findViewById(id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_pages_size;
      AppCompatTextView tvPagesSize = rootView.findViewById(id);
      if (tvPagesSize == null) {
        break missingId;
      }

      id = R.id.tv_text_msg;
      ReadMoreTextView tvTextMsg = rootView.findViewById(id);
      if (tvTextMsg == null) {
        break missingId;
      }

      // view1 is the last lookup, so a full success path makes seventeen findViewById calls here,
      // plus any made inside the nested bind.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups. Passing a root of another type
      // throws ClassCastException even when every child exists.
      return new LayoutChatFileWithTextSenderBinding((RelativeLayout) rootView, cbSelected,
          iflTextContent, ivFilePreview, ivForward, ivPdfPreview, ivUserImg, binding_llChatTime,
          llMsgSent, pbAttachmentLoad, pbPdfAttachmentLoad, rlForwardLayout, rlReply, tvFileName,
          tvFileSize, tvPagesSize, tvTextMsg, view1);
    }
    // Reached only through a break, with id still set to the failed lookup. For example, a layout
    // lacking tv_file_size fails right after tv_file_name and reports tv_file_size's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
