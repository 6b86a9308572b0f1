/*
 * Opens the gallery through ImageGalleryLauncher and drives the ImagePagerActivity it starts.
 * Three real image files are written to the cache from a bundled drawable, and the launcher is
 * asked to start at index 1. The started intent is then replayed into a Robolectric activity, so
 * the pager position, the one-based indicator and the loaded image can be checked.
 */
package com.base.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.BPApplication;
import com.base.R;
import com.base.galleryview.ui.HackyViewPager;
import com.base.galleryview.ui.ImagePagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = BPApplication.class)
public class ImageGalleryLauncherTest {

    @Test
    public void galleryOpensAtTheChosenImageAndPagesThroughThem() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<Object> images = new ArrayList<>();
        for (String name : new String[]{"a.png", "b.png", "c.png"}) {
            File file = new File(caller.getCacheDir(), name);
            // Copying a drawable's raw bytes gives real files that the gallery's image loader can
            // decode.
            try (InputStream in = caller.getResources().openRawResource(R.drawable.defaultimage);
                 FileOutputStream out = new FileOutputStream(file)) {
                in.transferTo(out);
            }
            images.add(file.getPath());
        }
        new ImageGalleryLauncher(caller).openGallery(images, 1);
        // The launcher only starts the activity; building it from the recorded intent is what
        // brings the screen up.
        Intent opened = shadowOf(caller).getNextStartedActivity();
        ImagePagerActivity gallery = Robolectric.buildActivity(ImagePagerActivity.class, opened).setup().get();
        HackyViewPager pager = gallery.findViewById(R.id.pager);
        TextView indicator = gallery.findViewById(R.id.indicator);
        assertEquals(1, pager.getCurrentItem());
        // Index 1 of three shows as 2/3, because the indicator counts from one.
        assertEquals("2/3", indicator.getText().toString());
        pager.setCurrentItem(2);
        assertEquals("3/3", indicator.getText().toString());
        View page = null;
        // ViewPager also keeps neighbouring pages as children; the current one is the child whose
        // left edge matches the scroll offset.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) page = pager.getChildAt(i);
        }
        // Loading completes asynchronously, so the test polls up to 200 times at 10 ms, idling the
        // main looper each time so posted results are applied.
        for (int wait = 0; wait < 200 && page.findViewById(R.id.loading).getVisibility() != View.GONE; wait++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, page.findViewById(R.id.loading).getVisibility());
        assertNotNull(((ImageView) page.findViewById(R.id.image)).getDrawable());
    }
}
