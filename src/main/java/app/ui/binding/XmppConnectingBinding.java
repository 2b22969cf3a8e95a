/*
 * Binds the connecting-state layout, whose only exposed view is its RelativeLayout root. Unlike
 * the other bindings, bind does no id lookups and cannot report a missing view; it only checks
 * rootView for null and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class XmppConnectingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Public alias of the root; identical to what getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    private XmppConnectingBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rootLayout) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XmppConnectingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XmppConnectingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_xmpp_connecting_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XmppConnectingBinding bind(@NonNull View rootView) {
        // Explicit runtime check, since @NonNull is only an annotation; a null root yields a
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another type throws ClassCastException here.
        RelativeLayout rootLayout = (RelativeLayout) rootView;

        return new XmppConnectingBinding((RelativeLayout) rootView, rootLayout);
    }
}
