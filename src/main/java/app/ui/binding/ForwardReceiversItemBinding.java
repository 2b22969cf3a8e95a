/*
 * Wraps the layout_forward_receivers_item row: bind finds four children by id under a FrameLayout
 * root and stores the root itself a second time as content. inflate builds the view and delegates
 * to bind, which returns a complete binding or throws naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class ForwardReceiversItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  private ForwardReceiversItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull FrameLayout content,
      @NonNull ImageView infoIcon, @NonNull ImageView profileImage, @NonNull TextView name,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.content = content;
    this.infoIcon = infoIcon;
    this.profileImage = profileImage;
    this.name = name;
    this.status = status;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardReceiversItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardReceiversItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching, when requested, is done by
    // addView on the next lines.
    View root = inflater.inflate(R.layout.layout_forward_receivers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardReceiversItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_root;
      // cl_root is a child ConstraintLayout found by id, not the FrameLayout root, so rootLayout
      // and getRoot() are different views.
      ConstraintLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      // content involves no lookup and cannot fail, so it sits between lookups without a null
      // check; it is the same object getRoot() returns.
      FrameLayout content = (FrameLayout) rootView;

      // id is reassigned before each search so that a break reports exactly the id whose lookup
      // came back null, such as iv_info if that icon is absent.
      id = R.id.iv_info;
      ImageView infoIcon = rootView.findViewById(id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.iv_profile_img;
      ImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // rootView appears twice: once as the private root and once cast again as content.
      return new ForwardReceiversItemBinding((FrameLayout) rootView, rootLayout, content, infoIcon,
          profileImage, name, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
