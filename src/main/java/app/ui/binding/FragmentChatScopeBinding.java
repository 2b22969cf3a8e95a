/*
 * Binds the chat screen's layout, whose root is a RelativeLayout, to thirteen typed, final view
 * references: an app bar, a toolbar, two loading indicators, a frame container, an image, two
 * linear rows, a call-status row and four text views. Callers either inflate, which inflates the
 * layout and then calls bind, or call bind on a root that is already inflated. bind looks up each
 * id in a fixed order and constructs the holder only after every lookup returns non-null, so no
 * public field is ever null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pelretra.R;
import com.pelretra.ui.common.MarqueeTextView;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentChatScopeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AVLoadingIndicatorView avStatusRecordingAudio;

  @NonNull
  public final AVLoadingIndicatorView avStatusTyping;

  @NonNull
  public final FrameLayout chatScopeContainer;

  @NonNull
  public final AppCompatImageView ivChatImage;

  @NonNull
  public final LinearLayout llChatInfo;

  @NonNull
  public final LinearLayout llSubtitle;

  @NonNull
  public final RelativeLayout rlCallStatus;

  @NonNull
  public final Toolbar tbChatScope;

  @NonNull
  public final AppCompatTextView tvActiveCallStatus;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  /**
   * This field uses a MarqueeTextView from the app's common UI package. bind casts to that type,
   * so the view with the tv_title id must be one.
   */
  @NonNull
  public final MarqueeTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTypingStatus;

  /**
   * Only bind calls this constructor. It passes the cast root followed by each found view, in the
   * order the fields are declared.
   */
  private FragmentChatScopeBinding(@NonNull RelativeLayout root, @NonNull AppBarLayout appBar,
      @NonNull AVLoadingIndicatorView avStatusRecordingAudio,
      @NonNull AVLoadingIndicatorView avStatusTyping, @NonNull FrameLayout chatScopeContainer,
      @NonNull AppCompatImageView ivChatImage, @NonNull LinearLayout llChatInfo,
      @NonNull LinearLayout llSubtitle, @NonNull RelativeLayout rlCallStatus,
      @NonNull Toolbar tbChatScope, @NonNull AppCompatTextView tvActiveCallStatus,
      @NonNull AppCompatTextView tvSubtitle, @NonNull MarqueeTextView tvTitle,
      @NonNull AppCompatTextView tvTypingStatus) {
    this.root = root;
    this.appBar = appBar;
    this.avStatusRecordingAudio = avStatusRecordingAudio;
    this.avStatusTyping = avStatusTyping;
    this.chatScopeContainer = chatScopeContainer;
    this.ivChatImage = ivChatImage;
    this.llChatInfo = llChatInfo;
    this.llSubtitle = llSubtitle;
    this.rlCallStatus = rlCallStatus;
    this.tbChatScope = tbChatScope;
    this.tvActiveCallStatus = tvActiveCallStatus;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTypingStatus = tvTypingStatus;
  }

  /**
   * Returns the root narrowed to RelativeLayout. This is the same view that bind received or that
   * inflate produced.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent and stays
   * detached.
   */
  @NonNull
  public static FragmentChatScopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only lends layout params, and the addView call
    // below attaches the root when asked. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_chat_scope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatScopeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // id is overwritten before each lookup, so after a break it holds exactly the id that failed.
    // When several views are absent, the first one in this order is the one reported.
    missingId: {
      id = R.id.appbar;
      // findViewById searches the root and its descendants. The assignment casts the result, so a
      // view that has this id but a different type throws ClassCastException instead of reaching
      // the missing-id path.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.av_status_recording_audio;
      AVLoadingIndicatorView avStatusRecordingAudio = rootView.findViewById(id);
      if (avStatusRecordingAudio == null) {
        break missingId;
      }

      id = R.id.av_status_typing;
      AVLoadingIndicatorView avStatusTyping = rootView.findViewById(id);
      if (avStatusTyping == null) {
        break missingId;
      }

      id = R.id.chatScopeContainer;
      FrameLayout chatScopeContainer = rootView.findViewById(id);
      if (chatScopeContainer == null) {
        break missingId;
      }

      id = R.id.iv_chat_image;
      AppCompatImageView ivChatImage = rootView.findViewById(id);
      if (ivChatImage == null) {
        break missingId;
      }

      id = R.id.ll_chat_info;
      LinearLayout llChatInfo = rootView.findViewById(id);
      if (llChatInfo == null) {
        break missingId;
      }

      id = R.id.ll_subtitle;
      LinearLayout llSubtitle = rootView.findViewById(id);
      if (llSubtitle == null) {
        break missingId;
      }

      id = R.id.rl_call_status;
      RelativeLayout rlCallStatus = rootView.findViewById(id);
      if (rlCallStatus == null) {
        break missingId;
      }

      id = R.id.tb_chat_scope;
      Toolbar tbChatScope = rootView.findViewById(id);
      if (tbChatScope == null) {
        break missingId;
      }

      id = R.id.tv_active_call_status;
      AppCompatTextView tvActiveCallStatus = rootView.findViewById(id);
      if (tvActiveCallStatus == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MarqueeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_typing_status;
      AppCompatTextView tvTypingStatus = rootView.findViewById(id);
      if (tvTypingStatus == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups pass, so a root of the wrong type
      // surfaces only once every child view has been found.
      return new FragmentChatScopeBinding((RelativeLayout) rootView, appBar,
          avStatusRecordingAudio, avStatusTyping, chatScopeContainer, ivChatImage, llChatInfo,
          llSubtitle, rlCallStatus, tbChatScope, tvActiveCallStatus, tvSubtitle, tvTitle,
          tvTypingStatus);
    }
    // Example: if appbar is found but av_status_recording_audio is not, id still holds
    // R.id.av_status_recording_audio, and the message ends with id/av_status_recording_audio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
