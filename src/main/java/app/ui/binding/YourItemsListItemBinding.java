/*
 * Gives typed access to the thumbnail, progress view, title and description of one
 * layout_your_items_list_item row under a RelativeLayout root. inflate ends in bind. bind checks
 * the four ids in order and either returns a fully populated holder or throws, naming the first
 * missing id.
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
import com.pelretra.ui.home_scope.chat_scope.chat.view.AttachProgressView;

public final class YourItemsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivYourItemThumb;

  /**
   * bind only checks that a view with id pb_attachment_load exists and is assignable to
   * AttachProgressView; a view of another class under that id throws ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final AttachProgressView pbAttachmentLoad;

  @NonNull
  public final AppCompatTextView tvYourItemDescription;

  @NonNull
  public final AppCompatTextView tvYourItemTitle;

  private YourItemsListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivYourItemThumb, @NonNull AttachProgressView pbAttachmentLoad,
      @NonNull AppCompatTextView tvYourItemDescription,
      @NonNull AppCompatTextView tvYourItemTitle) {
    this.rootView = rootView;
    this.ivYourItemThumb = ivYourItemThumb;
    this.pbAttachmentLoad = pbAttachmentLoad;
    this.tvYourItemDescription = tvYourItemDescription;
    this.tvYourItemTitle = tvYourItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YourItemsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YourItemsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params to the inflated view; it is attached by addView
    // below, so passing attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_your_items_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YourItemsListItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_your_item_thumb;
      AppCompatImageView ivYourItemThumb = rootView.findViewById(id);
      if (ivYourItemThumb == null) {
        break missingId;
      }

      id = R.id.pb_attachment_load;
      AttachProgressView pbAttachmentLoad = rootView.findViewById(id);
      if (pbAttachmentLoad == null) {
        break missingId;
      }

      // The description is looked up before the title because the ids are checked alphabetically;
      // if both are missing, the error names tv_your_item_description.
      id = R.id.tv_your_item_description;
      AppCompatTextView tvYourItemDescription = rootView.findViewById(id);
      if (tvYourItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_your_item_title;
      AppCompatTextView tvYourItemTitle = rootView.findViewById(id);
      if (tvYourItemTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here
      // after all four lookups succeed.
      return new YourItemsListItemBinding((RelativeLayout) rootView, ivYourItemThumb,
          pbAttachmentLoad, tvYourItemDescription, tvYourItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
