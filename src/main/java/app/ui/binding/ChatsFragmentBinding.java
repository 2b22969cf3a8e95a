/*
 * Binds the chat list screen: a RecyclerView, a progress bar, an empty-state frame, and two
 * included layouts wrapped in their own binding classes. bind resolves each child by id in order.
 * It builds the nested app bar and empty-state bindings as their views are found, and throws a
 * NullPointerException naming the first missing id.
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

public final class ChatsFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Nested binding created from the view with id appbar; the field name differs from that id.
     */
    @NonNull
    public final LayoutAppbarWithCallStatusBinding appBar;

    @NonNull
    public final FrameLayout flEmpty;

    @NonNull
    public final ProgressBar pbRoomsLoad;

    @NonNull
    public final RecyclerView rvChats;

    /**
     * Nested binding over the view with id sv_empty, not the view itself.
     */
    @NonNull
    public final ChatEmptyBinding svEmpty;

    private ChatsFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutAppbarWithCallStatusBinding appBar, @NonNull FrameLayout flEmpty,
            @NonNull ProgressBar pbRoomsLoad, @NonNull RecyclerView rvChats,
            @NonNull ChatEmptyBinding svEmpty) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.flEmpty = flEmpty;
        this.pbRoomsLoad = pbRoomsLoad;
        this.rvChats = rvChats;
        this.svEmpty = svEmpty;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies LayoutParams only; attachment happens below and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_chats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatsFragmentBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Breaking out skips the return; the code after the block turns id into the reported name.
        missingId: {
            id = R.id.appbar;
            View appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }
            // Built before fl_empty is checked, so this app bar binding exists even if a later
            // lookup fails, though it is then dropped by the throw.
            LayoutAppbarWithCallStatusBinding binding_appBar = LayoutAppbarWithCallStatusBinding.bind(appbar);

            id = R.id.fl_empty;
            FrameLayout flEmpty = rootView.findViewById(id);
            if (flEmpty == null) {
                break missingId;
            }

            id = R.id.pb_rooms_load;
            ProgressBar pbRoomsLoad = rootView.findViewById(id);
            if (pbRoomsLoad == null) {
                break missingId;
            }

            id = R.id.rv_chats;
            RecyclerView rvChats = rootView.findViewById(id);
            if (rvChats == null) {
                break missingId;
            }

            id = R.id.sv_empty;
            View svEmpty = rootView.findViewById(id);
            if (svEmpty == null) {
                break missingId;
            }
            ChatEmptyBinding binding_svEmpty = ChatEmptyBinding.bind(svEmpty);

            // Root must be a RelativeLayout; this cast is the only check of its type.
            return new ChatsFragmentBinding((RelativeLayout) rootView, binding_appBar, flEmpty,
                    pbRoomsLoad, rvChats, binding_svEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
