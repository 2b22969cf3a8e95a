/*
 * Binds a ConstraintLayout item containing an edit icon, an avatar image, and name and status text
 * views. bind walks the four child IDs in order and returns only once all are found, so the public
 * fields are never null. Both inflate overloads load the layout and end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class SettingsItemProfileBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView editIcon;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both image arguments and both text arguments share a type, so position decides assignment:
     * the first image is editIcon, the second avatarImage, the first text nameText, the second
     * statusText.
     */
    private SettingsItemProfileBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.editIcon = appCompatImageView;
        this.avatarImage = appCompatImageView2;
        this.nameText = appCompatTextView;
        this.statusText = appCompatTextView2;
    }

    @NonNull
    public static SettingsItemProfileBinding bind(@NonNull View view) {
        // As each lookup succeeds, i moves to the next ID; e.g. with the edit icon and avatar
        // present but the name text missing, i is left at the name text's ID for the message.
        int i = R.id.iv_edit;
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.iv_edit);
        if (appCompatImageView != null) {
            i = R.id.iv_profile_avatar;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(R.id.iv_profile_avatar);
            if (appCompatImageView2 != null) {
                i = R.id.tv_name;
                AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.tv_name);
                if (appCompatTextView != null) {
                    i = R.id.tv_status;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.tv_status);
                    if (appCompatTextView2 != null) {
                        // Casting the root assumes it is a ConstraintLayout; another root type
                        // throws ClassCastException.
                        return new SettingsItemProfileBinding((ConstraintLayout) view, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static SettingsItemProfileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.layout_settings_item_profile, viewGroup, false);
        if (z) {
            // viewGroup must be non-null when z is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SettingsItemProfileBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
