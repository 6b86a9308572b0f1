// Stand-in for the Baidu OCR SDK's CameraActivity (vendor SDK, not on Maven Central): the camera is a device, so it writes a plain picture to the path asked and returns as a capture would.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends Activity {
    private static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    private static final String KEY_CONTENT_TYPE = "contentType";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        Bitmap picture = Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.LTGRAY);
        Paint card = new Paint();
        card.setColor(Color.rgb(70, 110, 170));
        new Canvas(picture).drawRoundRect(40, 40, 816, 500, 30, 30, card);
        try (FileOutputStream out = new FileOutputStream(path)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException | NullPointerException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent result = new Intent();
        result.putExtra(KEY_CONTENT_TYPE, getIntent().getStringExtra(KEY_CONTENT_TYPE));
        setResult(RESULT_OK, result);
        finish();
    }
}
