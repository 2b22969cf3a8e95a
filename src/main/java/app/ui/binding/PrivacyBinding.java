/*
 * Gives typed access to a privacy settings screen: a ConstraintLayout root holding a RecyclerView
 * list and a Toolbar. inflate builds the tree from R.layout.fragment_privacy and passes the root
 * to bind. bind finds both children by id and throws an exception naming the first one that is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class PrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView settingsList;

  @NonNull
  public final Toolbar toolbar;

  private PrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView settingsList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.settingsList = settingsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done by addView, so bind receives
    // the screen root.
    View root = inflater.inflate(R.layout.fragment_privacy, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // rv_settings is checked before tb_privacy, so a tree missing both reports rv_settings.
    missingId: {
      id = R.id.rv_settings;
      RecyclerView settingsList = rootView.findViewById(id);
      if (settingsList == null) {
        break missingId;
      }

      id = R.id.tb_privacy;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new PrivacyBinding((ConstraintLayout) rootView, settingsList, toolbar);
    }
    // getResourceName converts the failed numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
