/*
 * Builds typed references to the view tree of R.layout.fragment_contacts: a RecyclerView, plus an
 * app bar that is kept as a nested LayoutAppbarWithCallStatusBinding rather than as a view. bind
 * finds the app bar view and binds it, then finds the list, and throws a NullPointerException
 * naming the first id not found. The inflate overloads create the tree, optionally attach it, then
 * call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class ContactsFragmentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * A nested binding over the subtree found under R.id.appbar, not the view itself.
     */
    @NonNull
    public final LayoutAppbarWithCallStatusBinding appBar;

    @NonNull
    public final RecyclerView rvContacts;

    private ContactsFragmentBinding(@NonNull LinearLayout rootLayout,
                                    @NonNull LayoutAppbarWithCallStatusBinding appBar,
                                    @NonNull RecyclerView rvContacts) {
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.rvContacts = rvContacts;
    }

    @NonNull
    public static ContactsFragmentBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first view that is missing.
        int id;
        missingId: {
            // The app bar is checked before rv_contacts; if both are missing, only appbar is named
            // in the message.
            id = R.id.appbar;
            View appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind always gets a view; the nested
            // binding is built before the list is looked up.
            LayoutAppbarWithCallStatusBinding binding = LayoutAppbarWithCallStatusBinding.bind(appbar);

            id = R.id.rv_contacts;
            RecyclerView rvContacts = rootView.findViewById(id);
            if (rvContacts == null) {
                break missingId;
            }

            // The cast comes last, so a root that is not a LinearLayout fails with
            // ClassCastException only after both children were found.
            return new ContactsFragmentBinding((LinearLayout) rootView, binding, rvContacts);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ContactsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own root, which bind casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
