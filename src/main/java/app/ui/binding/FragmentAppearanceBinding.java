/*
 * Binds the appearance screen, holding its theme RecyclerView, its toolbar and a color-theme text
 * view under a ConstraintLayout root. bind looks up the three views in order and throws, naming
 * the first id it cannot find. Both inflate overloads end in bind, so every binding returned has
 * all fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class FragmentAppearanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView themeList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView colorThemeText;

  private FragmentAppearanceBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView themeList, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView colorThemeText) {
    this.root = root;
    this.themeList = themeList;
    this.toolbar = toolbar;
    this.colorThemeText = colorThemeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have no container to be resolved against.
   */
  @NonNull
  public static FragmentAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so that it returns this layout's root. Attaching is done by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_appearance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppearanceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.rv_theme_settings;
      RecyclerView themeList = rootView.findViewById(id);
      if (themeList == null) {
        break missingId;
      }

      id = R.id.tb_appearance;
      // This is the AppCompat Toolbar type. A platform android.widget.Toolbar at this id would
      // fail the assignment with ClassCastException.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_color_theme;
      AppCompatTextView colorThemeText = rootView.findViewById(id);
      if (colorThemeText == null) {
        break missingId;
      }

      return new FragmentAppearanceBinding((ConstraintLayout) rootView, themeList, toolbar,
          colorThemeText);
    }
    // Resolves the id of the failed lookup to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
