/*
 * Wraps the fragment_mismatch_version layout, looking up eight required views by id under a
 * ConstraintLayout root and exposing them as final fields. inflate builds the view and delegates
 * to bind; bind either returns a binding with every field set or throws a NullPointerException
 * naming the first id it could not find, so callers can read any field without null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class MismatchVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageView startViewCircle;

  @NonNull
  public final LinearLayout goToStoreLayout;

  @NonNull
  public final LinearLayout updateRequiredLayout;

  @NonNull
  public final LinearLayout updateRequiredTextLayout;

  @NonNull
  public final AppCompatTextView goToStoreText;

  /**
   * Bound from id view1; bottomDivider below comes from view2.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  private MismatchVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appLogo, @NonNull ImageView startViewCircle,
      @NonNull LinearLayout goToStoreLayout, @NonNull LinearLayout updateRequiredLayout,
      @NonNull LinearLayout updateRequiredTextLayout, @NonNull AppCompatTextView goToStoreText,
      @NonNull View topDivider, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.startViewCircle = startViewCircle;
    this.goToStoreLayout = goToStoreLayout;
    this.updateRequiredLayout = updateRequiredLayout;
    this.updateRequiredTextLayout = updateRequiredTextLayout;
    this.goToStoreText = goToStoreText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MismatchVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MismatchVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, with attachToRoot false; addView attaches the
    // root only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mismatch_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MismatchVersionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go logo, circle, the three LinearLayouts, the store text, then view1 and view2;
      // each assigns id first, so a break leaves id on the failing entry, such as
      // ll_update_required_tv if that layout is missing.
      id = R.id.iv_app_logo;
      ImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.iv_start_view_circle;
      ImageView startViewCircle = rootView.findViewById(id);
      if (startViewCircle == null) {
        break missingId;
      }

      id = R.id.ll_go_to_store;
      LinearLayout goToStoreLayout = rootView.findViewById(id);
      if (goToStoreLayout == null) {
        break missingId;
      }

      id = R.id.ll_update_required;
      LinearLayout updateRequiredLayout = rootView.findViewById(id);
      if (updateRequiredLayout == null) {
        break missingId;
      }

      id = R.id.ll_update_required_tv;
      LinearLayout updateRequiredTextLayout = rootView.findViewById(id);
      if (updateRequiredTextLayout == null) {
        break missingId;
      }

      id = R.id.tv_go_to_store;
      AppCompatTextView goToStoreText = rootView.findViewById(id);
      if (goToStoreText == null) {
        break missingId;
      }

      // The id view1 fills topDivider and view2 fills bottomDivider, so the field names, not the
      // ids, carry the meaning.
      id = R.id.view1;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.view2;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a missing child is reported
      // before a wrong root type would throw ClassCastException.
      return new MismatchVersionBinding((ConstraintLayout) rootView, appLogo, startViewCircle,
          goToStoreLayout, updateRequiredLayout, updateRequiredTextLayout, goToStoreText,
          topDivider, bottomDivider);
    }
    // getResourceName turns the stored numeric id into its package:type/entry name so the message
    // shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
