/*
 * Runs queued work that uploads the current tower's location. onHandleIntent reads the current
 * tower from the database through towerBusiness and passes it to updateTowerDetailsAPI; a callback
 * then writes the outcome status back to the database and posts a notification. The towerDetails
 * field is shared by onHandleIntent, the callbacks and onDestroy. Each callback clears it after
 * recording an outcome, so onDestroy writes status 2 only when no callback has cleared it. Work
 * arrives only through enqueueWork, which uses job id 154.
 */
package com.calmenex.aptransco.patrosoft.services.alarm_schedule_service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.business.CallBackForTokenExpiry;
import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;
import com.calmenex.aptransco.patrosoft.models.TowerDetails;
import com.calmenex.aptransco.patrosoft.ui.activities.MainActivity;
import com.calmenex.aptransco.patrosoft.utils.constants_manager.ConstantManager;

import java.util.Random;

import javax.inject.Inject;

public class TowerLocationUpdateService extends JobIntentService {
    /**
     * JobIntentService needs one fixed job id per service class; this must differ from
     * UserSelfieSchedulingService's id of 155.
     */
    static final int SERVICE_JOB_ID = 154;
    @Inject
    protected ITowerBusiness towerBusiness;
    TowerDetails towerDetails;
    public boolean isAPICall = false;
    int notifyID = 1;
    /**
     * On API 26 and higher, both the builder and the channel created in sendNotification use this
     * id. They must match, because a notification posted to a channel that does not exist is not
     * shown.
     */
    String CHANNEL_ID = "my_starlink_channel_01"; // The id of the channel.
    CharSequence name = "starlink";// The user-visible name of the channel.
    public static final String NOTIFICATION_CHANNEL_ID = "4565";
    private NotificationManager mNotificationManager;

    /**
     * Used by TowerLocationUpdateAlarmReciever; queuing under SERVICE_JOB_ID makes repeated alarms
     * add items that onHandleWork processes one after another.
     */
    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, TowerLocationUpdateService.class, SERVICE_JOB_ID, work);
    }

    /**
     * Injection happens in the constructor because the framework instantiates the service itself,
     * so this depends on App.getContext() returning the App instance.
     */
    public TowerLocationUpdateService() {
        App app = (App) App.getContext();
        app.getDependencyComponent().inject(this);

    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        onHandleIntent(intent);
    }

    /**
     * Exceptions from the database read or the API call are printed and swallowed, so the job ends
     * without a status change unless onDestroy later finds towerDetails still set.
     */
    protected void onHandleIntent(Intent intent) {
        try {

            towerDetails = towerBusiness.getTowerDetailsOfCurrentFromDb();
            // An empty result means nothing is uploaded and no status is written.
            if (towerDetails == null)
                return;
            // Each outcome maps to a status. Success writes 3, plain failure writes 2, and token
            // expiry writes ConstantManager.SUBMITTEDBUTNOTSAVED. Each callback then posts a
            // notification with the tower number and clears towerDetails.
            CallBackForTokenExpiry callBackForTokenExpiry = new CallBackForTokenExpiry<Boolean>() {
                @Override
                public void callOnSuccess(Boolean b) {
                    Boolean.parseBoolean("true");
                    towerDetails.UpdateStatusOfTower = 3;
                    towerBusiness.updateTowerDetailsToDb(towerDetails);
                    sendNotification("Tower " + towerDetails.Tower_No + " location updated");
                    towerDetails = null;
                }

                @Override
                public void callOnFailure() {
                    try {
                        // This null check skips the write if an outcome has already been recorded
                        // and the field cleared.
                        if (towerDetails != null) {
                            towerDetails.UpdateStatusOfTower = 2;
                            towerBusiness.updateTowerDetailsToDb(towerDetails);
                            sendNotification("Tower " + towerDetails.Tower_No + " location update failed");
                            towerDetails = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void callOnFailureTokenExpiry() {
                    try {
                        if (towerDetails != null) {
                            towerDetails.UpdateStatusOfTower = ConstantManager.SUBMITTEDBUTNOTSAVED.intValue();
                            towerBusiness.updateTowerDetailsToDb(towerDetails);
                            sendNotification("Authentication issue for location update for Tower " + towerDetails.Tower_No);
                            towerDetails = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            towerBusiness.updateTowerDetailsAPI(callBackForTokenExpiry, towerDetails);
            // The wakeful intent is released as soon as updateTowerDetailsAPI returns.
            TowerFormAlarmReceiver.completeWakefulIntent(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a notification that opens MainActivity with the extra
     * broadcastMessage=LocalNotification and clears any activities above it. On API 26 and higher
     * the builder is tied to CHANNEL_ID. On older versions, where channels do not exist, the
     * default notification sound is set directly. Failures are printed and swallowed, so the
     * database status written by the callback stays in place even if no notification appears.
     */
    private void sendNotification(String message) {
        try {
            Intent main = new Intent(this, MainActivity.class);
            main.putExtra("broadcastMessage", "LocalNotification");
            main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, main, PendingIntent.FLAG_ONE_SHOT);

            Notification.Builder mBuilder = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                mBuilder =
                        new Notification.Builder(this, CHANNEL_ID)
                                .setSmallIcon(R.mipmap.aptransco_logo)
                                .setContentTitle("Form Status")
                                .setContentText(message)
                                .setAutoCancel(true)
                                .setChannelId(CHANNEL_ID)
                                .setContentIntent(contentIntent);
            } else {
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                mBuilder =
                        new Notification.Builder(this)
                                .setSmallIcon(R.mipmap.aptransco_logo)
                                .setContentTitle("Form Status")
                                .setContentText(message)
                                .setAutoCancel(true)
                                .setSound(defaultSoundUri)
                                .setContentIntent(contentIntent);
            }


            mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
                // Creating a channel whose id already exists does not fail, so running this before
                // every notification is allowed.
                mNotificationManager.createNotificationChannel(mChannel);
            }
            // The id is random in the range 0 to 9999. Successive messages therefore usually show
            // as separate notifications, but two messages that draw the same id replace each
            // other.
            mNotificationManager.notify(new Random().nextInt(10000), mBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        try {
            if (towerDetails != null) {
                towerDetails.UpdateStatusOfTower = 2;
                towerBusiness.updateTowerDetailsToDb(towerDetails);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
