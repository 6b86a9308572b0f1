/*
 * Android Bitmap helpers for shrinking, masking and saving images. decodeSampledFile reads only
 * the file's dimensions first, then decodes it again with a sample size chosen from a target
 * width. scaleBitmap resizes by a matrix, and cropCircle masks a bitmap to a circle.
 * saveCompressed lowers JPEG quality until the data fits a size limit and then writes the file,
 * returning null if writing fails.
 */
package com.iflytek.pay.merchant.utils;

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

public class BitmapUtil {
    /**
     * 将普通Bitmap转化成圆型，但是是直接将原图压缩变成圆型效果，不管图片本身什么型，然后进行圆型处理
     * @param bitmap
     * @return
     */
    public static Bitmap cropCircle(Bitmap bitmap) {
        int circleWidth=bitmap.getWidth();
        // The output is a square whose side is the source width, so any source pixels below that
        // square are clipped.
        Bitmap outputBitmap = Bitmap.createBitmap(circleWidth, circleWidth, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outputBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        float radius = circleWidth / 2;
        // The circle is drawn first as the destination; with SRC_IN set afterwards, the bitmap's
        // pixels are kept only where the circle is opaque.
        canvas.drawCircle(radius,radius,radius,paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap,0,0,paint);
        return outputBitmap;
    }

    /**
     * 缩放Bitmap
     * @param bitmap 待缩放Bitmap
     * @param newWidth 新的宽
     * @param newHeight 新的高
     * @return 新的bitmap
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float newWidth, float newHeight) {
        Bitmap newbmp = null;
        Matrix matrix = new Matrix();
        float scaleWidth;
        float scaleHeight;
        try {
            // Each factor is the target size over the current size on its axis, e.g. 200 wide to
            // 50 gives 0.25; the final true argument filters while resampling.
            scaleWidth = newWidth / bitmap.getWidth();
            scaleHeight = newHeight / bitmap.getHeight();
            matrix.postScale(scaleWidth, scaleHeight);
            newbmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newbmp;
    }

    /**
     * 根据图片的路径获取更小的bitmap防止内存溢出
     *
     * @param filepath
     * @return
     */
    public static Bitmap decodeSampledFile(String filepath, float containerWidth) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, the first pass only fills outWidth and outHeight and
        // allocates no pixels, so the bitmap it returns is null.
        options.inJustDecodeBounds = true;
        bitmap = BitmapFactory.decodeFile(filepath, options);
        options.inJustDecodeBounds = false;
        int width = options.outWidth;
        int height = options.outHeight;
        // This is the height the image would have at containerWidth with its aspect ratio kept.
        float containerHeight = containerWidth * height / width;
        int inSampleSize = 1;
        // Landscape or square images are sampled by width and portrait ones by height against
        // containerHeight; e.g. 4000x3000 with containerWidth 1000 gives inSampleSize 4.
        if (width >= height && width > containerWidth) {
            inSampleSize = (int) (width / containerWidth);
        } else if (width < height && height > containerHeight) {
            inSampleSize = (int) (options.outHeight / containerHeight);
        }
        // Keeps the sample size at 1 or more, since the decoder needs a positive value.
        if (inSampleSize <= 0) {
            inSampleSize = 1;
        }
        // BitmapFactory rounds the sample size down to a power of two, so a computed 3 decodes
        // like 2.
        options.inSampleSize = inSampleSize;
        options.inPurgeable = true;
        options.inInputShareable = true;
        bitmap = BitmapFactory.decodeFile(filepath, options);
        return bitmap;
    }

    public static File saveCompressed(String filePath, Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // Quality drops by 10 from 100 on each pass until the JPEG is at most 512 KB or quality
        // reaches 0; reset means only the latest encoding stays in the buffer.
        while ((baos.toByteArray().length / 1024) > 512 && options > 0) {
            baos.reset();
            options -= 10;
            bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);
            int length = baos.toByteArray().length;
        }
        File file = new File(filePath);
        FileOutputStream fos = null;
        try {
            // The file at filePath is overwritten with the final buffer; a missing parent
            // directory gives FileNotFoundException and a null return.
            fos = new FileOutputStream(file);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }
}
