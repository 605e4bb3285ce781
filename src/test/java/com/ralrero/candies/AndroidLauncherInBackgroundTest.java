package com.ralrero.candies;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The rewarded ad while the app is in the background. A class of its own, so its JVM's
 * ProcessLifecycleOwner (a process-wide singleton) follows this test's app alone.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherInBackgroundTest {

    @Test
    public void adLoadedInTheBackgroundIsNotShown() {
        AndroidLauncherTest.startProviders();
        ActivityController<AndroidLauncher> app = Robolectric.buildActivity(AndroidLauncher.class).setup();
        Lifecycle process = ProcessLifecycleOwner.get().getLifecycle();
        assertTrue(process.getCurrentState().isAtLeast(Lifecycle.State.STARTED));

        app.pause().stop();
        // ProcessLifecycleOwner reports the app's pause and stop only after a delay of 700 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(process.getCurrentState().isAtLeast(Lifecycle.State.STARTED));

        AndroidLauncher launcher = app.get();
        launcher.showADFromAndroidModule();
        AndroidLauncherTest.runMainLooper();
        assertFalse(launcher.isRewarded() || launcher.isAdvClosed());
    }
}
