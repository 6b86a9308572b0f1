package com.base.gallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = BPApplication.class)
public class ImageGalleryLauncherTest {

    @Test
    public void galleryOpensAtTheChosenImage() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        new ImageGalleryLauncher(caller).openGallery(new ArrayList<Object>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg", "/sdcard/c.jpg")), 1);
        Intent opened = shadowOf(caller).getNextStartedActivity();
        ImagePagerActivity gallery = Robolectric.buildActivity(ImagePagerActivity.class, opened).setup().get();
        assertEquals(1, ((HackyViewPager) gallery.findViewById(R.id.pager)).getCurrentItem());
        assertEquals("2/3", ((TextView) gallery.findViewById(R.id.indicator)).getText().toString());
    }
}
