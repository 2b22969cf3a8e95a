/*
 * Gives typed access to the views of a call-member list item: a call icon, an online-status image,
 * a profile image, a call-status text and a name text. inflate builds the tree from
 * layout_call_members_item and hands it to bind. A caller can also pass an existing tree straight
 * to bind. bind finds each child once, in a fixed order, and throws at the first one that is
 * absent. Each instance refers only to the single tree it was bound from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class CallMembersItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * This is the root itself, not a child, because bind assigns the cast root view here. It is the
   * same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final AppCompatImageView onlineStatusImage;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final AppCompatTextView callStatusText;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Private, so every instance comes from bind, which has already shown that each argument is
   * non-null.
   */
  private CallMembersItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView callIcon,
      @NonNull AppCompatImageView onlineStatusImage,
      @NonNull AppCompatImageView profileImage, @NonNull AppCompatTextView callStatusText,
      @NonNull AppCompatTextView nameText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.callIcon = callIcon;
    this.onlineStatusImage = onlineStatusImage;
    this.profileImage = profileImage;
    this.callStatusText = callStatusText;
    this.nameText = nameText;
  }

  @NonNull
  public static CallMembersItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming the view that was not
    // found. For example, if iv_call_icon resolves but iv_online_status does not, id still holds
    // iv_online_status when control reaches the throw below.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_call_icon;
      ImageView callIcon = rootView.findViewById(id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.iv_online_status;
      AppCompatImageView onlineStatusImage = rootView.findViewById(id);
      if (onlineStatusImage == null) {
        break missingId;
      }

      id = R.id.iv_profile_img;
      AppCompatImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tv_call_status;
      AppCompatTextView callStatusText = rootView.findViewById(id);
      if (callStatusText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      return new CallMembersItemBinding((ConstraintLayout) rootView, contentLayout, callIcon,
          onlineStatusImage, profileImage, callStatusText, nameText);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so the message
    // points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CallMembersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout without attaching it, then adds it to {@code root} if
   * {@code attachToRoot} is true.
   */
  @NonNull
  public static CallMembersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with false lets the inflater build layout params from root while still
    // returning the item view itself.
    View rootView = inflater.inflate(R.layout.layout_call_members_item, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
