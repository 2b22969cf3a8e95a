/*
 * Binds layout_contact_list_item_header, a RelativeLayout holding a header text view and a
 * ViewStub, as one object. The inflate overloads build the hierarchy and call bind. bind finds
 * both children by ID and throws with the name of the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class ContactListItemHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final AppCompatTextView headerText;

    /**
     * Holds the ViewStub itself. Because an inflated ViewStub replaces itself in its parent, this
     * reference keeps pointing at the stub and never at the layout it produces.
     */
    @NonNull
    public final ViewStub noFriendStub;

    private ContactListItemHeaderBinding(@NonNull RelativeLayout root,
                                         @NonNull AppCompatTextView headerText, @NonNull ViewStub noFriendStub) {
      this.root = root;
      this.headerText = headerText;
      this.noFriendStub = noFriendStub;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
      return root;
    }

    @NonNull
    public static ContactListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates unattached so the returned view is the header root; when attachToParent is true,
      // parent must be non-null for addView.
      View root = inflater.inflate(R.layout.layout_contact_list_item_header, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ContactListItemHeaderBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.tv_header;
        AppCompatTextView headerText = rootView.findViewById(R.id.tv_header);
        if (headerText == null) {
          break missingId;
        }

        id = R.id.vs_no_friend;
        // The stub can be found only while it is still in the hierarchy, since inflating a
        // ViewStub removes it from its parent.
        ViewStub noFriendStub = rootView.findViewById(R.id.vs_no_friend);
        if (noFriendStub == null) {
          break missingId;
        }

        // The root must be a RelativeLayout, or this cast throws ClassCastException.
        return new ContactListItemHeaderBinding((RelativeLayout) rootView, headerText, noFriendStub);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
