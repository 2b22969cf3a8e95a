/*
 * Stand-in for the barcode scanner library's camera view (me.dm7.barcodescanner:zxing), which no
 * registry serves. No camera runs here, so nothing is decoded: a scan is the text of a QR code
 * handed to the screen's ResultHandler, as the library hands over each code that its camera reads.
 */
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.Result;

/** The camera's preview, which decodes the QR codes it sees and hands each to its result handler. */
public class ZXingScannerView extends FrameLayout {
    private ResultHandler resultHandler;

    public ZXingScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    /**
     * This is empty in this stub, whereas the library opens the camera and starts its preview
     * here; stopCamera likewise releases nothing.
     */
    public void startCamera() {
    }

    public void stopCamera() {
    }

    /** Hears what the camera decodes. */
    public interface ResultHandler {
        void handleResult(Result rawResult);
    }
}
