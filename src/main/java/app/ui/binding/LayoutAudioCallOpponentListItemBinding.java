/*
 * Binds one opponent entry of an audio call list, whose root is a RelativeLayout, to typed
 * references: a loading indicator, a calling row, a picture, a video surface view and two text
 * views. inflate inflates the layout and passes the root to bind, which looks up six ids in order
 * and fails on the first one that is absent. The rootView field is the root itself, cast once
 * inside bind, so it and getRoot() return the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quickblox.videochat.webrtc.view.QBRTCSurfaceView;
import com.pelretra.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class LayoutAudioCallOpponentListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AVLoadingIndicatorView avStatusCalling;

  @NonNull
  public final LinearLayout llCalling;

  @NonNull
  public final AppCompatImageView opponentPicture;

  /**
   * A WebRTC surface view from the call library. bind casts to that class, so the layout must
   * declare this type under opponent_video_view.
   */
  @NonNull
  public final QBRTCSurfaceView opponentVideoView;

  /**
   * Refers to the same RelativeLayout as root. The bind parameter of the same name is the untyped
   * View.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvFriendName;

  @NonNull
  public final AppCompatTextView tvTypingStatus;

  private LayoutAudioCallOpponentListItemBinding(@NonNull RelativeLayout root,
      @NonNull AVLoadingIndicatorView avStatusCalling, @NonNull LinearLayout llCalling,
      @NonNull AppCompatImageView opponentPicture, @NonNull QBRTCSurfaceView opponentVideoView,
      @NonNull RelativeLayout rootView, @NonNull AppCompatTextView tvFriendName,
      @NonNull AppCompatTextView tvTypingStatus) {
    this.root = root;
    this.avStatusCalling = avStatusCalling;
    this.llCalling = llCalling;
    this.opponentPicture = opponentPicture;
    this.opponentVideoView = opponentVideoView;
    this.rootView = rootView;
    this.tvFriendName = tvFriendName;
    this.tvTypingStatus = tvTypingStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutAudioCallOpponentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioCallOpponentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the item's root instead of the parent, and the
    // parent only lends layout params. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_audio_call_opponent_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioCallOpponentListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.av_status_calling;
      AVLoadingIndicatorView avStatusCalling = rootView.findViewById(id);
      if (avStatusCalling == null) {
        break missingId;
      }

      id = R.id.ll_calling;
      LinearLayout llCalling = rootView.findViewById(id);
      if (llCalling == null) {
        break missingId;
      }

      id = R.id.opponent_picture;
      AppCompatImageView opponentPicture = rootView.findViewById(id);
      if (opponentPicture == null) {
        break missingId;
      }

      id = R.id.opponent_video_view;
      QBRTCSurfaceView opponentVideoView = rootView.findViewById(id);
      if (opponentVideoView == null) {
        break missingId;
      }

      // The root is cast here, midway through the lookups. A root that is not a RelativeLayout
      // throws ClassCastException before tv_friend_name or tv_typing_status is checked, and no id
      // is reported.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_friend_name;
      AppCompatTextView tvFriendName = rootView.findViewById(id);
      if (tvFriendName == null) {
        break missingId;
      }

      id = R.id.tv_typing_status;
      AppCompatTextView tvTypingStatus = rootView.findViewById(id);
      if (tvTypingStatus == null) {
        break missingId;
      }

      return new LayoutAudioCallOpponentListItemBinding((RelativeLayout) rootView, avStatusCalling,
          llCalling, opponentPicture, opponentVideoView, rootView_, tvFriendName, tvTypingStatus);
    }
    // Example: if opponent_video_view is absent, the first three lookups pass, id holds
    // R.id.opponent_video_view, and the root cast above is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
