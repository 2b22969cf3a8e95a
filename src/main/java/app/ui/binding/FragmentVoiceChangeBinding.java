/*
 * Gives typed access to the fragment_voice_change layout: a RelativeLayout root with two
 * AppCompatButtons, a SeekBar, a Toolbar and an AppCompatTextView. inflate builds the view tree
 * and delegates to bind, which also works on an already inflated root. bind looks up the five
 * children one after another and either returns a fully populated holder or throws
 * NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class FragmentVoiceChangeBinding implements ViewBinding {

    private final RelativeLayout rootView;

    /**
     * btnDone and btnVoiceChangePreview share a type, so swapping their constructor arguments
     * would compile yet bind each field to the other button.
     */
    public final AppCompatButton btnDone;
    public final AppCompatButton btnVoiceChangePreview;
    public final SeekBar sbPitch;

    public final Toolbar toolbar;
    public final AppCompatTextView tvPitch;

    private FragmentVoiceChangeBinding(@NonNull RelativeLayout rootView, AppCompatButton btnDone,
                                 AppCompatButton btnVoiceChangePreview, SeekBar sbPitch,
                                 Toolbar toolbar, AppCompatTextView tvPitch) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.btnVoiceChangePreview = btnVoiceChangePreview;
        this.sbPitch = sbPitch;
        this.toolbar = toolbar;
        this.tvPitch = tvPitch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVoiceChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVoiceChangeBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false applies its layout params without attaching; the manual
        // addView keeps root as the inflated RelativeLayout.
        View root = inflater.inflate(R.layout.fragment_voice_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVoiceChangeBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, after a break, it identifies the view that was not
        // found.
        int id;
        // Each null lookup jumps past the return to the throw below; for example a missing
        // sb_pitch stops the sequence there, so toolbar and tv_pitch are never looked up.
        missingId: {
            id = R.id.btn_done;
            AppCompatButton btnDone = (AppCompatButton) rootView.findViewById(id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.btn_voice_change_preview;
            AppCompatButton btnVoiceChangePreview = (AppCompatButton) rootView.findViewById(id);
            if (btnVoiceChangePreview == null) {
                break missingId;
            }

            id = R.id.sb_pitch;
            SeekBar sbPitch = (SeekBar) rootView.findViewById(id);
            if (sbPitch == null) {
                break missingId;
            }

            // findViewById searches only this root and its descendants, so the toolbar id used by
            // other layouts does not clash here.
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_pitch;
            AppCompatTextView tvPitch = (AppCompatTextView) rootView.findViewById(id);
            if (tvPitch == null) {
                break missingId;
            }

            // Reached only when all five views exist; the root cast throws ClassCastException if
            // the layout root is not a RelativeLayout.
            return new FragmentVoiceChangeBinding((RelativeLayout) rootView, btnDone,
                    btnVoiceChangePreview, sbPitch, toolbar, tvPitch);
        }
        // Converts the failing numeric id into its package:id/entry name so the exception says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
