/*
 * Gives typed access to the RecyclerView and Toolbar of the fragment_faq layout, whose root must
 * be a LinearLayoutCompat. The inflate overloads create the tree and call bind. bind looks up both
 * ids, then either builds an immutable holder or throws with the resource name of the first id it
 * could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class FaqBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootLayout;

    @NonNull
    public final RecyclerView rvFaq;

    @NonNull
    public final Toolbar tbFaq;

    private FaqBinding(@NonNull LinearLayoutCompat rootLayout, @NonNull RecyclerView rvFaq,
            @NonNull Toolbar tbFaq) {
        this.rootLayout = rootLayout;
        this.rvFaq = rvFaq;
        this.tbFaq = tbFaq;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here. Attaching, when requested, is done by addView
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaqBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Lookups run rv_faq first, then tb_faq, so when both are missing the message names
        // rv_faq.
        missingId: {
            id = R.id.rv_faq;
            RecyclerView rvFaq = rootView.findViewById(id);
            if (rvFaq == null) {
                break missingId;
            }

            id = R.id.tb_faq;
            Toolbar tbFaq = rootView.findViewById(id);
            if (tbFaq == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top element is not a LinearLayoutCompat,
            // even though both child views were found.
            return new FaqBinding((LinearLayoutCompat) rootView, rvFaq, tbFaq);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
