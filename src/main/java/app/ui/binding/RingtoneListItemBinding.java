/*
 * Gives typed access to the views of the ringtone_list_item layout: play and selected icons, a
 * border view, an inner ringtone container and a name label. inflate builds the tree unattached,
 * adds it to the parent on request and then calls bind. bind checks four ids in order and throws
 * for the first one missing, while rlBackground is simply the root itself.
 */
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

public final class RingtoneListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View ringtoneItemBorder;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final RelativeLayout rlRingtone;

  @NonNull
  public final TextView tvRingtoneName;

  private RingtoneListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlay,
      @NonNull ImageView ivSelected, @NonNull View ringtoneItemBorder,
      @NonNull RelativeLayout rlBackground, @NonNull RelativeLayout rlRingtone,
      @NonNull TextView tvRingtoneName) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivSelected = ivSelected;
    this.ringtoneItemBorder = ringtoneItemBorder;
    this.rlBackground = rlBackground;
    this.rlRingtone = rlRingtone;
    this.tvRingtoneName = tvRingtoneName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingtoneListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingtoneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that attaching is done only by the explicit addView below.
    View root = inflater.inflate(R.layout.ringtone_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingtoneListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ringtone_item_border;
      View ringtoneItemBorder = rootView.findViewById(id);
      if (ringtoneItemBorder == null) {
        break missingId;
      }

      // Taken from the root, not looked up by id, so this step never breaks and cannot produce a
      // missing-view error.
      RelativeLayout rlBackground = (RelativeLayout) rootView;

      id = R.id.rl_ringtone;
      RelativeLayout rlRingtone = rootView.findViewById(id);
      if (rlRingtone == null) {
        break missingId;
      }

      id = R.id.tv_ringtone_name;
      TextView tvRingtoneName = rootView.findViewById(id);
      if (tvRingtoneName == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as rlBackground; a root that is not a
      // RelativeLayout fails at the cast with a ClassCastException.
      return new RingtoneListItemBinding((RelativeLayout) rootView, ivPlay, ivSelected,
          ringtoneItemBorder, rlBackground, rlRingtone, tvRingtoneName);
    }
    // id holds the id of the failed lookup, never rl_background, since that step does no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
