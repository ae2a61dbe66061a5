package com.calmenex.aptransco.patrosoft;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import android.view.View;
import android.widget.EditText;

import androidx.core.app.JobIntentService;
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

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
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

    /** JobIntentService keeps each service's job queue in a static map, bound to the first test's JobScheduler: start afresh. */
    @Before
    public void forgetEarlierJobQueues() throws Exception {
        Field queues = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        queues.setAccessible(true);
        ((Map<?, ?>) queues.get(null)).clear();
    }

    /**
     * Closes the activities the test left open, once their loads are in, so that none of their fragments stays registered on the
     * (static) EventBus. ButterKnife's click debouncer re-arms (a static flag) only by a main-looper task:
     * run it before the queue is dropped, or later tests' clicks are ignored.
     */
    @After
    public void settleMainLooper() throws Exception {
        long end = System.currentTimeMillis() + 5000; // a screen's load still in flight ends first, as a user waits for it
        while (App.isLoaderShowing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        for (int i = opened.size() - 1; i >= 0; i--) close(opened.get(i).get());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** Starts an activity as the host does, and keeps it to be closed once it is left behind. */
    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        opened.add(c);
        return c.setup().get();
    }

    /** Pauses, stops and destroys an activity this test started, as the system does with one left behind. */
    protected void close(Activity activity) {
        for (ActivityController<? extends Activity> c : opened)
            if (c.get() == activity && !activity.isDestroyed()) c.pause().stop().destroy();
    }

    /** Rebuilds an activity this test started, as the system does when the screen turns, and returns the new one. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T recreate(T activity) {
        for (ActivityController<? extends Activity> c : opened)
            if (c.get() == activity) return (T) c.recreate().get();
        throw new AssertionError("not started here");
    }

    protected void saveRegion() {
        App.getContext().getSharedPreferences("RegionUrlFile", 0).edit()
                .putString("region", regionUrl).putString("text", "Local").commit();
    }

    /** Starts the app from its launcher with the region saved, as a phone would, and returns the login screen it routes to. */
    protected LoginActivity openLogin() {
        saveRegion();
        SplashScreenActivity splash = start(SplashScreenActivity.class, null);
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

    /** Starts the activity that the given activity asked for, as the host would, and closes the one left behind. */
    public <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = nextStarted(from);
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but got " + next);
        }
        T started = start(expected, next);
        close(from);
        return started;
    }
}
