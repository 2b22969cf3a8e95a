/*
 * Binds one gallery list item: a thumbnail image, plus a RelativeLayout and a text view for video
 * duration, all under a RelativeLayout root. inflate creates the item and passes it to bind. bind
 * looks up the three children in turn and throws naming the first missing ID; otherwise it builds
 * an instance whose fields are never null.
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

public final class LayoutGalleryListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Field names differ from the layout IDs (iv_your_item_thumb, ll_video_duration,
   * tv_video_duration), and bind is where each pair is matched.
   */
  @NonNull
  public final AppCompatImageView thumbImage;

  @NonNull
  public final RelativeLayout videoDurationLayout;

  @NonNull
  public final AppCompatTextView videoDuration;

  private LayoutGalleryListItemBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatImageView thumbImage, @NonNull RelativeLayout videoDurationLayout,
      @NonNull AppCompatTextView videoDuration) {
    this.root = root;
    this.thumbImage = thumbImage;
    this.videoDurationLayout = videoDurationLayout;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutGalleryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGalleryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null. The inflater itself never attaches, so
    // the binding's root is always the item and never parent.
    View root = inflater.inflate(R.layout.layout_gallery_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGalleryListItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // For example, a layout that has the thumbnail but no ll_video_duration breaks at the second
    // lookup with id set to ll_video_duration, and tv_video_duration is never looked up.
    missingId: {
      id = R.id.iv_your_item_thumb;
      AppCompatImageView thumbImage = rootView.findViewById(id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.ll_video_duration;
      RelativeLayout videoDurationLayout = rootView.findViewById(id);
      if (videoDurationLayout == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      AppCompatTextView videoDuration = rootView.findViewById(id);
      if (videoDuration == null) {
        break missingId;
      }

      // The cast requires the item's root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new LayoutGalleryListItemBinding((RelativeLayout) rootView, thumbImage,
          videoDurationLayout, videoDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
