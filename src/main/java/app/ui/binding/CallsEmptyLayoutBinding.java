/*
 * Wraps the views of calls_empty_layout in one object, so callers reach each view through a field
 * instead of repeated lookups. Either inflate overload inflates the layout, adds it to a parent if
 * asked, and hands the root to bind. bind can also be called directly on a root that was inflated
 * elsewhere. bind looks up fourteen views by id in a fixed order and passes them, with the root,
 * to the private constructor, so an instance exists only when every view was found. The first view
 * not found ends the lookup and throws a NullPointerException naming that view's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

/**
 * {@link ViewBinding} for {@code calls_empty_layout.xml}
 */
public final class CallsEmptyLayoutBinding implements ViewBinding {
    /**
     * Holds the layout's root, typed ScrollView because bind casts the root to that class. getRoot
     * returns this same object.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * This field and those below it are set once in the constructor from views that bind has
     * already null-checked, so each one is non-null for the life of the binding.
     */
    @NonNull
    public final Button btnStartCall;

    @NonNull
    public final ImageView ivCallLogo;

    @NonNull
    public final AppCompatImageView ivConferenceCall;

    @NonNull
    public final AppCompatImageView ivVideoCall;

    @NonNull
    public final AppCompatImageView ivVideoconference;

    @NonNull
    public final AppCompatImageView ivVoiceCall;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final AppCompatTextView tvConferenceCall;

    @NonNull
    public final TextView tvLetsStartTalk;

    @NonNull
    public final TextView tvTalkWithYourFriends;

    @NonNull
    public final TextView tvUseEncryption;

    @NonNull
    public final AppCompatTextView tvVideoCall;

    @NonNull
    public final AppCompatTextView tvVideoconference;

    @NonNull
    public final AppCompatTextView tvVoiceCall;

    /**
     * The constructor is private, so bind is the only way to build a binding, and no field can
     * hold a view that failed its lookup.
     */
    private CallsEmptyLayoutBinding(@NonNull ScrollView rootView, @NonNull Button btnStartCall,
                                    @NonNull ImageView ivCallLogo,
                                    @NonNull AppCompatImageView ivConferenceCall,
                                    @NonNull AppCompatImageView ivVideoCall,
                                    @NonNull AppCompatImageView ivVideoconference,
                                    @NonNull AppCompatImageView ivVoiceCall,
                                    @NonNull LinearLayout ll1,
                                    @NonNull AppCompatTextView tvConferenceCall,
                                    @NonNull TextView tvLetsStartTalk,
                                    @NonNull TextView tvTalkWithYourFriends,
                                    @NonNull TextView tvUseEncryption,
                                    @NonNull AppCompatTextView tvVideoCall,
                                    @NonNull AppCompatTextView tvVideoconference,
                                    @NonNull AppCompatTextView tvVoiceCall) {
        this.rootView = rootView;
        this.btnStartCall = btnStartCall;
        this.ivCallLogo = ivCallLogo;
        this.ivConferenceCall = ivConferenceCall;
        this.ivVideoCall = ivVideoCall;
        this.ivVideoconference = ivVideoconference;
        this.ivVoiceCall = ivVoiceCall;
        this.ll1 = ll1;
        this.tvConferenceCall = tvConferenceCall;
        this.tvLetsStartTalk = tvLetsStartTalk;
        this.tvTalkWithYourFriends = tvTalkWithYourFriends;
        this.tvUseEncryption = tvUseEncryption;
        this.tvVideoCall = tvVideoCall;
        this.tvVideoconference = tvVideoconference;
        this.tvVoiceCall = tvVoiceCall;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. With no parent, the inflater cannot resolve the
     * root's layout_ attributes into LayoutParams.
     */
    @NonNull
    public static CallsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the root gets LayoutParams suited to it, but always with false, so
        // inflate returns the layout root itself and not the parent. Attaching is then done by the
        // step below.
        View root = inflater.inflate(R.layout.calls_empty_layout, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is bound after any attaching, so a missing view throws only after the root has
        // already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static CallsEmptyLayoutBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so after a break it names the view that
        // was not found.
        int id;
        // Every null check breaks out of this labeled block and skips the return, which reaches
        // only the throw after the block. Only a run in which all fourteen lookups succeed returns
        // from inside the block.
        missingId: {
            id = R.id.btn_start_call;
            // findViewById checks the root and its descendants and returns the first match. If two
            // views share an id, the field gets that first one. A view with the right id but an
            // unrelated class throws ClassCastException here, not the missing-view exception.
            Button btnStartCall = (Button) rootView.findViewById(id);
            if (btnStartCall == null) {
                break missingId;
            }

            id = R.id.iv_call_logo;
            ImageView ivCallLogo = (ImageView) rootView.findViewById(id);
            if (ivCallLogo == null) {
                break missingId;
            }

            id = R.id.iv_conference_call;
            AppCompatImageView ivConferenceCall = (AppCompatImageView) rootView.findViewById(id);
            if (ivConferenceCall == null) {
                break missingId;
            }

            id = R.id.iv_video_call;
            AppCompatImageView ivVideoCall = (AppCompatImageView) rootView.findViewById(id);
            if (ivVideoCall == null) {
                break missingId;
            }

            id = R.id.iv_videoconference;
            AppCompatImageView ivVideoconference = (AppCompatImageView) rootView.findViewById(id);
            if (ivVideoconference == null) {
                break missingId;
            }

            id = R.id.iv_voice_call;
            AppCompatImageView ivVoiceCall = (AppCompatImageView) rootView.findViewById(id);
            if (ivVoiceCall == null) {
                break missingId;
            }

            id = R.id.ll_1;
            LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.tv_conference_call;
            AppCompatTextView tvConferenceCall = (AppCompatTextView) rootView.findViewById(id);
            if (tvConferenceCall == null) {
                break missingId;
            }

            id = R.id.tv_lets_start_talk;
            TextView tvLetsStartTalk = (TextView) rootView.findViewById(id);
            if (tvLetsStartTalk == null) {
                break missingId;
            }

            id = R.id.tv_talk_with_your_friends;
            TextView tvTalkWithYourFriends = (TextView) rootView.findViewById(id);
            if (tvTalkWithYourFriends == null) {
                break missingId;
            }

            id = R.id.tv_use_encryption;
            TextView tvUseEncryption = (TextView) rootView.findViewById(id);
            if (tvUseEncryption == null) {
                break missingId;
            }

            id = R.id.tv_video_call;
            AppCompatTextView tvVideoCall = (AppCompatTextView) rootView.findViewById(id);
            if (tvVideoCall == null) {
                break missingId;
            }

            id = R.id.tv_videoconference;
            AppCompatTextView tvVideoconference = (AppCompatTextView) rootView.findViewById(id);
            if (tvVideoconference == null) {
                break missingId;
            }

            id = R.id.tv_voice_call;
            AppCompatTextView tvVoiceCall = (AppCompatTextView) rootView.findViewById(id);
            if (tvVoiceCall == null) {
                break missingId;
            }

            // The root itself is cast to ScrollView, so a root of any other class throws
            // ClassCastException even when all fourteen views are present.
            return new CallsEmptyLayoutBinding((ScrollView) rootView, btnStartCall, ivCallLogo,
                    ivConferenceCall, ivVideoCall, ivVideoconference, ivVoiceCall, ll1,
                    tvConferenceCall, tvLetsStartTalk, tvTalkWithYourFriends, tvUseEncryption,
                    tvVideoCall, tvVideoconference, tvVoiceCall);
        }
        // Example: if btn_start_call is found but iv_call_logo is not, id still holds
        // R.id.iv_call_logo at the break. getResourceName then returns a name in
        // package:type/entry form ending in id/iv_call_logo, and that name is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
