/*
 * Binds the audio playback layout: a RelativeLayout root containing delete and send image buttons,
 * a RoundedLinearLayout player container, a play/pause ToggleButton, and a time-left text view.
 * bind looks up the five children by ID in order and throws at the first absent one, using that
 * view's resource name. The root is stored twice, as rootView and containerLayout. The inflate
 * overloads build the layout and delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;
import com.pelretra.ui.home_scope.chat_scope.chat.view.RoundedLinearLayout;

/**
 * This class is used to access the layout information.
 */
public final class LayoutPlayAudioBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton btnDelete;

  @NonNull
  public final AppCompatImageButton btnSendAudio;

  /**
   * Holds a custom layout type; the lookup result is cast on assignment, so a view of another type
   * under this ID fails with ClassCastException.
   */
  @NonNull
  public final RoundedLinearLayout llAudioPlayer;

  /**
   * Refers to the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ToggleButton tbPlayPause;

  @NonNull
  public final AppCompatTextView tvTimeLeft;

  private LayoutPlayAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton btnDelete, @NonNull AppCompatImageButton btnSendAudio,
      @NonNull RoundedLinearLayout llAudioPlayer, @NonNull RelativeLayout containerLayout,
      @NonNull ToggleButton tbPlayPause, @NonNull AppCompatTextView tvTimeLeft) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSendAudio = btnSendAudio;
    this.llAudioPlayer = llAudioPlayer;
    this.containerLayout = containerLayout;
    this.tbPlayPause = tbPlayPause;
    this.tvTimeLeft = tvTimeLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static LayoutPlayAudioBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves the failing ID here.
    int id;
    missingId:
    {
      id = R.id.btn_delete;
      AppCompatImageButton btnDelete = rootView.findViewById(R.id.btn_delete);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_send_audio;
      AppCompatImageButton btnSendAudio = rootView.findViewById(R.id.btn_send_audio);
      if (btnSendAudio == null) {
        break missingId;
      }

      id = R.id.ll_audio_player;
      RoundedLinearLayout llAudioPlayer = rootView.findViewById(R.id.ll_audio_player);
      if (llAudioPlayer == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id keeps R.id.ll_audio_player. On a root that is
      // not a RelativeLayout, the cast fails before tb_play_pause is looked up.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      // For example, if tb_play_pause is missing, the first three lookups pass, id becomes
      // R.id.tb_play_pause, and the break leads to the exception naming that resource.
      id = R.id.tb_play_pause;
      ToggleButton tbPlayPause = rootView.findViewById(R.id.tb_play_pause);
      if (tbPlayPause == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      AppCompatTextView tvTimeLeft = rootView.findViewById(R.id.tv_time_left);
      if (tvTimeLeft == null) {
        break missingId;
      }

      return new LayoutPlayAudioBinding((RelativeLayout) rootView, btnDelete, btnSendAudio,
          llAudioPlayer, containerLayout, tbPlayPause, tvTimeLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutPlayAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the layout's root comes back; a true attachToParent adds it on the
    // next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_play_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
