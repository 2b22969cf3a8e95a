/*
 * Binds the chat_info_group layout. inflate builds the tree and bind looks up six required
 * children plus the root, returning an immutable holder of typed references. Lookups run in a
 * fixed order and stop at the first missing ID, which is then named in the thrown exception.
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

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ChatInfoGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final AppCompatImageView selectedIcon;

  /**
   * Same object as root, cast from the root view rather than looked up by ID.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatTextView adminText;

  @NonNull
  public final AppCompatTextView membersText;

  @NonNull
  public final AppCompatTextView nameText;

  private ChatInfoGroupBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatImageView profileImage, @NonNull AppCompatImageView selectedIcon,
      @NonNull RelativeLayout container, @NonNull RelativeLayout contentLayout,
      @NonNull AppCompatTextView adminText, @NonNull AppCompatTextView membersText,
      @NonNull AppCompatTextView nameText) {
    this.root = root;
    this.profileImage = profileImage;
    this.selectedIcon = selectedIcon;
    this.container = container;
    this.contentLayout = contentLayout;
    this.adminText = adminText;
    this.membersText = membersText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatInfoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInfoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true; parent is used only for layout params
    // until the explicit addView below.
    View root = inflater.inflate(R.layout.chat_info_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInfoGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // Cast needs no lookup; a root that is not a RelativeLayout throws ClassCastException here,
      // after the two image views were already checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.rl_content;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_admin;
      AppCompatTextView adminText = rootView.findViewById(id);
      if (adminText == null) {
        break missingId;
      }

      id = R.id.tv_members;
      AppCompatTextView membersText = rootView.findViewById(id);
      if (membersText == null) {
        break missingId;
      }

      // tv_name is looked up from rootView like the others, so if the layout holds several views
      // with this ID, findViewById returns the first in its depth-first search.
      id = R.id.tv_name;
      AppCompatTextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // Both root and container receive the same rootView.
      return new ChatInfoGroupBinding((RelativeLayout) rootView, profileImage, selectedIcon,
          container, contentLayout, adminText, membersText, nameText);
    }
    // id still holds the last ID assigned, so if tv_admin is absent, the message ends with
    // id/tv_admin even though tv_members and tv_name were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
