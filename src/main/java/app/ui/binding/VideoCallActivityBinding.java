/*
 * Gives typed access to the activity_video_call layout: a calling indicator, a gradient image, an
 * options block, the local video surface, the opponents list, a toolbar and two title texts.
 * inflate builds the tree unattached, adds it to the parent on request and then calls bind. bind
 * checks each id in order and throws for the first one missing. The options block is wrapped in
 * its own VideoCallOptionsBinding, and container is the root ConstraintLayout itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quickblox.videochat.webrtc.view.QBRTCSurfaceView;
import com.pelretra.R;
import com.pelretra.ui.common.MarqueeTextView;
import com.wang.avi.AVLoadingIndicatorView;

public final class VideoCallActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avStatusCalling;

  @NonNull
  public final AppCompatImageView avatarGradientBot;

  /**
   * A nested binding, not a view; the option controls are reached through its fields.
   */
  @NonNull
  public final VideoCallOptionsBinding clOptions;

  /**
   * The same object as getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout llCalling;

  /**
   * The surface view that shows the local video; it is only referenced here and not configured.
   */
  @NonNull
  public final QBRTCSurfaceView localVideoView;

  @NonNull
  public final RecyclerView rvCallOpponents;

  @NonNull
  public final Toolbar tbCall;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final MarqueeTextView tvTitle;

  private VideoCallActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView avStatusCalling,
      @NonNull AppCompatImageView avatarGradientBot, @NonNull VideoCallOptionsBinding clOptions,
      @NonNull ConstraintLayout container, @NonNull LinearLayout llCalling,
      @NonNull QBRTCSurfaceView localVideoView, @NonNull RecyclerView rvCallOpponents,
      @NonNull Toolbar tbCall, @NonNull AppCompatTextView tvSubTitle,
      @NonNull MarqueeTextView tvTitle) {
    this.rootView = rootView;
    this.avStatusCalling = avStatusCalling;
    this.avatarGradientBot = avatarGradientBot;
    this.clOptions = clOptions;
    this.container = container;
    this.llCalling = llCalling;
    this.localVideoView = localVideoView;
    this.rvCallOpponents = rvCallOpponents;
    this.tbCall = tbCall;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the only attaching is the explicit addView below.
    View root = inflater.inflate(R.layout.activity_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCallActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.av_status_calling;
      AVLoadingIndicatorView avStatusCalling = rootView.findViewById(id);
      if (avStatusCalling == null) {
        break missingId;
      }

      id = R.id.avatar_gradient_bot;
      AppCompatImageView avatarGradientBot = rootView.findViewById(id);
      if (avatarGradientBot == null) {
        break missingId;
      }

      id = R.id.cl_options;
      // Looked up as a plain View so the nested bind can do the typed lookups inside it.
      View clOptions = rootView.findViewById(id);
      if (clOptions == null) {
        break missingId;
      }
      // VideoCallOptionsBinding.bind can throw its own missing-view error, in which case
      // ll_calling and the later ids are never checked.
      VideoCallOptionsBinding binding_clOptions = VideoCallOptionsBinding.bind(clOptions);

      // Taken from the root and not looked up, so this step cannot break; a root that is not a
      // ConstraintLayout fails with a ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ll_calling;
      LinearLayout llCalling = rootView.findViewById(id);
      if (llCalling == null) {
        break missingId;
      }

      id = R.id.local_video_view;
      QBRTCSurfaceView localVideoView = rootView.findViewById(id);
      if (localVideoView == null) {
        break missingId;
      }

      id = R.id.rv_call_opponents;
      RecyclerView rvCallOpponents = rootView.findViewById(id);
      if (rvCallOpponents == null) {
        break missingId;
      }

      id = R.id.tb_call;
      Toolbar tbCall = rootView.findViewById(id);
      if (tbCall == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MarqueeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups and the nested bind succeeded; the root is passed
      // both as the root and as container.
      return new VideoCallActivityBinding((ConstraintLayout) rootView, avStatusCalling,
          avatarGradientBot, binding_clOptions, container, llCalling, localVideoView,
          rvCallOpponents, tbCall, tvSubTitle, tvTitle);
    }
    // id still holds the lookup that failed; for example, if only tb_call is missing, the message
    // names tb_call, since the ids before it were found and the ids after it were never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
