/*
 * Turns each incoming Firebase push into a system notification, and forwards new tokens to the
 * server. onMessageReceived takes the title and body from the notification payload. It falls back
 * to the app name and the data entry "message" when needed. sendNotification then builds a
 * notification whose tap opens MainActivity with the extra broadcastMessage set to
 * NotificationFragment. Token refreshes go through MyFirebaseInstanceIDService.sendTokenToServer
 * with the injected userBusiness.
 */
package com.calmenex.aptransco.patrosoft.services.fcm_service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;
import com.calmenex.aptransco.patrosoft.business.IBusiness.IUserBusiness;
import com.calmenex.aptransco.patrosoft.ui.activities.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import javax.inject.Inject;

/**
 * Shows each push message as a notification that opens the notification page of MainActivity.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Inject
    IUserBusiness userBusiness;

    @Inject
    ITowerBusiness towerBusiness;

    /**
     * The builder and the channel created on Android 8.0 and later use this same id. If the two
     * ids differ, the notification is not shown on those versions.
     */
    String CHANNEL_ID = "my_starlink_channel_04";// The id of the channel.
    CharSequence name = "StarlinkBroadcast";// The user-visible name of the channel.

    public MyFirebaseMessagingService() {
        App.getDependencyComponent().inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            // The title falls back to the app name when there is no notification payload, or when
            // the payload has no title.
            String title = notification != null && notification.getTitle() != null ? notification.getTitle() : getString(R.string.app_name);
            // Data-only messages carry their text under the "message" key. body is null if that
            // key is absent too.
            String body = notification != null ? notification.getBody() : remoteMessage.getData().get("message");
            sendNotification(title, body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With the served Firebase packages a new token arrives here rather than in onTokenRefresh.
     */
    @Override
    public void onNewToken(String token) {
        MyFirebaseInstanceIDService.sendTokenToServer(userBusiness, token);
    }

    private void sendNotification(String title, String message) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("broadcastMessage", "NotificationFragment");
        // If MainActivity is already in the task, the activities above it are closed instead of a
        // second copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Every message uses request code 0 with the same target. FLAG_ONE_SHOT lets the pending
        // intent fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.aptransco_logo)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists only updates its name, so running this on
            // every message keeps a single channel.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH));
        }
        // The id is fixed at 2, so a new message replaces the notification still showing from the
        // previous one instead of adding another.
        notificationManager.notify(2, builder.build());
    }
}
