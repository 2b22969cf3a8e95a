/*
 * Binds a RelativeLayout holding two text views and an image. bind checks the three children in
 * order and builds the binding only when all exist. Both inflate overloads funnel into bind after
 * loading the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class ChatSettingsChangedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView disappearingText;

    @NonNull
    public final TextView hidingText;

    @NonNull
    public final ImageView changedImage;

    /**
     * Argument order matters: the first TextView becomes disappearingText and the second
     * hidingText, matching the order bind passes them; since they share a type, swapping them
     * would mix the two fields without any error.
     */
    private ChatSettingsChangedBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ImageView imageView) {
        this.rootView = relativeLayout;
        this.disappearingText = textView;
        this.hidingText = textView2;
        this.changedImage = imageView;
    }

    @NonNull
    public static ChatSettingsChangedBinding bind(@NonNull View view) {
        // If the disappearing text is found but the hiding text is not, i holds the hiding text's
        // ID when control falls through to the throw, so the message names that view.
        int i = R.id.chat_setting_changed_disappearing;
        TextView textView = (TextView) view.findViewById(R.id.chat_setting_changed_disappearing);
        if (textView != null) {
            i = R.id.chat_setting_changed_hiding;
            TextView textView2 = (TextView) view.findViewById(R.id.chat_setting_changed_hiding);
            if (textView2 != null) {
                i = R.id.chat_setting_changed_image;
                ImageView imageView = (ImageView) view.findViewById(R.id.chat_setting_changed_image);
                if (imageView != null) {
                    return new ChatSettingsChangedBinding((RelativeLayout) view, textView, textView2, imageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ChatSettingsChangedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.layout_chat_settings_changed, viewGroup, false);
        // viewGroup must be non-null when z is true, since addView is then called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChatSettingsChangedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
