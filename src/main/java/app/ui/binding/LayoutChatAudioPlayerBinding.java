/*
 * Binds the chat audio player layout. bind looks up the AudioBar, seek bar, play/pause button and
 * time label by id. playerLayout is not looked up; it is taken from the root view. The first
 * missing id ends binding with an exception that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;
import com.pelretra.ui.home_scope.chat_scope.chat.view.AudioBar;

public final class LayoutChatAudioPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AudioBar audioBar;

  @NonNull
  public final AppCompatSeekBar audioSeek;

  @NonNull
  public final RelativeLayout playerLayout;

  @NonNull
  public final AppCompatButton tbPlayPause;

  @NonNull
  public final TextView tvTimeLeft;

  /**
   * Private; bind is the only caller, so every field is non-null once the object exists.
   */
  private LayoutChatAudioPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull AudioBar audioBar, @NonNull AppCompatSeekBar audioSeek,
      @NonNull RelativeLayout playerLayout, @NonNull AppCompatButton tbPlayPause,
      @NonNull TextView tvTimeLeft) {
    this.rootView = rootView;
    this.audioBar = audioBar;
    this.audioSeek = audioSeek;
    this.playerLayout = playerLayout;
    this.tbPlayPause = tbPlayPause;
    this.tvTimeLeft = tvTimeLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is this layout's root. Attaching only
    // when attachToParent is true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatAudioPlayerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.audio_bar;
      // The view at audio_bar must be an AudioBar or a subclass, since the lookup result is
      // assigned to that type.
      AudioBar audioBar = rootView.findViewById(id);
      if (audioBar == null) {
        break missingId;
      }

      id = R.id.audio_seek;
      AppCompatSeekBar audioSeek = rootView.findViewById(id);
      if (audioSeek == null) {
        break missingId;
      }

      // playerLayout is the root itself, so it has no id lookup and no missing-view check. The
      // cast requires the root to be a RelativeLayout.
      RelativeLayout playerLayout = (RelativeLayout) rootView;

      id = R.id.tb_play_pause;
      AppCompatButton tbPlayPause = rootView.findViewById(id);
      if (tbPlayPause == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      TextView tvTimeLeft = rootView.findViewById(id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      // rootView is passed again as the root, so getRoot() and playerLayout return the same
      // object.
      return new LayoutChatAudioPlayerBinding((RelativeLayout) rootView, audioBar, audioSeek,
          playerLayout, tbPlayPause, tvTimeLeft);
    }
    // Reached only by a break; id then holds the first view that was not found, and its resource
    // name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
