/*
 * Binds the layout_your_items_grid_item layout: a thumbnail, a video-duration row with its text,
 * and an attachment progress view. inflate creates the tree and delegates to bind. bind looks up
 * four children by ID and reuses the root itself as the main view. Because main needs no lookup,
 * it can never be the cause of the missing-view NullPointerException thrown when any of the other
 * four is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;
import com.pelretra.ui.home_scope.chat_scope.chat.view.AttachProgressView;

public final class YourItemsGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivYourItemThumb;

  @NonNull
  public final LinearLayout llVideoDuration;

  /**
   * Always the same object as rootView, so main and getRoot() can be used interchangeably.
   * Changing one of them changes the other.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final AttachProgressView pbAttachmentLoad;

  @NonNull
  public final AppCompatTextView tvVideoDuration;

  /**
   * Receives the root twice, once as rootView and once as main. The constructor does not check
   * that the two match, so bind is the only place that guarantees it.
   */
  private YourItemsGridItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivYourItemThumb, @NonNull LinearLayout llVideoDuration,
      @NonNull RelativeLayout main, @NonNull AttachProgressView pbAttachmentLoad,
      @NonNull AppCompatTextView tvVideoDuration) {
    this.rootView = rootView;
    this.ivYourItemThumb = ivYourItemThumb;
    this.llVideoDuration = llVideoDuration;
    this.main = main;
    this.pbAttachmentLoad = pbAttachmentLoad;
    this.tvVideoDuration = tvVideoDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YourItemsGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YourItemsGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params but never attaches there, leaving addView to do
    // it. A null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_your_items_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YourItemsGridItemBinding bind(@NonNull View rootView) {
    int id;
    // id is left untouched for main because no lookup happens there. A failure reported after that
    // step can only come from pb_attachment_load or tv_video_duration.
    missingId: {
      id = R.id.iv_your_item_thumb;
      AppCompatImageView ivYourItemThumb = rootView.findViewById(id);
      if (ivYourItemThumb == null) {
        break missingId;
      }

      id = R.id.ll_video_duration;
      LinearLayout llVideoDuration = rootView.findViewById(id);
      if (llVideoDuration == null) {
        break missingId;
      }

      // The root view itself is also exposed as the "main" view.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.pb_attachment_load;
      AttachProgressView pbAttachmentLoad = rootView.findViewById(id);
      if (pbAttachmentLoad == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      AppCompatTextView tvVideoDuration = rootView.findViewById(id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout a second time here. If the root had another type, the
      // earlier cast for main would already have thrown a ClassCastException.
      return new YourItemsGridItemBinding((RelativeLayout) rootView, ivYourItemThumb,
          llVideoDuration, main, pbAttachmentLoad, tvVideoDuration);
    }
    // For example, a layout with every child except tv_video_duration breaks at the last check.
    // The message then names package:id/tv_video_duration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
