/*
 * Renders text as a QR code bitmap, and writes bitmaps as PNG files into the app's internal files
 * directory. The saved file is returned either as a FileProvider content Uri or as a plain path.
 * The injected Context is the only shared state and supplies that directory.
 */
package com.pelretra.application.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Singleton
public final class BitmapHelper {

    @NotNull
    private final Context context;

    @Inject
    public BitmapHelper(@NotNull Context context) {
        this.context = context;
    }

    @Nullable
    public Bitmap encodeStringAsQrCode(@NotNull String text) throws WriterException {
        // The QR matrix is requested at 360 by 360. The loops below read the width and height back
        // from the matrix rather than assuming them.
        int width = 360;
        BitMatrix matrix;
        try {
            // The writer's IllegalArgumentException, thrown for input it rejects, turns into a
            // null result. WriterException still propagates to the caller.
            matrix = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, width, width, null);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; ++y) {
            // Pixels are stored row by row at index y*w + x, so with w = 360 the pixel (5, 2)
            // lands at 725.
            int offset = y * w;
            for (int x = 0; x < w; ++x) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        bitmap.setPixels(pixels, 0, 360, 0, 0, w, h);
        return bitmap;
    }

    @Nullable
    public Uri getLocalBitmapUri(@NotNull Bitmap bmp, @NotNull String fileName) {
        Uri bmpUri = null;
        try {
            File file = new File(context.getFilesDir(), fileName);
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so Android ignores the quality value 90 here.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            // getUriForFile needs a FileProvider registered under this authority and throws
            // IllegalArgumentException otherwise. That exception propagates, since only
            // IOException is caught.
            bmpUri = FileProvider.getUriForFile(context,
                    "com.pelretra.fileprovider",
                    file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }

    @Nullable
    public String getLocalBitmapPath(@NotNull Bitmap bmp, @NotNull String fileName) {
        String bmpUri = null;
        try {
            File file = new File(context.getFilesDir(), fileName);
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            // Unlike getLocalBitmapUri, this returns the raw file path and involves no
            // FileProvider. It returns null after an IOException.
            bmpUri = file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }
}
