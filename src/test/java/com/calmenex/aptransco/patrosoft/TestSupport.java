package com.calmenex.aptransco.patrosoft;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

/** Shared set-up for the app's tests: a replacement backend on a free loopback port, saved as the region. */
public abstract class TestSupport {

    protected BackendServer backend;
    protected String regionUrl;

    @Before
    public void startBackend() throws Exception {
        String given = System.getProperty("backend.url");
        if (given != null && !given.isEmpty()) {
            regionUrl = given;
        } else {
            backend = BackendServer.start(0);
            regionUrl = "http://localhost:" + backend.port() + "/";
        }
    }

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
    }

    protected void saveRegion() {
        App.getContext().getSharedPreferences("RegionUrlFile", 0).edit()
                .putString("region", regionUrl).putString("text", "Local").commit();
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds, waiting on the network between turns. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }

    /** Starts the activity that the given activity asked for, as the host would. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but got " + next);
        }
        ActivityController<T> c = Robolectric.buildActivity(expected, next);
        return c.setup().get();
    }
}
