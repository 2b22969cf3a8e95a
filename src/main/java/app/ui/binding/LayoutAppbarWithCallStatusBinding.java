/*
 * Gives typed access to the toolbar and active call status views of the
 * layout_appbar_with_call_status layout, whose root is an AppBarLayout. Both inflate overloads end
 * in bind. bind resolves rl_call_status, tb_base and tv_active_call_status in that order, wraps
 * them together with the root, and throws a NullPointerException naming the first id that is
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pelretra.R;

public final class LayoutAppbarWithCallStatusBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final RelativeLayout callStatus;

  @NonNull
  public final Toolbar tbBase;

  @NonNull
  public final AppCompatTextView tvActiveCallStatus;

  private LayoutAppbarWithCallStatusBinding(@NonNull AppBarLayout rootView,
      @NonNull RelativeLayout callStatus, @NonNull Toolbar tbBase,
      @NonNull AppCompatTextView tvActiveCallStatus) {
    this.rootView = rootView;
    this.callStatus = callStatus;
    this.tbBase = tbBase;
    this.tvActiveCallStatus = tvActiveCallStatus;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppbarWithCallStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppbarWithCallStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is a separate step taken only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_appbar_with_call_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppbarWithCallStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The check order decides what is reported: with rl_call_status and tv_active_call_status both
    // missing, the message names rl_call_status.
    missingId: {
      id = R.id.rl_call_status;
      RelativeLayout callStatus = rootView.findViewById(id);
      if (callStatus == null) {
        break missingId;
      }

      id = R.id.tb_base;
      Toolbar tbBase = rootView.findViewById(id);
      if (tbBase == null) {
        break missingId;
      }

      id = R.id.tv_active_call_status;
      AppCompatTextView tvActiveCallStatus = rootView.findViewById(id);
      if (tvActiveCallStatus == null) {
        break missingId;
      }

      // The root must be an AppBarLayout; any other root type makes this cast throw
      // ClassCastException.
      return new LayoutAppbarWithCallStatusBinding((AppBarLayout) rootView, callStatus, tbBase,
          tvActiveCallStatus);
    }
    // getResourceName expands the id stored at the break into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
