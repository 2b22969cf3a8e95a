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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.pelretra.R;

/**
 * The type Country picker binding.
 */
public final class CountryPickerBinding implements ViewBinding {
  /**
   * Bindings are built only through bind, so every public view field is non-null once an instance
   * exists.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The Loading indicator.
   */
  @NonNull
  public final LinearProgressIndicator loadingIndicator;

  /**
   * The Countries list.
   */
  @NonNull
  public final RecyclerView countriesList;

  /**
   * The Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  private CountryPickerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearProgressIndicator loadingIndicator, @NonNull RecyclerView countriesList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.countriesList = countriesList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflate country picker binding.
   *
   * @param inflater the inflater
   * @return the country picker binding
   */
  @NonNull
  public static CountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate country picker binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent  the attach to parent flag
   * @return the country picker binding
   */
  @NonNull
  public static CountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view, so the explicit addView below is the only attach.
    View root = inflater.inflate(R.layout.fragment_country_picker, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind country picker binding.
   *
   * @param rootView the root view
   * @return the country picker binding
   */
  @NonNull
  public static CountryPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before the check, so after a break id names the first view that was not
    // found.
    missingId: {
      id = R.id.lpi_loading;
      LinearProgressIndicator loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.rv_countries;
      RecyclerView countriesList = rootView.findViewById(id);
      if (countriesList == null) {
        break missingId;
      }

      id = R.id.tb_countries;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new CountryPickerBinding((LinearLayoutCompat) rootView, loadingIndicator,
          countriesList, toolbar);
    }
    // getResourceName turns the numeric id into the package, type and entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
