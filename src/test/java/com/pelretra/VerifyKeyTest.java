/*
 * Checks the screen that verifies a dialog's encryption key. The test opens a dialog, reaches the
 * key screen from the chat's details and computes the expected key from the peer's side: a SHA-256
 * hash of their shared secret. That key shows as a number and, Base64 coded, as a QR code, which
 * qrText reads back from the image's pixels. scan opens the scanner and hands it a code as if the
 * camera had read it; the key screen then returns and a toast says whether the keys match. Native
 * graphics mode gives the bitmaps real pixels for the QR reader to decode.
 */
package com.pelretra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;


import backend.BackendServer;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.pelretra.application.utils.EncryptionHelper;
import com.pelretra.application.utils.StringsHelper;
import com.pelretra.ui.home_scope.chat_scope.chat.verify_key.VerifyKeyFragment;
import com.pelretra.ui.home_scope.qr_code_scan.QrCodeScannerFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** A dialog's key, as a number and a QR code, compared with the peer's by scanning her code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VerifyKeyTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = LoginScopeTest.startBackend();
    }

    @After
    public void stop() {
        StartTest.close(); // nothing of its screen runs on into the next test
        if (HomeTest.other != null) {
            HomeTest.other.disconnect();
            HomeTest.other = null;
        }
        server.stop();
    }

    private static Fragment main() {
        return StartTest.activity().getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    /** Opens the dialog's key screen from the chat's details. */
    private static VerifyKeyFragment openVerifyKey() throws Exception {
        ChatInfoTest.action(ChatInfoTest.openDetails(), "Verify the encryption key").performClick();
        // Waits until the key screen is in the container with its number filled in, so the text
        // read next is the computed key and not an empty view.
        LoginScopeTest.waitFor(() -> main() instanceof VerifyKeyFragment && main().getView() != null
                && text(main()).length() > 0);
        return (VerifyKeyFragment) main();
    }

    private static String text(Fragment verify) {
        return ((TextView) verify.requireView().findViewById(R.id.tv_numerical_encryption_key)).getText().toString();
    }

    /** The text of the QR code that [image] shows. */
    static String qrText(Bitmap image) throws Exception {
        // Copies every pixel, row by row with a stride equal to the width, into one array for
        // ZXing's luminance source; for example, a 300 by 300 image gives 90000 ints. Decoding
        // throws if no code is found, which fails the test.
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    private static Bitmap shown(ImageView view) {
        Drawable drawable = view.getDrawable();
        // The image view holds either a rounded drawable, read for its source bitmap, or a plain
        // bitmap drawable; any other drawable fails the cast.
        return drawable instanceof RoundedDrawable ? ((RoundedDrawable) drawable).getSourceBitmap() : ((BitmapDrawable) drawable).getBitmap();
    }

    /** Opens the scanner from the key screen's button and hands it [text], as its camera hands over a code it reads. */
    private static void scan(String text) throws Exception {
        // The scan button on the key screen opens the scanner, which the test reaches only after
        // granting camera permission.
        main().requireView().findViewById(R.id.btn_scan).performClick();
        // Once the scanner shows, handleResult is called directly with a QR result that carries
        // only the text, with no raw bytes or points.
        LoginScopeTest.waitFor(() -> main() instanceof QrCodeScannerFragment && main().getView() != null);
        ((QrCodeScannerFragment) main()).handleResult(new Result(text, null, null, BarcodeFormat.QR_CODE));
        // The scanner hands control back to the key screen, which must be in the container again
        // before the caller reads toasts or state.
        LoginScopeTest.waitFor(() -> main() instanceof VerifyKeyFragment && main().getView() != null);
    }

    @Test
    public void bothSidesOfADialogShowTheSameKeyAndAScanOfThePeersCodeTellsWhetherTheyMatch() throws Exception {
        ConversationTest.openDialog("yves", "wendy", "Hi Yves");
        Application app = ApplicationProvider.getApplicationContext();
        // The camera permission is granted before the scanner is opened.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        VerifyKeyFragment verify = openVerifyKey();

        // the key that wendy computes with her private key and his public one
        byte[] peers = new EncryptionHelper().getSHA256Hash(ChatTest.secret("wendy", ConversationTest.token, "yves"));
        assertEquals(StringsHelper.Companion.bytesToString(peers), text(verify));
        // Base64.DEFAULT ends its output with a line break; trim drops it so the string equals the
        // text decoded from the QR code.
        String peersCode = Base64.encodeToString(peers, Base64.DEFAULT).trim();
        assertEquals(peersCode, qrText(shown(verify.requireView().findViewById(R.id.iv_qr_encryption_key))));

        scan(peersCode);
        LoginScopeTest.waitFor(() -> "The keys match".equals(ShadowToast.getTextOfLatestToast()));
        Thread.sleep(500); // the key's state would have come back by now
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(peersCode, ((VerifyKeyFragment) main()).getViewModel().getStateLiveData().getValue().scannedKey()); // its mark stays
        // A code of 32 bytes, the length of a SHA-256 hash, that is not the dialog's key, so the
        // scan must report a mismatch.
        scan(Base64.encodeToString(new byte[32], Base64.DEFAULT).trim());
        LoginScopeTest.waitFor(() -> "The keys differ".equals(ShadowToast.getTextOfLatestToast()));
    }
}
