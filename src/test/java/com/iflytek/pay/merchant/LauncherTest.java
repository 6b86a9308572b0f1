/*
 * Checks that the running Application is HKApplication and that the launch intent the package
 * manager gives for the app names LoginActivity. It then starts that activity with the same intent
 * and checks that the login fields and controls are visible.
 */
package com.iflytek.pay.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.iflytek.pay.merchant.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's launcher starts and shows the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherShowsLoginScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof HKApplication);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(LoginActivity.class, launcher);

        // Started with the launch intent itself, not an empty one.
        Activity login = Robolectric.buildActivity(launcher, launch).setup().get();
        for (int id : new int[] {R.id.et_phone_loginActivity, R.id.et_password_loginActivity,
                R.id.checkbox_loginActivity, R.id.tv_login_LoginActivity, R.id.yinxi}) {
            assertEquals(View.VISIBLE, login.findViewById(id).getVisibility());
        }
    }
}
