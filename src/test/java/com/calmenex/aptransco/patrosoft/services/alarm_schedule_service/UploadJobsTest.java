/*
 * Robolectric tests for the background upload path. MainActivity arms repeating alarms; each
 * alarm's broadcast reaches a receiver that queues a JobIntentService job, and the service's
 * onHandleWork sends queued greenDAO rows to the replacement backend. The helpers queue a report
 * the way the inspection form does, fire a chosen alarm and confirm that the job is pending, then
 * run onHandleWork on a separate thread and poll the database for the row's status. The tests
 * cover saved reports, expired tokens, deleted towers, an unreachable server, resized media, tower
 * position updates, the patrol reminder and alarms re-armed at boot.
 */
package com.calmenex.aptransco.patrosoft.services.alarm_schedule_service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.JobIntentService;

import backend.BackendServer;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.TestSupport;
import com.calmenex.aptransco.patrosoft.models.QuestionAnswerDetails;
import com.calmenex.aptransco.patrosoft.models.TowerDetails;
import com.calmenex.aptransco.patrosoft.models.TowerImage;
import com.calmenex.aptransco.patrosoft.models.UserSchedule;
import com.calmenex.aptransco.patrosoft.models.UserScheduleCache;
import com.calmenex.aptransco.patrosoft.models.UserScheduleLogAudio;
import com.calmenex.aptransco.patrosoft.models.UserScheduleLogSelfie;
import com.calmenex.aptransco.patrosoft.ui.activities.LoginActivity;
import com.calmenex.aptransco.patrosoft.ui.activities.MainActivity;
import com.calmenex.aptransco.patrosoft.utils.constants_manager.ConstantManager;
import com.google.gson.JsonObject;

import org.greenrobot.greendao.AbstractDao;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.ToIntFunction;

import javax.imageio.ImageIO;

/** The upload jobs and the reminder, each from the alarm MainActivity arms, through its receiver and service, against the backend. */
@RunWith(RobolectricTestRunner.class)
public class UploadJobsTest extends TestSupport {

    /**
     * Fixed bytes written as the voice-note file; the audio test compares what the backend
     * received against them byte for byte.
     */
    private static final byte[] VOICE = {0, 0, 0, 24, 102, 116, 121, 112, 51, 103, 112, 52, -7, 9};

    /** Queues an inspection report by EMP001 as the form does on submit: out of schedule, with one answer, a photo, a voice note and, for a co-inspector's copy, a selfie. */
    private static void queueReport(MainActivity main, long towerId, String towerNo) throws Exception {
        // The short form queues the co-inspector's copy, which carries a selfie.
        queueReport(main, towerId, towerNo, true);
    }

    private static void queueReport(MainActivity main, long towerId, String towerNo, boolean selfie) throws Exception {
        UserScheduleCache r = new UserScheduleCache();
        r.Tower_Id = towerId;
        r.Tower_No = towerNo;
        // Inspector and assignee are both user 1, the same account named in Inspected_Emp_Code, so
        // the report belongs to the logged-in user.
        r.Inspection_By = r.Assigned_To = 1;
        r.Inspected_Emp_Code = "EMP001";
        r.Inspected_User_Name = "Patroller One";
        r.Tower_Inspection_Type = 2;
        r.IsOutOfSchedule = true;
        r.StartTimeInspection = r.EndTimeInspection = r.Inspection_Date = new Date();
        // SUBMITTEDBUTNOTSAVED marks the row as waiting for the report job; the helpers below
        // treat SUBMITTEDANDSAVED as done.
        r.TowerStatusSubmitStatus = ConstantManager.SUBMITTEDBUTNOTSAVED;
        QuestionAnswerDetails answer = new QuestionAnswerDetails();
        answer.Question_Id = 3;
        answer.Answer_Text = "2";
        r.QuestionAnswerDetail = new ArrayList<>(Arrays.asList(answer));
        TowerImage photo = new TowerImage();
        // Real JPEG files are written so the image job can read and resize them; the media test
        // later checks the size this 400 by 300 photo arrives at.
        photo.Image_Url = jpeg("tower" + towerId + ".jpg", 400, 300);
        photo.Image_Description = "footing";
        r.TowerImageDetail = new ArrayList<>(Arrays.asList(photo));
        r.HasImage = true;
        if (selfie) r.User_Image_Url = jpeg("selfie" + towerId + ".jpg", 120, 160);
        // Named by tower id, so two reports queued in one test do not overwrite each other's file.
        File voice = new File(App.getContext().getFilesDir(), "voice" + towerId + ".3gp");
        Files.write(voice.toPath(), VOICE);
        r.Audio_Url = voice.getPath();
        // Stored through the business layer, as the form does; the upload jobs pick it up from
        // there.
        main.towerBusiness.addUserScheduleReportToDb(r);
    }

    private static String jpeg(String name, int width, int height) throws Exception {
        File f = new File(App.getContext().getFilesDir(), name);
        // A blank image of the given size, since only its dimensions matter to the assertions.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", f);
        return f.getPath();
    }

    /** Fires the repeating alarm armed for the receiver, as the system does at each interval, and tells whether the receiver queued the job. */
    private static boolean alarmQueuesJob(Class<?> receiver, int jobId) throws Exception {
        // Looks for the armed alarm whose PendingIntent targets this receiver; if none targets it,
        // an AssertionError follows.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) App.getContext().getSystemService(Context.ALARM_SERVICE));
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms())
            if (receiver.getName().equals(shadowOf(a.operation).getSavedIntent().getComponent().getClassName())) {
                // A copy, as the system delivers it: the receiver re-aims the intent it gets at its service.
                App.getContext().sendBroadcast(new Intent(shadowOf(a.operation).getSavedIntent()));
                // A condition that is already true runs one main-looper idle, which delivers the
                // broadcast so the receiver can enqueue its job before the pending job is looked
                // up.
                waitUntil(() -> true);
                // A pending JobScheduler job with the service's id shows that the receiver
                // enqueued work; the work itself does not run here, and the tests start it
                // themselves.
                return App.getContext().getSystemService(JobScheduler.class).getPendingJob(jobId) != null;
            }
        throw new AssertionError("no alarm armed for " + receiver.getSimpleName());
    }

    /** Runs the work on a worker thread, as JobIntentService does. */
    private static void work(Runnable job) throws InterruptedException {
        // join makes work return only once the job body has returned; anything it posts back to
        // the main looper still needs waitUntil.
        Thread t = new Thread(job);
        t.start();
        t.join();
    }

    /**
     * Fires the report alarm and runs one pass of the report job; each caller waits for the
     * results itself.
     */
    private static void uploadReport() throws Exception {
        assertTrue(alarmQueuesJob(TowerFormAlarmReceiver.class, TowerFormSchedulingService.SERVICE_JOB_ID));
        TowerFormSchedulingService job = Robolectric.buildService(TowerFormSchedulingService.class).create().get();
        work(() -> job.onHandleWork(new Intent()));
    }

    /**
     * Fires each upload alarm and runs its job once for each row it has to send, as the repeating alarms do:
     * the reports first, then the photos, the selfies and the voice notes.
     */
    public static void uploadQueued() throws Exception {
        // drain runs once per stored row, and the order of the four calls matters, because media
        // rows are not sent before their report is saved.
        drain(TowerFormAlarmReceiver.class, TowerFormSchedulingService.SERVICE_JOB_ID, TowerFormSchedulingService.class,
                UserScheduleCache.class, r -> r.TowerStatusSubmitStatus);
        drain(TowerImagesAlarmReceiver.class, TowerImagesSchedulingService.SERVICE_JOB_ID, TowerImagesSchedulingService.class,
                TowerImage.class, r -> r.progressStatus);
        drain(UserSelfieImageAlarmReceiver.class, UserSelfieSchedulingService.SERVICE_JOB_ID, UserSelfieSchedulingService.class,
                UserScheduleLogSelfie.class, r -> r.progressStatus);
        drain(AudioReportAlarmReceiver.class, AudioReportSchedulingService.SERVICE_JOB_ID, AudioReportSchedulingService.class,
                UserScheduleLogAudio.class, r -> r.progressStatus);
    }

    /**
     * onHandleWork is protected in JobIntentService and cannot be called from here through that
     * type, so the subclass's own declared method is looked up and made accessible.
     */
    private static <T> void drain(Class<?> receiver, int jobId, Class<? extends JobIntentService> service, Class<T> rows,
                                  ToIntFunction<T> status) throws Exception {
        Method handle = service.getDeclaredMethod("onHandleWork", Intent.class);
        handle.setAccessible(true);
        // The row count is read again on every turn, and each pass must raise the number of saved
        // rows by one; for example, after the second pass, two rows must be SUBMITTEDANDSAVED.
        for (int i = 0; i < stored(rows).size(); i++) {
            // A fresh local on each turn, so the lambda below can capture it.
            long saved = i + 1;
            assertTrue(alarmQueuesJob(receiver, jobId));
            JobIntentService job = Robolectric.buildService(service).create().get();
            work(() -> {
                // Runnable cannot throw checked exceptions, so reflection failures are wrapped.
                try {
                    handle.invoke(job, new Intent());
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            });
            // Saving can finish after the worker thread ends, through main-looper callbacks, hence
            // the poll on the given status field.
            waitUntil(() -> stored(rows).stream().filter(r -> status.applyAsInt(r) == ConstantManager.SUBMITTEDANDSAVED).count() == saved);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> stored(Class<T> type) {
        // The DAO is chosen by entity class, so one helper can read any of the queued tables.
        AbstractDao<T, ?> dao = (AbstractDao<T, ?>) App.getsDaoSession().getDao(type);
        // detachAll clears greenDAO's cached entities, so loadAll returns the rows as the jobs
        // last wrote them rather than objects already held in memory.
        dao.detachAll();
        return dao.loadAll();
    }

    private static Notification notification(int id) {
        return shadowOf((NotificationManager) App.getContext().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    private static String text(Notification n) {
        return n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    private static Intent opens(Notification n) {
        // The intent that a tap on the notification would send.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    @Test
    public void reportUploadSavesTheReportAndGivesItsMediaTheServerScheduleId() throws Exception {
        MainActivity main = login("EMP001", "pass1");
        queueReport(main, 101, "T-101", false); // the inspector's own report has no selfie
        uploadReport();
        waitUntil(() -> stored(UserScheduleCache.class).get(0).TowerStatusSubmitStatus == ConstantManager.SUBMITTEDANDSAVED);

        assertEquals(1, backend.reports.size());
        assertEquals(101, backend.reports.get(0).get("Tower_Id").getAsLong());
        long serverId = 5; // the out-of-schedule report got a new schedule after the 4 seeded ones
        synchronized (backend) {
            // The backend's schedules are read under its lock; index 4 is the fifth schedule, the
            // one created for this report.
            assertEquals(serverId, backend.schedules.get(4).get("User_Schedule_Id").getAsLong());
        }
        // After the report upload, the photo and voice rows carry the server's schedule id, which
        // their own upload jobs send with them.
        assertEquals(serverId, stored(TowerImage.class).get(0).User_Schedule_Id);
        assertEquals(serverId, stored(UserScheduleLogAudio.class).get(0).User_Schedule_Id);
        UserSchedule saved = null;
        for (UserSchedule s : stored(UserSchedule.class)) if (s.User_Schedule_Id == serverId) saved = s;
        assertEquals(1, saved.ReportStatus);
        Notification n = notification(1011);
        assertEquals("Saved Successfully ! Tower T-101 submitted by Patroller One", text(n));
        assertEquals(MainActivity.class.getName(), opens(n).getComponent().getClassName());
        // The latest toast must read exactly the saved region URL.
        assertEquals(regionUrl, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anExpiredTokenRequeuesTheReportAndItsNotificationLeadsToReLogin() throws Exception {
        // A three-second token lifetime; waiting until 3.2 s after login makes sure the upload
        // below carries an expired token.
        backend.tokenLifetimeSeconds = 3;
        MainActivity main = login("EMP001", "pass1");
        long loggedIn = System.currentTimeMillis();
        queueReport(main, 102, "T-102");
        waitUntil(() -> System.currentTimeMillis() > loggedIn + 3200);
        uploadReport();
        waitUntil(() -> notification(1021) != null);
        // The report stays at SUBMITTEDBUTNOTSAVED, so the next run of the job sends it again.
        assertEquals(ConstantManager.SUBMITTEDBUTNOTSAVED.intValue(), stored(UserScheduleCache.class).get(0).TowerStatusSubmitStatus);
        assertTrue(text(notification(1021)).startsWith("Authentication issue Submission Failed for Tower T-102 submitted by Patroller One"));
        Intent relogin = opens(notification(1021));
        assertEquals(LoginActivity.class.getName(), relogin.getComponent().getClassName());
        // A tap opens LoginActivity with the employee code in the empId extra.
        assertEquals("EMP001", relogin.getStringExtra("empId"));

        // Tokens issued from now on last a day, so the retry after logging in again is accepted.
        backend.tokenLifetimeSeconds = 86400;
        LoginActivity again = start(LoginActivity.class, relogin);
        signIn(again, "EMP001", "pass1");
        waitUntil(again::isFinishing);
        // The same queued row is sent again and saved this time, with no new report queued in
        // between.
        uploadReport();
        waitUntil(() -> stored(UserScheduleCache.class).get(0).TowerStatusSubmitStatus == ConstantManager.SUBMITTEDANDSAVED);
        assertEquals(102, backend.reports.get(0).get("Tower_Id").getAsLong());
    }

    @Test
    public void aVoiceNoteRefusedForAnExpiredTokenStaysQueued() throws Exception {
        backend.tokenLifetimeSeconds = 3;
        MainActivity main = login("EMP001", "pass1");
        long loggedIn = System.currentTimeMillis();
        queueReport(main, 102, "T-102");
        // The report is uploaded while the token is still valid, so only the voice note meets the
        // expired token.
        uploadReport();
        waitUntil(() -> stored(UserScheduleCache.class).get(0).TowerStatusSubmitStatus == ConstantManager.SUBMITTEDANDSAVED);
        waitUntil(() -> System.currentTimeMillis() > loggedIn + 3200);
        assertTrue(alarmQueuesJob(AudioReportAlarmReceiver.class, AudioReportSchedulingService.SERVICE_JOB_ID));
        AudioReportSchedulingService audio = Robolectric.buildService(AudioReportSchedulingService.class).create().get();
        work(() -> audio.onHandleWork(new Intent()));
        // Waiting for the status to leave INPROGRESSSAVEFROMSERVICE and then requiring
        // SUBMITTEDBUTNOTSAVED shows that the refused note went back to the queue.
        waitUntil(() -> stored(UserScheduleLogAudio.class).get(0).progressStatus != ConstantManager.INPROGRESSSAVEFROMSERVICE);
        assertEquals(ConstantManager.SUBMITTEDBUTNOTSAVED.intValue(), stored(UserScheduleLogAudio.class).get(0).progressStatus);
        assertTrue(backend.audios.isEmpty());
    }

    @Test
    public void aDeletedTowersReportIsDroppedAndAnUnreachableServerRequeuesTheReport() throws Exception {
        MainActivity main = login("EMP001", "pass1");
        synchronized (backend) {
            // Removing tower 101 from the backend, under its lock, makes the queued report refer
            // to a tower the server no longer has.
            backend.towers.removeIf(t -> t.get("Tower_Id").getAsLong() == 101);
        }
        queueReport(main, 101, "T-101");
        uploadReport();
        // The deleted tower's report is removed locally instead of being kept for another attempt.
        waitUntil(() -> stored(UserScheduleCache.class).isEmpty());
        assertTrue(text(notification(1011)).startsWith("Tower Deleted! Please refresh from settings... Info Tower No.T-101 submitted by Patroller One"));

        queueReport(main, 102, "T-102");
        // With the backend stopped, the request cannot connect; the report is kept at
        // SUBMITTEDBUTNOTSAVED and a failure notification is shown.
        backend.stop();
        uploadReport();
        waitUntil(() -> notification(1021) != null);
        assertEquals("Failed to save ! Tower T-102 submitted by Patroller One", text(notification(1021)));
        assertEquals(ConstantManager.SUBMITTEDBUTNOTSAVED.intValue(), stored(UserScheduleCache.class).get(0).TowerStatusSubmitStatus);
        // Nothing reached the backend's reports, neither the deleted tower's report nor the one
        // sent while the server was down.
        assertTrue(backend.reports.isEmpty());
    }

    @Test
    public void mediaUploadsSendTheResizedPhotoTheSelfieAndTheVoiceNote() throws Exception {
        MainActivity main = login("EMP001", "pass1");
        queueReport(main, 102, "T-102");
        assertTrue(alarmQueuesJob(TowerImagesAlarmReceiver.class, TowerImagesSchedulingService.SERVICE_JOB_ID));
        TowerImagesSchedulingService images = Robolectric.buildService(TowerImagesSchedulingService.class).create().get();
        // Running the image job before the report is saved must send nothing.
        work(() -> images.onHandleWork(new Intent()));
        assertTrue(backend.images.isEmpty()); // not before its report is saved

        uploadReport();
        // Waiting for id 5 ensures the report upload has given the photo its server schedule id
        // before the image job runs again.
        waitUntil(() -> stored(TowerImage.class).get(0).User_Schedule_Id == 5);
        // A second pass of the same service instance.
        work(() -> images.onHandleWork(new Intent()));
        waitUntil(() -> stored(TowerImage.class).get(0).progressStatus == ConstantManager.SUBMITTEDANDSAVED);
        JsonObject photo = backend.images.values().iterator().next();
        assertEquals(5, photo.get("User_Schedule_Id").getAsLong());
        BufferedImage sent = ImageIO.read(new ByteArrayInputStream(BackendServer.bytes(photo, "FileContent")));
        // The 400 by 300 photo arrives at 1080 by 810, scaled to 1080 wide with its shape kept:
        // 300 × 1080 / 400 = 810.
        assertEquals(1080, sent.getWidth());
        assertEquals(810, sent.getHeight());

        assertTrue(alarmQueuesJob(UserSelfieImageAlarmReceiver.class, UserSelfieSchedulingService.SERVICE_JOB_ID));
        UserSelfieSchedulingService selfie = Robolectric.buildService(UserSelfieSchedulingService.class).create().get();
        work(() -> selfie.onHandleWork(new Intent()));
        waitUntil(() -> stored(UserScheduleLogSelfie.class).get(0).progressStatus == ConstantManager.SUBMITTEDANDSAVED);
        BufferedImage face = ImageIO.read(new ByteArrayInputStream(BackendServer.bytes(backend.selfies.values().iterator().next(), "UserImageContent")));
        // The 120 by 160 selfie, taller than it is wide, arrives 1080 high; its width is not
        // checked.
        assertEquals(1080, face.getHeight());

        assertTrue(alarmQueuesJob(AudioReportAlarmReceiver.class, AudioReportSchedulingService.SERVICE_JOB_ID));
        AudioReportSchedulingService audio = Robolectric.buildService(AudioReportSchedulingService.class).create().get();
        work(() -> audio.onHandleWork(new Intent()));
        waitUntil(() -> stored(UserScheduleLogAudio.class).get(0).progressStatus == ConstantManager.SUBMITTEDANDSAVED);
        JsonObject voice = backend.audios.values().iterator().next();
        assertEquals(5, voice.get("User_Schedule_Id").getAsLong());
        // The voice note is sent unchanged.
        assertArrayEquals(VOICE, BackendServer.bytes(voice, "AudioContent"));
    }

    @Test
    public void correctedTowerPositionIsUploaded() throws Exception {
        MainActivity main = loginWithData("EMP001", "pass1");
        TowerDetails tower = App.getsDaoSession().getTowerDetailsDao().load(102L);
        // The old coordinates are kept beside the new ones, and the row is saved with
        // UpdateStatusOfTower 2; the wait below treats 3 as uploaded.
        tower.Old_Tower_Latitude = tower.Tower_Latitude;
        tower.Old_Tower_Longitude = tower.Tower_Longitude;
        tower.Tower_Latitude = 17.3901;
        tower.Tower_Longitude = 78.4922;
        tower.Updated_By = 1;
        tower.UpdateStatusOfTower = 2L;
        main.towerBusiness.updateTowerDetailsToDb(tower);

        assertTrue(alarmQueuesJob(TowerLocationUpdateAlarmReciever.class, TowerLocationUpdateService.SERVICE_JOB_ID));
        TowerLocationUpdateService job = Robolectric.buildService(TowerLocationUpdateService.class).create().get();
        work(() -> job.onHandleWork(new Intent()));
        waitUntil(() -> App.getsDaoSession().getTowerDetailsDao().load(102L).UpdateStatusOfTower == 3);
        JsonObject onServer;
        synchronized (backend) {
            // The backend's tower list is read under its lock.
            onServer = backend.towers.stream().filter(t -> t.get("Tower_Id").getAsLong() == 102).findFirst().get();
        }
        assertEquals(17.3901, onServer.get("Tower_Latitude").getAsDouble(), 1e-9);
        assertEquals(78.4922, onServer.get("Tower_Longitude").getAsDouble(), 1e-9);
        // The server also records that the position was changed.
        assertTrue(onServer.get("Is_Location_Updated").getAsBoolean());
        List<Notification> shown = shadowOf((NotificationManager) App.getContext().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals("Tower T-102 location updated", text(shown.get(0)));
    }

    @Test
    public void patrolReminderCountsTodaysPendingSchedulesOrNamesTheOneTower() throws Exception {
        loginWithData("EMP001", "pass1");
        assertTrue(alarmQueuesJob(NotificationAlarmReceiver.class, NotificationSchedulingService.SERVICE_JOB_ID));
        NotificationSchedulingService job = Robolectric.buildService(NotificationSchedulingService.class).create().get();
        work(() -> job.onHandleWork(new Intent()));
        Notification n = notification(1);
        // With several schedules due today, the reminder gives a count; the text must match
        // exactly, spelling included.
        assertEquals("3 : Patrolling Schduled For Today", text(n));
        assertEquals("LocalNotification", opens(n).getStringExtra("broadcastMessage"));

        // Deleting every schedule except tower 102's leaves only one, so the next pass names that
        // tower instead of counting.
        for (UserSchedule s : stored(UserSchedule.class)) if (s.Tower_Id != 102) App.getsDaoSession().getUserScheduleDao().delete(s);
        work(() -> job.onHandleWork(new Intent()));
        assertEquals("one due: its tower", "Patrolling Scheduled on Today for Tower no-T-102", text(notification(1)));
    }

    @Test
    public void mainScreenArmsTheSixAlarmsAndBootRearmsThem() throws Exception {
        login("EMP001", "pass1");
        Context app = App.getContext();
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        Set<String> expected = new HashSet<>();
        for (Class<?> c : new Class<?>[]{TowerFormAlarmReceiver.class, TowerImagesAlarmReceiver.class, UserSelfieImageAlarmReceiver.class,
                AudioReportAlarmReceiver.class, TowerLocationUpdateAlarmReciever.class, NotificationAlarmReceiver.class})
            expected.add(c.getName());
        assertEquals(expected, armed());
        // Each boot receiver must be enabled in the package manager, or the boot broadcast would
        // not reach it.
        for (Class<?> c : new Class<?>[]{TowerFormBootReceiver.class, AudioReportBootReceiver.class, TowerImagesBootReceiver.class,
                UserSelfieBootReceiver.class, NotificationBootReceiver.class})
            assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, c)));

        // Cancelling every alarm first means all six must come back from the boot broadcast alone.
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(am).getScheduledAlarms()) am.cancel(a.operation);
        assertTrue(armed().isEmpty());
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // One idle delivers the boot broadcast to the receivers.
        waitUntil(() -> true);
        assertEquals(expected, armed());
    }

    /**
     * Class names of the receivers that the armed alarms target; because they are kept in a set,
     * an alarm armed twice counts once.
     */
    private static Set<String> armed() {
        Set<String> names = new HashSet<>();
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf((AlarmManager) App.getContext().getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms())
            names.add(shadowOf(a.operation).getSavedIntent().getComponent().getClassName());
        return names;
    }
}
