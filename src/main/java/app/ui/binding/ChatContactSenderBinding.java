/*
 * Binds the views of the layout_chat_contact_sender layout to typed, non-null fields for a
 * contact-card chat row. The inflate overloads build the tree and call bind, which looks up each
 * child by id in declaration order and hands the results to the private constructor. One child,
 * ll_chat_time, is not kept directly but wrapped in a ChatSenderTimeBinding, so that sub-layout's
 * own fields come through a nested object. Two children are ViewStubs, kept as stubs for later
 * inflation. The first missing id ends the lookup with an exception that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelretra.R;
import com.pelretra.ui.home_scope.chat_scope.chat.view.RoundedLinearLayout;

public final class ChatContactSenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSelected;

  @NonNull
  public final AppCompatButton contactBtnCall;

  @NonNull
  public final AppCompatButton contactBtnSave;

  @NonNull
  public final RoundedImageView ivContactPicture;

  @NonNull
  public final RoundedImageView ivUserImg;

  /**
   * Holds a ChatSenderTimeBinding built over the view with id ll_chat_time, not that view itself.
   */
  @NonNull
  public final ChatSenderTimeBinding llChatTime;

  @NonNull
  public final RoundedLinearLayout llMsgSent;

  @NonNull
  public final LinearLayout llReceivedContact;

  @NonNull
  public final AppCompatImageView logoSA;

  @NonNull
  public final AppCompatTextView receivedContactEmail;

  @NonNull
  public final AppCompatTextView receivedContactName;

  @NonNull
  public final AppCompatTextView receivedContactPhone;

  @NonNull
  public final AppCompatTextView receivedSnatchId;

  /**
   * Keeps the stub object itself. Once a ViewStub is inflated it replaces itself in the hierarchy,
   * so this reference no longer points at a view inside getRoot's tree.
   */
  @NonNull
  public final ViewStub rlForwardLayout;

  @NonNull
  public final ViewStub rlReply;

  private ChatContactSenderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbSelected,
      @NonNull AppCompatButton contactBtnCall,
      @NonNull AppCompatButton contactBtnSave,
      @NonNull RoundedImageView ivContactPicture,
      @NonNull RoundedImageView ivUserImg,
      @NonNull ChatSenderTimeBinding llChatTime,
      @NonNull RoundedLinearLayout llMsgSent,
      @NonNull LinearLayout llReceivedContact,
      @NonNull AppCompatImageView logoSA,
      @NonNull AppCompatTextView receivedContactEmail,
      @NonNull AppCompatTextView receivedContactName,
      @NonNull AppCompatTextView receivedContactPhone,
      @NonNull AppCompatTextView receivedSnatchId,
      @NonNull ViewStub rlForwardLayout, @NonNull ViewStub rlReply) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.contactBtnCall = contactBtnCall;
    this.contactBtnSave = contactBtnSave;
    this.ivContactPicture = ivContactPicture;
    this.ivUserImg = ivUserImg;
    this.llChatTime = llChatTime;
    this.llMsgSent = llMsgSent;
    this.llReceivedContact = llReceivedContact;
    this.logoSA = logoSA;
    this.receivedContactEmail = receivedContactEmail;
    this.receivedContactName = receivedContactName;
    this.receivedContactPhone = receivedContactPhone;
    this.receivedSnatchId = receivedSnatchId;
    this.rlForwardLayout = rlForwardLayout;
    this.rlReply = rlReply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContactSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only. attachToRoot stays false so that the returned view is
   * the layout root, which bind casts to RelativeLayout.
   */
  @NonNull
  public static ChatContactSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_contact_sender, parent, false);
    // attachToParent true with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContactSenderBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so when a null result breaks out, id holds the failing
    // view's id. Lookups stop at the first miss, in field order. findViewById casts without a
    // check, so a view of another type throws ClassCastException at the assignment.
    missingId: {
      id = R.id.cb_selected;
      AppCompatCheckBox cbSelected = rootView.findViewById(id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.contact_btn_call;
      AppCompatButton contactBtnCall = rootView.findViewById(id);
      if (contactBtnCall == null) {
        break missingId;
      }

      id = R.id.contact_btn_save;
      AppCompatButton contactBtnSave = rootView.findViewById(id);
      if (contactBtnSave == null) {
        break missingId;
      }

      id = R.id.iv_contact_picture;
      RoundedImageView ivContactPicture = rootView.findViewById(id);
      if (ivContactPicture == null) {
        break missingId;
      }

      id = R.id.iv_user_img;
      RoundedImageView ivUserImg = rootView.findViewById(id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.ll_chat_time;
      // Taken as a plain View because only its presence is checked here; the typed wrapper comes
      // from the call below.
      View llChatTime = rootView.findViewById(id);
      if (llChatTime == null) {
        break missingId;
      }
      // Runs right after the null check and before the remaining lookups, so anything this call
      // throws propagates before later ids are examined.
      ChatSenderTimeBinding binding_llChatTime = ChatSenderTimeBinding.bind(llChatTime);

      id = R.id.ll_msg_sent;
      RoundedLinearLayout llMsgSent = rootView.findViewById(id);
      if (llMsgSent == null) {
        break missingId;
      }

      id = R.id.ll_received_contact;
      LinearLayout llReceivedContact = rootView.findViewById(id);
      if (llReceivedContact == null) {
        break missingId;
      }

      id = R.id.logo_SA;
      AppCompatImageView logoSA = rootView.findViewById(id);
      if (logoSA == null) {
        break missingId;
      }

      id = R.id.received_contact_email;
      AppCompatTextView receivedContactEmail = rootView.findViewById(id);
      if (receivedContactEmail == null) {
        break missingId;
      }

      id = R.id.received_contact_name;
      AppCompatTextView receivedContactName = rootView.findViewById(id);
      if (receivedContactName == null) {
        break missingId;
      }

      id = R.id.received_contact_phone;
      AppCompatTextView receivedContactPhone = rootView.findViewById(id);
      if (receivedContactPhone == null) {
        break missingId;
      }

      id = R.id.received_snatch_id;
      AppCompatTextView receivedSnatchId = rootView.findViewById(id);
      if (receivedSnatchId == null) {
        break missingId;
      }

      id = R.id.rl_forward_layout;
      // Found only while the stub is still in the hierarchy. If bind runs after the stub was
      // inflated, no view has this id unless the inflated layout reuses it, and the method throws.
      ViewStub rlForwardLayout = rootView.findViewById(id);
      if (rlForwardLayout == null) {
        break missingId;
      }

      id = R.id.rl_reply;
      ViewStub rlReply = rootView.findViewById(id);
      if (rlReply == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, even when
      // every child was found.
      return new ChatContactSenderBinding((RelativeLayout) rootView, cbSelected, contactBtnCall,
          contactBtnSave, ivContactPicture, ivUserImg, binding_llChatTime, llMsgSent,
          llReceivedContact, logoSA, receivedContactEmail, receivedContactName,
          receivedContactPhone, receivedSnatchId, rlForwardLayout, rlReply);
    }
    // Example: cb_selected is found but contact_btn_call is missing, so id still holds
    // R.id.contact_btn_call, and the message ends with that resource's full name, in the form
    // package:id/contact_btn_call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
