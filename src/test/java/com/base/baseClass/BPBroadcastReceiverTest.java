/*
 * Checks how the app's base broadcast receiver reacts while an ImagePagerActivity is in front.
 * Broadcasts are sent through LocalBroadcastManager with a brType extra. Only those whose action
 * equals the package name have any effect. A toast type shows a toast, and a finish type closes
 * the screen only while it is resumed.
 */
package com.base.baseClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.base.BPApplication;
import com.base.gallery.keys.GalleryKeys;
import com.base.galleryview.ui.ImagePagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = BPApplication.class)
public class BPBroadcastReceiverTest {

    /**
     * Idling the main looper delivers the broadcast before the next assertion runs.
     */
    private void send(String action, int type) {
        Application app = RuntimeEnvironment.getApplication();
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(action).putExtra("brType", type));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theScreenInFrontToastsOrClosesOnTheAppsBroadcast() {
        Application app = RuntimeEnvironment.getApplication();
        // The image list extra is supplied so the gallery screen can start.
        Intent intent = new Intent(app, ImagePagerActivity.class)
                .putExtra(GalleryKeys.IMAGE_URLS_KEY, new ArrayList<Object>(List.of("/sdcard/a.jpg")));
        ActivityController<ImagePagerActivity> screen = Robolectric.buildActivity(ImagePagerActivity.class, intent).setup();
        send(app.getPackageName(), BPBroadcastReceiver.BroadcastType.typeToast);
        assertEquals("收到了广播", ShadowToast.getTextOfLatestToast());
        // Neither a foreign action nor the reserved type may close the screen; the later
        // assertions would fail if either did.
        send("com.other.app", BPBroadcastReceiver.BroadcastType.typeFinish);
        send(app.getPackageName(), BPBroadcastReceiver.BroadcastType.typeReserved);
        // While the screen is paused the finish broadcast is ignored; after resume the same
        // broadcast closes it.
        screen.pause();
        send(app.getPackageName(), BPBroadcastReceiver.BroadcastType.typeFinish);
        assertFalse(screen.get().isFinishing());
        screen.resume();
        send(app.getPackageName(), BPBroadcastReceiver.BroadcastType.typeFinish);
        assertTrue(screen.get().isFinishing());
    }
}
