/*
 * Walks FingerprintHelper.authenticate through four device states under Robolectric, meeting one
 * more precondition before each call, and records every callback as a tagged string. The shadows
 * of the package manager, fingerprint manager and keyguard manager are changed between calls, so
 * the order of the steps decides each outcome. The expected string shows one refusal for each
 * missing piece, in order, and scan results only once hardware, a secure lock screen and an
 * enrolled fingerprint are all present.
 */
package com.base.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.base.BPApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = BPApplication.class)
public class FingerprintHelperTest {
    /**
     * Filled by every callback method with a tag ending in ';', so the assertion checks both which
     * events fired and the order they fired in.
     */
    private final StringBuilder calls = new StringBuilder();
    private final FingerprintHelper.FingerprintCallback callback = new FingerprintHelper.FingerprintCallback() {
        @Override
        public void onHardwareNotDetected() {
            calls.append("no hardware;");
        }

        @Override
        public void onKeyguardNotSecure() {
            calls.append("no lock screen;");
        }

        @Override
        public void onNoFingerprintEnrolled() {
            calls.append("no fingerprint;");
        }

        @Override
        public void onAuthenticationStart() {
            calls.append("start;");
        }

        @Override
        public void onAuthenticationSucceeded2(FingerprintManagerCompat.AuthenticationResult result) {
            calls.append("matched;");
        }

        @Override
        public void onAuthenticationFailed2() {
            calls.append("not matched;");
        }

        @Override
        public void onAuthenticationError2(int errorCode, CharSequence errorMessage) {
            calls.append("error;");
        }

        @Override
        public void onAuthenticationHelp2(int helpCode, CharSequence helpMessage) {
            calls.append("help;");
        }
    };

    @Test
    public void aFingerIsScannedOnlyOnceTheDeviceIsReady() {
        Application app = RuntimeEnvironment.getApplication();
        // Declared once before all four calls; the expected string has no entry for a missing
        // feature.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
        FingerprintHelper.authenticate(app, callback);
        fingerprints.setIsHardwareDetected(true);
        FingerprintHelper.authenticate(app, callback);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        FingerprintHelper.authenticate(app, callback);
        // One enrolled fingerprint completes the preconditions, so the next call reports 'start;'.
        fingerprints.setDefaultFingerprints(1);
        FingerprintHelper.authenticate(app, callback);
        // A failed scan and then a successful one, reported as 'not matched;' and then 'matched;'.
        fingerprints.authenticationFails();
        fingerprints.authenticationSucceeds();
        assertEquals("no hardware;no lock screen;no fingerprint;start;not matched;matched;", calls.toString());
    }
}
