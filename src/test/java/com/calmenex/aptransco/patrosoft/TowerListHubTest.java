/*
 * Robolectric tests that drive MainActivity against the fake backend from TestSupport, covering
 * the first-run download dialog, the four tower tabs, pull-to-refresh, expired logins and the
 * Settings screen. Most tests first edit the backend's JSON lists (schedules, towers, users,
 * offices, token lifetime), then log in and act through real views: clicks, long clicks, drawer
 * selections and the refresh listener. After each action they wait on a visible condition with
 * waitUntil. The private helpers read results back as plain values. For example, tab turns a tab's
 * rows into a sorted "number=status" map string, and rows forces a RecyclerView layout so that its
 * row views exist.
 */
package com.calmenex.aptransco.patrosoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calmenex.aptransco.patrosoft.models.TowerDetails;
import com.calmenex.aptransco.patrosoft.models.UserScheduleCache;
import com.calmenex.aptransco.patrosoft.ui.activities.LoginActivity;
import com.calmenex.aptransco.patrosoft.ui.activities.MainActivity;
import com.calmenex.aptransco.patrosoft.ui.activities.SplashScreenActivity;
import com.calmenex.aptransco.patrosoft.ui.fragments.LoadUnavailableDialogFragment;
import com.calmenex.aptransco.patrosoft.ui.fragments.LoginExpiredUserDialogFragment;
import com.calmenex.aptransco.patrosoft.ui.fragments.OfficeSetupFragment;
import com.calmenex.aptransco.patrosoft.ui.fragments.TowerListFragment;
import com.calmenex.aptransco.patrosoft.utils.constants_manager.ConstantManager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/** The tower list hub (first-run download, tabs, pull-to-refresh, expired logins) and Settings. */
@RunWith(RobolectricTestRunner.class)
public class TowerListHubTest extends TestSupport {

    @Test
    public void firstRunDownloadLoadsQuestionsLinesAndTowersThenShowsTabs() throws Exception {
        // A fresh login should not raise the expired-users dialog; only the download dialog is
        // expected.
        MainActivity main = login("EMP001", "pass1");
        assertNull(find(main, LoginExpiredUserDialogFragment.class));
        // Before anything is downloaded, the download dialog shows a section for questions, lines
        // and towers, each with its own button.
        View v = find(main, LoadUnavailableDialogFragment.class).getView();
        for (int id : new int[]{R.id.load_questions_layout, R.id.load_lines_layout, R.id.load_tower_layout})
            assertEquals(View.VISIBLE, v.findViewById(id).getVisibility());
        // Each button is clicked and the test waits until its section goes GONE, which is how the
        // dialog marks that part as loaded.
        v.findViewById(R.id.load_questions_btn).performClick();
        waitUntil(() -> v.findViewById(R.id.load_questions_layout).getVisibility() == View.GONE);
        // The seeded backend yields four non-shutdown questions once the questions download has
        // finished.
        assertEquals(4, main.towerBusiness.getListQuestionDetailsNonShutdownFromDb().size());
        v.findViewById(R.id.load_tower_btn).performClick();
        waitUntil(() -> v.findViewById(R.id.load_tower_layout).getVisibility() == View.GONE);
        assertEquals(3, main.towerBusiness.getAllTowerDetailsList().size());
        // Two of the three downloads are done, yet the dialog is still attached, so finishing the
        // tower download alone does not close it.
        assertTrue(find(main, LoadUnavailableDialogFragment.class).isAdded());
        v.findViewById(R.id.load_lines_btn).performClick(); // last: the dialog closes on the lines' success
        waitUntil(() -> find(main, LoadUnavailableDialogFragment.class) == null);
        assertEquals(2, main.towerBusiness.getLineDetailsFromDb().size());
        assertEquals(3, main.towerBusiness.getTowerConfiguration().size());

        TabLayout tabs = main.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        // Collects the tab titles in display order so the whole tab strip is checked in a single
        // assertion.
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText().toString());
        assertEquals(Arrays.asList("Pending", "Done", "My Circle", "Others"), titles);
        // tab returns a TreeMap string, so rows come sorted by tower number; all three seeded
        // towers are pending for EMP001.
        assertEquals("{T-101=Pending, T-102=Pending, T-103=Pending}", tab(main, 0));
        assertEquals("{}", tab(main, 1));
        // My Circle (index 2) lists the same three towers; Done and Others start empty.
        assertEquals("{T-101=Pending, T-102=Pending, T-103=Pending}", tab(main, 2));
        assertEquals("{}", tab(main, 3));
    }

    @Test
    public void pendingTabKeepsMyPendingSchedulesOfThisYearAndCycleAndDoneTabMyReports() throws Exception {
        Calendar now = Calendar.getInstance();
        schedule(2).addProperty("Year", now.get(Calendar.YEAR) - 1); // T-102: mine, but last year; its other schedule is EMP002's
        schedule(3).addProperty("Cycle", now.get(Calendar.MONTH) + 2); // T-103: mine, but next cycle
        MainActivity main = loginWithData("EMP001", "pass1");
        // A report for T-102 queued locally with a not-yet-saved submit status, so the Done tab
        // has something of EMP001's to show.
        UserScheduleCache report = new UserScheduleCache();
        report.Tower_Id = 102;
        report.Inspection_By = 1;
        report.IsOutOfSchedule = true;
        report.Schedule_Date = new Date();
        report.TowerStatusSubmitStatus = ConstantManager.SUBMITTEDBUTNOTSAVED;
        main.towerBusiness.addUserScheduleReportToDb(report); // as the inspection form queues it
        // Refreshing makes the tabs reread the edited schedules and the queued report.
        pullToRefresh(main);
        // Only T-101 stays pending: T-102's schedule is dated last year and T-103's belongs to the
        // next cycle.
        assertEquals("{T-101=Pending}", tab(main, 0));
        assertEquals("{T-102=Not Saved}", tab(main, 1));
        // My Circle still lists all three towers: T-102 carries the queued report's label and
        // T-103 an empty status.
        assertEquals("{T-101=Pending, T-102=Not Saved, T-103=}", tab(main, 2));
    }

    @Test
    public void pullToRefreshSyncsChangedTowersAndSchedules() throws Exception {
        MainActivity main = loginWithData("EMP001", "pass1");
        // A time one minute ahead of now, in the backend's date format, so every record edited
        // below has an Updated_Date later than anything stored at login.
        String later = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date(System.currentTimeMillis() + 60000));
        schedule(1).addProperty("ReportStatus", 1); // T-101 patrolled from another device
        schedule(1).addProperty("Inspection_Date", later);
        schedule(1).addProperty("Updated_Date", later);
        // T-102 is renamed on the backend, so the refreshed lists must show the new number T-102A.
        tower(102).addProperty("Tower_No", "T-102A");
        tower(102).addProperty("Updated_Date", later);
        tower(201).addProperty("Updated_Date", later); // a tower of the other group of the region

        pullToRefresh(main);
        // T-101 leaves Pending because its schedule now reports a patrol; T-102A keeps its pending
        // status under the new number.
        assertEquals("{T-102A=Pending, T-103=Pending}", tab(main, 0));
        assertEquals("{T-101=Completed, T-102A=Pending, T-103=Pending}", tab(main, 2));
        // The edited tower of the other group shows up in Others with an empty status.
        assertEquals("{T-201=}", tab(main, 3));
    }

    @Test
    public void expiredLoginIsListedOnReopenAndTappingItOpensLoginForThatUser() throws Exception {
        // Tokens from the fake backend last three seconds, so the login expires while the test is
        // waiting.
        backend.tokenLifetimeSeconds = 3;
        MainActivity main = login("EMP001", "pass1");
        // Waits until the app has recorded the logged-in user as expired in its database.
        waitUntil(() -> !main.userBusiness.getExpiredLoggedInUserFromDb().isEmpty());

        SplashScreenActivity splash = start(SplashScreenActivity.class, null);
        // Advances the main looper by 3.1 seconds of virtual time so the splash screen's delayed
        // work runs before following it into MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        MainActivity reopened = follow(splash, MainActivity.class);
        waitUntil(() -> find(reopened, LoginExpiredUserDialogFragment.class) != null);
        List<View> users = rows(find(reopened, LoginExpiredUserDialogFragment.class).getView().findViewById(R.id.recyclerView));
        assertEquals(1, users.size());
        assertEquals("Patroller One", ((TextView) users.get(0).findViewById(R.id.employeeNametView)).getText().toString());
        // Tapping the expired user's row should open LoginActivity with that user's employee code
        // already filled in.
        users.get(0).performClick();
        LoginActivity relogin = loginFrom(reopened);
        assertEquals("EMP001", ((EditText) relogin.findViewById(R.id.userRegEdtTxt)).getText().toString());
    }

    @Test
    public void rejectedTokenOnDownloadAsksToReloginAndNewLoginLoads() throws Exception {
        backend.tokenLifetimeSeconds = 3;
        MainActivity main = login("EMP001", "pass1");
        waitUntil(() -> !main.userBusiness.getExpiredLoggedInUserFromDb().isEmpty()); // the server's copy ran out first
        View v = find(main, LoadUnavailableDialogFragment.class).getView();
        v.findViewById(R.id.load_questions_btn).performClick();
        // The token is rejected during the questions download, and the app answers with an
        // AlertDialog; the wait holds until that dialog is showing.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Your login has expired... Please re-login", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // The failed download leaves the questions section visible, so it can be retried after
        // logging in again.
        assertEquals(View.VISIBLE, v.findViewById(R.id.load_questions_layout).getVisibility());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginActivity relogin = loginFrom(main);
        assertEquals("EMP001", ((EditText) relogin.findViewById(R.id.userRegEdtTxt)).getText().toString());

        // Gives the second login a day-long token so the retried download succeeds.
        backend.tokenLifetimeSeconds = 86400;
        signIn(relogin, "EMP001", "pass1");
        waitUntil(relogin::isFinishing);
        MainActivity again = follow(relogin, MainActivity.class);
        View v2 = find(again, LoadUnavailableDialogFragment.class).getView();
        v2.findViewById(R.id.load_questions_btn).performClick();
        waitUntil(() -> v2.findViewById(R.id.load_questions_layout).getVisibility() == View.GONE);
    }

    @Test
    public void settingsAddsUpToFiveUsersOfAnOfficeToTheDeviceForTheLoginScreen() throws Exception {
        // Adds users 4 to 8 as copies of user 3, differing only in id, code and name. With EMP003
        // that makes six users in the same office, for example EMP004 to EMP008.
        for (int id = 4; id <= 8; id++) {
            JsonObject u = backend.user(3).deepCopy();
            u.addProperty("User_Id", id);
            u.addProperty("Emp_Code", "EMP00" + id);
            u.addProperty("User_Name", "Patroller " + id);
            backend.users.add(u);
        }
        MainActivity main = login("EMP001", "pass1");
        OfficeSetupFragment settings = openSettings(main);
        Spinner offices = settings.getView().findViewById(R.id.spinnerOfcList);
        waitUntil(() -> offices.getCount() == 2 && settings.getView().findViewById(R.id.submitOffice).isEnabled());
        assertEquals("Office A1", offices.getItemAtPosition(0));
        assertEquals("Office B1", offices.getItemAtPosition(1));
        offices.setSelection(1);
        // An always-true condition, used so the wait passes once and the spinner's selection is
        // handled before submitting.
        waitUntil(() -> true);
        settings.getView().findViewById(R.id.submitOffice).performClick();
        RecyclerView list = settings.getView().findViewById(R.id.recyclerViewUserList);
        // Six rows are expected: EMP003 plus the five copies, with EMP003 listed first.
        waitUntil(() -> rows(list).size() == 6);
        assertEquals("Patroller Three(EMP003)", texts(list, R.id.userNameTextView).get(0));

        settings.getView().findViewById(R.id.addSelectedUsersToMobile).performClick();
        // Submitting with nothing selected is refused with a prompt.
        waitUntil(() -> shows(main, "Select at least one user"));
        // Long-pressing all six rows selects them one by one, and the sixth is refused because the
        // limit is five.
        for (View row : rows(list)) row.performLongClick();
        waitUntil(() -> shows(main, "You can not select more than five users."));
        settings.getView().findViewById(R.id.addSelectedUsersToMobile).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(shows(ShadowDialog.getLatestDialog(), "Successfully Submitted."));

        // After logout, the login screen lists exactly the five users who were accepted, in order;
        // EMP008, the sixth, is absent.
        shadowOf(main).clickMenuItem(R.id.logout);
        LoginActivity login = loginFrom(main);
        assertEquals(Arrays.asList("Patroller Three(EMP003)", "Patroller 4(EMP004)", "Patroller 5(EMP005)", "Patroller 6(EMP006)",
                "Patroller 7(EMP007)"), texts(login.findViewById(R.id.recyclerViewUserListLoginPage), R.id.userNameTextView));
    }

    @Test
    public void settingsOfficeListRefreshedShorterThanTheChosenPositionStillLoadsUsers() throws Exception {
        MainActivity main = login("EMP001", "pass1");
        View v = openSettings(main).getView();
        Spinner offices = v.findViewById(R.id.spinnerOfcList);
        waitUntil(() -> offices.getCount() == 2 && v.findViewById(R.id.submitOffice).isEnabled());
        offices.setSelection(1);
        waitUntil(() -> true);
        // With position 1 selected, the second office is dropped on the backend. After the refresh
        // the spinner holds one item, so the old position now lies past its end.
        backend.offices.remove(1);
        v.findViewById(R.id.refreshIcon).performClick();
        waitUntil(() -> offices.getCount() == 1 && !App.isLoaderShowing);
        v.findViewById(R.id.submitOffice).performClick();
        RecyclerView list = v.findViewById(R.id.recyclerViewUserList);
        waitUntil(() -> rows(list).size() == 2);
        // Submitting still loads users, here the two users of Office A1, with Patroller One first.
        assertEquals("Patroller One(EMP001)", texts(list, R.id.userNameTextView).get(0));
    }

    @Test
    public void settingsReloadButtonsEachLoadTheirDataFromTheBackend() throws Exception {
        MainActivity main = login("EMP001", "pass1");
        OfficeSetupFragment settings = openSettings(main);
        View v = settings.getView();
        waitUntil(() -> v.findViewById(R.id.submitOffice).isEnabled()); // the office list has come
        // The line-details button brings lines and vulnerable categories but no towers.
        v.findViewById(R.id.loadAllLineDetails).performClick();
        waitUntil(() -> !App.isLoaderShowing);
        assertEquals(2, main.towerBusiness.getLineDetailsFromDb().size());
        assertEquals(1, main.towerBusiness.getVulnerableCatagoryDetailsFromDb().size());
        assertEquals(0, main.towerBusiness.getAllTowerDetailsList().size());

        v.findViewById(R.id.loadAllQuestions).performClick();
        waitUntil(() -> !App.isLoaderShowing);
        // The questions button leaves 70 as the highest stored question id and brings three tower
        // configurations.
        assertEquals(70, main.towerBusiness.getMaximumIdQuestionilsFromDb());
        assertEquals(3, main.towerBusiness.getTowerConfiguration().size());

        v.findViewById(R.id.loadGroupTowerDetails).performClick();
        waitUntil(() -> !App.isLoaderShowing);
        // towerIds sorts and de-duplicates, so repeated rows for one tower do not change the list.
        assertEquals(Arrays.asList(101L, 102L, 103L), towerIds(main.towerBusiness.getAllTowerDetailsList()));
        assertEquals(Arrays.asList(101L, 102L, 103L), towerIds(main.towerBusiness.getListTowerAssignedPendingFromDb()));

        v.findViewById(R.id.loadAllTowerDetails).performClick();
        waitUntil(() -> !App.isLoaderShowing);
        assertEquals(Arrays.asList(101L, 102L, 103L, 201L), towerIds(main.towerBusiness.getAllTowerDetailsList()));
        // The all-towers button adds T-201, and it is the only tower the across-group query
        // returns for the argument 1.
        assertEquals(Arrays.asList(201L), towerIds(main.towerBusiness.getListAcrossGroupTowerFromDb(1)));
    }

    /**
     * Returns the live backend object, so callers edit the served data in place; an unknown id
     * fails the test with an AssertionError.
     */
    private JsonObject schedule(long id) {
        for (JsonObject s : backend.schedules) if (s.get("User_Schedule_Id").getAsLong() == id) return s;
        throw new AssertionError("no schedule " + id);
    }

    /**
     * Same lookup as schedule, keyed by Tower_Id over the backend's towers.
     */
    private JsonObject tower(long id) {
        for (JsonObject t : backend.towers) if (t.get("Tower_Id").getAsLong() == id) return t;
        throw new AssertionError("no tower " + id);
    }

    /** Pulls the list down as the user does: the layout shows its spinner and calls its refresh listener. */
    private static void pullToRefresh(MainActivity main) throws Exception {
        SwipeRefreshLayout refresher = main.findViewById(R.id.refresherTowerList);
        refresher.setRefreshing(true);
        // SwipeRefreshLayout has no getter for its listener, so reflection reads the private
        // mListener field and calls it directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresher)).onRefresh();
        // The app clears the spinner when its refresh ends, so this wait covers the whole sync.
        waitUntil(() -> !refresher.isRefreshing());
    }

    private static OfficeSetupFragment openSettings(MainActivity main) throws Exception {
        // Drawer position 4 opens Settings; the wait holds until the content frame actually hosts
        // OfficeSetupFragment.
        main.getResultDrawer().setSelection(4, true);
        waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof OfficeSetupFragment);
        return (OfficeSetupFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private LoginActivity loginFrom(Activity from) {
        // Idles the main looper first so the pending start of LoginActivity is recorded before
        // following it.
        shadowOf(Looper.getMainLooper()).idle();
        return follow(from, LoginActivity.class);
    }

    private static <T extends Fragment> T find(MainActivity main, Class<T> type) {
        // Returns the first attached fragment of the given type, or null when there is none, which
        // the tests use to check that a dialog has closed.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** Selects a tab as the user would and returns the rows its list shows, tower number = status label. */
    private static String tab(MainActivity main, int tab) throws Exception {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        // An always-true wait that lets the tab switch and list binding run before the rows are
        // read.
        waitUntil(() -> true);
        // A TreeMap sorts rows by tower number, so the resulting string does not depend on list
        // order; a repeated tower number keeps only its last status.
        Map<String, String> shown = new TreeMap<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof TowerListFragment && f.getView() != null)
                for (View row : rows(f.getView().findViewById(R.id.recyclerView)))
                    shown.put(text(row, R.id.locationAreaTextView), text(row, R.id.statusTowerTxtView));
        return shown.toString();
    }

    private static List<View> rows(RecyclerView rv) {
        // Measures and lays out at 1080x8000 pixels so the RecyclerView creates its child views;
        // only rows that fit in that height are returned.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) rows.add(rv.getChildAt(i));
        return rows;
    }

    private static List<String> texts(RecyclerView rv, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(rv)) texts.add(text(row, id));
        return texts;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }

    private static boolean shows(Dialog d, String text) {
        return shows(d.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given text exactly;
     * hidden views count too.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /**
     * A TreeSet gives ascending, distinct ids, so the assertions compare with lists like [101,
     * 102, 103].
     */
    private static List<Long> towerIds(List<TowerDetails> towers) {
        Set<Long> ids = new TreeSet<>();
        for (TowerDetails t : towers) ids.add(t.Tower_Id);
        return new ArrayList<>(ids);
    }
}
