/*
 * Periodically starts the audio report upload job, and keeps it starting after a reboot. setAlarm
 * schedules a repeating wake-up broadcast aimed at this receiver and enables
 * AudioReportBootReceiver; cancelAlarm removes the same alarm and disables that receiver. Each
 * broadcast reaches onReceive, which checks towerBusiness and the running services before it
 * decides whether to enqueue AudioReportSchedulingService.
 */
package com.calmenex.aptransco.patrosoft.services.alarm_schedule_service;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;

import java.util.Calendar;

import javax.inject.Inject;

public class AudioReportAlarmReceiver extends WakefulBroadcastReceiver {

    private AlarmManager audioReportAlarmMgr;
    private PendingIntent alarmIntent;
    @Inject
    protected ITowerBusiness towerBusiness;

    /**
     * The system creates a receiver through this no-argument constructor, so injection runs here
     * and onReceive has its towerBusiness.
     */
    public AudioReportAlarmReceiver() {
        App context = (App) App.getContext();
        App.getDependencyComponent().inject(this);
    }

    /**
     * This method is called when the BroadcastReceiver is receiving
     * an Intent broadcast. From this method we will
     * start the audio report scheduling service.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The incoming intent is pointed at the service and passed on as the job's work.
            ComponentName comp = new ComponentName(context.getPackageName(),
                    AudioReportSchedulingService.class.getName());
            boolean isServiceRunning = isServiceRunnning(context);
            // There are three cases. With no audio report in progress, the job is enqueued at
            // once. With one in progress but no scheduling service running,
            // updateAudioReportStatus is called and then the job is enqueued. With one in progress
            // and the service running, nothing is enqueued, so a tick never starts a second job
            // beside a running one.
            if (!towerBusiness.isAnyProgressAudioReport()) {
                AudioReportSchedulingService.enqueueWork(context, (intent.setComponent(comp)));
            } else if (!isServiceRunning) {
                towerBusiness.updateAudioReportStatus();
                AudioReportSchedulingService.enqueueWork(context, (intent.setComponent(comp)));
            }
            isServiceRunning = isServiceRunnning(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches running services against a hard-coded fully qualified class name, so renaming or
     * moving AudioReportSchedulingService means changing this string too; a SecurityException or
     * no match gives false.
     */
    public boolean isServiceRunnning(Context context) {
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if ("com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.AudioReportSchedulingService".equals(service.service.getClassName())) {
                    return true;
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setAlarm(Context context) {
        try {
            audioReportAlarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, AudioReportAlarmReceiver.class);
            // Uses request code 0, flags 0 and an intent that names only this receiver;
            // cancelAlarm builds an equal PendingIntent, which is how its cancel finds this alarm.
            alarmIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
            Calendar c = Calendar.getInstance();

            // The first trigger is the current time, so the first broadcast is due at once, then
            // about every 4000 ms (4 seconds), and inexact delivery lets the system shift each
            // one.
            audioReportAlarmMgr.setInexactRepeating(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), 4000L, alarmIntent);

            ComponentName receiver = new ComponentName(context, AudioReportBootReceiver.class);
            PackageManager pm = context.getPackageManager();

            pm.setComponentEnabledSetting(receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void cancelAlarm(Context context) {
        try {
            // The manager and an equal PendingIntent are obtained again, so the alarm is cancelled
            // even when setAlarm ran on another instance.
            audioReportAlarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmIntent = PendingIntent.getBroadcast(context, 0,
                    new Intent(context, AudioReportAlarmReceiver.class), 0);
            if (audioReportAlarmMgr != null) {
                audioReportAlarmMgr.cancel(alarmIntent);
            }

            // Disabling the boot receiver undoes the enable done in setAlarm.
            ComponentName receiver = new ComponentName(context, AudioReportBootReceiver.class);
            PackageManager pm = context.getPackageManager();
            pm.setComponentEnabledSetting(receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
