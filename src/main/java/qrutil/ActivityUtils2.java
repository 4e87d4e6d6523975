/*
 * Encodes text as a square QR code bitmap through ZXing's QRCodeWriter. The text is UTF-8, the
 * margin is one module, and the caller's overload picks the error correction level. Each module is
 * painted black or white into an ARGB_8888 bitmap. The logo overload then draws the logo over the
 * centre of that bitmap.
 */
package qrutil;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码生成: encodes text as a QR code bitmap through ZXing, optionally with a logo in the middle.
 */
public class ActivityUtils2 {

    private static final int QR_SIZE = 600;

    private ActivityUtils2() {
    }

    /**
     * Returns null for empty content or when the text cannot be encoded.
     */
    public static Bitmap createQrBitmap(String content) {
        return encode(content, ErrorCorrectionLevel.M);
    }

    /**
     * The logo covers the middle fifth of the code; the highest error correction keeps it readable.
     */
    public static Bitmap createQrBitmap(String content, Bitmap logo) {
        // Level H is chosen before the logo is known, so an empty logo still gives an H-level
        // code.
        Bitmap qr = encode(content, ErrorCorrectionLevel.H);
        if (qr == null || logo == null || logo.getWidth() == 0 || logo.getHeight() == 0) {
            return qr;
        }
        // With QR_SIZE 600, side is 120 and left is 240, so the logo fills 240 to 360 on both
        // axes. A null source rect scales the whole logo into that square, which stretches a logo
        // that is not square.
        int side = QR_SIZE / 5;
        int left = (QR_SIZE - side) / 2;
        Canvas canvas = new Canvas(qr);
        canvas.drawBitmap(logo, null, new Rect(left, left, left + side, left + side), null);
        return qr;
    }

    private static Bitmap encode(String content, ErrorCorrectionLevel level) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, level);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            // IllegalArgumentException is caught as well, so any failure to encode returns null.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        // The size is read from the matrix rather than taken from QR_SIZE.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The row-major index y * width + x matches the stride of width passed to
                // setPixels.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
