/*
 * Builds the splash twice in one test: first with no stored login, then after setting hasLoggedIn.
 * Each time it advances the main looper's clock by 3 seconds to get past the pause and reads the
 * activity the splash started.
 */
package com.selrerel.abt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.AppUtils;

// The splash: after its pause it opens the dashboard for a stored login, else the login screen.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void splashOpensTheDashboardWithAStoredLoginAndTheLoginScreenWithout() {
        assertEquals(LoginActivity.class.getName(), screenAfterSplash().getComponent().getClassName());
        // The flag is stored on the shared application, so the second splash built afterwards sees
        // it.
        AppUtils.putHtcmcBoolean(RuntimeEnvironment.getApplication(), "hasLoggedIn", true);
        assertEquals(DashBoardActivity.class.getName(), screenAfterSplash().getComponent().getClassName());
    }

    private static Intent screenAfterSplash() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The clock is advanced by 3 virtual seconds. If the splash waits longer, no activity has
        // been started yet and getComponent() on the null result throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(splash).getNextStartedActivity();
    }
}
