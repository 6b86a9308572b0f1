// Stand-in for the card-reader SDK's QR encoder under its obfuscated name (the same encoder as QrCodeEncoder).
package com.mf.mpos.pub;

public class l {

    public static class a_2 {
        /** The side in pixels. */
        public int a;
        /** The pixels, rows packed 8 to a byte. */
        public byte[] b;
    }

    public static a_2 a(String text) {
        QrCodeEncoder.QrImage image = QrCodeEncoder.encode(text);
        a_2 r = new a_2();
        r.a = image.size;
        r.b = image.data;
        return r;
    }
}
