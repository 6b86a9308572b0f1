/*
 * Checks that the application's start-up leaves a CrashHandler as the default uncaught-exception
 * handler, and that its report step writes a Log_*.log file into AppConfig.logDir. External
 * storage is marked mounted first, and the report is found by its text among any other logs in
 * that directory.
 */
package com.iflytek.pay.merchant;

import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.base.config.AppConfig;
import com.base.util.CrashHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void applicationInstallsTheHandlerThatWritesACrashReport() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashHandler);
        // uncaughtException ends the process once the report is written; the report is its own step
        Method handle = CrashHandler.class.getDeclaredMethod("handleException", Throwable.class);
        handle.setAccessible(true);
        // The cause has its own message, so the report can be checked for the cause as well as the
        // top exception.
        handle.invoke(handler, new IllegalStateException("boom", new IOException("disk full")));
        String report = null;
        for (File log : new File(AppConfig.logDir).listFiles((dir, name) -> name.startsWith("Log_") && name.endsWith(".log"))) {
            String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
            if (text.contains("IllegalStateException: boom")) report = text;
        }
        assertTrue(report.contains("IOException: disk full"));
        // versionName= shows that the report also carries package version data.
        assertTrue(report.contains("versionName="));
    }
}
