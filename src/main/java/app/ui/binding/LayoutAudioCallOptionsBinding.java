/*
 * Gives typed access to the three call-control buttons of the audio call options layout and to its
 * ConstraintLayout root. Both inflate overloads end in bind, which finds each button by id. It
 * throws an exception naming the first missing one, or else builds an instance whose fields never
 * change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class LayoutAudioCallOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCallHang;

  @NonNull
  public final AppCompatButton btnCallMute;

  @NonNull
  public final AppCompatButton btnCallSwitchAudio;

  /**
   * Holds the same object as the private rootView, because bind fills both from the single root it
   * is given.
   */
  @NonNull
  public final ConstraintLayout rootView_;

  private LayoutAudioCallOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCallHang, @NonNull AppCompatButton btnCallMute,
      @NonNull AppCompatButton btnCallSwitchAudio, @NonNull ConstraintLayout rootView_) {
    this.rootView = rootView;
    this.btnCallHang = btnCallHang;
    this.btnCallMute = btnCallMute;
    this.btnCallSwitchAudio = btnCallSwitchAudio;
    this.rootView_ = rootView_;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioCallOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioCallOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout parameters. Attaching is done by hand so that the layout
    // root, not the parent, reaches bind, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_audio_call_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioCallOptionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_call_hang;
      AppCompatButton btnCallHang = rootView.findViewById(id);
      if (btnCallHang == null) {
        break missingId;
      }

      id = R.id.btn_call_mute;
      AppCompatButton btnCallMute = rootView.findViewById(id);
      if (btnCallMute == null) {
        break missingId;
      }

      id = R.id.btn_call_switch_audio;
      AppCompatButton btnCallSwitchAudio = rootView.findViewById(id);
      if (btnCallSwitchAudio == null) {
        break missingId;
      }

      // Taken from the root itself instead of through findViewById, so it needs no null check. The
      // cast throws ClassCastException when the root is not a ConstraintLayout, which makes the
      // constructor call's own cast redundant.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new LayoutAudioCallOptionsBinding((ConstraintLayout) rootView, btnCallHang, btnCallMute,
          btnCallSwitchAudio, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
