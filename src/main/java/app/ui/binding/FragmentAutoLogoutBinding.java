/*
 * Builds a typed view holder for the fragment_auto_logout layout: a RelativeLayout root holding a
 * RecyclerView, a Toolbar and two TextViews. Both inflate overloads end in bind, which can also be
 * called directly on a root inflated elsewhere. bind looks up each child by id in a fixed order
 * and passes all four to the private constructor only when every lookup succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class FragmentAutoLogoutBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final RecyclerView rvLogoutOptions;

    public final Toolbar toolbar;
    public final TextView tvHeading;
    public final TextView tvLogoutMsg;

    private FragmentAutoLogoutBinding(@NonNull RelativeLayout rootView,
                                RecyclerView rvLogoutOptions, Toolbar toolbar, TextView tvHeading,
                                TextView tvLogoutMsg) {
        this.rootView = rootView;
        this.rvLogoutOptions = rvLogoutOptions;
        this.toolbar = toolbar;
        this.tvHeading = tvHeading;
        this.tvLogoutMsg = tvLogoutMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAutoLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAutoLogoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView keeps the parent's layout params while
        // making root the inflated view, not the parent.
        View root = inflater.inflate(R.layout.fragment_auto_logout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAutoLogoutBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after any break it still holds the id whose
        // lookup returned null.
        int id;
        // A failed lookup breaks out of this block instead of returning. Checks run top to bottom,
        // so only the first missing view is reported: if toolbar and tv_heading are both absent,
        // the exception names the toolbar id.
        missingId: {
            id = R.id.rv_logout_options;
            RecyclerView rvLogoutOptions = (RecyclerView) rootView.findViewById(id);
            if (rvLogoutOptions == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_heading;
            TextView tvHeading = (TextView) rootView.findViewById(id);
            if (tvHeading == null) {
                break missingId;
            }

            id = R.id.tv_logout_msg;
            TextView tvLogoutMsg = (TextView) rootView.findViewById(id);
            if (tvLogoutMsg == null) {
                break missingId;
            }

            // Reached only when all four lookups found views; the cast throws ClassCastException
            // if the layout root is not a RelativeLayout.
            return new FragmentAutoLogoutBinding((RelativeLayout) rootView, rvLogoutOptions, toolbar,
                    tvHeading, tvLogoutMsg);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/entry
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
