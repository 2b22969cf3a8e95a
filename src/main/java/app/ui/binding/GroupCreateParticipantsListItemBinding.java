/*
 * Gives typed access to one participant row used while creating a group. The row has a
 * RelativeLayout root holding an image and a name text. inflate builds the tree from the layout
 * resource and passes the root to bind. bind finds both children by id and exposes the root again
 * as container. An absent child ends the binding with an exception naming its id.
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

public final class GroupCreateParticipantsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView friendImage;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView friendName;

  private GroupCreateParticipantsListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView friendImage, @NonNull RelativeLayout container,
      @NonNull TextView friendName) {
    this.rootView = rootView;
    this.friendImage = friendImage;
    this.container = container;
    this.friendName = friendName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupCreateParticipantsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupCreateParticipantsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching happens through addView, so bind
    // works on the row root.
    View root = inflater.inflate(R.layout.layout_group_create_participants_list_item, parent, false);
    // attachToParent set to true with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupCreateParticipantsListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.iv_friend_img;
      ImageView friendImage = rootView.findViewById(id);
      if (friendImage == null) {
        break missingId;
      }

      // container is the root cast to RelativeLayout, not a lookup, so id is left unchanged and
      // the field always refers to the same object as rootView.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_friend_name;
      TextView friendName = rootView.findViewById(id);
      if (friendName == null) {
        break missingId;
      }

      // Both casts throw ClassCastException if the row's root is not a RelativeLayout.
      return new GroupCreateParticipantsListItemBinding((RelativeLayout) rootView, friendImage,
          container, friendName);
    }
    // getResourceName names the id that failed. For example, a row lacking tv_friend_name gives a
    // message ending with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
