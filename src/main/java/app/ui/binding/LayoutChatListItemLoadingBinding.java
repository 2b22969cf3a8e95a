/*
 * Wraps the chat list loading item layout, whose root is itself a ProgressBar, so the binding has
 * no child fields and bind needs no lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

import java.util.Objects;

public final class LayoutChatListItemLoadingBinding implements ViewBinding {
    @NonNull
    private final ProgressBar rootView;

    private LayoutChatListItemLoadingBinding(@NonNull ProgressBar rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ProgressBar getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChatListItemLoadingBinding bind(@NonNull View rootView) {
        // This is the only check in bind. A null root throws NullPointerException with the message
        // rootView, and a non-null root that is not a ProgressBar throws ClassCastException at the
        // cast below.
        Objects.requireNonNull(rootView, "rootView");

        return new LayoutChatListItemLoadingBinding((ProgressBar) rootView);
    }

    @NonNull
    public static LayoutChatListItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChatListItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, and added to parent only when requested, which then requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_chat_list_item_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
