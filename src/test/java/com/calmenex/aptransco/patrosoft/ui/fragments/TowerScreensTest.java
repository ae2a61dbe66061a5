/*
 * Robolectric tests of the tower screens reached from MainActivity's drawer or from a tower list
 * row, run against the fake backend from TestSupport. Each test logs in, usually through
 * loggedInWithData, and opens its screen either with open (a drawer index plus the expected
 * fragment class) or by acting on a row. That row is found by row, which scrolls the list to the
 * tower's adapter position. fix feeds a GPS location through the shadow LocationManager for
 * screens that need one. Results are checked in the greenDAO database through storedTower, in the
 * backend's JSON lists, or on screen through shown.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.TestSupport;
import com.calmenex.aptransco.patrosoft.models.LastInspectedRecord;
import com.calmenex.aptransco.patrosoft.models.TowerDetails;
import com.calmenex.aptransco.patrosoft.models.TowerLocation;
import com.calmenex.aptransco.patrosoft.models.UserScheduleCache;
import com.calmenex.aptransco.patrosoft.ui.activities.LoginActivity;
import com.calmenex.aptransco.patrosoft.ui.activities.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The tower screens other than the list hub, each opened as MainActivity hosts it, on the seeded backend. */
@RunWith(RobolectricTestRunner.class)
public class TowerScreensTest extends TestSupport {

    /** EMP001 logged in after the first-run download, on the tower list tabs. */
    private MainActivity loggedInWithData() throws Exception {
        MainActivity main = loginWithData("EMP001", "pass1");
        // Waits until some tower list has bound rows, so callers can use pendingList without a
        // null check.
        waitUntil(() -> pendingList(main) != null);
        return main;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first TowerListFragment whose RecyclerView has at least one child, or null while
     * none has.
     */
    private TowerListFragment pendingList(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof TowerListFragment && f.getView() != null && ((RecyclerView) f.getView().findViewById(R.id.recyclerView)).getChildCount() > 0)
                return (TowerListFragment) f;
        return null;
    }

    /**
     * Finds the tower's index in filteredModelList, scrolls there and idles so that a view holder
     * is bound at that index; a tower that is not listed fails the test.
     */
    private View row(TowerListFragment list, long towerId) {
        for (int i = 0; i < list.filteredModelList.size(); i++)
            if (list.filteredModelList.get(i).Tower_Id == towerId) {
                RecyclerView rows = list.getView().findViewById(R.id.recyclerView);
                rows.scrollToPosition(i);
                idle();
                return rows.findViewHolderForAdapterPosition(i).itemView;
            }
        throw new AssertionError("tower " + towerId + " not listed");
    }

    private static <T extends Fragment> T open(MainActivity main, int drawerItem, Class<T> type) throws Exception {
        // Drawer indexes used here: 1 map, 3 location recorder, 6 not-saved reports, 8 help.
        main.getResultDrawer().setSelection(drawerItem, true);
        waitUntil(() -> type.isInstance(main.getSupportFragmentManager().findFragmentById(R.id.content_frame)));
        return type.cast(main.getSupportFragmentManager().findFragmentById(R.id.content_frame));
    }

    /** A fix from the platform, as the location service receives it. */
    private void fix(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        // The fix is stamped with the current time.
        l.setTime(System.currentTimeMillis());
        // simulateLocation hands the fix to the listeners registered with the platform
        // LocationManager, and idling lets them run.
        shadowOf((LocationManager) App.getContext().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
        idle();
    }

    /** Whether a view on screen shows the text (the snackbar's message, here). */
    private static boolean shown(View v, String text) {
        // Unlike a plain text match, isShown also requires every ancestor to be visible, so a
        // dismissed snackbar no longer matches.
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
            if (shown(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private static TowerDetails storedTower(long id) {
        // Loads the tower row by its key straight from the DAO, bypassing the screens.
        return App.getsDaoSession().getTowerDetailsDao().load(id);
    }

    @Test
    public void mapLoadsTowersAndSearchDialogPicksATower() throws Exception {
        MainActivity main = loggedInWithData();
        ScheduleMapFragment map = open(main, 1, ScheduleMapFragment.class);
        waitUntil(() -> map.towerDetailsListPublic != null);
        // The map receives the three seeded towers.
        assertEquals(3, map.towerDetailsListPublic.size());

        map.search_tower_button.performClick();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("SearchATowerDialog") != null);
        SearchATowerDialog search = (SearchATowerDialog) main.getSupportFragmentManager().findFragmentByTag("SearchATowerDialog");
        // Picks the line by its index in the dialog's own list; only T-103 lies on that line.
        int line = search.LineList.indexOf("132kV Line North-West");
        search.line_list_spinner.setSelection(line);
        waitUntil(() -> search.TowerNoList.contains("T-103"));
        assertEquals(1, search.TowerNoList.size());
        search.tower_list_spinner.setSelection(0);
        idle();
        search.getView().findViewById(R.id.search_tower).performClick();
        waitUntil(() -> !search.isAdded());
        // The tower picked in the dialog ends up as the first entry of the map's single-tower
        // list.
        assertEquals(103L, map.getAPerticularTower.get(0).Tower_Id);
        // the search button opens the dialog again once a tower was picked
        map.search_tower_button.performClick();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("SearchATowerDialog") != null);
    }

    @Test
    public void towerLocationRecorderNumbersEachStoredFix() throws Exception {
        MainActivity main = loggedInWithData();
        // The fix is given before opening the recorder so that both clicks store the same
        // coordinates.
        fix(17.4001, 78.5002);
        TowerLocationList recorder = open(main, 3, TowerLocationList.class);
        recorder.getView().findViewById(R.id.getLocationBtn).performClick();
        idle();
        recorder.getView().findViewById(R.id.getLocationBtn).performClick();
        List<TowerLocation> stored = main.towerBusiness.getCurrentLocationTowerListFromDb();
        assertEquals(2, stored.size());
        for (int i = 0; i < 2; i++) {
            // Fixes are numbered from 1 in the order they are stored: 1 for the first click, 2 for
            // the second.
            assertEquals(i + 1, stored.get(i).sequence);
            assertEquals(17.4001, stored.get(i).Latitude, 1e-9);
            assertEquals(78.5002, stored.get(i).Longitude, 1e-9);
        }
        // Idles so the list picks up both stored fixes before its adapter is counted.
        idle();
        assertEquals(2, ((RecyclerView) recorder.getView().findViewById(R.id.locationTowerRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void downloadModeStoresTheLastInspectionOfATower() throws Exception {
        MainActivity main = loggedInWithData();
        // Uses the stored token of the first logged-in user to post a report directly to the
        // backend.
        String token = App.getsDaoSession().getLoggedInUserListDao().loadAll().get(0).access_token;
        // An inspection of T-101 on schedule 1 by user 1, with one answer, for download mode to
        // fetch back.
        String report = "{\"Tower_Id\":101,\"User_Schedule_Id\":1,\"Inspection_By\":1,\"Tower_Inspection_Type\":1,"
                + "\"StartTimeInspection\":\"2024-05-02T10:00:00\",\"QuestionAnswerDetail\":[{\"Question_Id\":2,\"Answer_Id\":2,\"Answer_Text\":\"Damaged\"}]}";
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(regionUrl + "api/schedules/report")
                .header("Authorization", "Bearer " + token)
                .post(RequestBody.create(MediaType.parse("application/json"), report)).build()).execute()) {
            assertEquals(200, r.code());
        }
        TowerListFragment list = pendingList(main);
        // The toolbar's download action switches the list into download mode, where rows show a
        // download icon.
        main.toolbar.getMenu().performIdentifierAction(R.id.action_download, 0);
        idle();
        View icon = row(list, 101).findViewById(R.id.downloadIconButton);
        assertEquals(View.VISIBLE, icon.getVisibility());
        icon.performClick();
        waitUntil(() -> shown(main.getWindow().getDecorView(), "Successfully downloaded."));
        LastInspectedRecord rec = App.getsDaoSession().getLastInspectedRecordDao().load(101L);
        // The record is stored under tower id 101 and points at schedule 1, and the tower's
        // offlineDownloadStatus becomes 1.
        assertEquals(1L, rec.UserScheduleId);
        assertEquals(1, storedTower(101).offlineDownloadStatus);
        // a tower never inspected is marked as having no record
        row(list, 102).findViewById(R.id.downloadIconButton).performClick();
        waitUntil(() -> shown(main.getWindow().getDecorView(), "No inspection record found."));
        // A tower with no inspection gets status 4 and no stored record.
        assertEquals(4, storedTower(102).offlineDownloadStatus);
        assertNull(App.getsDaoSession().getLastInspectedRecordDao().load(102L));
    }

    @Test
    public void longPressCorrectsTowerPositionForUploadUnlessApproved() throws Exception {
        backend.towers.get(2).addProperty("Is_Location_Changed_Approved", true); // T-103
        MainActivity main = loggedInWithData();
        TowerListFragment list = pendingList(main);
        row(list, 101).performLongClick();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("UPDATE_TOWER_FRAGMENT") != null);
        UpdateTowerFragment dialog = (UpdateTowerFragment) main.getSupportFragmentManager().findFragmentByTag("UPDATE_TOWER_FRAGMENT");
        ((EditText) dialog.getView().findViewById(R.id.LatitudeValueTxtView)).setText("17.3861");
        ((EditText) dialog.getView().findViewById(R.id.LongitudeValueTxtView)).setText("78.4872");
        dialog.getView().findViewById(R.id.submitAddTowerbuttonUpdate).performClick();
        // UpdateStatusOfTower reaching 2 marks the corrected position as stored for upload.
        waitUntil(() -> storedTower(101).UpdateStatusOfTower == 2);
        TowerDetails t = storedTower(101);
        assertEquals(17.3861, t.Tower_Latitude, 1e-9);
        assertEquals(78.4872, t.Tower_Longitude, 1e-9);
        // The tower's previous latitude, 17.3850, is kept beside the new one.
        assertEquals(17.3850, t.Old_Tower_Latitude, 1e-9);
        assertEquals(1L, t.Updated_By);
        // an approved position change is refused
        row(list, 103).performLongClick();
        waitUntil(() -> shown(main.getWindow().getDecorView(), "Tower location has already been updated and Approved"));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("UPDATE_TOWER_FRAGMENT"));
    }

    private ScheduleTower openScheduleTower(MainActivity main) throws Exception {
        // The list's addSchedule button replaces the content frame with ScheduleTower; the wait
        // holds until that fragment's tower list has loaded.
        pendingList(main).getView().findViewById(R.id.addSchedule).performClick();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ScheduleTower);
        ScheduleTower schedule = (ScheduleTower) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        waitUntil(() -> schedule.listTowerDetails != null);
        return schedule;
    }

    @Test
    public void scheduleTowerSavesAVisitOnThePickedDate() throws Exception {
        MainActivity main = loggedInWithData();
        ScheduleTower schedule = openScheduleTower(main);
        // Counts the backend schedules first, so the new one is found at index before.
        int before = backend.schedules.size();
        schedule.getView().findViewById(R.id.scheduleSavebutton).performClick();
        // Saving without a date is refused with a prompt.
        waitUntil(() -> shown(main.getWindow().getDecorView(), "Select the date"));

        schedule.getView().findViewById(R.id.scheduledatePicker).performClick();
        idle();
        // The date picker lives in the platform FragmentManager, not the support one, under the
        // tag "Date Picker".
        DatePickerDialog picker = (DatePickerDialog) ((android.app.DialogFragment) main.getFragmentManager().findFragmentByTag("Date Picker")).getDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 3);
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The field shows day-month-year with a 1-based month and no zero padding, so the 5th of
        // the 7th month reads 5-7- followed by the year.
        String day = String.format("%d-%d-%d", c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR));
        assertEquals(day, ((TextView) schedule.getView().findViewById(R.id.scheduledatePicker)).getText().toString());

        Spinner spinner = schedule.getView().findViewById(R.id.scheduleSpinner);
        int canal = -1;
        // Index of T-102 in the spinner's tower list; it stays -1 if that tower is absent.
        for (int i = 0; i < schedule.listTowerDetails.size(); i++) if (schedule.listTowerDetails.get(i).Tower_Id == 102L) canal = i;
        spinner.setSelection(canal);
        idle();
        schedule.getView().findViewById(R.id.scheduleSavebutton).performClick();
        waitUntil(() -> backend.schedules.size() == before + 1 && shown(main.getWindow().getDecorView(), "SUCCESS"));
        JsonObject saved = backend.schedules.get(before);
        assertEquals(102L, saved.get("Tower_Id").getAsLong());
        assertEquals(1L, saved.get("Assigned_To").getAsLong());
        // The backend keeps zero-padded yyyy-MM-dd, and only the first ten characters of the
        // stored value are compared.
        assertEquals(String.format("%04d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)),
                saved.get("Schedule_Date").getAsString().substring(0, 10));
    }

    @Test
    public void addNewTowerSendsItAndScheduleSpinnerGetsIt() throws Exception {
        MainActivity main = loggedInWithData();
        // The new tower takes its latitude from this fix, which the assertion on Tower_Latitude
        // checks.
        fix(17.4001, 78.5002);
        ScheduleTower schedule = openScheduleTower(main);
        // The backend tower count and the spinner size are taken before adding, so the new tower
        // is found at those indexes.
        int towers = backend.towers.size(), items = ((Spinner) schedule.getView().findViewById(R.id.scheduleSpinner)).getCount();
        schedule.getView().findViewById(R.id.addTowerBtn).performClick();
        idle();
        AddNewTowerFragmentDialog add = (AddNewTowerFragmentDialog) main.getSupportFragmentManager().findFragmentByTag("ADD_NEW_TOWER_FRAGMENT");
        View v = add.getView();
        ((EditText) v.findViewById(R.id.regionEditText)).setText("North Region");
        ((EditText) v.findViewById(R.id.towerNoEditText2)).setText("220kV Line North-East");
        ((EditText) v.findViewById(R.id.locNoEditText3)).setText("T-104");
        ((EditText) v.findViewById(R.id.typeOfTowerEditText4)).setText("Suspension");
        ((EditText) v.findViewById(R.id.areaEditText5)).setText("North fields");
        v.findViewById(R.id.submitAddTowerbutton).performClick();
        waitUntil(() -> backend.towers.size() == towers + 1 && shown(main.getWindow().getDecorView(), "SUCCESS"));
        JsonObject t = backend.towers.get(towers);
        assertEquals("220kV Line North-East", t.get("Name_Of_Line").getAsString());
        assertEquals("North fields", t.get("Tower_Area").getAsString());
        assertEquals("T-104", t.get("Tower_No").getAsString());
        assertEquals("Suspension", t.get("Tower_Configuration_Name").getAsString());
        assertEquals(17.4001, t.get("Tower_Latitude").getAsDouble(), 1e-9);
        // Cancelling the dialog lets ScheduleTower append the new tower at the end of its spinner;
        // its label ends with the area.
        add.getDialog().cancel();
        idle();
        Spinner spinner = schedule.getView().findViewById(R.id.scheduleSpinner);
        assertEquals(items + 1, spinner.getCount());
        assertTrue(spinner.getAdapter().getItem(items).toString().endsWith(",North fields"));
        assertEquals("T-104", schedule.listTowerDetails.get(items).Tower_No);
    }

    @Test
    public void notSavedReportsListQueuedReportWithInspectorLoginState() throws Exception {
        // Five-second tokens, so the inspector's login expires during the test.
        backend.tokenLifetimeSeconds = 5;
        MainActivity main = login("EMP001", "pass1");
        UserScheduleCache report = new UserScheduleCache();
        report.Tower_Id = 101;
        report.Tower_No = "T-101";
        report.Inspection_By = 1;
        report.Inspected_Emp_Code = "EMP001";
        report.Inspected_User_Name = "Patroller One";
        report.IsOutOfSchedule = true;
        // A status of 3 places the report among the not-saved reports.
        report.TowerStatusSubmitStatus = 3;
        main.towerBusiness.addUserScheduleReportToDb(report);
        NotSavedTowerDetailsFragment notSaved = open(main, 6, NotSavedTowerDetailsFragment.class);
        RecyclerView rows = notSaved.getView().findViewById(R.id.recyclerViewNotSavedTowers);
        waitUntil(() -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        assertEquals("T-101", ((TextView) row.findViewById(R.id.locationAreaTextView)).getText().toString());
        assertEquals("Patroller One", ((TextView) row.findViewById(R.id.inspectionBy)).getText().toString());
        assertEquals("Active", ((TextView) row.findViewById(R.id.loginStatus)).getText().toString());
        // once the inspector's login runs out the row says so, and a tap leads to re-login
        waitUntil(() -> {
            notSaved.getData();
            idle();
            return rows.getChildCount() == 1 && "Expired".equals(((TextView) rows.getChildAt(0).findViewById(R.id.loginStatus)).getText().toString());
        });
        rows.getChildAt(0).performClick();
        // The tap starts LoginActivity with the expired inspector's code in the extra
        // loginExpiredEmpId.
        Intent relogin = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), relogin.getComponent().getClassName());
        assertEquals("EMP001", relogin.getStringExtra("loginExpiredEmpId"));
    }

    @Test
    public void helpOpensAndSwitchesBetweenItsThreeGuides() throws Exception {
        MainActivity main = login("EMP001", "pass1");
        HelpFragment help = open(main, 8, HelpFragment.class);
        assertNotNull(help.pdfView);
        int pressed = main.getColor(R.color.pressed), normal = main.getColor(R.color.normal);
        int[] buttons = {R.id.userManual, R.id.batteryOptimisation, R.id.gpsAccuracy};
        // The clicks end on userManual, so each of the three buttons is checked pressed once while
        // the other two are normal.
        for (int b : new int[]{R.id.batteryOptimisation, R.id.gpsAccuracy, R.id.userManual}) {
            help.getView().findViewById(b).performClick();
            idle();
            for (int other : buttons)
                assertEquals(other == b ? pressed : normal, help.getView().findViewById(other).getBackgroundTintList().getDefaultColor());
        }
        // Opening each asset checks that all three guides are packaged; a missing file throws and
        // fails the test.
        for (String pdf : new String[]{"BIP_Aptransco Mobile_SOP.pdf", "Battery_Optimisation_manual.pdf", "Gps_accuracy.pdf"})
            main.getAssets().open(pdf).close();
    }
}
