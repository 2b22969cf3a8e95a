/*
 * Wraps the layout_qr_scanner layout, a RelativeLayout with a stop button and a ZXingScannerView
 * from the barcode scanner library. inflate builds the tree, and bind resolves btn_stop_scan and
 * then zx_scanner, returning the holder or throwing with the name of the id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class QrScannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStopScan;

  /**
   * The layout must declare the scanner widget as exactly this class or a subclass, or the
   * implicit cast on the findViewById result fails.
   */
  @NonNull
  public final ZXingScannerView zxScanner;

  private QrScannerBinding(@NonNull RelativeLayout rootView, @NonNull Button btnStopScan,
      @NonNull ZXingScannerView zxScanner) {
    this.rootView = rootView;
    this.btnStopScan = btnStopScan;
    this.zxScanner = zxScanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params; addView below attaches when asked, so bind still
    // receives the layout root.
    View root = inflater.inflate(R.layout.layout_qr_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrScannerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_stop_scan;
      Button btnStopScan = rootView.findViewById(id);
      if (btnStopScan == null) {
        break missingId;
      }

      id = R.id.zx_scanner;
      ZXingScannerView zxScanner = rootView.findViewById(id);
      if (zxScanner == null) {
        break missingId;
      }

      // Both lookups succeeded; the RelativeLayout cast ties this code to the layout's root
      // element type.
      return new QrScannerBinding((RelativeLayout) rootView, btnStopScan, zxScanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
