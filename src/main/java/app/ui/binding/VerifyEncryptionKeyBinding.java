/*
 * Binds the encryption-key verification screen: a scan button, a rounded image for the QR code, a
 * toolbar and a text view for the numeric key, under a RelativeLayout root. Either inflate creates
 * the layout and hands it to bind, or bind wraps a tree you already have. bind looks up the four
 * children in a fixed order and throws naming the first missing ID, so a returned instance has
 * every field non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelretra.R;

public final class VerifyEncryptionKeyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final RoundedImageView ivQrEncryptionKey;

  /**
   * The appcompat Toolbar type. Its lookup uses the generic ID toolbar, so a mismatch is reported
   * under that name.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNumericalEncryptionKey;

  private VerifyEncryptionKeyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnScan,
      @NonNull RoundedImageView ivQrEncryptionKey, @NonNull Toolbar toolbar,
      @NonNull TextView tvNumericalEncryptionKey) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.ivQrEncryptionKey = ivQrEncryptionKey;
    this.toolbar = toolbar;
    this.tvNumericalEncryptionKey = tvNumericalEncryptionKey;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyEncryptionKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater sees parent only for layout parameters. With attachToRoot false, the returned
   * view is this screen's root, which is what bind must receive. attachToParent true needs a
   * non-null parent for addView.
   */
  @NonNull
  public static VerifyEncryptionKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_verify_encryption_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyEncryptionKeyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btn_scan;
      Button btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      // Reached only when btn_scan exists. If both this and btn_scan are missing, the error names
      // btn_scan.
      id = R.id.iv_qr_encryption_key;
      RoundedImageView ivQrEncryptionKey = rootView.findViewById(id);
      if (ivQrEncryptionKey == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The last lookup. When it fails, the message names tv_numerical_encryption_key, and the
      // three views found before it are discarded.
      id = R.id.tv_numerical_encryption_key;
      TextView tvNumericalEncryptionKey = rootView.findViewById(id);
      if (tvNumericalEncryptionKey == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, after every
      // child has been found.
      return new VerifyEncryptionKeyBinding((RelativeLayout) rootView, btnScan, ivQrEncryptionKey,
          toolbar, tvNumericalEncryptionKey);
    }
    // id holds the ID that returned null. getResourceName turns it into a package:type/name string
    // that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
