// Stand-in for the card-reader SDK's QR encoder: a QR code (by zxing) as a square bitmap of 1-bit pixels, rows packed 8 pixels a byte.
package com.mf.mpos.pub;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class QrCodeEncoder {

    public static class QrImage {
        public int size;
        public byte[] data;
    }

    public static QrImage encode(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0);
            QrImage image = new QrImage();
            image.size = m.getWidth();
            int rowBytes = (image.size + 7) / 8;
            image.data = new byte[rowBytes * image.size];
            for (int y = 0; y < image.size; y++) {
                for (int x = 0; x < image.size; x++) {
                    if (m.get(x, y)) {
                        image.data[y * rowBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                    }
                }
            }
            return image;
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
