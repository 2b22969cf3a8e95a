/*
 * Wraps the inflated audio-call screen in a holder of typed view references, so callers read
 * fields instead of repeating findViewById. Both inflate paths build the tree from
 * R.layout.activity_audio_call and then go through bind. bind looks up each required child in a
 * fixed order, binds the cl_options subtree through LayoutAudioCallOptionsBinding, and fails fast
 * by naming the first id it cannot find. All fields are final and are set once by the private
 * constructor, so an instance exists only when every required view was found.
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

import com.pelretra.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityAudioCallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AVLoadingIndicatorView avStatusCalling;

    @NonNull
    public final AppCompatImageView avatarGradientBot;

    @NonNull
    public final LayoutAudioCallOptionsBinding clOptions;

    /**
     * Holds the same object as rootView, because bind assigns the cast root to both; it has no
     * lookup of its own and cannot be missing.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final LinearLayout llCalling;
    
    @NonNull
    public final RecyclerView rvCallOpponents;

    @NonNull
    public final Toolbar tbCall;

    @NonNull
    public final AppCompatTextView tvSubTitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ActivityAudioCallBinding(@NonNull ConstraintLayout rootView,
            @NonNull AVLoadingIndicatorView avStatusCalling,
            @NonNull AppCompatImageView avatarGradientBot,
            @NonNull LayoutAudioCallOptionsBinding clOptions,
            @NonNull ConstraintLayout layout,
            @NonNull LinearLayout llCalling,
            @NonNull RecyclerView rvCallOpponents,
            @NonNull Toolbar tbCall,
            @NonNull AppCompatTextView tvSubTitle,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.avStatusCalling = avStatusCalling;
        this.avatarGradientBot = avatarGradientBot;
        this.clOptions = clOptions;
        this.layout = layout;
        this.llCalling = llCalling;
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
    public static ActivityAudioCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAudioCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater derive layout params from parent without
        // attaching; the branch below attaches only on request, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_audio_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAudioCallBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a check breaks out of the labelled block, id names
        // the view that was missing.
        int id;
        missingId: {
            id = R.id.av_status_calling;
            AVLoadingIndicatorView avStatusCalling = rootView.findViewById(R.id.av_status_calling);
            if (avStatusCalling == null) {
                break missingId;
            }
            id = R.id.avatar_gradient_bot;
            AppCompatImageView avatarGradientBot = rootView.findViewById(R.id.avatar_gradient_bot);
            if (avatarGradientBot == null) {
                break missingId;
            }
            id = R.id.cl_options;
            View clOptions = rootView.findViewById(R.id.cl_options);
            if (clOptions == null) {
                break missingId;
            }
            // The nested binding is built from the cl_options view as soon as that view is found,
            // before llCalling and the remaining views are looked up.
            LayoutAudioCallOptionsBinding binding_clOptions = LayoutAudioCallOptionsBinding.bind(clOptions);
            ConstraintLayout layout = (ConstraintLayout) rootView;
            id = R.id.ll_calling;
            LinearLayout llCalling = rootView.findViewById(R.id.ll_calling);
            if (llCalling == null) {
                break missingId;
            }
            id = R.id.rv_call_opponents;
            RecyclerView rvCallOpponents = rootView.findViewById(R.id.rv_call_opponents);
            if (rvCallOpponents == null) {
                break missingId;
            }
            id = R.id.tb_call;
            Toolbar tbCall = rootView.findViewById(R.id.tb_call);
            if (tbCall == null) {
                break missingId;
            }
            id = R.id.tv_sub_title;
            AppCompatTextView tvSubTitle = rootView.findViewById(R.id.tv_sub_title);
            if (tvSubTitle == null) {
                break missingId;
            }
            id = R.id.tv_title;
            AppCompatTextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }
            return new ActivityAudioCallBinding((ConstraintLayout) rootView, avStatusCalling, avatarGradientBot,
                binding_clOptions, layout, llCalling, rvCallOpponents, tbCall, tvSubTitle, tvTitle);
        }
        // Example: if every view up to tb_call is found but tv_sub_title is not, id here is
        // R.id.tv_sub_title, and the message ends with that id's full resource name from
        // getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
