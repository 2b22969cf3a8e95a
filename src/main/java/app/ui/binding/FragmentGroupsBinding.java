/*
 * Binds the groups screen from R.layout.fragment_groups, whose root is a RelativeLayout, to its
 * app bar, empty-state frame, loading progress bar, groups RecyclerView and empty view. Two of
 * these are bindings themselves: bind finds the appbar and sv_empty views and passes each to the
 * matching binding's bind. Callers therefore reach the inner views of those two through appBar and
 * emptyView. A missing required id stops bind with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class FragmentGroupsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A nested binding rather than a view; it is built from the view found under R.id.appbar.
     */
    @NonNull
    public final LayoutAppbarWithCallStatusBinding appBar;

    @NonNull
    public final FrameLayout emptyLayout;

    @NonNull
    public final ProgressBar roomsLoadProgress;
    
    @NonNull
    public final RecyclerView groupsList;

    @NonNull
    public final GroupsEmptyBinding emptyView;

    private FragmentGroupsBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutAppbarWithCallStatusBinding appBar,
            @NonNull FrameLayout emptyLayout,
            @NonNull ProgressBar roomsLoadProgress,
            @NonNull RecyclerView groupsList,
            @NonNull GroupsEmptyBinding emptyView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.emptyLayout = emptyLayout;
        this.roomsLoadProgress = roomsLoadProgress;
        this.groupsList = groupsList;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_groups, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGroupsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.appbar;
            View appbar = rootView.findViewById(R.id.appbar);
            if (appbar == null) {
                break missingId;
            }
            // The app bar binding is created right after its view is found, so it is built before
            // fl_empty and the later ids are checked.
            LayoutAppbarWithCallStatusBinding binding_appbar = LayoutAppbarWithCallStatusBinding.bind(appbar);
            id = R.id.fl_empty;
            FrameLayout emptyLayout = rootView.findViewById(R.id.fl_empty);
            if (emptyLayout == null) {
                break missingId;
            }
            id = R.id.pb_rooms_load;
            ProgressBar roomsLoadProgress = rootView.findViewById(R.id.pb_rooms_load);
            if (roomsLoadProgress == null) {
                break missingId;
            }
            id = R.id.rv_groups;
            RecyclerView groupsList = rootView.findViewById(R.id.rv_groups);
            if (groupsList == null) {
                break missingId;
            }
            // The field emptyView and the id sv_empty refer to the same child; emptyLayout is a
            // different view, found under fl_empty.
            id = R.id.sv_empty;
            View emptyView = rootView.findViewById(R.id.sv_empty);
            if (emptyView == null) {
                break missingId;
            }
            GroupsEmptyBinding binding_emptyView = GroupsEmptyBinding.bind(emptyView);
            return new FragmentGroupsBinding((RelativeLayout) rootView, binding_appbar, emptyLayout,
                roomsLoadProgress, groupsList, binding_emptyView);
        }
        // Example: with appbar, fl_empty and pb_rooms_load present but rv_groups absent, id here
        // is R.id.rv_groups, and the thrown message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
