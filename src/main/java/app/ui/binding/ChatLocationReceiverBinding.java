/*
 * Binds the views of the layout_chat_location_receiver layout to typed fields. The inflate
 * overloads inflate that layout and delegate to bind. bind resolves each required child in a fixed
 * order, wraps the included ll_chat_time view in its own binding and builds the instance through a
 * private constructor. Every view it looks up is null-checked before use, so the first missing one
 * aborts with a NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelretra.R;
import com.pelretra.ui.home_scope.chat_scope.chat.view.RoundedLinearLayout;
import com.pelretra.ui.home_scope.chat_scope.chat.view.SnatchMapView;

public final class ChatLocationReceiverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatCheckBox cbSelected;

  @NonNull
  public final RoundedImageView ivUserImg;

  /**
   * Stores the nested binding produced from the included ll_chat_time view rather than the raw
   * view.
   */
  @NonNull
  public final ChatReceiverMediaTimeBinding llChatTime;

  @NonNull
  public final LinearLayout llLocationInfo;

  @NonNull
  public final RoundedLinearLayout llMsgSent;

  /**
   * Like rlReply below, this is the stub object; once inflated it is no longer in the hierarchy.
   */
  @NonNull
  public final ViewStub rlForwardLayout;

  @NonNull
  public final ViewStub rlReply;

  @NonNull
  public final SnatchMapView smvMap;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvLocationCity;

  @NonNull
  public final TextView tvUserName;

  /**
   * Reached only from bind, after all lookups succeeded, so callers cannot build a binding with
   * absent views.
   */
  private ChatLocationReceiverBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppCompatCheckBox cbSelected, @NonNull RoundedImageView ivUserImg,
      @NonNull ChatReceiverMediaTimeBinding llChatTime, @NonNull LinearLayout llLocationInfo,
      @NonNull RoundedLinearLayout llMsgSent, @NonNull ViewStub rlForwardLayout,
      @NonNull ViewStub rlReply, @NonNull SnatchMapView smvMap,
      @NonNull TextView tvLocationAddress, @NonNull TextView tvLocationCity,
      @NonNull TextView tvUserName) {
    this.rootLayout = rootLayout;
    this.cbSelected = cbSelected;
    this.ivUserImg = ivUserImg;
    this.llChatTime = llChatTime;
    this.llLocationInfo = llLocationInfo;
    this.llMsgSent = llMsgSent;
    this.rlForwardLayout = rlForwardLayout;
    this.rlReply = rlReply;
    this.smvMap = smvMap;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationCity = tvLocationCity;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChatLocationReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLocationReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to obtain layout params; attachment happens through addView
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_location_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLocationReceiverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break exits with id equal to the view that failed. For example, if ll_location_info is
    // absent, id is R.id.ll_location_info, and smv_map and the text views are not looked up.
    missingId: {
      id = R.id.cb_selected;
      AppCompatCheckBox cbSelected = rootView.findViewById(id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.iv_user_img;
      RoundedImageView ivUserImg = rootView.findViewById(id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.ll_chat_time;
      // Null-checked as a plain View before being wrapped, so the error names ll_chat_time itself.
      View llChatTime = rootView.findViewById(id);
      if (llChatTime == null) {
        break missingId;
      }
      ChatReceiverMediaTimeBinding binding_llChatTime = ChatReceiverMediaTimeBinding.bind(llChatTime);

      id = R.id.ll_location_info;
      LinearLayout llLocationInfo = rootView.findViewById(id);
      if (llLocationInfo == null) {
        break missingId;
      }

      id = R.id.ll_msg_sent;
      RoundedLinearLayout llMsgSent = rootView.findViewById(id);
      if (llMsgSent == null) {
        break missingId;
      }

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

      id = R.id.smv_map;
      SnatchMapView smvMap = rootView.findViewById(id);
      if (smvMap == null) {
        break missingId;
      }

      id = R.id.tv_location_address;
      TextView tvLocationAddress = rootView.findViewById(id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_location_city;
      TextView tvLocationCity = rootView.findViewById(id);
      if (tvLocationCity == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new ChatLocationReceiverBinding((RelativeLayout) rootView, cbSelected, ivUserImg,
          binding_llChatTime, llLocationInfo, llMsgSent, rlForwardLayout, rlReply, smvMap,
          tvLocationAddress, tvLocationCity, tvUserName);
    }
    // Reached only through a break, so id is set to the view that was not found when the name is
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
