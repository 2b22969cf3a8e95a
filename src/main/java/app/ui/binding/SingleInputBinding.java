/*
 * Builds typed references to the view tree of R.layout.layout_single_input, which is one
 * AppCompatEditText under a FrameLayout root. bind throws a NullPointerException naming
 * et_password if that view is absent. The inflate overloads create the tree, optionally attach it,
 * then call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class SingleInputBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Filled from the view with id et_password, so a failure message names et_password.
     */
    @NonNull
    public final AppCompatEditText editPassword;

    private SingleInputBinding(@NonNull FrameLayout rootLayout, @NonNull AppCompatEditText editPassword) {
        this.rootLayout = rootLayout;
        this.editPassword = editPassword;
    }

    @NonNull
    public static SingleInputBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first view that is missing.
        int id;
missingId: {
            // There is a single lookup, so on failure id can only be et_password.
            id = R.id.et_password;
            AppCompatEditText editPassword = rootView.findViewById(id);
            if (editPassword == null) {
                break missingId;
            }

            // The cast runs after the lookup, so a root that is not a FrameLayout throws
            // ClassCastException here.
            return new SingleInputBinding((FrameLayout) rootView, editPassword);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SingleInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // With false, the result is the layout's own root and not parent, as bind's cast needs.
        View root = inflater.inflate(R.layout.layout_single_input, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
