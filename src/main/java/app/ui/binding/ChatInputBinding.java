/*
 * Gives typed access to the chat input bar: the text field and its container, the send, camera and
 * options buttons, a button group, a clock icon, and two recording views. inflate loads the layout
 * with attachment deferred, optionally adds it to the parent, and then runs bind, which resolves
 * ten required children one after another from the given root. A binding exists only if every
 * lookup succeeded; otherwise bind throws and nothing is returned, so each public field can be
 * used without null checks.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;
import com.pelretra.ui.home_scope.chat_scope.chat.view.QuickRecordButton;
import com.pelretra.ui.home_scope.chat_scope.chat.view.QuickRecordView;
import com.pelretra.ui.home_scope.chat_scope.chat.view.RecordView;

public final class ChatInputBinding implements ViewBinding {

    /**
     * The ten child references are final and filled once by the constructor; they point into the
     * same tree returned by getRoot, so changes made through them show up under that root.
     */
    @NonNull public final AppCompatImageView cameraRecordButton;
    @NonNull public final AppCompatImageButton chatOptionButton;
    @NonNull public final QuickRecordButton recordVoiceButton;
    @NonNull public final AppCompatImageView sendMessageButton;
    @NonNull public final ConstraintLayout inputTextLayout;
    @NonNull public final Group inputButtonsGroup;
    @NonNull public final AppCompatEditText messageEditText;
    @NonNull public final AppCompatImageView destroyClockIcon;
    @NonNull public final QuickRecordView quickRecordView;
    @NonNull public final RecordView recordView;

    /**
     * Kept private so callers go through getRoot, which exposes it as the concrete
     * ConstraintLayout type.
     */
    @NonNull private final ConstraintLayout rootView;

    /**
     * Private: instances come only from bind, which guarantees every argument is a non-null view
     * found under rootView.
     */
    private ChatInputBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView cameraRecordButton,
            @NonNull AppCompatImageButton chatOptionButton,
            @NonNull QuickRecordButton recordVoiceButton,
            @NonNull AppCompatImageView sendMessageButton,
            @NonNull ConstraintLayout inputTextLayout,
            @NonNull Group inputButtonsGroup,
            @NonNull AppCompatEditText messageEditText,
            @NonNull AppCompatImageView destroyClockIcon,
            @NonNull QuickRecordView quickRecordView,
            @NonNull RecordView recordView
    ) {
        this.rootView = rootView;
        this.cameraRecordButton = cameraRecordButton;
        this.chatOptionButton = chatOptionButton;
        this.recordVoiceButton = recordVoiceButton;
        this.sendMessageButton = sendMessageButton;
        this.inputTextLayout = inputTextLayout;
        this.inputButtonsGroup = inputButtonsGroup;
        this.messageEditText = messageEditText;
        this.destroyClockIcon = destroyClockIcon;
        this.quickRecordView = quickRecordView;
        this.recordView = recordView;
    }

    @NonNull
    public static ChatInputBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found
        int id = R.id.btn_camera_record;
        // findViewById searches rootView and its descendants; the result type is inferred from the
        // variable, so a view of a different class under this ID fails with ClassCastException
        // here rather than yielding null.
        AppCompatImageView cameraRecordButton = rootView.findViewById(R.id.btn_camera_record);
        if (cameraRecordButton != null) {
            id = R.id.btn_chat_option;
            AppCompatImageButton chatOptionButton = rootView.findViewById(R.id.btn_chat_option);
            if (chatOptionButton != null) {
                id = R.id.btn_record_voice;
                QuickRecordButton recordVoiceButton = rootView.findViewById(R.id.btn_record_voice);
                if (recordVoiceButton != null) {
                    id = R.id.btn_send_message;
                    AppCompatImageView sendMessageButton = rootView.findViewById(R.id.btn_send_message);
                    if (sendMessageButton != null) {
                        id = R.id.cl_et_text;
                        ConstraintLayout inputTextLayout = rootView.findViewById(R.id.cl_et_text);
                        if (inputTextLayout != null) {
                            id = R.id.cl_group_input_buttons;
                            Group inputButtonsGroup = rootView.findViewById(R.id.cl_group_input_buttons);
                            if (inputButtonsGroup != null) {
                                id = R.id.et_send_message;
                                AppCompatEditText messageEditText = rootView.findViewById(R.id.et_send_message);
                                if (messageEditText != null) {
                                    id = R.id.iv_destroy_clock;
                                    AppCompatImageView destroyClockIcon = rootView.findViewById(R.id.iv_destroy_clock);
                                    if (destroyClockIcon != null) {
                                        id = R.id.layoutAudioQuickRecordView;
                                        QuickRecordView quickRecordView = rootView.findViewById(R.id.layoutAudioQuickRecordView);
                                        if (quickRecordView != null) {
                                            id = R.id.record_view;
                                            RecordView recordView = rootView.findViewById(R.id.record_view);
                                            if (recordView != null) {
                                                // Reached only when all ten lookups are non-null;
                                                // the root cast assumes the bound view itself is a
                                                // ConstraintLayout.
                                                return new ChatInputBinding(
                                                        (ConstraintLayout) rootView,
                                                        cameraRecordButton,
                                                        chatOptionButton,
                                                        recordVoiceButton,
                                                        sendMessageButton,
                                                        inputTextLayout,
                                                        inputButtonsGroup,
                                                        messageEditText,
                                                        destroyClockIcon,
                                                        quickRecordView,
                                                        recordView
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message; for
        // instance, if every view through the edit text is found but the clock icon is missing, id
        // equals the clock icon's ID and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ChatInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent, so the root gets no parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatInputBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is passed as false even when attaching, so the inflater returns the layout
        // root itself rather than the parent, which is what bind needs; attaching happens
        // separately below.
        View root = inflater.inflate(R.layout.layout_chat_input, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
