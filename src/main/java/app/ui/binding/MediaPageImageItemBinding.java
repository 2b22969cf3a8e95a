/*
 * Binds one media-page item: a zoomable photo view and an attachment progress view inside a
 * ConstraintLayout root. Use inflate to build the layout, or bind to wrap an existing tree. bind
 * checks iv_media_page and then pb_attachment_load, and throws for whichever is missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.pelretra.R;
import com.pelretra.ui.home_scope.chat_scope.chat.view.AttachProgressView;

public final class MediaPageImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView ivMediaPage;

  /**
   * A custom progress view. It is bound like the others and has no special handling here.
   */
  @NonNull
  public final AttachProgressView pbAttachmentLoad;

  private MediaPageImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView ivMediaPage, @NonNull AttachProgressView pbAttachmentLoad) {
    this.rootView = rootView;
    this.ivMediaPage = ivMediaPage;
    this.pbAttachmentLoad = pbAttachmentLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPageImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed for layout-parameter resolution only. The root is added by hand so bind
   * receives the item root, and attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static MediaPageImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_media_page_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPageImageItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_media_page;
      PhotoView ivMediaPage = rootView.findViewById(id);
      if (ivMediaPage == null) {
        break missingId;
      }

      // Looked up only after the photo view is found. With both missing, the error reports
      // iv_media_page.
      id = R.id.pb_attachment_load;
      AttachProgressView pbAttachmentLoad = rootView.findViewById(id);
      if (pbAttachmentLoad == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new MediaPageImageItemBinding((ConstraintLayout) rootView, ivMediaPage,
          pbAttachmentLoad);
    }
    // id holds the ID whose lookup returned null, converted to its package:type/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
