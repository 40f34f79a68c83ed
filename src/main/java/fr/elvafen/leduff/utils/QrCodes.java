/*
 * Turns text into a QR code bitmap: the text is encoded into a module matrix sized in device
 * pixels, each cell is painted black or white into a pixel array, and that array is copied into an
 * ARGB bitmap.
 */
package fr.elvafen.leduff.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class QrCodes {

    private static final int SIZE_DP = 200;

    /**
     * A black on white QR code of the text, SIZE_DP wide; null when it cannot be encoded.
     */
    public static Bitmap convertStringToQrcodeBitmap(Context context, String text) {
        // On a density 2 screen, 200 dp gives 400 px for both sides.
        int size = Resources.dpToPx(context, SIZE_DP);
        try {
            // The matrix is asked for size by size, but the width and height it reports are used
            // below, not size.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major order: cell (x, y) lands at index y * width + x, matching the
                    // stride passed to setPixels.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
