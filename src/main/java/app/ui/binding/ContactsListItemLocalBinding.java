/*
 * Binds the views of the layout_contacts_list_item_local layout, whose root is a ConstraintLayout,
 * to typed fields. inflate creates the root and passes it to bind. bind resolves each required id
 * under the root in order and throws with the name of the first missing one. rootLayout is not
 * looked up but taken from the root itself. A returned instance therefore holds eight looked-up
 * views plus the root under two names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class ContactsListItemLocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * * Views.
   */
  @NonNull
  public final Barrier barrierButtons;

  @NonNull
  public final AppCompatButton btnChat;

  /**
   * The same object as rootView and getRoot(), exposed publicly under a second name.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivProfileImg;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final AppCompatTextView tvInvite;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhoneEmail;

  private ContactsListItemLocalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierButtons, @NonNull AppCompatButton btnChat,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView ivProfileImg,
      @NonNull LinearLayout llInvite, @NonNull TextView tvFirstLetter,
      @NonNull AppCompatTextView tvInvite, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPhoneEmail) {
    this.rootView = rootView;
    this.barrierButtons = barrierButtons;
    this.btnChat = btnChat;
    this.rootLayout = rootLayout;
    this.ivProfileImg = ivProfileImg;
    this.llInvite = llInvite;
    this.tvFirstLetter = tvFirstLetter;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
    this.tvPhoneEmail = tvPhoneEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsListItemLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsListItemLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false, so the returned view is the layout root, not
    // the parent. The parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_contacts_list_item_local, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsListItemLocalBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id being searched. A break therefore exits with id
    // naming the first view that findViewById could not locate, and no later lookups run.
    missingId: {
      id = R.id.barrier_buttons;
      Barrier barrierButtons = rootView.findViewById(id);
      if (barrierButtons == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      AppCompatButton btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      // No lookup or null check happens here, because the root itself is used. This entry can
      // therefore never be the missing id. The cast runs before the later lookups, so a root of
      // another type throws ClassCastException even if those views are also absent.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.iv_profile_img;
      AppCompatImageView ivProfileImg = rootView.findViewById(id);
      if (ivProfileImg == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = rootView.findViewById(id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.tv_first_letter;
      TextView tvFirstLetter = rootView.findViewById(id);
      if (tvFirstLetter == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      AppCompatTextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone_email;
      AppCompatTextView tvPhoneEmail = rootView.findViewById(id);
      if (tvPhoneEmail == null) {
        break missingId;
      }

      return new ContactsListItemLocalBinding((ConstraintLayout) rootView, barrierButtons, btnChat,
          rootLayout, ivProfileImg, llInvite, tvFirstLetter, tvInvite, tvName, tvPhoneEmail);
    }
    // Resolves the failing id to its full resource name and reports it as a NullPointerException,
    // never returning a partly built binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
