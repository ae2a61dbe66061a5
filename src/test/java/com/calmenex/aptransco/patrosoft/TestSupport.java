package com.calmenex.aptransco.patrosoft;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import backend.BackendServer;

import com.calmenex.aptransco.patrosoft.ui.activities.LoginActivity;
import com.calmenex.aptransco.patrosoft.ui.activities.MainActivity;
import com.calmenex.aptransco.patrosoft.ui.activities.SplashScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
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

    /** ButterKnife's click debouncer re-arms (a static flag) only by a main-looper task: run it before the queue is dropped, or later tests' clicks are ignored. */
    @After
    public void settleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void saveRegion() {
        App.getContext().getSharedPreferences("RegionUrlFile", 0).edit()
                .putString("region", regionUrl).putString("text", "Local").commit();
    }

    /** Starts the app from its launcher with the region saved, as a phone would, and returns the login screen it routes to. */
    protected LoginActivity openLogin() {
        saveRegion();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        return follow(splash, LoginActivity.class);
    }

    /** Types the credentials on the login screen and presses sign-in. */
    protected static void signIn(LoginActivity login, String empCode, String password) {
        ((EditText) login.findViewById(R.id.userRegEdtTxt)).setText(empCode);
        ((EditText) login.findViewById(R.id.passwordEdtTxt)).setText(password);
        login.findViewById(R.id.submitReg).performClick();
    }

    /** Logs a seeded user in through the login screen and returns the main screen that opens. */
    protected MainActivity login(String empCode, String password) throws Exception {
        LoginActivity login = openLogin();
        signIn(login, empCode, password);
        waitUntil(login::isFinishing);
        return follow(login, MainActivity.class);
    }

    /** Logs in with location allowed and presses the first-run download dialog's three buttons in turn, waiting until it closes on the tabs. */
    protected MainActivity loginWithData(String empCode, String password) throws Exception {
        shadowOf((Application) App.getContext()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = login(empCode, password);
        FragmentManager fm = main.getSupportFragmentManager();
        waitUntil(() -> fm.findFragmentByTag("LOGIN_EXPIRED_USER_FRAGMENT") != null);
        Fragment load = fm.findFragmentByTag("LOGIN_EXPIRED_USER_FRAGMENT");
        int[][] steps = {{R.id.load_questions_btn, R.id.load_questions_layout}, {R.id.load_lines_btn, R.id.load_lines_layout}, {R.id.load_tower_btn, R.id.load_tower_layout}};
        for (int[] step : steps) {
            load.getView().findViewById(step[0]).performClick();
            waitUntil(() -> !load.isAdded() || load.getView().findViewById(step[1]).getVisibility() == View.GONE);
        }
        waitUntil(() -> !load.isAdded());
        return main;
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

    /** The next activity that the given one started, passing over the permission requests the host answers itself. */
    public static Intent nextStarted(Activity from) {
        Intent next;
        do {
            next = shadowOf(from).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    /** Starts the activity that the given activity asked for, as the host would. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = nextStarted(from);
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but got " + next);
        }
        ActivityController<T> c = Robolectric.buildActivity(expected, next);
        return c.setup().get();
    }
}
