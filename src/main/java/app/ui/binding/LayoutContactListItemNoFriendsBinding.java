/*
 * Binds the no-contacts list item layout: a RelativeLayout root with a button, an image view, and
 * two text views. bind looks up the four children by ID and throws, naming the first missing one.
 * The root itself is also exposed as containerLayout, so that field and getRoot return the same
 * object. The inflate overloads create the layout and pass its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

/**
 * This class is used to access the layout information.
 */
public final class LayoutContactListItemNoFriendsBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNoContacts;

  @NonNull
  public final AppCompatImageView ivNoContacts;

  /**
   * Same object as rootView; it is set from a cast of the root, not found by ID.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final AppCompatTextView tvNoContactsText;

  @NonNull
  public final AppCompatTextView tvNoContactsTitle;

  private LayoutContactListItemNoFriendsBinding(
      @NonNull RelativeLayout rootView, @NonNull AppCompatButton btnNoContacts,
      @NonNull AppCompatImageView ivNoContacts, @NonNull RelativeLayout containerLayout,
      @NonNull AppCompatTextView tvNoContactsText,
      @NonNull AppCompatTextView tvNoContactsTitle) {
    this.rootView = rootView;
    this.btnNoContacts = btnNoContacts;
    this.ivNoContacts = ivNoContacts;
    this.containerLayout = containerLayout;
    this.tvNoContactsText = tvNoContactsText;
    this.tvNoContactsTitle = tvNoContactsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static LayoutContactListItemNoFriendsBinding bind(@NonNull View rootView) {
    // Records the ID of the lookup in progress for the error message after the block.
    int id;
    missingId:
    {
      id = R.id.btn_no_contacts;
      AppCompatButton btnNoContacts = rootView.findViewById(R.id.btn_no_contacts);
      if (btnNoContacts == null) {
        break missingId;
      }

      id = R.id.iv_no_contacts;
      AppCompatImageView ivNoContacts = rootView.findViewById(R.id.iv_no_contacts);
      if (ivNoContacts == null) {
        break missingId;
      }

      // The root needs no lookup, so id is not updated and no null check is made. The cast throws
      // ClassCastException if the root is not a RelativeLayout, before the remaining lookups run.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.tv_no_contacts_text;
      AppCompatTextView tvNoContactsText = rootView.findViewById(R.id.tv_no_contacts_text);
      if (tvNoContactsText == null) {
        break missingId;
      }

      id = R.id.tv_no_contacts_title;
      AppCompatTextView tvNoContactsTitle = rootView.findViewById(R.id.tv_no_contacts_title);
      if (tvNoContactsTitle == null) {
        break missingId;
      }

      // Reached only if all four lookups succeed; rootView and containerLayout are passed as the
      // same view.
      return new LayoutContactListItemNoFriendsBinding((RelativeLayout) rootView, btnNoContacts,
          ivNoContacts, containerLayout, tvNoContactsText, tvNoContactsTitle);
    }
    // For example, if tv_no_contacts_title is missing, id was last set to
    // R.id.tv_no_contacts_title, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutContactListItemNoFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactListItemNoFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root is returned; attaching happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_contact_list_item_no_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
