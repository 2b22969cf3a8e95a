/*
 * Binds the fragment_settings layout, a LinearLayoutCompat root holding a toolbar, its title text
 * and a RecyclerView of settings. inflate creates the view tree and passes it to bind. bind
 * verifies the three children by ID in order and returns a binding only when all exist. Otherwise
 * it throws a NullPointerException carrying the first missing resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvSettings;

  /**
   * The field keeps the tb_privacy ID's name even though this layout is the settings screen. Code
   * that uses it must refer to tbPrivacy as written.
   */
  @NonNull
  public final Toolbar tbPrivacy;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvSettings, @NonNull Toolbar tbPrivacy,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.rvSettings = rvSettings;
    this.tbPrivacy = tbPrivacy;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only sets up layout params, and the later addView performs the attach. A null
    // parent combined with attachToParent true ends in a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The last ID assigned before a failed check is the one reported. Only the first missing view
    // appears in the error.
    int id;
    missingId: {
      id = R.id.rv_settings;
      RecyclerView rvSettings = rootView.findViewById(id);
      if (rvSettings == null) {
        break missingId;
      }

      id = R.id.tb_privacy;
      Toolbar tbPrivacy = rootView.findViewById(id);
      if (tbPrivacy == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root. A plain LinearLayout root would fail here
      // with a ClassCastException.
      return new FragmentSettingsBinding((LinearLayoutCompat) rootView, rvSettings, tbPrivacy,
          toolbarTitle);
    }
    // For example, if rv_settings and tb_privacy resolve but toolbar_title does not, the message
    // names package:id/toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
