/*
 * Gives typed, final references to the views of the chat input layout, so callers skip repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind resolves each
 * required child by id in a fixed order and builds the instance only once all of them are found.
 * The first missing child aborts bind with a NullPointerException naming its resource id, so a
 * half-filled binding never exists. rootView and rootLayout end up as the same ConstraintLayout
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;
import com.pelretra.ui.home_scope.chat_scope.chat.view.QuickRecordView;
import com.pelretra.ui.home_scope.chat_scope.chat.view.RecordButton;
import com.pelretra.ui.home_scope.chat_scope.chat.view.RecordView;

public final class ChatInputEditedBinding implements ViewBinding {
    /**
     * Root of the inflated tree; getRoot returns it, and it is the same object as rootLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnCameraRecord;

    @NonNull
    public final AppCompatImageButton btnChatOption;

    @NonNull
    public final RecordButton btnRecordVoice;

    @NonNull
    public final AppCompatImageView btnSendMessage;

    @NonNull
    public final ConstraintLayout clEtText;

    @NonNull
    public final AppCompatEditText etSendMessage;

    @NonNull
    public final AppCompatImageView ivDestroyClock;

    @NonNull
    public final QuickRecordView layoutAudioQuickRecord;

    @NonNull
    public final RecordView recordView;

    /**
     * Not looked up by id: bind fills it by casting the root, so it aliases rootView.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private ChatInputEditedBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnCameraRecord, @NonNull AppCompatImageButton btnChatOption,
            @NonNull RecordButton btnRecordVoice, @NonNull AppCompatImageView btnSendMessage,
            @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout clEtText,
            @NonNull AppCompatEditText etSendMessage, @NonNull AppCompatImageView ivDestroyClock,
            @NonNull QuickRecordView layoutAudioQuickRecord, @NonNull RecordView recordView) {
        this.rootView = rootView;
        this.btnCameraRecord = btnCameraRecord;
        this.btnChatOption = btnChatOption;
        this.btnRecordVoice = btnRecordVoice;
        this.btnSendMessage = btnSendMessage;
        this.rootLayout = rootLayout;
        this.clEtText = clEtText;
        this.etSendMessage = etSendMessage;
        this.ivDestroyClock = ivDestroyClock;
        this.layoutAudioQuickRecord = layoutAudioQuickRecord;
        this.recordView = recordView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatInputEditedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatInputEditedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching but still passes parent, so LayoutInflater can give the root
        // LayoutParams suited to that parent; any attachment is done by hand next.
        View root = inflater.inflate(R.layout.layout_chat_input_edited, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatInputEditedBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Any break out of this block skips the return and falls through to the throw below, with
        // id still set to the lookup that failed.
        missingId: {
            id = R.id.btn_camera_record;
            AppCompatImageView btnCameraRecord = rootView.findViewById(id);
            if (btnCameraRecord == null) {
                break missingId;
            }

            id = R.id.btn_chat_option;
            AppCompatImageButton btnChatOption = rootView.findViewById(id);
            if (btnChatOption == null) {
                break missingId;
            }

            id = R.id.btn_record_voice;
            RecordButton btnRecordVoice = rootView.findViewById(id);
            if (btnRecordVoice == null) {
                break missingId;
            }

            id = R.id.btn_send_message;
            AppCompatImageView btnSendMessage = rootView.findViewById(id);
            if (btnSendMessage == null) {
                break missingId;
            }

            // Cast without a lookup, so id is not updated here; a root that is not a
            // ConstraintLayout fails with ClassCastException rather than the missing-view message.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.cl_et_text;
            ConstraintLayout clEtText = rootView.findViewById(id);
            if (clEtText == null) {
                break missingId;
            }

            id = R.id.et_send_message;
            AppCompatEditText etSendMessage = rootView.findViewById(id);
            if (etSendMessage == null) {
                break missingId;
            }

            id = R.id.iv_destroy_clock;
            AppCompatImageView ivDestroyClock = rootView.findViewById(id);
            if (ivDestroyClock == null) {
                break missingId;
            }

            id = R.id.layoutAudioQuickRecordView;
            QuickRecordView layoutAudioQuickRecord = rootView.findViewById(id);
            if (layoutAudioQuickRecord == null) {
                break missingId;
            }

            id = R.id.record_view;
            RecordView recordView = rootView.findViewById(id);
            if (recordView == null) {
                break missingId;
            }

            return new ChatInputEditedBinding((ConstraintLayout) rootView, btnCameraRecord,
                    btnChatOption, btnRecordVoice, btnSendMessage, rootLayout, clEtText,
                    etSendMessage, ivDestroyClock, layoutAudioQuickRecord, recordView);
        }
        // Example: if btn_chat_option is absent, the block exits with id = R.id.btn_chat_option
        // and the message reads "Missing required view with ID: <package>:id/btn_chat_option".
        // When several views are missing, only the first in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
