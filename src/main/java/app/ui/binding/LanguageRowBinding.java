package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

/**
 * The type Language row binding.
 */
public final class LanguageRowBinding implements ViewBinding {
  /**
   * Root of one language row; getRoot returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Flag image.
   */
  @NonNull
  public final ImageView flagImage;

  /**
   * The Locale name.
   */
  @NonNull
  public final TextView localeName;

  private LanguageRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView flagImage,
      @NonNull TextView localeName) {
    this.rootView = rootView;
    this.flagImage = flagImage;
    this.localeName = localeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate language row binding.
   *
   * @param inflater the inflater
   * @return the language row binding
   */
  @NonNull
  public static LanguageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate language row binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent  the attach to parent flag
   * @return the language row binding
   */
  @NonNull
  public static LanguageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the row is attached only through addView
    // below.
    View root = inflater.inflate(R.layout.layout_language_row, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind language row binding.
   *
   * @param rootView the root view
   * @return the language row binding
   */
  @NonNull
  public static LanguageRowBinding bind(@NonNull View rootView) {
    int id;
    // The flag is checked before the locale name, so if both are missing the error reports the
    // flag.
    missingId: {
      id = R.id.iv_country_flag;
      ImageView flagImage = rootView.findViewById(id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.tv_locale_name;
      TextView localeName = rootView.findViewById(id);
      if (localeName == null) {
        break missingId;
      }

      // Throws ClassCastException if the row layout's root is not a RelativeLayout.
      return new LanguageRowBinding((RelativeLayout) rootView, flagImage, localeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
