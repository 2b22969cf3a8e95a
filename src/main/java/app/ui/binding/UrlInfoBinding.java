/*
 * Binds a link preview: a title, a description, a preview image, a close icon and a delimiter view
 * inside a ConstraintLayout root. inflate creates the tree from layout_url_info. bind looks up the
 * five children in order and either returns the binding or throws naming the first ID not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class UrlInfoBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Points at the root itself, so this field and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView linkImage;

  @NonNull
  public final TextView linkDescription;

  @NonNull
  public final TextView linkTitle;

  /**
   * Resolved from v_delimiter as a plain View, so any view type under that ID satisfies the check.
   */
  @NonNull
  public final View delimiterView;

  private UrlInfoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView closeIcon,
      @NonNull ImageView linkImage, @NonNull TextView linkDescription,
      @NonNull TextView linkTitle, @NonNull View delimiterView) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.closeIcon = closeIcon;
    this.linkImage = linkImage;
    this.linkDescription = linkDescription;
    this.linkTitle = linkTitle;
    this.delimiterView = delimiterView;
  }

  @NonNull
  public static UrlInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any child lookup, so a wrong root type fails with
      // ClassCastException before any missing-view check runs.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Each step records its ID before the lookup. If iv_link_image were absent after
      // iv_close_link_info was found, the break would leave id on iv_link_image for the message
      // below.
      id = R.id.iv_close_link_info;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_link_image;
      ImageView linkImage = rootView.findViewById(id);
      if (linkImage == null) {
        break missingId;
      }

      id = R.id.tv_link_description;
      TextView linkDescription = rootView.findViewById(id);
      if (linkDescription == null) {
        break missingId;
      }

      id = R.id.tv_link_title;
      TextView linkTitle = rootView.findViewById(id);
      if (linkTitle == null) {
        break missingId;
      }

      id = R.id.v_delimiter;
      View delimiterView = rootView.findViewById(id);
      if (delimiterView == null) {
        break missingId;
      }

      return new UrlInfoBinding((ConstraintLayout) rootView, contentLayout, closeIcon, linkImage,
          linkDescription, linkTitle, delimiterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UrlInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout without attaching it, then adds it to {@code root} if
   * {@code attachToRoot} is true.
   */
  @NonNull
  public static UrlInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies only layout params here. Whether the preview is attached depends on
    // attachToRoot, and a true value needs a non-null root.
    View rootView = inflater.inflate(R.layout.layout_url_info, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
