/*
 * Holds typed references to the views of the layout_chat_empty layout, under a ScrollView root.
 * The inflate methods build the tree and pass its root to bind, which looks up twenty children by
 * id. Only iv_voice_call and tv_lets_start_talk are required; the other eighteen are stored as
 * found and may be null. Binding fails with a NullPointerException naming the first required view
 * that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class ChatEmptyBinding implements ViewBinding {
    /**
     * bind casts the root it receives to ScrollView, so a tree with any other root type fails with
     * a ClassCastException once both required views are found.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * This and the other Nullable fields are null whenever the bound tree lacks the matching id,
     * so each must be checked before use.
     */
    @Nullable
    public final AppCompatButton btnStartChat;

    /**
     * Set independently of btnStartChat, so both, either or neither may be present.
     */
    @Nullable
    public final AppCompatButton btnStartChatLand;

    @Nullable
    public final Guideline guideline;

    @Nullable
    public final AppCompatImageView ivConferenceCall;

    @Nullable
    public final AppCompatImageView ivConferenceVideo;

    @Nullable
    public final AppCompatImageView ivDirectConversation;

    @Nullable
    public final AppCompatImageView ivEncryption;

    @Nullable
    public final AppCompatImageView ivStartChatting;

    @Nullable
    public final AppCompatImageView ivVideoCall;

    /**
     * One of only two fields guaranteed non-null, because bind refuses to build a binding without
     * it.
     */
    @NonNull
    public final AppCompatImageView ivVoiceCall;

    @Nullable
    public final LinearLayout firstLayout;

    @Nullable
    public final AppCompatTextView textFour;

    @Nullable
    public final AppCompatTextView tvConferenceCall;

    @Nullable
    public final AppCompatTextView tvDirectConversation;

    @Nullable
    public final AppCompatTextView tvEncryption;

    /**
     * The second required view. bind checks it after ivVoiceCall, so when both are missing the
     * error names iv_voice_call.
     */
    @NonNull
    public final AppCompatTextView tvLetsStartTalk;

    @Nullable
    public final AppCompatTextView tvStartChatting;

    @Nullable
    public final AppCompatTextView tvTalkWithFriends;

    @Nullable
    public final AppCompatTextView tvUseEncryption;

    @Nullable
    public final AppCompatTextView tvVideoCall;

    /**
     * Only bind calls this. Nullable arguments pass straight through, and the two NonNull ones
     * have already been checked.
     */
    private ChatEmptyBinding(@NonNull ScrollView rootView, @Nullable AppCompatButton btnStartChat,
                             @Nullable AppCompatButton btnStartChatLand, @Nullable Guideline guideline,
                             @Nullable AppCompatImageView ivConferenceCall, @Nullable AppCompatImageView ivConferenceVideo,
                             @Nullable AppCompatImageView ivDirectConversation, @Nullable AppCompatImageView ivEncryption,
                             @Nullable AppCompatImageView ivStartChatting, @Nullable AppCompatImageView ivVideoCall,
                             @NonNull AppCompatImageView ivVoiceCall, @Nullable LinearLayout firstLayout,
                             @Nullable AppCompatTextView textFour, @Nullable AppCompatTextView tvConferenceCall,
                             @Nullable AppCompatTextView tvDirectConversation, @Nullable AppCompatTextView tvEncryption,
                             @NonNull AppCompatTextView tvLetsStartTalk, @Nullable AppCompatTextView tvStartChatting,
                             @Nullable AppCompatTextView tvTalkWithFriends, @Nullable AppCompatTextView tvUseEncryption,
                             @Nullable AppCompatTextView tvVideoCall) {
        this.rootView = rootView;
        this.btnStartChat = btnStartChat;
        this.btnStartChatLand = btnStartChatLand;
        this.guideline = guideline;
        this.ivConferenceCall = ivConferenceCall;
        this.ivConferenceVideo = ivConferenceVideo;
        this.ivDirectConversation = ivDirectConversation;
        this.ivEncryption = ivEncryption;
        this.ivStartChatting = ivStartChatting;
        this.ivVideoCall = ivVideoCall;
        this.ivVoiceCall = ivVoiceCall;
        this.firstLayout = firstLayout;
        this.textFour = textFour;
        this.tvConferenceCall = tvConferenceCall;
        this.tvDirectConversation = tvDirectConversation;
        this.tvEncryption = tvEncryption;
        this.tvLetsStartTalk = tvLetsStartTalk;
        this.tvStartChatting = tvStartChatting;
        this.tvTalkWithFriends = tvTalkWithFriends;
        this.tvUseEncryption = tvUseEncryption;
        this.tvVideoCall = tvVideoCall;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached.
     */
    @NonNull
    public static ChatEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only supplies layout params during inflation. The root is added
     * afterwards, and only when attachToParent is true, which needs a non-null parent because
     * addView is called on it.
     */
    @NonNull
    public static ChatEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_chat_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Most lookups here are unchecked, so a tree holding only iv_voice_call and tv_lets_start_talk
     * still binds, with the other eighteen fields null.
     */
    @NonNull
    public static ChatEmptyBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id still set.
        int id;
        missingId: {
            // Optional lookups leave id untouched, so they cannot change which view a later
            // failure reports.
            AppCompatButton btnStartChat = rootView.findViewById(R.id.btn_start_chat);
            AppCompatButton btnStartChatLand = rootView.findViewById(R.id.btn_start_chat_land);
            Guideline guideline = rootView.findViewById(R.id.guideline);
            AppCompatImageView ivConferenceCall = rootView.findViewById(R.id.iv_conference_call);
            AppCompatImageView ivConferenceVideo = rootView.findViewById(R.id.iv_conference_video);
            AppCompatImageView ivDirectConversation = rootView.findViewById(R.id.iv_direct_conversation);
            AppCompatImageView ivEncryption = rootView.findViewById(R.id.iv_encryption);
            AppCompatImageView ivStartChatting = rootView.findViewById(R.id.iv_start_chatting);
            AppCompatImageView ivVideoCall = rootView.findViewById(R.id.iv_video_call);

            // The first required lookup. id is assigned before findViewById so the failure path
            // can name this view.
            id = R.id.iv_voice_call;
            AppCompatImageView ivVoiceCall = rootView.findViewById(id);
            if (ivVoiceCall == null) {
                break missingId;
            }

            // Optional again. A missing ll_1 or tv_4 does not stop binding.
            LinearLayout firstLayout = rootView.findViewById(R.id.ll_1);
            AppCompatTextView textFour = rootView.findViewById(R.id.tv_4);
            AppCompatTextView tvConferenceCall = rootView.findViewById(R.id.tv_conference_call);
            AppCompatTextView tvDirectConversation = rootView.findViewById(R.id.tv_direct_conversation);
            AppCompatTextView tvEncryption = rootView.findViewById(R.id.tv_encryption);

            // id is reassigned only here and at iv_voice_call, so after a break it holds whichever
            // of the two was missing.
            id = R.id.tv_lets_start_talk;
            AppCompatTextView tvLetsStartTalk = rootView.findViewById(id);
            if (tvLetsStartTalk == null) {
                break missingId;
            }

            AppCompatTextView tvStartChatting = rootView.findViewById(R.id.tv_start_chatting);
            AppCompatTextView tvTalkWithFriends = rootView.findViewById(R.id.tv_talk_with_your_friends);
            AppCompatTextView tvUseEncryption = rootView.findViewById(R.id.tv_use_encryption);
            AppCompatTextView tvVideoCall = rootView.findViewById(R.id.tv_video_call);

            // The cast to ScrollView comes only after both required checks have passed.
            return new ChatEmptyBinding((ScrollView) rootView, btnStartChat, btnStartChatLand, guideline,
                    ivConferenceCall, ivConferenceVideo, ivDirectConversation, ivEncryption, ivStartChatting,
                    ivVideoCall, ivVoiceCall, firstLayout, textFour, tvConferenceCall, tvDirectConversation,
                    tvEncryption, tvLetsStartTalk, tvStartChatting, tvTalkWithFriends, tvUseEncryption,
                    tvVideoCall);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
