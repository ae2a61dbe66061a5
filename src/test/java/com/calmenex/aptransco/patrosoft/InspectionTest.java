/*
 * Robolectric tests that drive the app's UI through a whole tower inspection and then check what
 * lands in the local database and on the test backend. Each test logs in through TestSupport and
 * taps the chosen tower in the Pending tab. It then picks an inspection type, optionally adds
 * co-inspectors (each needs a selfie from the faked camera), fills the dynamic form and confirms
 * submit. The tests read the app's DaoSession to check the queued report rows, answers, images,
 * selfies and voice notes; one test runs the upload jobs and inspects the backend's lists. The
 * private helpers share the main looper: every UI step idles it so that posted work and fragment
 * transactions finish before the next assertion.
 */
package com.calmenex.aptransco.patrosoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calmenex.aptransco.patrosoft.models.DaoSession;
import com.calmenex.aptransco.patrosoft.models.QuestionAnswerDetails;
import com.calmenex.aptransco.patrosoft.models.TowerImage;
import com.calmenex.aptransco.patrosoft.models.UserScheduleCache;
import com.calmenex.aptransco.patrosoft.models.UserScheduleDao;
import com.calmenex.aptransco.patrosoft.models.UserScheduleLogAudio;
import com.calmenex.aptransco.patrosoft.models.UserScheduleLogSelfie;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.TowerFormSchedulingService;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.UploadJobsTest;
import com.calmenex.aptransco.patrosoft.ui.activities.LoginActivity;
import com.calmenex.aptransco.patrosoft.ui.activities.MainActivity;
import com.calmenex.aptransco.patrosoft.ui.fragments.AddUserListForTowerFragment;
import com.calmenex.aptransco.patrosoft.ui.fragments.DynamicFormFragment;
import com.calmenex.aptransco.patrosoft.ui.fragments.ErrorDetailsFragment;
import com.calmenex.aptransco.patrosoft.ui.fragments.TowerListFragment;
import com.calmenex.aptransco.patrosoft.ui.fragments.TowerListTabFragment;
import com.calmenex.aptransco.patrosoft.utils.constants_manager.WorkerUIStatus;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/** Inspecting a tower: Pending tab, inspection type, co-inspectors with selfies, the dynamic form, the local queue. */
@RunWith(RobolectricTestRunner.class)
public class InspectionTest extends TestSupport {

    @Before
    public void deviceWithCamera() throws Exception {
        // Runs before each test, together with TestSupport's own set-up, so the app finds its
        // permissions already granted and a camera to send capture requests to.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // Any activity that answers ACTION_IMAGE_CAPTURE will do: with this filter registered, a
        // capture intent resolves instead of finding no handler, and answerCamera then replies in
        // the camera's place.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE));
        // Registers MediaScanner under the media store's authority, so provider calls the app
        // makes to MediaStore.AUTHORITY reach it rather than failing on an unknown provider.
        Robolectric.buildContentProvider(MediaScanner.class).create(MediaStore.AUTHORITY);
    }

    /** The device's media provider as far as a camera request needs it: it scans the output file and hands back its Uri. */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        /**
         * The remaining provider operations do nothing: creation succeeds, queries give a null
         * cursor, and insert, update and delete change no rows.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void patrollingWithCoInspectorIsQueuedAndUploadedForBoth() throws Exception {
        // The backend serves requests on its own threads, so its seeded lists are changed only
        // while holding its lock.
        synchronized (backend) { // T-101's schedule takes 2, the local id that the co-inspector's copy gets
            backend.schedules.get(0).addProperty("User_Schedule_Id", 2);
            backend.schedules.get(1).addProperty("User_Schedule_Id", 1);
        }
        // EMP002 signs in and out first; after EMP001 signs in, the add-user list holds exactly
        // that one user, EMP002, as the assertions below check.
        MainActivity first = loginWithData("EMP002", "pass2");
        shadowOf(first).clickMenuItem(R.id.logout);
        LoginActivity login = follow(first, LoginActivity.class);
        signIn(login, "EMP001", "pass1");
        // Sign-in goes over the network to the backend, so the looper is turned until the login
        // screen finishes before the main screen it started is followed.
        waitUntil(login::isFinishing);
        MainActivity main = follow(login, MainActivity.class);

        chooseType(main, "T-101", R.id.radioinspection_patroling);
        waitUntil(() -> content(main) instanceof AddUserListForTowerFragment);
        RecyclerView users = content(main).getView().findViewById(R.id.recyclerViewAddUserList);
        assertEquals(1, users.getAdapter().getItemCount());
        assertEquals("EMP002", text(row(users, 0), R.id.empIdTextView));
        // Ticking a user starts a camera request for that user's selfie; the box shows checked
        // only once answerCamera has returned a photo.
        row(users, 0).findViewById(R.id.addUserCheckBox).performClick();
        String selfie = answerCamera(main);
        assertTrue(((CheckBox) row(users, 0).findViewById(R.id.addUserCheckBox)).isChecked());
        content(main).getView().findViewById(R.id.addUserNextButton).performClick();

        View form = openForm(main);
        assertEquals("Patrolling", main.getSupportActionBar().getTitle());
        assertEquals("T-101", text(form, R.id.textViewTowerNo));
        RecyclerView nonShutdown = form.findViewById(R.id.shutDownformRecyclerView);
        // The non-shutdown list has four rows; row 1 is answered by a radio button and row 2 by
        // typed text, giving the stored answers "2:2:null" and "3:0:3".
        assertEquals(4, nonShutdown.getAdapter().getItemCount());
        choose(nonShutdown, 1, R.id.threeRadioBtn2);
        type(nonShutdown, 2, "3");
        // The shutdown button brings up the second list (formRecyclerView), whose row 1 is
        // answered by a radio button and gives the stored answer "11:11:null".
        form.findViewById(R.id.shutDownBtn).performClick();
        choose(form.findViewById(R.id.formRecyclerView), 1, R.id.twoRadioBtn1);
        ((EditText) form.findViewById(R.id.towerInActiveEdtText)).setText("No GPS fix at the tower");
        // The photo goes through the same faked camera; the app then opens the comment dialog,
        // whose text becomes the image description.
        form.findViewById(R.id.addPhotoButton).performClick();
        String photo = answerCamera(main);
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("commentImageDialog") != null);
        View comment = main.getSupportFragmentManager().findFragmentByTag("commentImageDialog").getView();
        ((EditText) comment.findViewById(R.id.comment)).setText("Bent cross arm");
        comment.findViewById(R.id.send_button).performClick();
        // A press with no slide records a voice note; both queued reports later point at the same
        // audio file.
        press(form.findViewById(R.id.chat_audio_send_button), 0);
        submit(main);

        // The latest dialog is the success notice that follows the confirmation; its positive
        // button returns to the tower tabs.
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Successfully Submitted.", text(done.getWindow().getDecorView(), R.id.alertTitle));
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> content(main) instanceof TowerListTabFragment);

        DaoSession db = App.getsDaoSession();
        // Clears the session's entity cache, so the loads below read rows from the database
        // instead of the objects the app kept in memory.
        db.clear();
        List<UserScheduleCache> queued = db.getUserScheduleCacheDao().loadAll();
        assertEquals(2, queued.size());
        Set<Long> inspectors = new HashSet<>();
        for (UserScheduleCache r : queued) {
            inspectors.add(r.Inspection_By);
            // Status 3 is the value a queued, not yet uploaded report carries; the report helper
            // below builds its rows with the same value.
            assertEquals(3, r.TowerStatusSubmitStatus);
            assertEquals(101, r.Tower_Id);
            // Patrolling is type 1 here; the tower-climbing test below expects type 3.
            assertEquals(1, r.Tower_Inspection_Type);
            // The co-inspector's copy is out of schedule, under its own local id.
            assertEquals(r.Inspection_By == 1 ? 2 : r.Id, r.User_Schedule_Id);
            // Only the co-inspector's copy, by user 2, is out of schedule, and only it carries the
            // selfie's path.
            assertEquals(r.Inspection_By == 2, r.IsOutOfSchedule);
            assertTrue(r.HasImage);
            assertEquals("No GPS fix at the tower", r.ReasonForTowerNotBeingActive);
            assertEquals(r.Inspection_By == 2 ? selfie : null, r.User_Image_Url);
        }
        assertEquals(new HashSet<>(Arrays.asList(1L, 2L)), inspectors);
        // Answers are grouped by the local report id they belong to, each as "question:answer
        // id:text"; a typed answer has answer id 0 and a radio answer has null text.
        Map<Long, Set<String>> answers = new HashMap<>();
        for (QuestionAnswerDetails a : db.getQuestionAnswerDetailsDao().loadAll())
            answers.computeIfAbsent(a.User_Schedule_Id, k -> new HashSet<>()).add(a.Question_Id + ":" + a.Answer_Id + ":" + a.Answer_Text);
        Set<String> given = new HashSet<>(Arrays.asList("2:2:null", "3:0:3", "11:11:null"));
        assertEquals(2, answers.size());
        // Both reports carry the same three answers, so each inspector's copy holds a full set,
        // keyed by its own local Id.
        for (UserScheduleCache r : queued) assertEquals(given, answers.get(r.Id));
        List<TowerImage> images = db.getTowerImageDao().loadAll();
        assertEquals(2, images.size());
        // One image row per report, each linked to a different cache row.
        assertFalse(images.get(0).User_Schedule_Cache_Id == images.get(1).User_Schedule_Cache_Id);
        for (TowerImage i : images) {
            // Until upload, images, selfies and voice notes carry -1 as their schedule id; the
            // checks at the end show upload replaces it.
            assertEquals(-1, i.User_Schedule_Id);
            assertEquals(photo, i.Image_Url);
            assertEquals("Bent cross arm", i.Image_Description);
        }
        List<UserScheduleLogSelfie> selfies = db.getUserScheduleLogSelfieDao().loadAll();
        assertEquals(1, selfies.size());
        assertEquals(-1, selfies.get(0).User_Schedule_Id);
        assertEquals(selfie, selfies.get(0).User_Image_Url);
        List<UserScheduleLogAudio> audios = db.getUserScheduleLogAudioDao().loadAll();
        assertEquals(2, audios.size());
        for (UserScheduleLogAudio a : audios) {
            assertEquals(-1, a.User_Schedule_Id);
            // Both voice note rows name the file kept on the first queued report, which ends in
            // audio.mp3.
            assertEquals(queued.get(0).Audio_Url, a.Audio_Url);
        }
        assertTrue(queued.get(0).Audio_Url.endsWith("audio.mp3"));
        // After submit, the local schedule list no longer holds schedule 2.
        assertEquals(0, db.getUserScheduleDao().queryBuilder()
                .where(UserScheduleDao.Properties.User_Schedule_Id.eq(2)).count());

        // The upload alarms go on: each server report holds its own answers, photo and voice note, and the
        // co-inspector's also the selfie; no row is left unlinked (-1).
        UploadJobsTest.uploadQueued();
        // For each inspector, the last backend schedule with ReportStatus 1 and that Inspection_By
        // is taken as the filed report.
        synchronized (backend) {
            for (long by = 1; by <= 2; by++) {
                JsonObject filed = null;
                for (JsonObject sch : backend.schedules)
                    if (sch.get("ReportStatus").getAsLong() == 1 && sch.has("Inspection_By") && sch.get("Inspection_By").getAsLong() == by) filed = sch;
                long id = filed.get("User_Schedule_Id").getAsLong();
                // The inspector's report is filed under schedule 2 and the co-inspector's under a
                // new id, 5; each holds its three answers, one photo and one voice note, and only
                // the co-inspector's holds the selfie.
                assertEquals(by == 1 ? 2 : 5, id);
                int own = 0;
                for (JsonObject a : backend.answers) if (a.get("User_Schedule_Id").getAsLong() == id) own++;
                assertEquals(3, own);
                assertEquals(1, uploadsOf(backend.images, id));
                assertEquals(by == 2 ? 1 : 0, uploadsOf(backend.selfies, id));
                assertEquals(1, uploadsOf(backend.audios, id));
            }
        }
        // After the upload, every local image, selfie and voice note row reads back with a
        // positive schedule id.
        db.clear();
        for (TowerImage i : db.getTowerImageDao().loadAll()) assertTrue(i.User_Schedule_Id > 0);
        for (UserScheduleLogSelfie i : db.getUserScheduleLogSelfieDao().loadAll()) assertTrue(i.User_Schedule_Id > 0);
        for (UserScheduleLogAudio i : db.getUserScheduleLogAudioDao().loadAll()) assertTrue(i.User_Schedule_Id > 0);
    }

    /**
     * Counts the uploads whose body names the given schedule id; the map's keys are not looked at.
     * For example, image uploads for schedules 2 and 5 give 1 for 5.
     */
    private static int uploadsOf(Map<String, JsonObject> uploads, long scheduleId) {
        int n = 0;
        for (JsonObject u : uploads.values()) if (u.get("User_Schedule_Id").getAsLong() == scheduleId) n++;
        return n;
    }

    @Test
    public void towerClimbingIsAnOutOfScheduleReportWithItsOwnQuestions() throws Exception {
        // A deep copy adds a filed report for T-101 without touching the seeded pending schedule,
        // which must still be pending at the end.
        JsonObject lastPatrol = backend.schedules.get(0).deepCopy();
        lastPatrol.addProperty("User_Schedule_Id", 90);
        lastPatrol.addProperty("ReportStatus", 1);
        lastPatrol.addProperty("Inspection_By", 1);
        lastPatrol.addProperty("Inspection_Date", "2024-03-05T10:00:00");
        backend.schedules.add(lastPatrol);
        MainActivity main = loginWithData("EMP001", "pass1");
        // Tower climbing also passes through the add-user list; pressing next with no one ticked
        // gives a single report.
        chooseType(main, "T-101", R.id.radioinspection_towertop);
        waitUntil(() -> content(main) instanceof AddUserListForTowerFragment);
        content(main).getView().findViewById(R.id.addUserNextButton).performClick();

        View form = openForm(main);
        assertEquals("Tower Climbing", main.getSupportActionBar().getTitle());
        // For this type the shutdown button is hidden, and the only question is "Climbing
        // observations", stored as question 40.
        assertEquals(View.GONE, form.findViewById(R.id.shutDownBtn).getVisibility());
        RecyclerView questions = form.findViewById(R.id.shutDownformRecyclerView);
        assertEquals(1, questions.getAdapter().getItemCount());
        assertEquals("Climbing observations", text(row(questions, 0), R.id.questionLabeltextView));
        type(questions, 0, "Rust on leg two");
        ((EditText) form.findViewById(R.id.towerInActiveEdtText)).setText("Line under shutdown");

        // The last patrolling date comes from the filed copy added above, shown as day-month-year.
        assertEquals("05-03-2024", text(form, R.id.textViewLastPatrollingDate));
        // The trends row opens a dialog whose first row shows the text just typed into the form.
        form.findViewById(R.id.linearlayoutTxtView3Trends).performClick();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("ViewAnswerDialog") != null);
        DialogFragment answers = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ViewAnswerDialog");
        RecyclerView shown = answers.getView().findViewById(R.id.shutDownformRecyclerViewViewAnswer);
        assertEquals("Rust on leg two", text(row(shown, 0), R.id.legNoEdtTxt_viewanswer));
        answers.dismiss();
        ((DynamicFormFragment) content(main)).userSchedule.StartTimeInspection = new Date(System.currentTimeMillis() - 75 * 60000L); // an hour and a quarter up the tower
        submit(main);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> content(main) instanceof TowerListTabFragment);

        DaoSession db = App.getsDaoSession();
        db.clear();
        List<UserScheduleCache> queued = db.getUserScheduleCacheDao().loadAll();
        assertEquals(1, queued.size());
        UserScheduleCache r = queued.get(0);
        assertEquals(3, r.TowerStatusSubmitStatus);
        assertEquals(3, r.Tower_Inspection_Type);
        assertEquals(75, r.TimeSpentAtTower, 0);
        assertTrue(r.IsOutOfSchedule);
        // An out-of-schedule report uses its own local Id as its schedule id, is assigned to and
        // inspected by user 1, and has no image.
        assertEquals(r.Id, r.User_Schedule_Id);
        assertEquals(1, r.Inspection_By);
        assertEquals(1, r.Assigned_To);
        assertEquals(101, r.Tower_Id);
        assertFalse(r.HasImage);
        List<QuestionAnswerDetails> stored = db.getQuestionAnswerDetailsDao().loadAll();
        assertEquals(1, stored.size());
        assertEquals(40, stored.get(0).Question_Id);
        assertEquals("Rust on leg two", stored.get(0).Answer_Text);
        assertEquals(r.Id, stored.get(0).User_Schedule_Id);
        assertEquals(0, db.getTowerImageDao().count());
        // Submitting an out-of-schedule report leaves schedule 1 at ReportStatus 0.
        assertEquals("the tower's own schedule stays pending", 1, db.getUserScheduleDao().queryBuilder()
                .where(UserScheduleDao.Properties.User_Schedule_Id.eq(1), UserScheduleDao.Properties.ReportStatus.eq(0)).count());
    }

    @Test
    public void aScheduleChoiceOpenWhenTheScreenTurnsClosesAsACancelDoes() throws Exception {
        MainActivity main = loginWithData("EMP001", "pass1");
        openScheduleChoice(main);
        // Rebuilding the activity while the schedule choice is open leaves no dialog under that
        // tag and the worker flag false, the same state a cancel leaves.
        MainActivity turned = recreate(main);
        // Lets the rebuilt activity finish its pending fragment work before the checks.
        idle();
        assertNull(turned.getSupportFragmentManager().findFragmentByTag(SCHEDULE_CHOICE));
        assertFalse(WorkerUIStatus.WorkerUIStatusFlag);
    }

    @Test
    public void formChecksStopTheSubmitUntilAnswered() throws Exception {
        MainActivity main = loginWithData("EMP001", "pass1");
        // T-102 has two schedules, so the choice dialog lists both; the row assigned to Patroller
        // One is picked, and the queued report later carries schedule 2.
        View pick = openScheduleChoice(main);
        RecyclerView schedules = pick.findViewById(R.id.recyclerView);
        assertEquals(2, schedules.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++)
            if (text(row(schedules, i), R.id.assignedToTextView).equals("Patroller One")) row(schedules, i).performClick();
        pick.findViewById(R.id.okFormBtn).performClick();
        waitUntil(() -> content(main) instanceof AddUserListForTowerFragment);
        content(main).getView().findViewById(R.id.addUserNextButton).performClick();
        View form = openForm(main);
        DaoSession db = App.getsDaoSession();

        // With nothing filed for this tower yet, the trends row only shows a snackbar.
        form.findViewById(R.id.linearlayoutTxtView3Trends).performClick();
        assertSnackbar(main, "No submission yet");
        // Submit checks run in order: the reason first, then blank NON-SHUTDOWN answers, then
        // blank SHUTDOWN answers; nothing is queued until all of them pass.
        submit(main);
        assertSnackbar(main, "Please enter the reason for tower not being active.");
        ((EditText) form.findViewById(R.id.towerInActiveEdtText)).setText("Approach road flooded");
        RecyclerView nonShutdown = form.findViewById(R.id.shutDownformRecyclerView);
        choose(nonShutdown, 1, R.id.threeRadioBtn1);
        submit(main);
        assertSnackbar(main, " \"Number of missing bolts\"  in NON-SHUTDOWN has left blank. Please Answer the Question");
        assertEquals(0, db.getUserScheduleCacheDao().count());

        type(form.findViewById(R.id.shutDownformRecyclerView), 2, "0");
        submit(main);
        assertSnackbar(main, " \"Insulator string condition\"  in SHUTDOWN has left blank. Please Answer the Question");
        assertEquals(0, db.getUserScheduleCacheDao().count());

        // Ticking "shutdown not required" lets submit pass without shutdown answers, so only the
        // two non-shutdown answers are stored.
        form.findViewById(R.id.shutdownNotrequiredCheckbox).performClick();
        // A slide of 200 pixels to the left cancels the recording, so no voice note row is
        // written.
        press(form.findViewById(R.id.chat_audio_send_button), -200);
        submit(main);
        assertEquals("Successfully Submitted.", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.alertTitle));
        db.clear();
        assertEquals("the chosen schedule", 2, db.getUserScheduleCacheDao().loadAll().get(0).User_Schedule_Id);
        assertEquals(1, db.getUserScheduleCacheDao().count());
        Set<String> answers = new HashSet<>();
        for (QuestionAnswerDetails a : db.getQuestionAnswerDetailsDao().loadAll()) answers.add(a.Question_Id + ":" + a.Answer_Text);
        assertEquals(new HashSet<>(Arrays.asList("2:null", "3:0")), answers);
        assertEquals("a voice note slid away is not kept", 0, db.getUserScheduleLogAudioDao().count());
    }

    @Test
    public void uploadErrorsListShowsEachReportOutcome() throws Exception {
        MainActivity main = loginWithData("EMP001", "pass1");
        // Both reports are queued straight through the business layer, skipping the form; tower
        // 101 is then removed from the backend.
        main.towerBusiness.addUserScheduleReportToDb(report(102, "T-102"));
        main.towerBusiness.addUserScheduleReportToDb(report(101, "T-101"));
        synchronized (backend) {
            backend.towers.removeIf(t -> t.get("Tower_Id").getAsLong() == 101);
        }
        TowerFormSchedulingService service = Robolectric.buildService(TowerFormSchedulingService.class).create().get();
        // onHandleWork is protected in JobIntentService, so reflection makes it callable; it runs
        // directly on the test thread instead of going through the job queue.
        Method work = TowerFormSchedulingService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        DaoSession db = App.getsDaoSession();
        work.invoke(service, new Intent());
        // Each wait clears the entity cache before loading, so it sees the rows as the service
        // wrote them: after the first run row 1 is at status 4, and after the second run row 2 is
        // gone.
        waitUntil(() -> { db.clear(); return db.getUserScheduleCacheDao().load(1L).TowerStatusSubmitStatus == 4; });
        work.invoke(service, new Intent());
        waitUntil(() -> { db.clear(); return db.getUserScheduleCacheDao().load(2L) == null; });

        // Drawer item 7 opens the error details list.
        main.getResultDrawer().setSelection(7, true);
        waitUntil(() -> content(main) instanceof ErrorDetailsFragment);
        RecyclerView list = content(main).getView().findViewById(R.id.recyclerViewErrorDetails);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View r = row(list, i);
            // Each row is reduced to "tower inspector: status", with a marker added when its error
            // message is visible, so the order can be checked with indexOf.
            rows.add(text(r, R.id.locationAreaTextView) + " " + text(r, R.id.inspectionBy) + ": " + text(r, R.id.statusTextView)
                    + (r.findViewById(R.id.errorMessageTextView).getVisibility() == View.VISIBLE ? " (error shown)" : ""));
        }
        int failed = rows.indexOf("T-101 Patroller One: Failed to submit (error shown)");
        int saved = rows.indexOf("T-102 Patroller One: Successfully submited");
        // The failed T-101 row must come before the saved T-102 row; on failure the message lists
        // every row.
        assertTrue(rows.toString(), failed >= 0 && saved > failed);
    }

    /** An out-of-schedule report as the form queues it. */
    private static UserScheduleCache report(long towerId, String towerNo) {
        // A row shaped like one the form queues: a tower-climbing, out-of-schedule report by user
        // 1, waiting for upload with status 3.
        UserScheduleCache r = new UserScheduleCache();
        r.Tower_Id = towerId;
        r.Tower_No = towerNo;
        r.Inspection_By = 1;
        r.Assigned_To = 1;
        r.Inspected_User_Name = "Patroller One";
        r.Inspected_Emp_Code = "EMP001";
        r.Tower_Inspection_Type = 3;
        r.IsOutOfSchedule = true;
        r.Inspection_Date = new Date();
        r.TowerStatusSubmitStatus = 3;
        return r;
    }

    // ---- helpers ----

    private static final String SCHEDULE_CHOICE = "SELECT USER SCHEDULE";

    /** Patrols T-102, whose two schedules open the schedule choice, and returns that dialog's view. */
    private View openScheduleChoice(MainActivity main) throws Exception {
        // Waits for the choice dialog by its tag, because it opens only after the type dialog's
        // next button has been handled.
        chooseType(main, "T-102", R.id.radioinspection_patroling);
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag(SCHEDULE_CHOICE) != null);
        return main.getSupportFragmentManager().findFragmentByTag(SCHEDULE_CHOICE).getView();
    }

    /** Taps the tower's row in the Pending tab and picks an inspection type. */
    private void chooseType(MainActivity main, String towerNo, int typeButton) throws Exception {
        // Waits until a Pending list has rows, then taps the last row whose Tower_No matches,
        // failing with the tower number if no row matches.
        waitUntil(() -> pending(main) != null);
        TowerListFragment list = pending(main);
        int pos = -1;
        for (int i = 0; i < list.filteredModelList.size(); i++)
            if (towerNo.equals(list.filteredModelList.get(i).Tower_No)) pos = i;
        assertTrue(towerNo + " pending", pos >= 0);
        row(list.getView().findViewById(R.id.recyclerView), pos).performClick();
        String tag = "Select Inspection Type";
        // Waits for the type dialog, then ticks the requested radio button and presses next.
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
        View dialog = main.getSupportFragmentManager().findFragmentByTag(tag).getView();
        dialog.findViewById(typeButton).performClick();
        dialog.findViewById(R.id.nextButton).performClick();
        idle();
    }

    /**
     * Returns the first TowerListFragment that is both resumed and has rows; null keeps waitUntil
     * turning until the tower list has loaded.
     */
    private static TowerListFragment pending(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof TowerListFragment && f.isResumed() && !((TowerListFragment) f).filteredModelList.isEmpty())
                return (TowerListFragment) f;
        return null;
    }

    private static View openForm(MainActivity main) throws Exception {
        // Waits for the form's view, then lets any snackbars time out, so that later checks see
        // only the messages the form shows.
        waitUntil(() -> content(main) instanceof DynamicFormFragment && content(main).getView() != null);
        snackbarsGone();
        return content(main).getView();
    }

    private static Fragment content(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Answers the camera request the app just made with a small real JPEG where it asked for it. */
    private static String answerCamera(Activity activity) throws Exception {
        // Drains the started-for-result queue, skipping requests that are not image captures, and
        // fails if no camera request was made.
        idle();
        ShadowActivity.IntentForResult request;
        do {
            request = shadowOf(activity).getNextStartedActivityForResult();
        } while (request != null && !MediaStore.ACTION_IMAGE_CAPTURE.equals(request.intent.getAction()));
        assertNotNull("camera asked", request);
        // Writes a 32 by 24 JPEG at the EXTRA_OUTPUT path the app gave, then returns RESULT_OK
        // with no data, since the photo is already in that file.
        File out = new File(((Uri) request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        ImageIO.write(new BufferedImage(32, 24, BufferedImage.TYPE_INT_RGB), "jpg", out);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        idle();
        return out.getPath();
    }

    /** Lays the list out and returns the item view at a position. */
    private static View row(RecyclerView list, int pos) {
        // Measures the list at a width of 1080 with unbounded height and lays it out, so the app
        // has made a holder for the requested position before it is fetched.
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pos);
        assertNotNull("row " + pos, holder);
        return holder.itemView;
    }

    private static void choose(RecyclerView list, int pos, int radioId) {
        row(list, pos).findViewById(radioId).performClick();
        idle();
    }

    /** Types an answer and leaves the box, which is when the form takes it. */
    private static void type(RecyclerView list, int pos, String answer) {
        // Focuses the answer box, sets the text and then clears focus; without the focus change
        // the form would not record the answer.
        EditText box = row(list, pos).findViewById(R.id.legNoEdtTxt);
        box.requestFocus();
        box.setText(answer);
        box.clearFocus();
        idle();
    }

    /** Holds the record button, slides the finger left by dx (a long slide cancels), and lets go. */
    private static void press(View mic, float dx) {
        // Down at (10,10) at time 0, an optional move to x = dx at 10 ms, and up at x = dx at 20
        // ms; a dx of 0 skips the move.
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        if (dx != 0) mic.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, dx, 10, 0));
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, dx, 10, 0));
        idle();
    }

    /** Presses submit and confirms. */
    private static void submit(MainActivity main) {
        // Presses submit and then the positive button of the latest dialog, the confirmation; the
        // form's checks or the success notice follow.
        content(main).getView().findViewById(R.id.submitform).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Checks that a snackbar with the message is on screen, then lets it time out. */
    private static void assertSnackbar(Activity activity, String message) {
        // Walks the window's whole view tree for snackbar text views; on failure the message lists
        // what was shown.
        idle();
        List<String> shown = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains(message));
        snackbarsGone();
    }

    /**
     * Lets the snackbars on screen time out. The snackbar manager holds a queued one only weakly until the
     * current one has gone, so a garbage collection in between would lose it.
     */
    private static void snackbarsGone() {
        // Advances the main looper's clock by four seconds, running the delayed tasks due within
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    /**
     * Depth-first walk that collects the text of every view whose id is snackbar_text.
     */
    private static void collect(View v, List<String> out) {
        if (v.getId() == R.id.snackbar_text) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /**
     * Runs the main-looper tasks due now; delayed ones wait for waitUntil or for snackbarsGone to
     * move the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
