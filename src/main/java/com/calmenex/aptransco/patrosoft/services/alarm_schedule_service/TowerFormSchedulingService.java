/*
 * Sends one locally stored tower inspection report per job through saveTowerStatusReportAPI and
 * records what happened to it. onHandleIntent loads the current user's report into the
 * userScheduleCache field. It may toast the saved region name, then passes the report and a
 * callback to the API. Each callback outcome writes a submit status back to the database (or
 * deletes the row when the tower no longer exists), posts a status notification, and clears the
 * field. onDestroy reads the same field: a report still held when the service is destroyed is
 * stored as submitted but not saved.
 */
package com.calmenex.aptransco.patrosoft.services.alarm_schedule_service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.business.CallBackForTokenExpiry;
import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;
import com.calmenex.aptransco.patrosoft.models.UserSchedule;
import com.calmenex.aptransco.patrosoft.models.UserScheduleCache;
import com.calmenex.aptransco.patrosoft.ui.activities.LoginActivity;
import com.calmenex.aptransco.patrosoft.ui.activities.MainActivity;
import com.calmenex.aptransco.patrosoft.utils.constants_manager.ConstantManager;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class TowerFormSchedulingService extends JobIntentService {
    /**
     * Unique job ID for this service.
     */
    static final int SERVICE_JOB_ID = 152;
    /**
     * Report handled by the current job: set in onHandleIntent, cleared by whichever callback
     * reports the result, and checked by onDestroy to mark an unfinished upload.
     */
    UserScheduleCache userScheduleCache;
    public boolean isAPICall = false;

    /**
     * Queues the intent for background handling under SERVICE_JOB_ID; onHandleIntent reads no
     * extras from it and only uses it to release the wake lock.
     */
    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, TowerFormSchedulingService.class, SERVICE_JOB_ID, work);
    }

    @Inject
    protected ITowerBusiness towerBusiness;
    public static final String MY_PREFS_NAME = "RegionUrlFile";

    /**
     * Injection runs in the constructor, so towerBusiness is set before the framework calls
     * onHandleWork.
     */
    public TowerFormSchedulingService() {
        App application = (App) App.getContext();
        App.getDependencyComponent().inject(TowerFormSchedulingService.this);
    }

    /**
     * JobIntentService calls this on a background thread, one queued intent at a time.
     */
    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        onHandleIntent(intent);
    }

    /**
     * On Android 8.0 and later, sendNotification creates the channel with this id before the first
     * notify.
     */
    String CHANNEL_ID = "my_starlink_channel_03";// The id of the channel.
    CharSequence name = "StarlinkNotification"; // The user-visible name of the channel.

    NotificationCompat.Builder builder;

    protected void onHandleIntent(Intent intent) {
        try {
            // When the database has no pending report for the current user, the job ends here
            // without calling the API.
            userScheduleCache = towerBusiness.getUserScheduleReportOfCurrentUserFromDb();
            if (userScheduleCache == null)
                return;
            // The schedule id is posted on the default EventBus before the upload starts, and
            // again after a successful save.
            EventBus.getDefault().post(userScheduleCache.getUser_Schedule_Id());
            // =============== handling the result of the tower report submission ===============
            CallBackForTokenExpiry callBackForTokenExpiry = new CallBackForTokenExpiry<UserSchedule>() {
                @Override
                public void callOnSuccess(UserSchedule data) {
                    // A null body counts as a failed save: the row is marked SUBMITTEDBUTNOTSAVED
                    // and the user is told the save failed.
                    if (data == null) {
                        userScheduleCache.TowerStatusSubmitStatus = ConstantManager.SUBMITTEDBUTNOTSAVED;
                        towerBusiness.updateUserScheduleReportOfCurrentUserFromDb(userScheduleCache);
                        sendNotification("Tower " + userScheduleCache.Tower_Id + " submitted by " + userScheduleCache.Inspected_User_Name + " Saved Failed "
                                , userScheduleCache, 0);
                            userScheduleCache = null;
                    } else {
                        Boolean success = Boolean.parseBoolean("true");
                        // On success the local row becomes SUBMITTEDANDSAVED before the returned
                        // schedule is stored and the id is posted again.
                        userScheduleCache.TowerStatusSubmitStatus = ConstantManager.SUBMITTEDANDSAVED;
                        towerBusiness.updateUserScheduleReportOfCurrentUserFromDb(userScheduleCache);
                        towerBusiness.addUserScheduleAfterSavedToDb(data);
                        EventBus.getDefault().post(userScheduleCache.getUser_Schedule_Id());

                        sendNotification("Saved Successfully ! Tower " + userScheduleCache.Tower_No + " submitted by " + userScheduleCache.Inspected_User_Name
                                , userScheduleCache, 0);
                        // The ID link to images and audio runs after the notification, using the
                        // server-returned data and the local cache row's ID.
                        towerBusiness.updateTowerDevStageLogIdToImageAndAudio(data, userScheduleCache.Id);
                        // Cleared last, because the ID link above still reads
                        // userScheduleCache.Id.
                        userScheduleCache = null;
                    }
                }

                @Override
                public void callOnFailure() {
                    try {
                        // The null check stops this path from acting on a report that another
                        // outcome has already handled and cleared.
                        if (userScheduleCache == null)
                            return;

                        // The row is kept but marked SUBMITTEDBUTNOTSAVED; error code 0 makes the
                        // notification open MainActivity.
                        userScheduleCache.TowerStatusSubmitStatus = ConstantManager.SUBMITTEDBUTNOTSAVED;
                        towerBusiness.updateUserScheduleReportOfCurrentUserFromDb(userScheduleCache);

                        sendNotification("Failed to save ! Tower " + userScheduleCache.Tower_No + " submitted by " + userScheduleCache.Inspected_User_Name
                                , userScheduleCache, 0);
                        userScheduleCache = null;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void callOnFailureTokenExpiry() {
                    try {
                        if (userScheduleCache == null)
                            return;
                        // The status is written as for a plain failure, but 401 is passed, so a
                        // tap on the notification opens LoginActivity with the inspector's
                        // employee code.
                        userScheduleCache.TowerStatusSubmitStatus = ConstantManager.SUBMITTEDBUTNOTSAVED;
                        towerBusiness.updateUserScheduleReportOfCurrentUserFromDb(userScheduleCache);

                        sendNotification("Authentication issue Submission Failed for Tower "
                                        + userScheduleCache.Tower_No + " submitted by "
                                        + userScheduleCache.Inspected_User_Name + " on "
                                        + userScheduleCache.Inspection_Date.toString() + " "
                                , userScheduleCache, HttpURLConnection.HTTP_UNAUTHORIZED);
                        userScheduleCache = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void callOnFailureTowerNotExist() {

                    try {
                        if (userScheduleCache == null)
                            return;
                        userScheduleCache.TowerStatusSubmitStatus = ConstantManager.SUBMITTEDBUTNOTSAVED;

                        // When the server reports the tower missing, the local row is deleted
                        // instead of updated.
                        towerBusiness.deleteCurrentUserScheduleReportOfCurrentUserFromDb(userScheduleCache);

                        sendNotification("Tower Deleted! Please refresh from settings... Info Tower No."
                                        + userScheduleCache.Tower_No + " submitted by "
                                        + userScheduleCache.Inspected_User_Name + " on "
                                        + userScheduleCache.Inspection_Date.toString() + " "
                                , userScheduleCache, HttpURLConnection.HTTP_UNAUTHORIZED);
                        userScheduleCache = null;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // =============== showing the region name from shared preferences ===============
            SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
            // The toast appears only when a value under the key "text" exists; the region falls
            // back to "No name defined" if that key is absent.
            if (prefs.getString("text", null) != null) {
                String regionName = prefs.getString("region", "No name defined");
                // Shown from the main thread: the work runs on a worker thread, where a toast throws.
                new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> Toast.makeText(getApplicationContext(), regionName, Toast.LENGTH_LONG).show());
            }
            // =============== saving the Tower Report to the backend using WebService ===============
            towerBusiness.saveTowerStatusReportAPI(callBackForTokenExpiry, userScheduleCache);
            // Releases the wake lock a WakefulBroadcastReceiver took for this intent; it is
            // skipped when the save call throws.
            TowerFormAlarmReceiver.completeWakefulIntent(intent);
        } catch (Exception e) {
            // Errors while loading, toasting or starting the upload are only printed;
            // userScheduleCache may then stay set, and onDestroy handles it.
            e.printStackTrace();
        }
    }

    private NotificationManager mNotificationManager;

    /**
     * Builds and posts a status notification whose tap target depends on error_code: 401 opens
     * LoginActivity with a token-expired message and the inspector's employee code, and any other
     * value opens MainActivity.
     */
    private void sendNotification(String msg, UserScheduleCache userScheduleCache, int error_code) {
        try {
            Intent inspectionIntent;

            if (error_code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                inspectionIntent = new Intent(this, LoginActivity.class);
                inspectionIntent.putExtra("broadcastMessage", "TokenExpired");
                inspectionIntent.putExtra("empId", userScheduleCache.Inspected_Emp_Code);
            }
            else if (error_code == 406) {
                inspectionIntent = new Intent(this, MainActivity.class);
                inspectionIntent.putExtra("broadcastMessage", "LocalNotification");
            } else {
                inspectionIntent = new Intent(this, MainActivity.class);
                inspectionIntent.putExtra("broadcastMessage", "LocalNotification");
            }

            // CLEAR_TOP reuses an existing instance of the target activity in the task and closes
            // the activities above it.
            inspectionIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_ONE_SHOT lets this pending intent be sent only once, which fits setAutoCancel
            // on the notification.
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                    inspectionIntent, PendingIntent.FLAG_ONE_SHOT);

            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(App.getContext());

            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.bigText(msg);

            // ========== Notification Building =========
            Notification notification = mBuilder.setSmallIcon(R.mipmap.aptransco_logo).setTicker("APTransco").setWhen(0)
                    .setAutoCancel(true)
                    .setContentTitle("Form Status")
                    .setContentIntent(contentIntent)
                    .setChannelId(CHANNEL_ID)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setLargeIcon(BitmapFactory.decodeResource(App.getContext().getResources(), R.mipmap.aptransco_logo))
                    .setContentText(msg)
                    .setStyle(bigText).build();

            NotificationManager notificationManager = (NotificationManager) App.getContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            // Channels exist only on API 26 and later; creating a channel with an existing id
            // again keeps the user's settings for it, so doing this per notification leaves it as
            // it was.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
                notificationManager.createNotificationChannel(mChannel);
            }
            // Sets an ID for the notification, so it can be updated
            int notifyID = Integer.parseInt("" + userScheduleCache.Tower_Id + userScheduleCache.Inspection_By);

            notificationManager.notify(notifyID, notification);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * A report still held here had no callback outcome before the service ended, so it is stored
     * as submitted but not saved.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (userScheduleCache == null)
                return;
            else {
                userScheduleCache.TowerStatusSubmitStatus = ConstantManager.SUBMITTEDBUTNOTSAVED;
                towerBusiness.updateUserScheduleReportOfCurrentUserFromDb(userScheduleCache);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
