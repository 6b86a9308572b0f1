package com.base.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图像操作常用的方法
 */
public class ImageUtils {
    /**
     * 头像变成圆形
     *
     * @param bitmap
     * @return
     */
    public static Bitmap toCircle(Bitmap bitmap) {
        // The output is a square whose side is the source width. The circle is drawn first, then
        // SRC_IN keeps only the source pixels inside it. Example: a 200x300 source gives a 200x200
        // result with radius 100, and the bottom 100 rows are dropped.
        int width = bitmap.getWidth();
        Bitmap output = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        paint.setAntiAlias(true);

        canvas.drawCircle(width / 2, width / 2, width / 2, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }

    /**
     * 缩放Bitmap图片
     *
     * @param bitmap
     * @param w
     * @param h
     * @return
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float w, float h) {
        Bitmap newbmp = null;
        Matrix matrix = new Matrix();
        try {
            // Scales to exactly w by h and ignores aspect ratio. Example: 400x200 to 100x100 gives
            // sx 0.25 and sy 0.5. Returns null if creation throws.
            float sx = w / bitmap.getWidth();
            float sy = h / bitmap.getHeight();
            matrix.postScale(sx, sy);
            newbmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newbmp;
    }
    /**
     * Bitmap指定长或者宽
     * @param path 图片路径
     * @param max 最大的宽或着高
     * @return
     */
    public static Bitmap decodeSampledBitmap(String path, float max) {
        Bitmap bm = null;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first pass reads only the bounds. The second pass decodes with the computed sample
        // size. Example: max 800 and a 4000x3000 image give other 600 and sample 5. The decoder
        // rounds the sample to a power of two. Square images are sampled by width.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        opts.inJustDecodeBounds = false;
        int w = opts.outWidth;
        int h = opts.outHeight;
        float other = max * h / w;
        int sample = 1;
        if (w >= h && w > max) {
            sample = (int) (opts.outWidth / max);
        } else if (w < h && h > other) {
            sample = (int) (opts.outHeight / other);
        }
        // The sample size is never below 1.
        sample = sample <= 0 ? 1 : sample;
        opts.inSampleSize = sample;
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        bm = BitmapFactory.decodeFile(path, opts);
        return bm;
    }

    /**
     * 压缩bitmap到制定到大小,并持久化到本地
     *
     * @param bitmap
     * @param path
     * @return 可以为得到bitmap的文件对象
     */
    public static File saveCompressedBitmap(String path, Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Quality starts at 100 and drops by 10, not below 0, until the JPEG is at most 512 KB by integer
        // division, so anything under 513*1024 bytes passes. The file is returned even if writing
        // it failed.
        int option = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, option, outputStream);
        while (outputStream.toByteArray().length / 1024 > 512 && option > 0) {
            outputStream.reset();
            option -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, option, outputStream);
            int length = outputStream.toByteArray().length;
        }
        File file = new File(path);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            try {
                fos.write(outputStream.toByteArray());
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return file;
    }

}
