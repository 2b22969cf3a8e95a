/*
 * Gives typed access to one row of the add-participants list. Its RelativeLayout root holds three
 * image views, an inner RelativeLayout, a check box and three text views. inflate creates the row
 * from its layout and hands it to bind, and bind can also be called directly on a row view that is
 * already inflated. bind checks the eight children in a fixed order and fails on the first one
 * that is absent, so a returned binding never has a null field. Field names differ from the layout
 * IDs, and bind is where each pair is matched.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class LayoutAddParticipantsListItemBinding implements ViewBinding {
  /**
   * This is rootView itself and is distinct from content, which is a child found under its own ID.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatImageView onlineStatus;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final AppCompatImageView selectedIcon;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final AppCompatCheckBox memberCheckBox;

  @NonNull
  public final AppCompatTextView adminLabel;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView statusText;

  private LayoutAddParticipantsListItemBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatImageView onlineStatus, @NonNull AppCompatImageView profileImage,
      @NonNull AppCompatImageView selectedIcon, @NonNull RelativeLayout content,
      @NonNull AppCompatCheckBox memberCheckBox, @NonNull AppCompatTextView adminLabel,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView statusText) {
    this.root = root;
    this.onlineStatus = onlineStatus;
    this.profileImage = profileImage;
    this.selectedIcon = selectedIcon;
    this.content = content;
    this.memberCheckBox = memberCheckBox;
    this.adminLabel = adminLabel;
    this.nameText = nameText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutAddParticipantsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so attaching is impossible on this path and the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddParticipantsListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation rather than by the inflater, so root stays the
    // inflated row instead of becoming parent. Calling with attachToParent true and a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_add_participants_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddParticipantsListItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that came back
    // null. For example, if iv_profile_img is absent, the throw reports that ID no matter what
    // else is missing after it.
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

      id = R.id.rl_content;
      RelativeLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The field is named memberCheckBox but the layout ID is select_member_checkbox; renaming
      // the ID in the layout means updating this line.
      id = R.id.select_member_checkbox;
      AppCompatCheckBox memberCheckBox = rootView.findViewById(id);
      if (memberCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_admin;
      AppCompatTextView adminLabel = rootView.findViewById(id);
      if (adminLabel == null) {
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

      // Reached only when all eight lookups succeed, and the cast requires the inflated root to be
      // a RelativeLayout.
      return new LayoutAddParticipantsListItemBinding((RelativeLayout) rootView, onlineStatus,
          profileImage, selectedIcon, content, memberCheckBox, adminLabel, nameText, statusText);
    }
    // The NullPointerException here signals a layout that lacks a required ID, not a null
    // argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
