/*
 * Binds the ringtone_list layout into final fields on a ConstraintLayout root. The fields are a
 * header, a RecyclerView, three text views and a plain view found at rv_bottom. inflate builds and
 * may attach the tree, then calls bind. bind looks up each child in order and throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class RingtoneListBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id rl_header rather than header. The generic findViewById result is cast to
   * ConstraintLayout on assignment, so another view type there throws ClassCastException instead
   * of reaching the missing-id error.
   */
  @NonNull
  public final ConstraintLayout header;

  /**
   * Typed only as View, so any view class found at rv_bottom is accepted.
   */
  @NonNull
  public final View rvBottom;

  @NonNull
  public final RecyclerView rvRingtone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRingtone;

  @NonNull
  public final TextView tvSave;

  private RingtoneListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout header,
      @NonNull View rvBottom, @NonNull RecyclerView rvRingtone, @NonNull TextView tvCancel,
      @NonNull TextView tvRingtone, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.header = header;
    this.rvBottom = rvBottom;
    this.rvRingtone = rvRingtone;
    this.tvCancel = tvCancel;
    this.tvRingtone = tvRingtone;
    this.tvSave = tvSave;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingtoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingtoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below attaches, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.ringtone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingtoneListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this order; with rl_header present but rv_bottom absent, the block exits
      // with id equal to R.id.rv_bottom.
      id = R.id.rl_header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rv_bottom;
      View rvBottom = rootView.findViewById(id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.rv_ringtone;
      RecyclerView rvRingtone = rootView.findViewById(id);
      if (rvRingtone == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ringtone;
      TextView tvRingtone = rootView.findViewById(id);
      if (tvRingtone == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root cast runs after all six lookups, so a non-ConstraintLayout root fails with
      // ClassCastException.
      return new RingtoneListBinding((ConstraintLayout) rootView, header, rvBottom, rvRingtone,
          tvCancel, tvRingtone, tvSave);
    }
    // getResourceName gives the package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
