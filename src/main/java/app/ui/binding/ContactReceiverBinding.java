/*
 * Turns the views of the layout_chat_contact_receiver layout into one object of typed, non-null
 * fields. inflate builds the view tree, may add it to a parent, and then hands it to bind. bind
 * looks up each child by id under the root and passes them all to the private constructor. The
 * lookups run in a fixed order and stop at the first id that is absent, which is reported by
 * resource name in a NullPointerException. The time row found at ll_chat_time is kept as its own
 * binding object rather than as a bare view.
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

/**
 * Only holds references and creates no views itself. The constructor is private and called only
 * from bind, so every field points into the tree under rootView.
 */
public final class ContactReceiverBinding implements ViewBinding {

  /**
   * Exposed only through getRoot, which returns the RelativeLayout type that bind casts the root
   * to.
   */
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
   * Wraps the included time layout, so that layout's own views are reached through this binding's
   * fields rather than through this class.
   */
  @NonNull
  public final ChatListItemTimeReceiverBinding llChatTime;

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
   * A ViewStub leaves the tree once it is inflated, so this field keeps pointing at the stub
   * object, not at the view it becomes.
   */
  @NonNull
  public final ViewStub rlForwardLayout;

  /**
   * Found under the id rl_reply, so the field name and the id it is looked up by differ.
   */
  @NonNull
  public final ViewStub rlReplyLayout;

  @NonNull
  public final AppCompatTextView tvUserName;

  private ContactReceiverBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbSelected, @NonNull AppCompatButton contactBtnCall,
      @NonNull AppCompatButton contactBtnSave, @NonNull RoundedImageView ivContactPicture,
      @NonNull RoundedImageView ivUserImg, @NonNull ChatListItemTimeReceiverBinding llChatTime,
      @NonNull RoundedLinearLayout llMsgSent, @NonNull LinearLayout llReceivedContact,
      @NonNull AppCompatImageView logoSA, @NonNull AppCompatTextView receivedContactEmail,
      @NonNull AppCompatTextView receivedContactName, @NonNull AppCompatTextView receivedContactPhone,
      @NonNull AppCompatTextView receivedSnatchId, @NonNull ViewStub rlForwardLayout,
      @NonNull ViewStub rlReplyLayout, @NonNull AppCompatTextView tvUserName) {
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
    this.rlReplyLayout = rlReplyLayout;
    this.tvUserName = tvUserName;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the layout_ attributes on the layout's root and attaches
   * nothing.
   */
  @NonNull
  public static ContactReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it without attaching;
    // the addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_chat_contact_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ContactReceiverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // id always holds the lookup in progress, so the first absent view is the one named; with
      // cb_selected present but contact_btn_call absent, the block exits with id equal to
      // R.id.contact_btn_call.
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

      // This id points at an included layout, so a plain View is looked up and wrapped in its own
      // ChatListItemTimeReceiverBinding. That nested bind throws on its own missing views before the remaining
      // lookups here run.
      id = R.id.ll_chat_time;
      View llChatTime = rootView.findViewById(id);
      if (llChatTime == null) {
        break missingId;
      }
      ChatListItemTimeReceiverBinding binding_llChatTime = ChatListItemTimeReceiverBinding.bind(llChatTime);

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
      ViewStub rlForwardLayout = rootView.findViewById(id);
      if (rlForwardLayout == null) {
        break missingId;
      }

      id = R.id.rl_reply;
      ViewStub rlReplyLayout = rootView.findViewById(id);
      if (rlReplyLayout == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException, but only after
      // every lookup above has passed.
      return new ContactReceiverBinding((RelativeLayout) rootView, cbSelected, contactBtnCall,
          contactBtnSave, ivContactPicture, ivUserImg, binding_llChatTime, llMsgSent,
          llReceivedContact, logoSA, receivedContactEmail, receivedContactName, receivedContactPhone,
          receivedSnatchId, rlForwardLayout, rlReplyLayout, tvUserName);
    }
    // getResourceName turns the int id into the package:type/entry name, so the message says which
    // view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
