/*
 * Binds the layout_media_page_video_item layout: a ConstraintLayout holding a thumbnail image, an
 * attachment progress view and a video player view. inflate creates the tree and passes it on,
 * while bind can also accept an existing tree. bind resolves all three children by ID before
 * calling the private constructor. If any one is missing, it throws a NullPointerException that
 * names the missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pelretra.R;
import com.pelretra.ui.home_scope.chat_scope.chat.view.AttachProgressView;

public final class MediaPageVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivVideoThumbnailMediaPage;

  @NonNull
  public final AttachProgressView pbAttachmentLoad;

  /**
   * The player view from the ExoPlayer UI library. This binding only keeps the reference, so
   * attaching and releasing a player is left to the caller.
   */
  @NonNull
  public final PlayerView vvMediaPage;

  private MediaPageVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivVideoThumbnailMediaPage,
      @NonNull AttachProgressView pbAttachmentLoad, @NonNull PlayerView vvMediaPage) {
    this.rootView = rootView;
    this.ivVideoThumbnailMediaPage = ivVideoThumbnailMediaPage;
    this.pbAttachmentLoad = pbAttachmentLoad;
    this.vvMediaPage = vvMediaPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPageVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPageVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root layout params, and the attach, if requested, happens through
    // addView. That call requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_media_page_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPageVideoItemBinding bind(@NonNull View rootView) {
    // Each step writes its ID here before the lookup. A break then leaves the failing ID for the
    // error message after the block.
    int id;
    missingId: {
      id = R.id.iv_video_thumbnail_media_page;
      AppCompatImageView ivVideoThumbnailMediaPage = rootView.findViewById(id);
      if (ivVideoThumbnailMediaPage == null) {
        break missingId;
      }

      id = R.id.pb_attachment_load;
      // AttachProgressView is looked up like any other view. A view with this ID of another class
      // would throw a ClassCastException at this assignment.
      AttachProgressView pbAttachmentLoad = rootView.findViewById(id);
      if (pbAttachmentLoad == null) {
        break missingId;
      }

      id = R.id.vv_media_page;
      PlayerView vvMediaPage = rootView.findViewById(id);
      if (vvMediaPage == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout, matching getRoot.
      return new MediaPageVideoItemBinding((ConstraintLayout) rootView, ivVideoThumbnailMediaPage,
          pbAttachmentLoad, vvMediaPage);
    }
    // For example, if vv_media_page alone is absent, the third check breaks with id equal to
    // R.id.vv_media_page. The thrown message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
