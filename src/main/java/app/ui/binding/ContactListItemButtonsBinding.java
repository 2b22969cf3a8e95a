/*
 * Exposes the four action buttons, their four captions and three guidelines of
 * layout_contact_list_item_buttons as typed fields on a ConstraintLayout root. Both inflate
 * overloads end in bind. bind resolves the eleven ids in alphabetical order and builds the holder
 * only if none is missing. The constructor is private, so no partly filled instance can exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class ContactListItemButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnFriendFind;

  @NonNull
  public final AppCompatButton btnInvite;

  @NonNull
  public final AppCompatButton btnScan;

  /**
   * Guidelines are invisible positioning anchors in a ConstraintLayout, but they are bound like
   * any other view, so a layout without them fails bind just as a missing button would.
   */
  @NonNull
  public final Guideline guidelineOne;

  @NonNull
  public final Guideline guidelineThree;

  @NonNull
  public final Guideline guidelineTwo;

  @NonNull
  public final AppCompatTextView tvFriendAdd;

  @NonNull
  public final AppCompatTextView tvFriendFind;

  @NonNull
  public final AppCompatTextView tvInvite;

  @NonNull
  public final AppCompatTextView tvScan;

  private ContactListItemButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAdd, @NonNull AppCompatButton btnFriendFind,
      @NonNull AppCompatButton btnInvite, @NonNull AppCompatButton btnScan,
      @NonNull Guideline guidelineOne, @NonNull Guideline guidelineThree,
      @NonNull Guideline guidelineTwo, @NonNull AppCompatTextView tvFriendAdd,
      @NonNull AppCompatTextView tvFriendFind, @NonNull AppCompatTextView tvInvite,
      @NonNull AppCompatTextView tvScan) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnFriendFind = btnFriendFind;
    this.btnInvite = btnInvite;
    this.btnScan = btnScan;
    this.guidelineOne = guidelineOne;
    this.guidelineThree = guidelineThree;
    this.guidelineTwo = guidelineTwo;
    this.tvFriendAdd = tvFriendAdd;
    this.tvFriendFind = tvFriendFind;
    this.tvInvite = tvInvite;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListItemButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListItemButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; the view is added by the addView call below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_contact_list_item_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListItemButtonsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Labelled block: every failed lookup breaks out to the throw below and skips the constructor,
    // so the return inside is reached only after all eleven checks pass.
    missingId: {
      id = R.id.btn_add;
      AppCompatButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_friend_find;
      AppCompatButton btnFriendFind = rootView.findViewById(id);
      if (btnFriendFind == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      AppCompatButton btnInvite = rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      AppCompatButton btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      // Lookups run in id order, not on-screen order: guideline_three is checked before
      // guideline_two, so if both are absent the error names guideline_three.
      id = R.id.guideline_one;
      Guideline guidelineOne = rootView.findViewById(id);
      if (guidelineOne == null) {
        break missingId;
      }

      id = R.id.guideline_three;
      Guideline guidelineThree = rootView.findViewById(id);
      if (guidelineThree == null) {
        break missingId;
      }

      id = R.id.guideline_two;
      Guideline guidelineTwo = rootView.findViewById(id);
      if (guidelineTwo == null) {
        break missingId;
      }

      id = R.id.tv_friend_add;
      AppCompatTextView tvFriendAdd = rootView.findViewById(id);
      if (tvFriendAdd == null) {
        break missingId;
      }

      id = R.id.tv_friend_find;
      AppCompatTextView tvFriendFind = rootView.findViewById(id);
      if (tvFriendFind == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      AppCompatTextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      AppCompatTextView tvScan = rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout whose root is another type passes every
      // lookup and then throws ClassCastException here.
      return new ContactListItemButtonsBinding((ConstraintLayout) rootView, btnAdd, btnFriendFind,
          btnInvite, btnScan, guidelineOne, guidelineThree, guidelineTwo, tvFriendAdd,
          tvFriendFind, tvInvite, tvScan);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // message; it would itself throw NotFoundException if the id were unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
