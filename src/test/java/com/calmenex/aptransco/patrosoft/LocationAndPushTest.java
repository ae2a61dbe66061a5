/*
 * Robolectric tests that drive the app's location and push-message entry points through the
 * platform shadows and the replacement backend set up by TestSupport. The location test logs in
 * with downloaded data, injects GPS fixes, and checks both the stored location and which tower the
 * visible list marks active. The push tests create the messaging service directly, feed it a
 * message or a new token, and then follow the resulting notification or the change on the backend.
 */
package com.calmenex.aptransco.patrosoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;

import com.calmenex.aptransco.patrosoft.models.CurrentLocation;
import com.calmenex.aptransco.patrosoft.models.TowerDetails;
import com.calmenex.aptransco.patrosoft.services.fcm_service.MyFirebaseMessagingService;
import com.calmenex.aptransco.patrosoft.ui.activities.MainActivity;
import com.calmenex.aptransco.patrosoft.ui.fragments.NotificationFragment;
import com.calmenex.aptransco.patrosoft.ui.fragments.TowerListFragment;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The location service feeding the tower list, and the push-message services, as the host starts them. */
@RunWith(RobolectricTestRunner.class)
public class LocationAndPushTest extends TestSupport {

    /** The next fix from the platform's location service, 5 s (the requested interval) after the last one. */
    private static void fix(double lat, double lng) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Location l = new Location(LocationManager.GPS_PROVIDER);
        // The fix carries both the elapsed-realtime stamp and the wall-clock time, taken after the
        // looper has moved on, so code comparing either clock sees it as the newest.
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) App.getContext().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
        // A condition that is already true still runs one idle of the main looper, so the
        // listeners the simulated fix posts run before the caller reads anything.
        waitUntil(() -> true);
    }

    /** The towers the visible list shows, in its order. */
    private static List<TowerDetails> shownTowers(MainActivity main) {
        // Only a resumed TowerListFragment counts, so a list that is added but not on screen is
        // skipped; filteredModelList is read directly, in the order it is displayed.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof TowerListFragment && f.isResumed()) return ((TowerListFragment) f).filteredModelList;
        throw new AssertionError("no tower list shown");
    }

    @Test
    public void aLocationFixIsStoredAndMarksThePendingTowerWithin50m() throws Exception {
        MainActivity main = loginWithData("EMP001", "pass1");
        fix(17.38520, 78.48670); // about 22 m from T-101, 550 m from T-102
        // The stored location is read straight after fix() with no extra wait, so the single
        // looper idle must be enough for the fix to be saved.
        CurrentLocation stored = main.userBusiness.getCurrentLocationFromDb();
        assertEquals(17.38520, stored.Lattitude, 1e-9);
        assertEquals(78.48670, stored.Longitude, 1e-9);
        // Marking the tower active can lag behind storing the fix, so the test polls until the
        // first shown tower flips to active.
        waitUntil(() -> shownTowers(main).get(0).IsActive);
        List<TowerDetails> shown = shownTowers(main);
        assertEquals("T-101", shown.get(0).Tower_No);
        // Every tower after the first must stay inactive, T-102 included, which is far outside the
        // 50 m radius the test name gives.
        for (TowerDetails t : shown.subList(1, shown.size())) assertFalse(t.Tower_No, t.IsActive);

        fix(17.40500, 78.48670); // over a kilometre from every tower
        // Moving away must clear the flag again, so the mark follows the latest fix rather than
        // staying set once it has been reached.
        waitUntil(() -> !shownTowers(main).get(0).IsActive);
        assertEquals(17.40500, main.userBusiness.getCurrentLocationFromDb().Lattitude, 1e-9);
    }

    @Test
    public void aPushMessageShowsANotificationThatOpensTheNotificationPage() throws Exception {
        login("EMP001", "pass1");
        // The service is built and created directly and its callbacks are called on the test
        // thread, without any message being delivered by the platform.
        MyFirebaseMessagingService fcm = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The text goes in as a data payload under the key message and must come out unchanged as
        // the notification's body text.
        fcm.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("message", "Check the footing of T-101").build());
        List<Notification> shown = shadowOf((NotificationManager) App.getContext().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Check the footing of T-101", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent reads the intent wrapped in the notification's PendingIntent, which is
        // what a tap would send.
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals("NotificationFragment", tap.getStringExtra("broadcastMessage"));
        // Starting MainActivity with that intent is what the host does on a tap; the extra must
        // then bring NotificationFragment into the content frame.
        MainActivity opened = start(MainActivity.class, tap);
        waitUntil(() -> opened.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof NotificationFragment);
    }

    @Test
    public void aRefreshedPushTokenReachesTheBackendAsTheUsersDeviceId() throws Exception {
        login("EMP001", "pass1");
        MyFirebaseMessagingService fcm = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        fcm.onNewToken("push-token-42");
        // The token upload finishes asynchronously, so the check polls; it locks the backend while
        // reading user record 1, as the other tests do when reading its data while it serves
        // requests.
        waitUntil(() -> {
            synchronized (backend) {
                return backend.user(1).has("DeviceID") && "push-token-42".equals(backend.user(1).get("DeviceID").getAsString());
            }
        });
    }
}
