/*
 * Robolectric tests of the tower and user business objects as BaseActivity's injection provides
 * them, all writing into App's shared DaoSession. Setup stores user 1 as the current user, so
 * per-user queries have someone to filter by. The tests cover the saved-report and image-upload
 * queue, location fixes, last-inspection downloads, the tower tabs and schedule lookups,
 * GenericRepo, configuration names and Coollection's where/and/or chaining. The fixtures at the
 * end build entities with only the fields these lookups read, and field() pulls one public field
 * from each row by reflection so that a whole result list is checked in one assertion.
 */
package com.calmenex.aptransco.patrosoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.calmenex.aptransco.patrosoft.business.GenericRepo;
import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;
import com.calmenex.aptransco.patrosoft.business.IBusiness.IUserBusiness;
import com.calmenex.aptransco.patrosoft.models.CurrentLocation;
import com.calmenex.aptransco.patrosoft.models.LastInspectedQuestionData;
import com.calmenex.aptransco.patrosoft.models.LastInspectedRecord;
import com.calmenex.aptransco.patrosoft.models.QuestionAnswerDetails;
import com.calmenex.aptransco.patrosoft.models.QuestionDetails;
import com.calmenex.aptransco.patrosoft.models.TowerConfiguration;
import com.calmenex.aptransco.patrosoft.models.TowerDetails;
import com.calmenex.aptransco.patrosoft.models.TowerImage;
import com.calmenex.aptransco.patrosoft.models.TowerImageDao;
import com.calmenex.aptransco.patrosoft.models.TowerLocation;
import com.calmenex.aptransco.patrosoft.models.User;
import com.calmenex.aptransco.patrosoft.models.UserSchedule;
import com.calmenex.aptransco.patrosoft.models.UserScheduleCache;
import com.calmenex.aptransco.patrosoft.models.VulnerableCatagory;
import com.calmenex.aptransco.patrosoft.services.location_service.FusedLocationSingleton;
import com.calmenex.aptransco.patrosoft.ui.activities.BaseActivity;
import com.calmenex.aptransco.patrosoft.utils.constants_manager.ConstantManager;
import com.calmenex.aptransco.patrosoft.utils.mapping.Coollection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/** The data layer as the app joins it: the business objects Dagger builds, over App's DaoSession. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    /**
     * The current year, so every fixture schedule counts as this year's.
     */
    private static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);
    private ITowerBusiness tb;
    private IUserBusiness ub;

    @Before
    public void businesses() {
        // No activity lifecycle runs; getCommonServices alone fills the towerBusiness and
        // userBusiness fields read next.
        BaseActivity screen = new BaseActivity();
        screen.getCommonServices();
        tb = screen.towerBusiness;
        ub = screen.userBusiness;
        User user = new User();
        user.User_Id = 1L;
        user.Emp_Code = "EMP001";
        // This stored user is the one the current-user queries below match, through ids 1 and
        // Assigned_To or Inspection_By 1.
        ub.addUserDetailsToDb(user);
    }

    @Test
    public void savedReportQueuesItsImagesUntilTheServerIdIsWritten() throws Exception {
        // A real JPEG on disk, so getTowerImage later has bytes to put in FileContent.
        String photo = photo();
        tb.addListUserScheduleToDb(list(schedule(40, 1, ConstantManager.PENDING, 1, 1, null)));
        UserScheduleCache report = new UserScheduleCache();
        report.User_Schedule_Id = 40;
        report.Tower_Id = 1;
        report.Inspection_By = 1;
        report.TowerStatusSubmitStatus = ConstantManager.SUBMITTEDBUTNOTSAVED;
        report.TowerImageDetail = list(image(photo), image(photo));
        report.QuestionAnswerDetail = list(new QuestionAnswerDetails());
        report.User_Image_Url = photo;
        report.Audio_Url = "/sdcard/report.3gp";
        tb.addUserScheduleReportToDb(report);
        // This image is added with 41, yet the assertion below finds all three images, the
        // report's two and this one, stored with -1.
        tb.addListTowerImageToDb(list(image(photo)), 41);

        // the reported schedule leaves the pending table; the images wait unlinked (-1)
        assertNull(App.getsDaoSession().getUserScheduleDao().load(40L));
        assertEquals(Arrays.asList(-1L, -1L, -1L), field(images(), "User_Schedule_Id"));
        // Images with no server schedule id are not offered for upload.
        assertNull(tb.getTowerImage());
        assertFalse(tb.isAnyProgressTowerImage());

        // the form upload takes the report once, with its answers
        UserScheduleCache picked = tb.getUserScheduleReportOfCurrentUserFromDb();
        assertEquals(40, picked.User_Schedule_Id);
        assertEquals(1, picked.QuestionAnswerDetail.size());
        // A report is handed out once; the second call finds none left.
        assertNull(tb.getUserScheduleReportOfCurrentUserFromDb());

        UserSchedule saved = new UserSchedule();
        saved.User_Schedule_Id = 900;
        // picked.Id is the report's local row id; 900 stands for the id the server returned, and
        // it is copied onto that report's images, selfie and audio rows.
        tb.updateTowerDevStageLogIdToImageAndAudio(saved, picked.Id);
        // Clearing the session's identity cache makes the next loads read the database rather than
        // cached entities.
        App.getsDaoSession().clear();
        // Only the report's two images get 900; the one added separately stays unlinked.
        assertEquals(Arrays.asList(900L, 900L, -1L), field(images(), "User_Schedule_Id"));
        assertEquals(900, App.getsDaoSession().getUserScheduleLogSelfieDao().loadAll().get(0).User_Schedule_Id);
        assertEquals(900, App.getsDaoSession().getUserScheduleLogAudioDao().loadAll().get(0).User_Schedule_Id);

        // the image upload takes each linked image once, with its content, and marks it in progress
        TowerImage first = tb.getTowerImage();
        assertEquals(900, first.User_Schedule_Id);
        assertTrue(first.FileContent.length > 0);
        // Handing out an image marks it in progress, so a second call returns another one.
        assertTrue(tb.isAnyProgressTowerImage());
        TowerImage second = tb.getTowerImage();
        assertTrue(second.Id != first.Id);
        assertNull(tb.getTowerImage());
        first.progressStatus = ConstantManager.SUBMITTEDANDSAVED;
        tb.updateTowerImagesToDb(first);
        // Resetting statuses returns the image still in progress to the queue, so the second image
        // is offered again below.
        tb.updateTowerImagesStatus();
        assertFalse(tb.isAnyProgressTowerImage());
        assertEquals(Arrays.asList(4, 3, 3), field(images(), "progressStatus"));
        assertEquals(second.Id, tb.getTowerImage().Id);
    }

    @Test
    public void locationFixesStoreTheCurrentLocationAndRecordedPointsListInOrder() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The singleton writes each fix through the user business given here.
        FusedLocationSingleton fused = FusedLocationSingleton.getInstance(ub);
        fused.startLocationUpdates();
        LocationManager lm = (LocationManager) App.getContext().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(fix(17.1, 78.1));
        // the next fix comes after the app's update interval, and in a later millisecond
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        long t = System.currentTimeMillis();
        while (System.currentTimeMillis() == t) Thread.yield();
        shadowOf(lm).simulateLocation(fix(17.2, 78.2));
        shadowOf(Looper.getMainLooper()).idle();
        fused.stopLocationUpdates();

        assertEquals(2, App.getsDaoSession().getCurrentLocationDao().loadAll().size());
        // The latest fix is the current location, stored under the current user.
        CurrentLocation current = ub.getCurrentLocationFromDb();
        assertEquals(17.2, current.Lattitude, 1e-9);
        assertEquals(78.2, current.Longitude, 1e-9);
        assertEquals(Long.valueOf(1), current.User_Id);

        tb.addCurrentLocationTowerToDb(new TowerLocation(17.1, 78.1, new Date(), 1));
        tb.addCurrentLocationTowerToDb(new TowerLocation(current.Lattitude, current.Longitude, new Date(), 2));
        List<TowerLocation> points = tb.getCurrentLocationTowerListFromDb();
        // Points come back in their sequence order, 1 then 2.
        assertEquals(Arrays.asList(1, 2), field(points, "sequence"));
        assertEquals(17.2, points.get(1).Latitude, 1e-9);
        tb.clearCurrentLocationTowerListFromDb();
        assertTrue(tb.getCurrentLocationTowerListFromDb().isEmpty());
    }

    @Test
    public void lastInspectionDownloadReplacesOnlyTheRequestedTowersAnswers() {
        tb.addListTowerAssignedToDb(list(tower(10, "T10", "L1"), tower(11, "T11", "L1")), null, null);
        // The first download stores three answers, rows 1 to 3: two for tower 10 and one for tower
        // 11.
        tb.addListOfLastInspectionDataToDb(list(record(10, 100, answer(5, "ok"), answer(6, "rust")),
                record(11, 110, answer(5, "fine"))), list(10L, 11L));
        List<LastInspectedQuestionData> tower10 = tb.getQuestionAnswerDetailsForPreRender(10, 1);
        assertEquals(Arrays.asList("ok", "rust"), field(tower10, "Answer_Text"));
        assertEquals(Arrays.asList(10L, 10L), field(tower10, "Tower_Id"));
        assertEquals(100, App.getsDaoSession().getLastInspectedRecordDao().load(10L).UserScheduleId);

        // A second download naming only tower 10 replaces that tower's answers and record, and
        // leaves tower 11 as it was.
        tb.addListOfLastInspectionDataToDb(list(record(10, 101, answer(7, "bent"))), list(10L));
        App.getsDaoSession().clear();
        tower10 = tb.getQuestionAnswerDetailsForPreRender(10, 1);
        assertEquals(Arrays.asList("bent"), field(tower10, "Answer_Text"));
        // The new answer takes row id 4, after rows 1 to 3 of the first download, so the old rows
        // were deleted rather than reused.
        assertEquals(4, tower10.get(0).Id);
        assertEquals(Arrays.asList("fine"), field(tb.getQuestionAnswerDetailsForPreRender(11, 1), "Answer_Text"));
        assertEquals(101, App.getsDaoSession().getLastInspectedRecordDao().load(10L).UserScheduleId);
        assertEquals(110, App.getsDaoSession().getLastInspectedRecordDao().load(11L).UserScheduleId);

        // Marking tower 10 as downloaded also stamps the download time; the check matches only its
        // day prefix, formatted as dd-MMM-yyyy.
        tb.updateTowerInspectionDataOfflineStatus(10, 1);
        App.getsDaoSession().clear();
        TowerDetails stored = App.getsDaoSession().getTowerDetailsDao().load(10L);
        assertEquals(1, stored.offlineDownloadStatus);
        assertTrue(stored.lastDownloadedTime.startsWith(new SimpleDateFormat("dd-MMM-yyyy,").format(new Date())));
    }

    @Test
    public void towerTabsAndScheduleLookupsPickTheRightSchedule() {
        VulnerableCatagory yearly = new VulnerableCatagory();
        yearly.Vulnerability_Levels_Id = 1;
        yearly.Duration_In_Month = 12;
        tb.addListOfAllVulnerableCategoryToDb(list(yearly));
        // Tower 1 has pending schedules 20 and 21 and completed 22; tower 2 has only completed
        // ones; tower 4's schedule is in cycle 2; tower 5's belongs to user 2; tower 3 has none.
        tb.addListTowerAssignedToDb(list(tower(1, "T2", "L1"), tower(2, "T1", "L1"), tower(3, "T1", "L1"),
                tower(4, "T4", "L2"), tower(5, "T5", "L2"), tower(6, "T6", "L3")), list(
                schedule(20, 1, ConstantManager.PENDING, 1, 1, null),
                schedule(21, 1, ConstantManager.PENDING, 1, 1, null),
                schedule(22, 1, ConstantManager.COMPLETED, 1, 1, day(2, 3)),
                schedule(31, 2, ConstantManager.COMPLETED, 1, 1, day(0, 9)),
                schedule(32, 2, ConstantManager.COMPLETED, 1, 1, day(5, 1)),
                schedule(33, 2, ConstantManager.COMPLETED, 1, 1, day(2, 20)),
                schedule(41, 4, ConstantManager.PENDING, 2, 1, null),
                schedule(51, 5, ConstantManager.PENDING, 1, 2, null),
                schedule(61, 6, ConstantManager.COMPLETED, 1, 1, day(4, 4))), null);
        UserScheduleCache outOfSchedule = new UserScheduleCache();
        outOfSchedule.IsOutOfSchedule = true;
        outOfSchedule.Tower_Id = 2;
        outOfSchedule.Assigned_To = 1;
        outOfSchedule.Inspection_By = 1;
        outOfSchedule.TowerStatusSubmitStatus = ConstantManager.SUBMITTEDBUTNOTSAVED;
        // An out-of-schedule report for tower 2 puts that tower on the Done tab.
        tb.addUserScheduleReportToDb(outOfSchedule);

        // Pending tab: this user's pending schedules in this year's current cycle; Done tab: its reports
        assertEquals(Arrays.asList(1L), field(tb.getListTowerAssignedPendingFromDb(), "Tower_Id"));
        assertEquals(Arrays.asList(2L), field(tb.getListTowerAssignedDoneFromDb(), "Tower_Id"));
        assertEquals(Arrays.asList(20L, 21L), field(tb.getUserScheduleForTower(1), "User_Schedule_Id"));
        assertTrue(tb.getUserScheduleForTower(4).isEmpty());
        // Tower 2 yields null while tower 4 yields an empty list.
        assertNull(tb.getUserScheduleForTower(2));

        // per-row lookup of the tower list
        TowerDetails a = tb.getUserScheduleListForTower(1, 0);
        assertEquals(20, a.UserScheduleForLoggedInUser.User_Schedule_Id);
        assertEquals(0, a.ReportStatus);
        assertEquals(day(2, 3), a.Last_Patrolling_Date);
        // Tower 2's completed schedules are 31 (Jan 9), 33 (Mar 20) and 32 (Jun 1), with months
        // counted from 0, so the latest inspection, 32, gives both schedule and date.
        TowerDetails b = tb.getUserScheduleListForTower(2, 3);
        assertEquals(32, b.UserScheduleForLoggedInUser.User_Schedule_Id);
        assertEquals(1, b.ReportStatus);
        assertEquals(day(5, 1), b.Last_Patrolling_Date);
        // The second argument changes the resulting ReportStatus for the same tower; tower 3, with
        // no schedule, gets yet another value.
        assertEquals(3, tb.getUserScheduleListForTower(2, 0).ReportStatus);
        assertEquals(6, tb.getUserScheduleListForTower(3, 0).ReportStatus);

        // full list: the newest pending schedule by id is the current one, else the last completed;
        // the last patrol date comes from the completed schedules either way
        for (TowerDetails t : tb.getListTowerAssignedFromDb()) {
            // Unlike the per-row lookup, the full list takes the higher pending id, 21, as tower
            // 1's current schedule.
            if (t.Tower_Id == 1) assertEquals(21, t.UserScheduleForLoggedInUser.User_Schedule_Id);
            if (t.Tower_Id == 1) assertEquals(day(2, 3), t.Last_Patrolling_Date);
            if (t.Tower_Id == 3) assertEquals(6, t.ReportStatus);
            if (t.Tower_Id == 6) assertEquals(ConstantManager.COMPLETED.intValue(), t.ReportStatus);
            if (t.Tower_Id == 6) assertEquals(day(4, 4), t.Last_Patrolling_Date);
        }
        // map search: one tower per number on a line, the lowest Tower_Id kept
        assertEquals(Arrays.asList(1L, 2L), field(tb.shortedTowerList("L1"), "Tower_Id"));
    }

    @Test
    public void genericRepoReadsTheFirstStoredRowOfItsEntity() {
        // The User table holds the setup row, and the TowerLocation table is empty in this test,
        // so null comes back.
        assertEquals("EMP001", new GenericRepo<>(User.class).getUserFromDb().Emp_Code);
        assertNull(new GenericRepo<>(TowerLocation.class).getUserFromDb());
    }

    @Test
    public void configurationNameAndCoollectionLinks() {
        TowerConfiguration dd = new TowerConfiguration();
        dd.Tower_Configuration_Id = 7;
        dd.Tower_Configuration = "DD";
        TowerConfiguration da = new TowerConfiguration();
        da.Tower_Configuration_Id = 8;
        da.Tower_Configuration = "DA";
        tb.addListOfTowerConfigurationToDb(list(dd, da));
        assertEquals("DA", tb.getTowerConfigurationBtConfigId(8));
        // An unknown configuration id gives an empty string, not null.
        assertEquals("", tb.getTowerConfigurationBtConfigId(9));

        // a patrol question limited to a configuration reaches only towers of that configuration
        List<QuestionDetails> questions = new ArrayList<>();
        for (long id = 1; id <= 2; id++) {
            QuestionDetails q = new QuestionDetails();
            q.Question_Id = id;
            q.Ques_SeqNo = id;
            q.Tower_Inspection_Type = 1;
            questions.add(q);
        }
        // Question 1 has no ApplicableFor, so it reaches every configuration; question 2 is
        // limited to configuration "8".
        questions.get(1).ApplicableFor = "8";
        tb.addQuestionDetailsToDb(questions);
        assertEquals(Arrays.asList(1L, 2L), field(tb.getListQuestionDetailsNonShutdownFromDb("8"), "Question_Id"));
        assertEquals(Arrays.asList(1L), field(tb.getListQuestionDetailsNonShutdownFromDb("7"), "Question_Id"));

        // and/or link a condition to the one before it (no business method uses them)
        List<UserSchedule> all = list(schedule(1, 1, 0, 1, 1, null), schedule(2, 1, 1, 1, 1, null), schedule(3, 2, 0, 1, 1, null));
        // and narrows tower 1's schedules (ids 1 and 2) to those with status 0, leaving id 1.
        assertEquals(Arrays.asList(1L), field(Coollection.from(all).where("Tower_Id", Coollection.eq(1L))
                .and("ReportStatus", Coollection.eq(0L)).all(), "User_Schedule_Id"));
        // or adds to tower 2's schedule (id 3) those with status 1 (id 2); the results stay in
        // list order, 2 then 3.
        assertEquals(Arrays.asList(2L, 3L), field(Coollection.from(all).where("Tower_Id", Coollection.eq(2L))
                .or("ReportStatus", Coollection.eq(1L)).all(), "User_Schedule_Id"));
        // first() gives null when no row matches.
        assertNull(Coollection.from(all).where("Tower_Id", Coollection.eq(3L)).first());
    }

    // ---- fixtures ----

    private static String photo() throws Exception {
        // The same cache file is rewritten on each call; a 64×48 solid-colour JPEG is enough to
        // give real bytes.
        File f = new File(App.getContext().getCacheDir(), "tower.jpg");
        Bitmap bm = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bm.eraseColor(0xFF3366AA);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f.getAbsolutePath();
    }

    private static TowerImage image(String path) {
        TowerImage i = new TowerImage();
        i.Image_Url = path;
        return i;
    }

    private static List<TowerImage> images() {
        // Ordering by Id keeps the rows in insertion order, so the list assertions compare
        // positions.
        return App.getsDaoSession().getTowerImageDao().queryBuilder().orderAsc(TowerImageDao.Properties.Id).list();
    }

    private static Location fix(double lat, double lon) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setTime(System.currentTimeMillis());
        // Sets both the wall time and the elapsed-realtime time, so each fix carries its age and
        // current time.
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return l;
    }

    private static TowerDetails tower(long id, String no, String line) {
        TowerDetails t = new TowerDetails();
        t.Tower_Id = id;
        t.Tower_Serial_No = id;
        t.Tower_No = no;
        t.Name_Of_Line = line;
        // Level 1 matches the yearly category stored in the tab test.
        t.Vulnerability_Levels_Id = 1;
        return t;
    }

    private static UserSchedule schedule(long id, long tower, long status, long cycle, long assignedTo, Date inspected) {
        UserSchedule s = new UserSchedule();
        s.User_Schedule_Id = id;
        s.Tower_Id = tower;
        s.ReportStatus = status;
        s.Cycle = cycle;
        s.Year = YEAR;
        s.Assigned_To = assignedTo;
        s.Inspection_Date = inspected;
        return s;
    }

    private static Date day(int month, int day) {
        // Months count from 0 in GregorianCalendar, so day(5, 1) is June 1 of this year.
        return new GregorianCalendar(YEAR, month, day).getTime();
    }

    private static LastInspectedRecord record(long towerId, long scheduleId, LastInspectedQuestionData... answers) {
        LastInspectedRecord r = new LastInspectedRecord(towerId, scheduleId);
        r.QuestionAnswers = new ArrayList<>(Arrays.asList(answers));
        return r;
    }

    private static LastInspectedQuestionData answer(long questionId, String text) {
        LastInspectedQuestionData a = new LastInspectedQuestionData();
        a.Question_Id = questionId;
        a.Answer_Text = text;
        return a;
    }

    @SafeVarargs
    private static <T> List<T> list(T... items) {
        // A modifiable copy, as Arrays.asList alone gives a fixed-size list.
        return new ArrayList<>(Arrays.asList(items));
    }

    private static List<Object> field(List<?> rows, String name) {
        List<Object> out = new ArrayList<>();
        try {
            // getField reads public fields only; a wrong name becomes an AssertionError, so it
            // fails the test and cannot pass unnoticed.
            for (Object row : rows) out.add(row.getClass().getField(name).get(row));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return out;
    }
}
