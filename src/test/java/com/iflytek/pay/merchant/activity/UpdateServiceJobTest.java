/*
 * Starts UpdateService with an app name and a download URL through Robolectric's service
 * controller, and waits until the service stops itself. Then it checks what the service left: an
 * install intent for an APK through the app's provider, and the downloaded file in
 * UpdateFileUtils.apkFile. A second run with a URL for a missing file must offer no install.
 */
package com.iflytek.pay.merchant.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import com.iflytek.pay.merchant.utils.UpdateFileUtils;
import com.iflytek.pay.merchant.utils.UpdateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipInputStream;

/** UpdateService, started with the app name and the APK's URL, downloads it from the server and offers its install. */
@RunWith(RobolectricTestRunner.class)
public class UpdateServiceJobTest extends ServerJobTest {

    private UpdateService start(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateService.class)
                .putExtra("Key_App_Name", "merchant").putExtra("Key_Down_Url", url);
        // Runs onCreate and then onStartCommand with flags 0 and start id 1; waitFor keeps idling
        // the main looper until the service calls stopSelf.
        UpdateService service = Robolectric.buildService(UpdateService.class, intent).create().startCommand(0, 1).get();
        waitFor(() -> shadowOf(service).isStoppedBySelf());
        return service;
    }

    @Test
    public void downloadsTheApkAndOffersItsInstallOrStopsOnAMissingFile() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // the public folders lie in the external storage, as on a phone
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Application app = RuntimeEnvironment.getApplication();
        start("http://localhost:" + port + "/version/download/merchant-1.0.0.apk");
        // The install intent is started from the application, so it is read from the application's
        // shadow; reading it also takes it off the queue.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.iflytek.pay.merchant.provider", install.getData().getAuthority());
        assertEquals("merchant.apk", UpdateFileUtils.apkFile.getName());
        // The downloaded file is a zip whose first entry, version.txt, holds versionNo, so the
        // saved bytes are the server's archive.
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(UpdateFileUtils.apkFile))) {
            assertEquals("version.txt", zip.getNextEntry().getName());
            assertTrue(new String(zip.readAllBytes(), StandardCharsets.UTF_8).contains("versionNo"));
        }

        start("http://localhost:" + port + "/version/merchant-9.9.9.apk");
        // Null here reflects only the second run, because the first run's intent was already
        // taken.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
