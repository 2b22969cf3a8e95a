/*
 * Binds the call log item layout, whose root is a RelativeLayout holding one image and three text
 * views for a single entry. Callers either go through an inflate overload, which ends in bind, or
 * pass an existing root to bind directly. bind resolves the four children by id and throws on the
 * first one that is absent.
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

/**
 * The type Layout call log item binding.
 */
public final class LayoutCallLogItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCallType;

    @NonNull
    public final TextView tvCallDuration;

    @NonNull
    public final TextView tvCallTime;

    @NonNull
    public final TextView tvCallType;

    /**
     * Stores the views that bind found, without any checks. Callers must go through bind or
     * inflate to get an instance whose fields are all non-null.
     */
    private LayoutCallLogItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCallType,
                                     @NonNull TextView tvCallDuration, @NonNull TextView tvCallTime,
                                     @NonNull TextView tvCallType) {
        this.rootView = rootView;
        this.ivCallType = ivCallType;
        this.tvCallDuration = tvCallDuration;
        this.tvCallTime = tvCallTime;
        this.tvCallType = tvCallType;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Returns view binding
     *
     * @param rootView the root view
     *
     * @return the layout call log item binding
     */
    @NonNull
    public static LayoutCallLogItemBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the error path below can name whichever view was
        // missing. For instance, if tv_call_time is absent, the message carries its resource name
        // and tv_call_type is never looked up.
        int id;
        missingId: {
            id = R.id.iv_call_type;
            ImageView ivCallType = rootView.findViewById(id);
            if (ivCallType == null) {
                break missingId;
            }

            id = R.id.tv_call_duration;
            TextView tvCallDuration = rootView.findViewById(id);
            if (tvCallDuration == null) {
                break missingId;
            }

            id = R.id.tv_call_time;
            TextView tvCallTime = rootView.findViewById(id);
            if (tvCallTime == null) {
                break missingId;
            }

            id = R.id.tv_call_type;
            TextView tvCallType = rootView.findViewById(id);
            if (tvCallType == null) {
                break missingId;
            }

            // The cast fails with ClassCastException when the root is not a RelativeLayout. This
            // is checked only after all four children were found.
            return new LayoutCallLogItemBinding((RelativeLayout) rootView, ivCallType, tvCallDuration,
                    tvCallTime, tvCallType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate layout call log item binding.
     *
     * @param inflater the inflater
     *
     * @return the layout call log item binding
     */
    @NonNull
    public static LayoutCallLogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate layout call log item binding.
     *
     * @param inflater       the inflater
     * @param parent         the parent
     * @param attachToParent the attach to parent
     *
     * @return the layout call log item binding
     */
    @NonNull
    public static LayoutCallLogItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot stays false so that bind gets the item's own root. When attachToParent is
        // true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.layout_call_log_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
