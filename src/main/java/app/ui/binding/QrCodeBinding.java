package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

/**
 * The type Qr code binding.
 */
public final class QrCodeBinding implements ViewBinding {
  /**
   * Holds the inflated layout's root; getRoot returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Share button.
   */
  @NonNull
  public final Button shareButton;

  /**
   * The Card view.
   */
  @NonNull
  public final CardView cardView;

  /**
   * The Profile image.
   */
  @NonNull
  public final AppCompatImageView profileImage;

  /**
   * The Qr code image.
   */
  @NonNull
  public final ImageView qrCodeImage;

  /**
   * The Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The User name.
   */
  @NonNull
  public final TextView userName;

  private QrCodeBinding(@NonNull RelativeLayout rootView, @NonNull Button shareButton,
      @NonNull CardView cardView, @NonNull AppCompatImageView profileImage,
      @NonNull ImageView qrCodeImage, @NonNull Toolbar toolbar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.shareButton = shareButton;
    this.cardView = cardView;
    this.profileImage = profileImage;
    this.qrCodeImage = qrCodeImage;
    this.toolbar = toolbar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate qr code binding.
   *
   * @param inflater the inflater
   * @return the qr code binding
   */
  @NonNull
  public static QrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate qr code binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent  the attach to parent flag
   * @return the qr code binding
   */
  @NonNull
  public static QrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is not attached during inflation; attaching happens only through the addView call
    // when requested.
    View root = inflater.inflate(R.layout.fragment_qr_code, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind qr code binding.
   *
   * @param rootView the root view
   * @return the qr code binding
   */
  @NonNull
  public static QrCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so only one missing id is
    // reported per call.
    missingId: {
      id = R.id.btn_share_qr;
      Button shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_profile_img;
      AppCompatImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView qrCodeImage = rootView.findViewById(id);
      if (qrCodeImage == null) {
        break missingId;
      }

      // The generic toolbar id can also match a view from an included layout, and findViewById
      // returns the first match in the tree.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless the layout root is a RelativeLayout.
      return new QrCodeBinding((RelativeLayout) rootView, shareButton, cardView, profileImage,
          qrCodeImage, toolbar, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
