/*
 * Exercises PhotoPicker end to end: the bottom menu, the photo wall screen for gallery picks, and
 * camera capture. A minimal media store provider serves three picture paths, two of them under a
 * Camera folder, so the wall shows two albums. Each test starts a pick with a callback that stores
 * the returned PhotoSelectRecord and taps a menu entry. It then plays the resulting screen or
 * result code back into picker.onActivityResult and reads the record. In single mode a back press
 * finishes the wall; in multi mode a tap alone sets the result.
 */
package com.base.pickphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.base.BPApplication;
import com.base.R;
import com.base.config.AppConfig;
import com.base.model.PhotoSelectRecord;
import com.base.pickphoto.ui.PhotoWallActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = BPApplication.class)
public class PhotoPickerTest {
    /** The device's media store: the pictures put in it through the content resolver. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Holds the paths in insertion order, and query returns them in that same order.
         */
        private final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Ignores the selection and sort order and puts each path as the only value of its
            // row, so it answers a query whose projection has one column.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String path : paths) cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Stores only the DATA column of the inserted values.
            paths.add(values.getAsString(MediaStore.Images.Media.DATA));
            return uri;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Activity caller;
    private PhotoPicker picker;
    private PhotoSelectRecord record;

    @Before
    public void setUp() {
        // the providers that Android starts with the app and the media store
        Robolectric.buildContentProvider(PicassoProvider.class).create();
        // Registering under MediaStore's authority makes the app's media queries reach the
        // provider above.
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStore.AUTHORITY);
        caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Two pictures in DCIM/Camera and one in Pictures give two albums, with Camera holding two
        // photos.
        for (String path : Arrays.asList("/sdcard/DCIM/Camera/a.jpg", "/sdcard/DCIM/Camera/b.jpg", "/sdcard/Pictures/c.jpg")) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, path);
            caller.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        picker = new PhotoPicker(caller);
        // AppConfig keeps the external storage of the first test that loaded it
        picker.setSaveDir(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
    }

    /**
     * Starts a pick, taps the given entry of the popup menu, checks the menu closed, and returns
     * the intent the picker started for a result. In these tests entry 0 opens the photo wall and
     * entry 1 opens the camera.
     */
    private Intent tapMenu(int index, boolean multiMode) {
        picker.startPick(multiMode, r -> record = r);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = menu.getContentView().findViewById(R.id.popup_common_bottom_listivew);
        items.performItemClick(null, index, index);
        assertFalse(menu.isShowing());
        return shadowOf(caller).getNextStartedActivityForResult().intent;
    }

    /**
     * Checks the album list built from the provider, then opens the Camera album, whose label
     * includes its photo count.
     */
    private PhotoWallActivity openCameraAlbum(Intent intent) {
        PhotoWallActivity wall = Robolectric.buildActivity(PhotoWallActivity.class, intent).setup().get();
        ListView albums = wall.findViewById(R.id.select_img_listView);
        assertEquals(2, albums.getCount());
        TextView firstAlbum = albums.getAdapter().getView(0, null, albums).findViewById(R.id.select_img_gridView_path);
        assertEquals("Camera(2)", firstAlbum.getText().toString());
        albums.performItemClick(null, 0, 0);
        return wall;
    }

    private void tapPhoto(GridView grid, int position) {
        // A fresh item view is built and passed with the tap, as a real grid passes the tapped
        // row.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    private void deliver(Activity wall, int requestCode) {
        // Hands the wall's result code and intent to the picker, as the system would after the
        // wall finishes.
        picker.onActivityResult(requestCode, shadowOf(wall).getResultCode(), shadowOf(wall).getResultIntent());
    }

    @Test
    public void photoWallPicksTwoPicturesFromTheGallery() {
        PhotoWallActivity wall = openCameraAlbum(tapMenu(0, false));
        GridView grid = wall.findViewById(R.id.photo_wall_grid);
        assertEquals(2, grid.getCount());
        tapPhoto(grid, 0);
        tapPhoto(grid, 1);
        // In single mode, back finishes the wall with the ticked photos as its result.
        wall.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(wall.isFinishing());
        deliver(wall, 4353);
        assertEquals(Arrays.asList("/sdcard/DCIM/Camera/a.jpg", "/sdcard/DCIM/Camera/b.jpg"), record.getUrls());
        // the same pictures picked again are not listed twice; the placeholder item stays last
        deliver(wall, 4353);
        assertEquals(2, record.getSize());
        assertEquals(3, record.getItemList().size());
    }

    @Test
    public void multiModeHandsBackTheTappedPhotoAndBackWithoutTicksReturnsToTheAlbums() {
        PhotoWallActivity wall = openCameraAlbum(tapMenu(0, true));
        GridView grid = wall.findViewById(R.id.photo_wall_grid);
        // With nothing ticked, back returns to the album list instead of finishing.
        wall.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(wall.isFinishing());
        ((ListView) wall.findViewById(R.id.select_img_listView)).performItemClick(null, 0, 0);
        // In multi mode a single tap sets the result at once, with no back press.
        tapPhoto(grid, 1);
        deliver(wall, 4353);
        assertEquals(Arrays.asList("/sdcard/DCIM/Camera/b.jpg"), record.getUrls());
    }

    @Test
    public void cameraShotIsAddedOnlyWhenTaken() {
        Intent capture = tapMenu(1, false);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The picker names the output file, and its last path segment is the name expected under
        // AppConfig.cameraDir.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        String name = output.getLastPathSegment();
        // A cancelled capture adds nothing to the record.
        picker.onActivityResult(4357, Activity.RESULT_CANCELED, null);
        assertEquals(0, record.getSize());
        picker.onActivityResult(4357, Activity.RESULT_OK, null);
        assertEquals(new File(AppConfig.cameraDir, name).getPath(), record.getUrls().get(0));
    }
}
