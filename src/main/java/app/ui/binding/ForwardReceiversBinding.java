/*
 * Binds fragment_forward_receivers, a RelativeLayout root holding an empty-state container, a
 * RecyclerView, a TabLayout, a Toolbar and one included view that is wrapped in a
 * CallsEmptyLayoutBinding. The inflate overloads build the hierarchy and call bind. bind looks up
 * the IDs in order, binds the included view as a nested binding and throws with the first missing
 * ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.pelretra.R;

public final class ForwardReceiversBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final RecyclerView forwardList;

    /**
     * A nested binding rather than a raw view; the included layout's own children are reached
     * through it.
     */
    @NonNull
    public final CallsEmptyLayoutBinding emptyState;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final Toolbar toolbar;

    private ForwardReceiversBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout emptyLayout,
                                    @NonNull RecyclerView forwardList, @NonNull CallsEmptyLayoutBinding emptyState, @NonNull TabLayout tabs,
                                    @NonNull Toolbar toolbar) {
      this.root = root;
      this.emptyLayout = emptyLayout;
      this.forwardList = forwardList;
      this.emptyState = emptyState;
      this.tabs = tabs;
      this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
      return root;
    }

    @NonNull
    public static ForwardReceiversBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ForwardReceiversBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated unattached so the return value is this layout's root; attachment is done
      // afterwards with addView on a parent that must be non-null.
      View root = inflater.inflate(R.layout.fragment_forward_receivers, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ForwardReceiversBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.fl_empty;
        RelativeLayout emptyLayout = rootView.findViewById(R.id.fl_empty);
        if (emptyLayout == null) {
          break missingId;
        }

        id = R.id.rv_forward_list;
        RecyclerView forwardList = rootView.findViewById(R.id.rv_forward_list);
        if (forwardList == null) {
          break missingId;
        }

        id = R.id.sv_empty;
        // Fetched as a plain View because it is handed to another binding's bind rather than
        // stored directly.
        View emptyState = rootView.findViewById(R.id.sv_empty);
        if (emptyState == null) {
          break missingId;
        }
        // Runs after the null check because CallsEmptyLayoutBinding.bind takes a @NonNull view. It
        // also runs before the tab and toolbar lookups, so any exception it raises comes before
        // those IDs are checked.
        CallsEmptyLayoutBinding binding_emptyState = CallsEmptyLayoutBinding.bind(emptyState);

        id = R.id.tabs_forward_list;
        TabLayout tabs = rootView.findViewById(R.id.tabs_forward_list);
        if (tabs == null) {
          break missingId;
        }

        id = R.id.tb_forward_list;
        Toolbar toolbar = rootView.findViewById(R.id.tb_forward_list);
        if (toolbar == null) {
          break missingId;
        }

        // The nested binding is stored in place of the raw sv_empty view; the root cast requires a
        // RelativeLayout.
        return new ForwardReceiversBinding((RelativeLayout) rootView, emptyLayout, forwardList,
                binding_emptyState, tabs, toolbar);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
