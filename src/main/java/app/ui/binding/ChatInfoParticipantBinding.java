/*
 * Binds the views of the chat_info_participant layout to typed public fields so callers can reach
 * them without repeated lookups. Either inflate overload inflates that layout and passes its root
 * to bind. bind can also be called directly on a view that is already inflated. It looks up each
 * required child by id and builds the holder, whose fields are final. The root serves as both
 * rootView and container, so those two fields point at the same RelativeLayout. The first required
 * child that is absent stops binding with a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class ChatInfoParticipantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView onlineStatus;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final AppCompatImageView selectedIcon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final AppCompatTextView adminText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of the fields
   * is null.
   */
  private ChatInfoParticipantBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView onlineStatus, @NonNull AppCompatImageView profileImage,
      @NonNull AppCompatImageView selectedIcon, @NonNull RelativeLayout container,
      @NonNull RelativeLayout content, @NonNull AppCompatTextView adminText,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView statusText) {
    this.rootView = rootView;
    this.onlineStatus = onlineStatus;
    this.profileImage = profileImage;
    this.selectedIcon = selectedIcon;
    this.container = container;
    this.content = content;
    this.adminText = adminText;
    this.nameText = nameText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInfoParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to anything and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInfoParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply layout params without
    // attaching; attaching happens in the next step, and only on request.
    View root = inflater.inflate(R.layout.chat_info_participant, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInfoParticipantBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id naming exactly the view that
    // was absent. The check order decides which id is reported when several views are missing, for
    // example iv_online_status before tv_status.
    missingId: {
      id = R.id.iv_online_status;
      AppCompatImageView onlineStatus = rootView.findViewById(id);
      if (onlineStatus == null) {
        break missingId;
      }

      id = R.id.iv_profile_img;
      AppCompatImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      AppCompatImageView selectedIcon = rootView.findViewById(id);
      if (selectedIcon == null) {
        break missingId;
      }

      // This is no lookup: the root itself is the container. The cast throws ClassCastException if
      // bind is handed a root that is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.rl_content;
      RelativeLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_admin;
      AppCompatTextView adminText = rootView.findViewById(id);
      if (adminText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      return new ChatInfoParticipantBinding((RelativeLayout) rootView, onlineStatus,
          profileImage, selectedIcon, container, content, adminText, nameText, statusText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
