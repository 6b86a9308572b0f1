/*
 * Checks the two 1-bit encodings BmpUtil makes from one small bitmap. One is a BMP file that
 * stores the bottom row first and writes dark pixels as set bits. The other is a raw buffer that
 * stores the top row first and writes light pixels as set bits.
 */
package app.device.impl.bmp;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BmpUtilTest {
    /** 10 x 2: the top row's first pixel is black, the rest white. */
    private static Bitmap picture() {
        Bitmap bitmap = Bitmap.createBitmap(10, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        bitmap.setPixel(0, 0, Color.BLACK);
        return bitmap;
    }

    @Test
    public void bmpFileStoresRowsBottomUpWithDarkAsOne() {
        byte[] bmp = BmpUtil.toBmpBytes(picture());
        // The 62-byte header is a 14-byte file header, a 40-byte info header and two 4-byte
        // palette entries. Each 10-pixel row needs 2 bytes and is padded to 4, so two rows add 8
        // bytes for 70 in all, and byte 2 holds that size.
        assertEquals(62 + 8, bmp.length);
        assertEquals('B', bmp[0]);
        assertEquals(70, bmp[2]);
        assertEquals(10, bmp[18]);
        assertEquals(0, bmp[62]);                 // bottom row first: all white
        assertEquals((byte) 0x80, bmp[66]);       // top row: the black pixel
    }

    @Test
    public void monoBytesAreTopDownWithLightAsOne() {
        byte[] mono = BmpUtil.toMonoBytes(picture());
        assertEquals(8, mono.length);
        // Rows keep the 4-byte stride here too, so byte 4 starts the second row. In the top row
        // the black pixel is the one cleared high bit, which gives 0x7F.
        assertEquals((byte) 0x7F, mono[0]);
        assertEquals((byte) 0xFF, mono[4]);
    }
}
