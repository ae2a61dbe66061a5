/*
 * Starts the splash screen with no intent and checks where it routes: to region choice when no
 * region is saved, and to login when a region is saved but no user is. routeFromSplash pins down
 * the delay, since nothing may be started by 2900 ms and the next activity must be there by 3100
 * ms.
 */
package com.calmenex.aptransco.patrosoft;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.calmenex.aptransco.patrosoft.ui.activities.ChooseRegionActivity;
import com.calmenex.aptransco.patrosoft.ui.activities.LoginActivity;
import com.calmenex.aptransco.patrosoft.ui.activities.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest extends TestSupport {

    private Intent routeFromSplash() {
        SplashScreenActivity splash = start(SplashScreenActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below can
        // still take it.
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withNoRegionRoutesToChooseRegionAfterDelay() {
        assertEquals(ChooseRegionActivity.class.getName(), routeFromSplash().getComponent().getClassName());
    }

    @Test
    public void withRegionAndNoUserRoutesToLogin() {
        saveRegion();
        assertEquals(LoginActivity.class.getName(), routeFromSplash().getComponent().getClassName());
    }
}
