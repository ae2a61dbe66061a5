/*
 * Posts a reminder notification whenever towerBusiness returns assigned towers. Each job enqueued
 * by NotificationAlarmReceiver reaches onHandleIntent on the worker thread, which calls
 * localReminder and then completeWakefulIntent. localReminder reads the list and builds a
 * notification whose text depends on the list size; tapping it opens MainActivity. On Android O
 * and later it creates the channel before posting. Every post uses ID 1, so a new reminder
 * replaces the previous one instead of adding another.
 */
package com.calmenex.aptransco.patrosoft.services.alarm_schedule_service;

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
import androidx.core.app.NotificationCompat;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;
import com.calmenex.aptransco.patrosoft.models.UserSchedule;
import com.calmenex.aptransco.patrosoft.ui.activities.MainActivity;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class NotificationSchedulingService extends JobIntentService {

    /**
     * Must differ from the 150 used by AudioReportSchedulingService, since JobIntentService keys
     * work by job ID.
     */
    static final int SERVICE_JOB_ID = 151;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, NotificationSchedulingService.class, SERVICE_JOB_ID, work);
    }
    public NotificationSchedulingService() {
        App context = (App)App.getContext();
        // Injection in the constructor sets towerBusiness before any work is handled.
        App.getDependencyComponent().inject(this);
    }
    @Inject
    ITowerBusiness towerBusiness;

    public static final String NOTIFICATION_CHANNEL_ID = "4565";

    NotificationCompat.Builder builder;
    private NotificationManager mNotificationManager;
    int notifyID = 1;
    /**
     * The builders and the NotificationChannel created in localReminder share this ID; on Android
     * O and later the notification shows only if they match.
     */
    String CHANNEL_ID = "my_starlink_channel_02";// The id of the channel.
    CharSequence name = "StartlinkReminder";// The user-visible name of the channel.


    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        onHandleIntent(intent);
    }

    /**
     * This method is invoked on the worker thread with a request to process
     * work.
     */
    protected  void onHandleIntent(Intent intent){
        try{
            localReminder();
            // Also reached when localReminder posts nothing, because localReminder catches its own
            // exceptions.
            NotificationAlarmReceiver.completeWakefulIntent(intent);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    private void localReminder() {
        try{
            List listOfAssignedTowerForDate = towerBusiness.getListTowerAssignedDateFromDb();
            // A null or empty list posts nothing.
            if(listOfAssignedTowerForDate!=null){
                String currentDate = new Date().toString();
                if(listOfAssignedTowerForDate.size()>0){
                    PendingIntent pendingIntent;
                    Intent notificationIntent = new Intent(this, MainActivity.class);
                    notificationIntent.putExtra("broadcastMessage","LocalNotification");
                    notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
                    // FLAG_ACTIVITY_CLEAR_TOP reuses a MainActivity already in the task by
                    // clearing the activities above it, and the broadcastMessage extra goes with
                    // the intent.
                    pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT);

                    //Default notification sound
                    Uri mBasicNotificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
                    // More than one tower shows the count in the text; exactly one names its tower.
                    if(listOfAssignedTowerForDate.size()>1){
                        mBuilder= new NotificationCompat.Builder(this, CHANNEL_ID)
                                .setSmallIcon(R.mipmap.powergrid_logo)
                                .setContentTitle("Tower Patrolling Reminder")
                                .setContentText(listOfAssignedTowerForDate.size()+" : Patrolling Schduled For Today")
                                .setAutoCancel(true)
                                .setChannelId(CHANNEL_ID)
                                .setSound(mBasicNotificationSound)
                                .setContentIntent(pendingIntent);
                    }else{
                        mBuilder= new NotificationCompat.Builder(this, CHANNEL_ID)
                                .setSmallIcon(R.mipmap.powergrid_logo)
                                .setContentTitle("Tower Patrolling Reminder")
                                .setContentText("Patrolling Scheduled on Today for Tower no-" + ((UserSchedule) listOfAssignedTowerForDate.get(0)).Tower_No)
                                .setAutoCancel(true)
                                .setChannelId(CHANNEL_ID)
                                .setSound(mBasicNotificationSound)
                                .setContentIntent(pendingIntent);
                    }

                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                    // NotificationChannel exists only from API 26, hence the version check; on
                    // older devices NotificationCompat ignores the channel ID set on the builder.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
                            notificationManager.createNotificationChannel(mChannel);
                    }
                    notificationManager.notify(1 , mBuilder.build());
                }
            }
        } catch (Exception e){
        }
    }

}
