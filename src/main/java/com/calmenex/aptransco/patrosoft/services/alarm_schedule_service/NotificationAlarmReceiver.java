/*
 * Drives the reminder notifications. setAlarm schedules a repeating wake-up broadcast aimed at
 * this receiver and enables NotificationBootReceiver, and cancelAlarm removes that alarm and
 * disables the boot receiver. Each broadcast received is enqueued as work for
 * NotificationSchedulingService. Unlike the other receivers, it checks no state before enqueuing
 * and has no injected dependency.
 */
package com.calmenex.aptransco.patrosoft.services.alarm_schedule_service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.legacy.content.WakefulBroadcastReceiver;

import java.util.Calendar;

public class NotificationAlarmReceiver extends WakefulBroadcastReceiver {
    private AlarmManager towerFormStatusAlarmMgr;
    private PendingIntent alarmIntent;
    private AlarmManager localNotificationAlarmMgr;

    /**
     * This method is called when the BroadcastReceiver is receiving
     * an Intent broadcast. From this method we will
     * start the notification scheduling service.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try{
            // The incoming intent is pointed at the service component and reused as the job's
            // work.
            ComponentName comp = new ComponentName(context.getPackageName(),
                    NotificationSchedulingService.class.getName());
            NotificationSchedulingService.enqueueWork(context, (intent.setComponent(comp)));
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    public void setAlarm(Context context) {
        try{
            localNotificationAlarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, NotificationAlarmReceiver.class);
            // Uses request code 0, flags 0 and an intent that names only this receiver;
            // cancelAlarm builds an equal PendingIntent so its cancel matches this alarm.
            alarmIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
            Calendar c = Calendar.getInstance();

            // INTERVAL_FIFTEEN_MINUTES is 900000 ms, and dividing by 90 gives 10000 ms, so the
            // first trigger is the current time and the next come about every 10 seconds, with
            // inexact delivery.
            localNotificationAlarmMgr.setInexactRepeating(AlarmManager.RTC_WAKEUP,c.getTimeInMillis(), AlarmManager.INTERVAL_FIFTEEN_MINUTES/90, alarmIntent);
            ComponentName receiver = new ComponentName(context, NotificationBootReceiver.class);
            PackageManager pm = context.getPackageManager();

            pm.setComponentEnabledSetting(receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    public void cancelAlarm(Context context) {
        try{
            // The manager and an equal PendingIntent are obtained again, so the alarm is cancelled
            // even when setAlarm ran on another instance.
            localNotificationAlarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmIntent = PendingIntent.getBroadcast(context, 0,
                    new Intent(context, NotificationAlarmReceiver.class), 0);
            if (localNotificationAlarmMgr != null) {
                localNotificationAlarmMgr.cancel(alarmIntent);
            }

            ComponentName receiver = new ComponentName(context, NotificationBootReceiver.class);
            PackageManager pm = context.getPackageManager();
            // Disabling the boot receiver undoes the enable done in setAlarm.
            pm.setComponentEnabledSetting(receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
