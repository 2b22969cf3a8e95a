/*
 * Binds the fragment_calls layout. inflate builds the tree and bind checks five IDs in order,
 * wrapping two of the found views in their own nested bindings and storing the other three
 * directly. The holder's fields are final, so each holder keeps one set of references for this
 * tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.pelretra.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class FragmentCallsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Nested binding created from the view under the appbar ID, not a view itself.
   */
  @NonNull
  public final LayoutAppbarWithCallStatusBinding appBar;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RecyclerView callsList;

  /**
   * Nested binding created from the view under sv_empty, while emptyLayout is the separate view
   * under fl_empty.
   */
  @NonNull
  public final CallsEmptyLayoutBinding emptyState;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentCallsBinding(@NonNull RelativeLayout root, @NonNull LayoutAppbarWithCallStatusBinding appBar,
      @NonNull RelativeLayout emptyLayout, @NonNull RecyclerView callsList,
      @NonNull CallsEmptyLayoutBinding emptyState, @NonNull TabLayout tabLayout) {
    this.root = root;
    this.appBar = appBar;
    this.emptyLayout = emptyLayout;
    this.callsList = callsList;
    this.emptyState = emptyState;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCallsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only lends layout params; addView attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      // Built as soon as appbar is found, so a failure inside the nested bind escapes before
      // fl_empty and later IDs are checked, and bypasses this method's missing-ID message.
      LayoutAppbarWithCallStatusBinding binding_appBar = LayoutAppbarWithCallStatusBinding.bind(appbar);

      id = R.id.fl_empty;
      RelativeLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rv_calls;
      RecyclerView callsList = rootView.findViewById(id);
      if (callsList == null) {
        break missingId;
      }

      id = R.id.sv_empty;
      View svEmpty = rootView.findViewById(id);
      if (svEmpty == null) {
        break missingId;
      }
      CallsEmptyLayoutBinding binding_emptyState = CallsEmptyLayoutBinding.bind(svEmpty);

      id = R.id.tabs_calls;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentCallsBinding((RelativeLayout) rootView, binding_appBar, emptyLayout,
          callsList, binding_emptyState, tabLayout);
    }
    // If tabs_calls is absent, id still holds it and the message ends with id/tabs_calls, even
    // though both nested bindings were already built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
