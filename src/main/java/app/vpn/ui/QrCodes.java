/*
 * Encodes text with the encoder from the com.google.zxing packages, then copies each module of the
 * resulting matrix into an ARGB pixel array and builds a bitmap from it.
 */
package app.vpn.ui;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/** Draws a text as a black-on-white QR code bitmap. */
public final class QrCodes {
    /**
     * Width and height requested from the encoder. The pixel array is sized from the matrix's own
     * dimensions, not from SIZE.
     */
    private static final int SIZE = 512;

    private QrCodes() {
    }

    /** The QR code of content, or null when it cannot be encoded. */
    public static Bitmap toBitmap(String content) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels are stored row by row: with width 512, cell (3, 2) lands at index 2*512+3
                // = 1027. Set cells are opaque black and clear cells are opaque white.
                pixels[y * width + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
