/*
 * Binds a contact-list row whose only tracked child is a RecyclerView of online friends, held
 * under a FrameLayout root. inflate builds the tree and passes it to bind. bind either returns a
 * binding with a non-null list or throws with the missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class ContactListItemOnlineListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RecyclerView onlineFriends;

  private ContactListItemOnlineListBinding(@NonNull FrameLayout root,
      @NonNull RecyclerView onlineFriends) {
    this.root = root;
    this.onlineFriends = onlineFriends;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ContactListItemOnlineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListItemOnlineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view stays the row itself rather than the parent. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_contact_list_item_online_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListItemOnlineListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.rv_online_friends;
      RecyclerView onlineFriends = rootView.findViewById(id);
      if (onlineFriends == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout at the top of the layout; otherwise it throws
      // ClassCastException.
      return new ContactListItemOnlineListBinding((FrameLayout) rootView, onlineFriends);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
