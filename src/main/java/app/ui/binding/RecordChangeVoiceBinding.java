/*
 * Binds the layout_record_change_voice layout, whose resource name differs from the class name, to
 * a holder for its FrameLayout root and fourteen child views. Besides framework widgets such as
 * ImageButton, ToggleButton and Chronometer, two fields use the app's own RecordButton and
 * RoundedLinearLayout classes. inflate inflates the layout and hands the root to bind, which finds
 * each child by id in declaration order. The holder is built only when all fourteen lookups
 * succeed; otherwise bind throws NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;
import com.pelretra.ui.home_scope.chat_scope.chat.view.RecordButton;
import com.pelretra.ui.home_scope.chat_scope.chat.view.RoundedLinearLayout;

public final class RecordChangeVoiceBinding implements ViewBinding {

    private final FrameLayout rootView;

    /**
     * btnClose, btnSendAudio and btnSmallMicro are all AppCompatImageButton, so only their
     * constructor positions keep them apart.
     */
    public final AppCompatImageButton btnClose;
    public final ImageButton btnDelete;
    public final ImageButton btnOverwrite;
    /**
     * RecordButton is an app-defined view; bind casts btn_record_micro to it, so the layout must
     * declare that class or a subclass under this id.
     */
    public final RecordButton btnRecordMicro;
    public final AppCompatImageButton btnSendAudio;
    public final AppCompatImageButton btnSmallMicro;

    /**
     * Typed RoundedLinearLayout while llRecordVoice is a plain LinearLayout; each cast in bind
     * must match the class the layout declares for its id.
     */
    public final RoundedLinearLayout llAudioPlayer;

    public final LinearLayout llRecordVoice;

    public final RelativeLayout rlAudioPlayer;

    public final ToggleButton tbPlayPause;
    public final AppCompatTextView tvChangeVoice;
    public final AppCompatTextView tvRecordDescription;
    /**
     * Despite the tv prefix this is a Chronometer, so callers get its base-time and start/stop
     * methods, not only setText; bind casts tv_record_duration accordingly.
     */
    public final Chronometer tvRecordDuration;
    public final AppCompatTextView tvTimeLeft;

    private RecordChangeVoiceBinding(@NonNull FrameLayout rootView, AppCompatImageButton btnClose,
                              ImageButton btnDelete, ImageButton btnOverwrite, RecordButton btnRecordMicro,
                              AppCompatImageButton btnSendAudio, AppCompatImageButton btnSmallMicro,
                              RoundedLinearLayout llAudioPlayer, LinearLayout llRecordVoice,
                              RelativeLayout rlAudioPlayer, ToggleButton tbPlayPause, AppCompatTextView tvChangeVoice,
                              AppCompatTextView tvRecordDescription, Chronometer tvRecordDuration,
                              AppCompatTextView tvTimeLeft) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnDelete = btnDelete;
        this.btnOverwrite = btnOverwrite;
        this.btnRecordMicro = btnRecordMicro;
        this.btnSendAudio = btnSendAudio;
        this.btnSmallMicro = btnSmallMicro;
        this.llAudioPlayer = llAudioPlayer;
        this.llRecordVoice = llRecordVoice;
        this.rlAudioPlayer = rlAudioPlayer;
        this.tbPlayPause = tbPlayPause;
        this.tvChangeVoice = tvChangeVoice;
        this.tvRecordDescription = tvRecordDescription;
        this.tvRecordDuration = tvRecordDuration;
        this.tvTimeLeft = tvTimeLeft;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordChangeVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordChangeVoiceBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the parent's layout params while returning the FrameLayout
        // itself; attachToParent true needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.layout_record_change_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordChangeVoiceBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the exception after the labeled block can name the
        // view that was missing.
        int id;
        // Example: if btn_overwrite is absent, btn_close and btn_delete resolve, id becomes
        // R.id.btn_overwrite, the break skips the remaining eleven lookups, and the throw names
        // btn_overwrite.
        missingId: {
            id = R.id.btn_close;
            AppCompatImageButton btnClose = (AppCompatImageButton) rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_delete;
            ImageButton btnDelete = (ImageButton) rootView.findViewById(id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btn_overwrite;
            ImageButton btnOverwrite = (ImageButton) rootView.findViewById(id);
            if (btnOverwrite == null) {
                break missingId;
            }

            id = R.id.btn_record_micro;
            // The cast requires the view under btn_record_micro to be a RecordButton; a plain
            // button there throws ClassCastException rather than the missing-view exception.
            RecordButton btnRecordMicro = (RecordButton) rootView.findViewById(id);
            if (btnRecordMicro == null) {
                break missingId;
            }

            id = R.id.btn_send_audio;
            AppCompatImageButton btnSendAudio = (AppCompatImageButton) rootView.findViewById(id);
            if (btnSendAudio == null) {
                break missingId;
            }

            id = R.id.btn_small_micro;
            AppCompatImageButton btnSmallMicro = (AppCompatImageButton) rootView.findViewById(id);
            if (btnSmallMicro == null) {
                break missingId;
            }

            id = R.id.ll_audio_player;
            RoundedLinearLayout llAudioPlayer = (RoundedLinearLayout) rootView.findViewById(id);
            if (llAudioPlayer == null) {
                break missingId;
            }

            id = R.id.ll_record_voice;
            LinearLayout llRecordVoice = (LinearLayout) rootView.findViewById(id);
            if (llRecordVoice == null) {
                break missingId;
            }

            id = R.id.rl_audio_player;
            RelativeLayout rlAudioPlayer = (RelativeLayout) rootView.findViewById(id);
            if (rlAudioPlayer == null) {
                break missingId;
            }

            id = R.id.tb_play_pause;
            ToggleButton tbPlayPause = (ToggleButton) rootView.findViewById(id);
            if (tbPlayPause == null) {
                break missingId;
            }

            id = R.id.tv_change_voice;
            AppCompatTextView tvChangeVoice = (AppCompatTextView) rootView.findViewById(id);
            if (tvChangeVoice == null) {
                break missingId;
            }

            id = R.id.tv_record_description;
            AppCompatTextView tvRecordDescription = (AppCompatTextView) rootView.findViewById(id);
            if (tvRecordDescription == null) {
                break missingId;
            }

            id = R.id.tv_record_duration;
            // Cast to Chronometer to match the field, so a plain TextView under tv_record_duration
            // fails here.
            Chronometer tvRecordDuration = (Chronometer) rootView.findViewById(id);
            if (tvRecordDuration == null) {
                break missingId;
            }

            id = R.id.tv_time_left;
            AppCompatTextView tvTimeLeft = (AppCompatTextView) rootView.findViewById(id);
            if (tvTimeLeft == null) {
                break missingId;
            }

            // The arguments are positional and several share a type (btnDelete and btnOverwrite
            // are both ImageButton, and three fields are AppCompatTextView), so a reordering here
            // would compile yet bind fields to the wrong views.
            return new RecordChangeVoiceBinding((FrameLayout) rootView, btnClose, btnDelete,
                    btnOverwrite, btnRecordMicro, btnSendAudio, btnSmallMicro, llAudioPlayer,
                    llRecordVoice, rlAudioPlayer, tbPlayPause, tvChangeVoice, tvRecordDescription,
                    tvRecordDuration, tvTimeLeft);
        }
        // getResourceName resolves the last assigned id to a package:id/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
