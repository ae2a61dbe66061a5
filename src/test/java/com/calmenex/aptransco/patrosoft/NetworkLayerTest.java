/*
 * Robolectric tests that call the business layer of a login screen reached through the splash
 * route, against the replacement backend, and check what each call stores and reports. They cover
 * a successful login under a region URL with an extra path, rejected credentials, an upload made
 * after the token has expired, and the sign-in button with no network. The Result callback records
 * each outcome so that the test thread can poll for it with waitUntil.
 */
package com.calmenex.aptransco.patrosoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmenex.aptransco.patrosoft.api_manager.request_body.UserLoginReq;
import com.calmenex.aptransco.patrosoft.business.CallBackForTokenExpiry;
import com.calmenex.aptransco.patrosoft.business.CallbackForAPI;
import com.calmenex.aptransco.patrosoft.models.LoggedInUserList;
import com.calmenex.aptransco.patrosoft.models.Token;
import com.calmenex.aptransco.patrosoft.models.User;
import com.calmenex.aptransco.patrosoft.models.UserScheduleLogSelfie;
import com.calmenex.aptransco.patrosoft.ui.activities.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

/** RestService and HeadInterceptor as DIModule wires them, against the replacement backend; NetworkState. */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest extends TestSupport {

    /** Records the outcome a business call reports. */
    static class Result<T> extends CallbackForAPI<T> {
        /**
         * Set from whichever thread runs the callback and polled on the test thread; each callback
         * sets it last, and because it is volatile the fields written before it are visible once
         * it reads true.
         */
        volatile boolean done;
        T value;
        int code;
        String message;

        @Override public void callOnSuccess(T v) { value = v; done = true; }
        /**
         * The failure overloads leave distinct codes: -1 for a failure with no detail, -2 for an
         * exception, otherwise the server's status and message, so an assertion on code can tell
         * them apart.
         */
        @Override public void callOnFailure() { code = -1; done = true; }
        @Override public void callOnFailure(int code, String message) { this.code = code; this.message = message; done = true; }
        @Override public void callOnFailure(Throwable t) { code = -2; done = true; }
    }

    /** Logs in at the business layer as LoginActivity does: token, then the user's details. */
    private static User businessLogin(LoginActivity screen, String emp, String pwd) throws Exception {
        // The token call must finish first, because its access token, lifetime and type are copied
        // into the LoggedInUserList that the details call takes.
        Result<Token> token = new Result<>();
        screen.userBusiness.getTokenAPI(token, new UserLoginReq(emp, pwd));
        waitUntil(() -> token.done);
        LoggedInUserList logged = new LoggedInUserList();
        logged.access_token = token.value.access_token;
        logged.expires_in = token.value.expires_in;
        logged.token_type = token.value.token_type;
        Result<User> user = new Result<>();
        screen.userBusiness.getUserDetailsAPI(user, pwd, logged);
        waitUntil(() -> user.done);
        return user.value;
    }

    @Test
    public void loginThroughPrefixedRegionSendsBearerTokenAndStoresTokenAndUser() throws Exception {
        // Appending a path to the region URL checks that every request keeps that prefix, so the
        // backend must see /region/x/token and not /token.
        regionUrl = regionUrl + "region/x/";
        LoginActivity screen = openLogin();
        User user = businessLogin(screen, "EMP002", "pass2");

        assertEquals(2L, (long) user.User_Id);
        assertEquals("EMP002", screen.userBusiness.getUserDetailsFromDb().Emp_Code);
        LoggedInUserList stored = screen.userBusiness.getLoggedInUserByIdFromDb(2L);
        // The stored row must hold the token call's values, a 32-character token with a lifetime
        // of 86400 seconds (one day), together with the user's code.
        assertEquals(32, stored.access_token.length());
        assertEquals("86400", stored.expires_in);
        assertEquals("EMP002", stored.Emp_Code);
        // The details call only passes the backend's bearer check with the token the token call returned.
        assertTrue(backend.requests.contains("POST /region/x/token"));
        assertTrue(backend.requests.contains("GET /region/x/api/user/details"));
    }

    @Test
    public void wrongPasswordOrUnknownCodeReachesCallbackWith400AndServerDescription() throws Exception {
        LoginActivity screen = openLogin();
        // A wrong password for a real code and an unknown code must both get the same 400 status
        // and message, so the reply cannot tell the two cases apart.
        for (String[] creds : new String[][]{{"EMP001", "pass2"}, {"EMP999", "pass1"}}) {
            Result<Token> token = new Result<>();
            screen.userBusiness.getTokenAPI(token, new UserLoginReq(creds[0], creds[1]));
            waitUntil(() -> token.done);
            assertEquals(400, token.code);
            assertEquals("The Employee code or password is incorrect.", token.message);
        }
        // A rejected login must leave behind neither user details nor a logged-in row.
        assertNull(screen.userBusiness.getUserDetailsFromDb());
        assertTrue(screen.userBusiness.getLoggedInUserListFromDb().isEmpty());
    }

    @Test
    public void uploadAfterTokenExpiredGets401AndTakesTokenExpiryPath() throws Exception {
        // A two-second token lifetime lets the wait below end quickly once the stored login counts
        // as expired.
        backend.tokenLifetimeSeconds = 2;
        LoginActivity screen = openLogin();
        businessLogin(screen, "EMP001", "pass1");
        // Polls until the database reports the login as expired, so the upload below carries a
        // token that the backend refuses.
        waitUntil(() -> !screen.userBusiness.getExpiredLoggedInUserFromDb().isEmpty());

        // A one-element array lets the anonymous callback record its outcome, since a captured
        // local variable must be effectively final.
        String[] outcome = new String[1];
        UserScheduleLogSelfie selfie = new UserScheduleLogSelfie();
        selfie.User_Schedule_Id = 1;
        selfie.UserImageContent = new byte[]{1, 2, 3};
        // The request is still sent, as the request log shows, but the refusal must reach
        // callOnFailureTokenExpiry rather than the plain failure, and the backend stores no
        // selfie.
        screen.towerBusiness.saveUserSelfieImagesReportAPI(new CallBackForTokenExpiry<Boolean>() {
            @Override public void callOnSuccess(Boolean b) { outcome[0] = "success"; }
            @Override public void callOnFailure() { outcome[0] = "failure"; }
            @Override public void callOnFailureTokenExpiry() { outcome[0] = "expired"; }
        }, selfie);
        waitUntil(() -> outcome[0] != null);

        assertEquals("expired", outcome[0]);
        assertTrue(backend.requests.contains("POST /api/schedules/selfie"));
        assertTrue(backend.selfies.isEmpty());
    }

    @Test
    public void loginWithoutNetworkSendsNothingAndSaysSo() throws Exception {
        LoginActivity screen = openLogin();
        ConnectivityManager cm = (ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Replacing the shadow's active network with a disconnected one makes isNetworkAvailable
        // return false without touching the backend.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(screen.isNetworkAvailable(App.getContext()));

        signIn(screen, "EMP001", "pass1");
        // One idle of the main looper lets the snackbar appear before its text is searched for.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No network connection.", snackbarText(screen.getWindow().getDecorView()));
        // No request at all reached the backend, and the login screen stays open instead of moving
        // on.
        assertTrue(backend.requests.isEmpty());
        assertFalse(screen.isFinishing());

        // Restoring a connected network shows that the check reads the current state each time it
        // is called.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(screen.isNetworkAvailable(App.getContext()));
    }

    /**
     * Depth-first search of the view tree for the snackbar's text view; returns the first match's
     * text, or null when no snackbar is shown.
     */
    private static String snackbarText(View v) {
        if (v instanceof TextView && v.getId() == R.id.snackbar_text) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = snackbarText(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        return null;
    }
}
