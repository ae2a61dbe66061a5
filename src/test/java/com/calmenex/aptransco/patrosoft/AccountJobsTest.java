/*
 * Robolectric tests that drive the account screens through their real views against the backend
 * object that TestSupport provides, from region choice and login to password reset and change,
 * logout, switching between two signed-in profiles, and the notification page. Each test starts or
 * follows an activity, acts on its views, and polls with waitUntil until asynchronous server
 * replies reach the UI. It then checks the UI, the stored user and token, and what the backend
 * recorded. The helpers at the end fill forms, find drawer rows and TextViews by text, and clear
 * the snackbar queue so that each expected message can be matched on its own.
 */
package com.calmenex.aptransco.patrosoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.calmenex.aptransco.patrosoft.api_manager.interceptors.HeadInterceptor;
import com.calmenex.aptransco.patrosoft.models.LoggedInUserList;
import com.calmenex.aptransco.patrosoft.models.User;
import com.calmenex.aptransco.patrosoft.models.UserSchedule;
import com.calmenex.aptransco.patrosoft.ui.activities.ChooseRegionActivity;
import com.calmenex.aptransco.patrosoft.ui.activities.ForgotPasswordActivity;
import com.calmenex.aptransco.patrosoft.ui.activities.LoginActivity;
import com.calmenex.aptransco.patrosoft.ui.activities.MainActivity;
import com.calmenex.aptransco.patrosoft.ui.activities.SplashScreenActivity;
import com.calmenex.aptransco.patrosoft.ui.fragments.ChangePasswordFragment;
import com.calmenex.aptransco.patrosoft.ui.fragments.NotificationFragment;
import com.calmenex.aptransco.patrosoft.ui.fragments.TowerListTabFragment;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Region choice, login, forgot/change password, two profiles, logout and broadcast notifications. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends TestSupport {

    @Test
    public void chooseRegionThenLoginStoresTokenAndUserAndOpensTowerList() throws Exception {
        SplashScreenActivity splash = start(SplashScreenActivity.class, null);
        // Runs the main looper's clock past the splash screen's delay, so the splash screen starts
        // the region screen before follow looks for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        ChooseRegionActivity choose = follow(splash, ChooseRegionActivity.class);
        ((Spinner) choose.findViewById(R.id.regionSpinner)).setSelection(0);
        choose.findViewById(R.id.regionSubmitButton).performClick();
        // Mode 0 is MODE_PRIVATE; the submit button stores both the base URL and its display text
        // in this file.
        SharedPreferences prefs = App.getContext().getSharedPreferences("RegionUrlFile", 0);
        assertEquals("http://localhost:8080/", prefs.getString("region", null));
        assertEquals("Local backend", prefs.getString("text", null));
        assertTrue(choose.isFinishing());
        // nextStarted reads the intent the finishing activity started, which proves the region
        // screen hands over to login.
        assertEquals(LoginActivity.class.getName(), nextStarted(choose).getComponent().getClassName());

        MainActivity main = login("EMP001", "pass1");
        User user = main.userBusiness.getUserDetailsFromDb();
        assertEquals(1L, (long) user.User_Id);
        LoggedInUserList stored = main.userBusiness.getLoggedInUserByIdFromDb(1L);
        assertFalse(stored.access_token.isEmpty());
        // expires_in is kept as a string, so it is compared with the backend's lifetime in seconds
        // turned into text.
        assertEquals(String.valueOf(backend.tokenLifetimeSeconds), stored.expires_in);
        assertEquals(1L, main.getSelectedProfileIdentifier());
        assertEquals(1L, main.getActiveUserId());
        // The tower list is the screen shown first after a fresh login.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof TowerListTabFragment);
    }

    @Test
    public void loginShowsServerMessageOnWrongPasswordAndAsksForEmptyFields() throws Exception {
        LoginActivity login = openLogin();
        // snackAfter clears any earlier snackbar before each action, so the wrong-password message
        // cannot be confused with the empty-fields one.
        snackAfter(login, () -> signIn(login, "", ""), "Fill all the fields.");
        snackAfter(login, () -> signIn(login, "EMP001", "wrong"), "The Employee code or password is incorrect.");
        assertFalse(login.isFinishing());
        // A rejected login leaves the activity open and writes no user to the database.
        assertNull(login.userBusiness.getUserDetailsFromDb());
    }

    @Test
    public void deniedStartUpPermissionsAreAskedAgainOnlyWhileTheyMayStillBeAsked() throws Exception {
        LoginActivity login = openLogin();
        // Opening the login screen makes it request its start-up permissions; this request is kept
        // so that later requests can be compared with it by identity.
        ShadowActivity.PermissionsRequest asked = shadowOf(login).getLastRequestedPermission();
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Robolectric's shouldShowRequestPermissionRationale is false by default, so a denial
        // looks permanent and the activity must not ask again.
        login.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        assertSame("denied for good: not asked again", asked, shadowOf(login).getLastRequestedPermission());
        // Once the audio permission may show a rationale, the same denial must lead to a new
        // request object.
        shadowOf(login.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        login.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        assertNotSame(asked, shadowOf(login).getLastRequestedPermission());
    }

    @Test
    public void forgotPasswordSendsLinkForKnownAddressAndRejectsOthers() throws Exception {
        LoginActivity login = openLogin();
        login.findViewById(R.id.forgotPasswordLink).performClick();
        ForgotPasswordActivity forgot = follow(login, ForgotPasswordActivity.class);
        EditText email = forgot.findViewById(R.id.forgotpassuserRegEdtTxt);
        View submit = forgot.findViewById(R.id.forgotpasssubmitReg);
        // A malformed address and two well-formed but unknown addresses, one with a sub-domain,
        // each get their own message, and none reaches the backend's reset list.
        email.setText("not an address");
        snackAfter(forgot, submit::performClick, "Invalid email id.");
        email.setText("nobody@example.com");
        snackAfter(forgot, submit::performClick, "Unregistered Email-Id");
        email.setText("nobody@mail.example.co.in");
        snackAfter(forgot, submit::performClick, "Unregistered Email-Id");
        assertTrue(backend.passwordResetRequests.isEmpty());

        // The backend records the address without the space (see the assertion below), so the
        // input is trimmed before sending.
        email.setText("patroller1@example.com "); // a keyboard's trailing space
        submit.performClick();
        // The activity finishes only after the server's reply, so the toast and intent checks must
        // wait for it.
        waitUntil(forgot::isFinishing);
        assertEquals("Reset Password Link has been sent to you mail-id", ShadowToast.getTextOfLatestToast());
        assertEquals("[patroller1@example.com]", backend.passwordResetRequests.toString());
        assertEquals(LoginActivity.class.getName(), nextStarted(forgot).getComponent().getClassName());
    }

    @Test
    public void changePasswordChecksRulesThenNewPasswordLogsIn() throws Exception {
        MainActivity main = login("EMP001", "pass1");
        // Drawer position 5 opens the change-password page, which changePassword below needs on
        // screen.
        main.getResultDrawer().setSelection(5, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ChangePasswordFragment);
        // Each row holds new password, confirmation and expected message, and breaks one rule
        // only: "Ab#1" is 4 chars, "Abcdefg12" has no special char, "Abcdefg#x" no digit,
        // "1234#5678" no letter, and the last pair differ.
        String[][] rules = {
                {"Ab#1", "Ab#1", "Password must be of more than 8 char"},
                {"Abcdefg12", "Abcdefg12", "Password should have a special char"},
                {"Abcdefg#x", "Abcdefg#x", "Password should have a digit"},
                {"1234#5678", "1234#5678", "Password should have a character"},
                {"Abcdef#12", "Abcdef#13", "New password and confirm password doesn't match"}};
        for (String[] rule : rules) {
            snackAfter(main, () -> changePassword(main, "pass1", rule[0], rule[1]), rule[2]);
        }
        // None of the rejected attempts reached the backend; the stored password is unchanged.
        assertEquals("pass1", backend.user(1).get("Password").getAsString());

        changePassword(main, "pass1", "Newpass#1", "Newpass#1");
        // A successful change is confirmed by an AlertDialog; its positive button logs the user
        // out, which deletes the stored user.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Newpass#1", backend.user(1).get("Password").getAsString());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.userBusiness.getUserDetailsFromDb());

        LoginActivity login = follow(main, LoginActivity.class);
        // The old password no longer works, which shows that the backend really holds the new one.
        snackAfter(login, () -> signIn(login, "EMP001", "pass1"), "The Employee code or password is incorrect.");
        signIn(login, "EMP001", "Newpass#1");
        waitUntil(login::isFinishing);
        assertEquals(1L, (long) follow(login, MainActivity.class).getActiveUserId());
    }

    @Test
    public void logoutFromMenuDeletesStoredUserAndOpensLogin() throws Exception {
        MainActivity main = login("EMP001", "pass1");
        shadowOf(main).clickMenuItem(R.id.logout);
        assertNull(main.userBusiness.getUserDetailsFromDb());
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void secondUserLogsInAndAccountHeaderSwitchesBetweenProfiles() throws Exception {
        MainActivity first = login("EMP001", "pass1");
        shadowOf(first).clickMenuItem(R.id.logout);
        LoginActivity login = follow(first, LoginActivity.class);
        // Logging in a second account after logout keeps the first in the logged-in list, so the
        // header offers two profiles and the newest is active.
        signIn(login, "EMP002", "pass2");
        waitUntil(login::isFinishing);
        MainActivity main = follow(login, MainActivity.class);
        assertEquals(2, main.getLoginUserList().size());
        assertEquals(2L, main.getSelectedProfileIdentifier());
        assertEquals(2L, main.getActiveUserId());

        // Switched on a screen other than the tower list: header, token, stored user and active user agree.
        main.getResultDrawer().setSelection(2, true);
        // The switch is done away from the tower list, to show that header, token, stored user and
        // active user stay in step on any page.
        waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof NotificationFragment);
        pickProfile(main, "patroller1@example.com");
        assertEquals(1L, main.getSelectedProfileIdentifier());
        assertEquals(1L, main.getActiveUserId());
        assertEquals(1L, (long) main.userBusiness.getUserDetailsFromDb().User_Id);
        // The interceptor's token is private, so reflection reads the token that outgoing requests
        // would carry.
        Field token = HeadInterceptor.class.getDeclaredField("mAccessToken");
        token.setAccessible(true);
        assertEquals(main.userBusiness.getLoggedInUserByIdFromDb(1L).access_token, token.get(main.mHeadInterceptor));
        main.getResultDrawer().setSelection(0, true);
        waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof TowerListTabFragment);
        // setUserScheduleObj stamps the active user onto the schedule as Inspection_By, so the
        // report goes to the profile just picked.
        main.setUserScheduleObj(new UserSchedule());
        assertEquals("a report is credited to the chosen user", 1L, main.getUserScheduleObj().Inspection_By);

        pickProfile(main, "patroller2@example.com");
        assertEquals(2L, main.getActiveUserId());
        assertEquals(main.userBusiness.getLoggedInUserByIdFromDb(2L).access_token, token.get(main.mHeadInterceptor));
    }

    @Test
    public void notificationItemListsTheServersMessagesForThisUser() throws Exception {
        // Broadcast 2 targets user 1 and broadcast 3 targets user 3; the expected list has the
        // first plus one message the backend held before this test, and no user-3 message.
        backend.broadcasts.add(broadcast(2, 1, "Line clearance for T-101 tomorrow."));
        backend.broadcasts.add(broadcast(3, 3, "Office B1 meeting."));
        MainActivity main = login("EMP001", "pass1");
        main.getResultDrawer().setSelection(2, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof NotificationFragment);
        // The cards load from the server asynchronously, so the check waits for exactly two
        // message descriptions.
        waitUntil(() -> texts(main.getWindow().getDecorView(), R.id.cardMessageDescription).size() == 2);
        assertEquals("[Line clearance for T-101 tomorrow., Monsoon patrolling starts this month: check tower footings.]",
                texts(main.getWindow().getDecorView(), R.id.cardMessageDescription).toString());

        // Back returns to the tower list, and the drawer opens the page again
        main.onBackPressed();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof TowerListTabFragment);
        main.getResultDrawer().setSelection(2, true);
        waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof NotificationFragment);
    }

    /**
     * The change-password fragment must already be shown, because the views are looked up on the
     * activity.
     */
    private static void changePassword(MainActivity main, String old, String neu, String confirm) {
        ((EditText) main.findViewById(R.id.changePassOldPassEdtTxt)).setText(old);
        ((EditText) main.findViewById(R.id.changePassNewPassEdtTxt)).setText(neu);
        ((EditText) main.findViewById(R.id.changePassConfirmpasswordEdtTxt)).setText(confirm);
        main.findViewById(R.id.changePasssubmitReg).performClick();
    }

    /** Opens the account header's profile list and taps the profile with this address. */
    private static void pickProfile(MainActivity main, String email) throws Exception {
        main.getResultDrawer().openDrawer();
        // Clicking the account header expands its profile list in the drawer.
        main.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_account_header).performClick();
        // tick advances the drawer's animations on each poll, and always returns true so the row
        // lookup still decides.
        waitUntil(() -> tick() && find(main.getResultDrawer().getRecyclerView(), email) != null);
        find(main.getResultDrawer().getRecyclerView(), email).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last item view of the drawer list (the account header comes first) that shows the given text. */
    private static View find(ViewGroup list, String text) {
        // Walks from the end because the header, which may also show an address, comes first; the
        // match is then a profile row.
        for (int i = list.getChildCount() - 1; i >= 0; i--)
            if (texts(list.getChildAt(i), 0).contains(text)) return list.getChildAt(i);
        return null;
    }

    /** Texts of the TextViews under root with the given id (0: any id). */
    private static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        // Depth-first recursion returns texts in layout order, which the notification assertion
        // relies on.
        if (root instanceof TextView && (id == 0 || root.getId() == id)) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
        return out;
    }

    /**
     * Empties the snackbar queue first (it holds queued snackbars weakly, so one waiting behind another may be
     * collected and never shown), then runs the action and waits until a snackbar shows the text.
     */
    private static void snackAfter(Activity a, Runnable action, String text) throws Exception {
        // A throwaway indefinite snackbar goes through the queue ahead of the action's snackbar;
        // showing and dismissing it leaves the queue empty.
        Snackbar own = Snackbar.make(a.findViewById(android.R.id.content), "", Snackbar.LENGTH_INDEFINITE);
        own.show();
        // Snackbars animate in, so the looper clock must advance before isShown turns true.
        waitUntil(() -> tick() && own.isShown());
        own.dismiss();
        // After the dismiss animation it is neither shown nor queued, so the next snackbar is
        // shown at once.
        waitUntil(() -> tick() && !own.isShownOrQueued());
        action.run();
        // Matches any snackbar_text view under the decor view, so the expected text is found
        // wherever the snackbar is attached.
        waitUntil(() -> texts(a.getWindow().getDecorView(), R.id.snackbar_text).contains(text));
    }

    /** Lets the main looper's clock run on a little, for animations. */
    private static boolean tick() {
        // 100 ms per call; the true result lets it sit first in an && condition inside waitUntil.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return true;
    }

    /**
     * Builds one broadcast as the JSON row the backend serves, with a fixed sent time; userId
     * selects the user the message is for.
     */
    private static JsonObject broadcast(long id, long userId, String message) {
        JsonObject b = new JsonObject();
        b.addProperty("broadcast_messages_ID", id);
        b.addProperty("User_Id", userId);
        b.addProperty("message", message);
        b.addProperty("sent_time", "2024-05-01T10:00:00");
        return b;
    }
}
