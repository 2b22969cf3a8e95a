/*
 * Stand-in for the Android-Image-Cropper library's view (com.theartofdev.edmodo.cropper), which no
 * registry serves: it shows a picture with a crop window and gives the part inside the window. The
 * window is neither drawn nor dragged here; it is set with setCropRect, as the library allows.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.IOException;
import java.io.InputStream;

/** A picture with its crop window, in the picture's own pixels. */
public class CropImageView extends AppCompatImageView {
    /** The library's first window: the picture less a tenth of it on each side. */
    private static final float INITIAL_PADDING = 0.1f;

    private Bitmap bitmap;
    private Rect cropRect;
    private int aspectRatioX;
    private int aspectRatioY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the picture of [uri] off the main thread, then shows it with its first window. */
    public void setImageUriAsync(Uri uri) {
        new Thread(() -> {
            Bitmap loaded = null;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                // This stub decodes the whole picture at full size and ignores its EXIF
                // orientation, whereas the library samples large pictures down and turns them
                // upright before showing them.
                loaded = BitmapFactory.decodeStream(in);
            } catch (IOException | RuntimeException e) {
                Log.e("CropImageView", "setImageUriAsync", e);
            }
            Bitmap picture = loaded;
            post(() -> setImageBitmap(picture));
        }).start();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        cropRect = bm == null ? null : initialCropRect();
    }

    /** Keeps the window at [aspectRatioX] to [aspectRatioY]. */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        if (bitmap != null) {
            cropRect = initialCropRect();
        }
    }

    /** The window in the picture's pixels, null while no picture shows. */
    public Rect getCropRect() {
        return cropRect == null ? null : new Rect(cropRect);
    }

    /** Moves the window to [rect], kept inside the picture. */
    public void setCropRect(Rect rect) {
        if (bitmap == null) {
            return;
        }
        Rect inside = new Rect(rect);
        if (!inside.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            return;
        }
        cropRect = inside;
    }

    /** The part of the picture inside the window, null while no picture shows. */
    public Bitmap getCroppedImage() {
        if (bitmap == null || cropRect == null || cropRect.isEmpty()) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
    }

    private Rect initialCropRect() {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int padX = (int) (width * INITIAL_PADDING);
        int padY = (int) (height * INITIAL_PADDING);
        int w = Math.max(1, width - 2 * padX);
        int h = Math.max(1, height - 2 * padY);
        if (aspectRatioX > 0 && aspectRatioY > 0) {
            // the largest window of the ratio within the padded picture, at its centre
            if ((long) w * aspectRatioY > (long) h * aspectRatioX) {
                w = Math.max(1, h * aspectRatioX / aspectRatioY);
            } else {
                h = Math.max(1, w * aspectRatioY / aspectRatioX);
            }
        }
        int left = (width - w) / 2;
        int top = (height - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }
}
