/*
 * Holds typed references to every view in one sent-file chat row. inflate creates the tree from
 * its layout and passes it to bind, which looks up fifteen required children in a fixed order and
 * builds the immutable holder. The view under ll_chat_time is wrapped in its own nested binding,
 * and the two ViewStub fields hold stubs that this class leaves uninflated. A missing ID stops
 * binding at the first absent view and raises an exception naming it.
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

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ChatFileSenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatCheckBox selectCheckBox;

  @NonNull
  public final AppCompatImageView filePreview;

  @NonNull
  public final AppCompatImageView forwardIcon;

  @NonNull
  public final RoundedImageView pdfPreview;

  @NonNull
  public final RoundedImageView userImage;

  /**
   * Nested binding built from the view found under ll_chat_time rather than a view itself.
   */
  @NonNull
  public final ChatSenderTimeBinding chatTime;

  @NonNull
  public final RoundedLinearLayout messageSent;

  @NonNull
  public final AttachProgressView attachProgress;

  @NonNull
  public final AttachProgressView pdfAttachProgress;

  /**
   * A ViewStub removes itself from its parent once inflated, so after inflation this field still
   * points at the detached stub, and the views it produced are not held here.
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
  public final View divider;

  private ChatFileSenderBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatCheckBox selectCheckBox, @NonNull AppCompatImageView filePreview,
      @NonNull AppCompatImageView forwardIcon, @NonNull RoundedImageView pdfPreview,
      @NonNull RoundedImageView userImage, @NonNull ChatSenderTimeBinding chatTime,
      @NonNull RoundedLinearLayout messageSent, @NonNull AttachProgressView attachProgress,
      @NonNull AttachProgressView pdfAttachProgress, @NonNull ViewStub forwardStub,
      @NonNull ViewStub replyStub, @NonNull AppCompatTextView fileName, @NonNull AppCompatTextView fileSize,
      @NonNull AppCompatTextView pagesSize, @NonNull View divider) {
    this.root = root;
    this.selectCheckBox = selectCheckBox;
    this.filePreview = filePreview;
    this.forwardIcon = forwardIcon;
    this.pdfPreview = pdfPreview;
    this.userImage = userImage;
    this.chatTime = chatTime;
    this.messageSent = messageSent;
    this.attachProgress = attachProgress;
    this.pdfAttachProgress = pdfAttachProgress;
    this.forwardStub = forwardStub;
    this.replyStub = replyStub;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.pagesSize = pagesSize;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatFileSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFileSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; attaching is done separately,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_file_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFileSenderBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at the moment a check fails, so the exception below names
    // exactly the first missing view; each lookup assigns it before calling findViewById.
    int id;
    // Labeled block: every break jumps past the return to the error path, giving one shared throw
    // instead of fifteen.
    missingId: {
      id = R.id.cb_selected;
      // findViewById searches rootView and its descendants; the result is cast to the declared
      // type on assignment, so a view of the wrong class with this ID throws ClassCastException
      // instead of the missing-view error.
      AppCompatCheckBox selectCheckBox = rootView.findViewById(id);
      if (selectCheckBox == null) {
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

      id = R.id.ll_chat_time;
      View chatTime = rootView.findViewById(id);
      if (chatTime == null) {
        break missingId;
      }
      // Built right after its view is found, so a failure inside the nested bind propagates before
      // any later ID is checked.
      ChatSenderTimeBinding binding_chatTime = ChatSenderTimeBinding.bind(chatTime);

      id = R.id.ll_msg_sent;
      RoundedLinearLayout messageSent = rootView.findViewById(id);
      if (messageSent == null) {
        break missingId;
      }

      id = R.id.pb_attachment_load;
      AttachProgressView attachProgress = rootView.findViewById(id);
      if (attachProgress == null) {
        break missingId;
      }

      id = R.id.pb_pdf_attachment_load;
      AttachProgressView pdfAttachProgress = rootView.findViewById(id);
      if (pdfAttachProgress == null) {
        break missingId;
      }

      id = R.id.rl_forward_layout;
      // A stub already inflated is no longer in the tree, so binding after that finds no ViewStub
      // under this ID.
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

      id = R.id.view1;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Root is cast only here, after all lookups succeed, so a root that is not a RelativeLayout
      // surfaces as ClassCastException only when every child was found.
      return new ChatFileSenderBinding((RelativeLayout) rootView, selectCheckBox, filePreview,
          forwardIcon, pdfPreview, userImage, binding_chatTime, messageSent, attachProgress,
          pdfAttachProgress, forwardStub, replyStub, fileName, fileSize, pagesSize, divider);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_file_size yields a
    // message ending in id/tv_file_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
