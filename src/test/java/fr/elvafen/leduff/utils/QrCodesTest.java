/*
 * Renders a card number as a QR bitmap and decodes it back with ZXing to prove the image carries
 * that exact text at the expected size.
 */
package fr.elvafen.leduff.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import fr.elvafen.leduff.AppTest;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class QrCodesTest extends AppTest {

    /** The loyalty card shows as a 200 dp QR code that reads back as the card number. */
    @Test
    public void cardNumberReadsBackFromTheBitmap() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Bitmap qr = QrCodes.convertStringToQrcodeBitmap(app, "3100000000028");
        // Only the width is checked; the pixel read below takes the bitmap as square, size by
        // size, which is 200 dp in pixels for the running density.
        int size = Resources.dpToPx(app, 200);
        assertEquals(size, qr.getWidth());
        int[] pixels = new int[size * size];
        qr.getPixels(pixels, 0, size, 0, 0, size, size);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(size, size, pixels)));
        assertEquals("3100000000028", new QRCodeReader().decode(image).getText());
    }
}
