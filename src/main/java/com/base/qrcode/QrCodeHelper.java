package com.base.qrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws QR codes as bitmaps.
 */
public class QrCodeHelper {
    private static final QrCodeHelper INSTANCE = new QrCodeHelper();

    public static QrCodeHelper getInstance() {
        return INSTANCE;
    }

    /**
     * A size x size QR code of content: dark modules in colorBlack, light ones in colorWhite (or
     * the background picture, when given), and the logo, when given, in the middle at logoRatio of
     * the width. Null when the content does not fit in a QR code.
     */
    public Bitmap createQrBitmap(String content, int size, String charset, String errorCorrection, String margin,
                                 int colorBlack, int colorWhite, Bitmap background, Bitmap logo, float logoRatio) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, charset);
        hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
        hints.put(EncodeHintType.MARGIN, margin);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        Bitmap back = background == null ? null : Bitmap.createScaledBitmap(background, size, size, false);
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? colorBlack : back != null ? back.getPixel(x, y) : colorWhite;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        if (logo != null) {
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            int side = (int) (size * logoRatio);
            int left = (size - side) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, left, left + side, left + side), null);
        }
        return bitmap;
    }
}
