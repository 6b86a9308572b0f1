/*
 * Runs a fingerprint check through FingerprintManagerCompat and reports progress to a
 * FingerprintCallback. authenticate tests for hardware, a secure lock screen and enrolled
 * fingerprints in that order, reports the first failure and stops; otherwise it signals the start,
 * begins authentication and forwards each system callback to the matching method. The
 * CancellationSignal is kept in a static field so that cancelAuthentication can stop the latest
 * scan.
 */
package com.base.util;

import android.app.KeyguardManager;
import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

public class FingerprintHelper {

    /**
     * Replaced on every started scan, so only the most recent one can be cancelled; stays null
     * until the first scan starts.
     */
    public static CancellationSignal cancellationSignal;

    /**
     * 启动指纹识别
     * @param context 上下文
     * @param callback 回调接口
     */
    public static void authenticate(Context context, FingerprintCallback callback) {
        FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(context);
        if (!fingerprintManager.isHardwareDetected()) {
            if (callback != null) {
                callback.onHardwareNotDetected();
            }
            return;
        }
        if (!((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardSecure()) {
            if (callback != null) {
                callback.onKeyguardNotSecure();
            }
            return;
        }
        if (!fingerprintManager.hasEnrolledFingerprints()) {
            if (callback != null) {
                callback.onNoFingerprintEnrolled();
            }
            return;
        }
        // A null callback is allowed throughout; checks and scanning still run, and only reporting
        // is skipped.
        if (callback != null) {
            callback.onAuthenticationStart();
        }
        cancellationSignal = new CancellationSignal();
        // A null crypto object and flags 0 request a plain scan with no key bound to the result.
        fingerprintManager.authenticate(null, 0, cancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                if (callback != null) {
                    callback.onAuthenticationSucceeded2(result);
                }
            }

            @Override
            public void onAuthenticationFailed() {
                if (callback != null) {
                    callback.onAuthenticationFailed2();
                }
            }

            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                if (callback != null) {
                    callback.onAuthenticationError2(errMsgId, errString);
                }
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                if (callback != null) {
                    callback.onAuthenticationHelp2(helpMsgId, helpString);
                }
            }
        }, null);
    }

    /**
     * 取消指纹识别
     */
    public static void cancelAuthentication() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
    }

    /**
     * The first three methods report failed preconditions and end the attempt;
     * onAuthenticationStart comes before the scan; the rest mirror the system callbacks, where
     * Failed2 means a finger was read but not matched, Help2 carries a recoverable hint and Error2
     * ends the scan.
     */
    public interface FingerprintCallback {
        void onHardwareNotDetected();

        void onKeyguardNotSecure();

        void onNoFingerprintEnrolled();

        void onAuthenticationStart();

        void onAuthenticationSucceeded2(FingerprintManagerCompat.AuthenticationResult authenticationResult);

        void onAuthenticationFailed2();

        void onAuthenticationError2(int errorCode, CharSequence errorMessage);

        void onAuthenticationHelp2(int helpCode, CharSequence helpMessage);
    }
}
