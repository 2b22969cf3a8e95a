/*
 * Binds the fragment_overview layout: a RelativeLayout root holding a start button, a dots
 * container, a start-message block and a ViewPager. The inflate overloads build the tree from that
 * layout and defer to bind. bind checks the four children in order and either returns the holder
 * or throws for the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelretra.R;

public final class FragmentOverviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final RelativeLayout rlStartMsg;

  @NonNull
  public final ViewPager viewPager;

  private FragmentOverviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnStart, @NonNull LinearLayout layoutDots,
      @NonNull RelativeLayout rlStartMsg, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.layoutDots = layoutDots;
    this.rlStartMsg = rlStartMsg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. When attachToParent is true the view is
    // added afterwards through addView, so bind always receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_start;
      AppCompatButton btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      // This lookup uses the camel-case ID layoutDots while the others use underscores. The R
      // constant must match the XML ID exactly.
      id = R.id.layoutDots;
      LinearLayout layoutDots = rootView.findViewById(id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.rl_start_msg;
      RelativeLayout rlStartMsg = rootView.findViewById(id);
      if (rlStartMsg == null) {
        break missingId;
      }

      // The ViewPager is looked up under view_pager_intro. findViewById searches the whole
      // subtree, so the pager need not be a direct child of the root.
      id = R.id.view_pager_intro;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentOverviewBinding((RelativeLayout) rootView, btnStart, layoutDots,
          rlStartMsg, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
