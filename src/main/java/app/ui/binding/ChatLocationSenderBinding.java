/*
 * Binds the sender-side location chat bubble, whose root must be a RelativeLayout. It keeps typed
 * references to the selection checkbox, avatar, map view, address and city texts, message
 * container and two view stubs. bind walks the ids in a fixed order and stops at the first missing
 * one. The time row is not kept as a view; it is handed to ChatSenderTimeBinding.bind, so that
 * binding is nested inside this one. inflate creates the tree and always finishes through bind.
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

public final class ChatLocationSenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatCheckBox cbSelected;

  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final ChatSenderTimeBinding chatTime;

  @NonNull
  public final LinearLayout locationInfo;

  @NonNull
  public final RoundedLinearLayout msgSent;

  /**
   * Holds the ViewStub itself. Once a stub is inflated it is removed from the hierarchy, so this
   * field keeps pointing at the detached stub rather than at the inflated content.
   */
  @NonNull
  public final ViewStub forwardLayout;

  /**
   * Like forwardLayout, this reference outlives inflation of the stub and does not follow the view
   * that replaces it.
   */
  @NonNull
  public final ViewStub replyStub;

  @NonNull
  public final SnatchMapView mapView;

  @NonNull
  public final TextView locationAddress;

  @NonNull
  public final TextView locationCity;

  private ChatLocationSenderBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatCheckBox cbSelected, @NonNull RoundedImageView userImage,
      @NonNull ChatSenderTimeBinding chatTime, @NonNull LinearLayout locationInfo,
      @NonNull RoundedLinearLayout msgSent, @NonNull ViewStub forwardLayout,
      @NonNull ViewStub replyStub, @NonNull SnatchMapView mapView,
      @NonNull TextView locationAddress, @NonNull TextView locationCity) {
    this.root = root;
    this.cbSelected = cbSelected;
    this.userImage = userImage;
    this.chatTime = chatTime;
    this.locationInfo = locationInfo;
    this.msgSent = msgSent;
    this.forwardLayout = forwardLayout;
    this.replyStub = replyStub;
    this.mapView = mapView;
    this.locationAddress = locationAddress;
    this.locationCity = locationCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * With a null parent the inflater cannot build layout params for the root, so its layout_
   * attributes go unused until the caller adds it somewhere.
   */
  @NonNull
  public static ChatLocationSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLocationSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the bubble's own root for bind. Attaching
    // happens afterwards and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_location_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLocationSenderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cb_selected;
      AppCompatCheckBox cbSelected = rootView.findViewById(id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.iv_user_img;
      RoundedImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.ll_chat_time;
      // Looked up as a plain View because only its subtree matters here. This method checks only
      // that the view is present and leaves its children to ChatSenderTimeBinding.bind.
      View llChatTime = rootView.findViewById(id);
      if (llChatTime == null) {
        break missingId;
      }
      ChatSenderTimeBinding chatTime = ChatSenderTimeBinding.bind(llChatTime);

      id = R.id.ll_location_info;
      LinearLayout locationInfo = rootView.findViewById(id);
      if (locationInfo == null) {
        break missingId;
      }

      id = R.id.ll_msg_sent;
      RoundedLinearLayout msgSent = rootView.findViewById(id);
      if (msgSent == null) {
        break missingId;
      }

      id = R.id.rl_forward_layout;
      ViewStub forwardLayout = rootView.findViewById(id);
      if (forwardLayout == null) {
        break missingId;
      }

      id = R.id.rl_reply;
      ViewStub replyStub = rootView.findViewById(id);
      if (replyStub == null) {
        break missingId;
      }

      id = R.id.smv_map;
      SnatchMapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_location_address;
      TextView locationAddress = rootView.findViewById(id);
      if (locationAddress == null) {
        break missingId;
      }

      id = R.id.tv_location_city;
      TextView locationCity = rootView.findViewById(id);
      if (locationCity == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's top view is a
      // RelativeLayout.
      return new ChatLocationSenderBinding((RelativeLayout) rootView, cbSelected, userImage,
          chatTime, locationInfo, msgSent, forwardLayout, replyStub, mapView, locationAddress,
          locationCity);
    }
    // Reports whichever lookup set id last, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
