/*
 * Converts an Android Bitmap into 1-bit-per-pixel data. binarize turns each pixel into 1 (dark) or
 * 0 (light or fully transparent). packBits or packRows then pack those flags eight per byte, most
 * significant bit first, with each row padded to a multiple of 4 bytes. toBmpBytes puts the
 * bottom-up packing behind a 14-byte file header and a 48-byte info header with a two-colour
 * palette to form a complete BMP, while toMonoBytes returns the top-down packing with every bit
 * inverted. toRawBytes skips conversion entirely, and the only shared state is DEFAULT_THRESHOLD.
 */
package app.device.impl.bmp;

import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import com.mf.mpos.util.d;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;

public class BmpUtil {
    /**
     * Luminance below this value counts as dark; it is public and mutable, and binarize reads it
     * on each call, so changing it affects every later conversion.
     */
    public static int DEFAULT_THRESHOLD = 128;

    /**
     * Returns one int per pixel in row-major order, reusing the array filled by getPixels.
     * Luminance is 0.3R + 0.59G + 0.11B truncated to int: pure red gives 76, which is below 128,
     * so 1; a grey of 200 gives 0.
     */
    private static int[] binarize(Bitmap src) {
        int width = src.getWidth();
        int height = src.getHeight();
        int size = width * height;
        int[] pixels = new int[size];

        src.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                int point = i * width + j;
                int color = pixels[point];
                int red = (0xff0000 & color) >> 16;
                int green = (0x00ff00 & color) >> 8;
                int blue = 0x0000ff & color;
                // The shift is arithmetic, so an opaque pixel yields -1 rather than 255; only the
                // zero test matters, so any fully transparent pixel becomes light whatever its
                // colour.
                int alpha = (0xff000000 & color) >> 24;
                if (alpha == 0) {
                    pixels[point] = 0;
                } else {
                    pixels[point] = (int) (red * 0.3 + green * 0.59 + blue * 0.11) < DEFAULT_THRESHOLD ? 1 : 0;
                }
            }
        }

        return pixels;
    }

    // rows are written bottom-up, as a BMP file stores them
    private static byte[] packBits(
            Bitmap src,
            int[] pix) {
        int width = src.getWidth();
        int height = src.getHeight();
        // Row stride in bytes, rounded up to a whole 32-bit word as BMP rows require: width 100
        // gives (131/32)*4 = 16 bytes, and the unused trailing bits stay zero.
        int all = (width + 31) / 32 * 4;
        byte[] bmpData = new byte[all * height];
        // y runs from height down to 1, so output row 0 comes from source row height-1.
        for (int y = height; y > 0; y--) {
            int nRowIdx = (height - y) * all;
            for (int x = 0; x < width; x++) {
                int sboolColor = pix[(y - 1) * width + x];
                if (sboolColor > 0) {
                    // Bit 7 of each byte is the leftmost pixel: x = 10 sets bit 5 of byte 1 in the
                    // row.
                    bmpData[nRowIdx + x / 8] |= (1 << (7 - x % 8));
                }
            }
        }
        return bmpData;
    }

    /**
     * Same packing and stride as packBits, but rows keep their top-down order.
     */
    private static byte[] packRows(
            Bitmap src,
            int[] pix) {
        int width = src.getWidth();
        int height = src.getHeight();
        int all = (width + 31) / 32 * 4;
        byte[] bmpData = new byte[all * height];
        for (int y = 0; y < height; y++) {
            int nRowIdx = y * all;
            for (int x = 0; x < width; x++) {
                int sboolColor = pix[y * width + x];
                if (sboolColor > 0) {
                    bmpData[nRowIdx + x / 8] |= (1 << (7 - x % 8));
                }
            }
        }
        return bmpData;
    }

    public static byte[] toMonoBytes(Bitmap src) {
        byte[] data = packRows(src, binarize(src));
        // Inverting every byte turns dark pixels into 0 bits and light ones into 1, and also sets
        // the padding bits at each row end to 1.
        for(int i = 0; i < data.length; i++){
            data[i] = (byte)(data[i] ^ 0xff);
        }
        Log.d("BmpUtil", "changeSingleBytes:" + d.f(data));
        return data;
    }

    /**
     * Builds the 14-byte file header: the magic 'BM', the total file size little-endian, four
     * reserved zero bytes, and the pixel-data offset 62, which is this header plus the 40-byte
     * info header plus the 8-byte palette.
     */
    private static byte[] bmpFileHeader(int byteCount) {
        byte[] file_align = {
                'B',
                'M',
                (byte) byteCount,
                (byte) (byteCount >> 8),
                (byte) (byteCount >> 16),
                (byte) (byteCount >> 24),
                0,
                0,
                0,
                0,
                62,
                0,
                0,
                0
        };
        return file_align;
    }

    /**
     * Returns the 40-byte info header followed by two palette entries in blue, green, red,
     * reserved order: index 0 is white and index 1 is black, matching binarize's 1 for dark. The
     * positive height marks rows as bottom-up, which is how packBits writes them.
     */
    private static byte[] bmpInfoHeader(int width, int height) {
        byte[] info_align = {
                40,                         // bmp_info_size
                0,
                0,
                0,
                (byte) width,                // bmp_width
                (byte) (width >> 8),
                (byte) (width >> 16),
                (byte) (width >> 24),
                (byte) height,              // bmp_height
                (byte) (height >> 8),
                (byte) (height >> 16),
                (byte) (height >> 24),
                1,                          // bmp_plane_align
                0,
                1,                          // bmp_bit_mount
                0,
                0, 0, 0, 0,                 // compression
                0, 0, 0, 0,                 // image size
                0, 0, 0, 0,                 // horizontal resolution
                0, 0, 0, 0,                 // vertical resolution
                0, 0, 0, 0,                 // colours used
                0, 0, 0, 0,                 // important colours
                (byte) 0xff,                // palette entry 0
                (byte) 0xff,
                (byte) 0xff,
                0,
                0,                          // palette entry 1
                0,
                0,
                (byte) 0xff,
        };
        return info_align;
    }

    public static byte[] toRawBytes(Bitmap src) {
        // The buffer is sized from getByteCount, so the copy holds the pixels in the bitmap's own
        // config layout with no conversion.
        ByteBuffer buffer = ByteBuffer.allocate(src.getByteCount());
        src.copyPixelsToBuffer(buffer);
        byte[] rgba = buffer.array();
        return rgba;
    }

    /**
     * For a 100x50 bitmap the data is 16 * 50 = 800 bytes, so the header records 862 and the array
     * holds the file header at 0, the info header and palette at 14, and the pixels at 62.
     */
    public static byte[] toBmpBytes(Bitmap src) {
        byte[] data = packBits(src, binarize(src));
        byte[] file_header = bmpFileHeader(62 + data.length);
        byte[] info_header = bmpInfoHeader(src.getWidth(), src.getHeight());
        byte[] ret = new byte[62 + data.length];
        System.arraycopy(file_header, 0, ret, 0, file_header.length);
        System.arraycopy(info_header, 0, ret, 14, info_header.length);
        System.arraycopy(data, 0, ret, 62, data.length);
        return ret;
    }

    /**
     * Writes the bytes to a fixed file name in a folder under external storage, creating the
     * folder first; any exception is printed and not rethrown, and the return is null whether or
     * not the write worked.
     */
    private static String saveBmpFile(byte[] bytes) {
        try {
            String SD_PATH = Environment.getExternalStorageDirectory().getPath();
            String path = SD_PATH + File.separator + "acmepos" + File.separator + "2.bmp";
            File file = new File(path);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bytes);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
