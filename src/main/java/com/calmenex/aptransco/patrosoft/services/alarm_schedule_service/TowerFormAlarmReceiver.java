/*
 * Periodically starts the tower form job, and keeps it starting after a reboot. setAlarm schedules
 * a repeating wake-up broadcast aimed at this receiver and enables TowerFormBootReceiver, and
 * cancelAlarm undoes both. onReceive combines towerBusiness.isAnyProgressSchedule with a scan of
 * the running services to decide whether to enqueue TowerFormSchedulingService. It follows
 * AudioReportAlarmReceiver, with schedule state in place of audio report state.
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

public class TowerFormAlarmReceiver extends WakefulBroadcastReceiver {
    private AlarmManager towerFormStatusAlarmMgr;
    private PendingIntent alarmIntent;
    private AlarmManager localNotificationAlarmMgr;

    @Inject
    protected ITowerBusiness towerBusiness;

    /**
     * The system creates receivers through this constructor, so injecting here gives onReceive its
     * towerBusiness.
     */
    public TowerFormAlarmReceiver() {
        App context = (App) App.getContext();
        App.getDependencyComponent().inject(this);
    }

    /**
     * This method is called when the BroadcastReceiver is receiving
     * an Intent broadcast. From this method we will
     * start the tower form scheduling service.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The running check comes before the schedule check, so both describe nearly the same
            // moment.
            boolean isServiceRunning = isServiceRunnning(context);
            // The incoming intent is pointed at TowerFormSchedulingService and reused as the job's
            // work.
            ComponentName comp = new ComponentName(context.getPackageName(),
                    TowerFormSchedulingService.class.getName());
           // There are three cases. With no schedule in progress, the job is enqueued. With one in
           // progress but the scheduling service not running, updateTowerStatusOfUserSchedule is
           // called and then the job is enqueued. With one in progress and the service running,
           // nothing happens, so a tick never starts a second job beside a running one.
           if(!towerBusiness.isAnyProgressSchedule()){
               TowerFormSchedulingService.enqueueWork(context, (intent.setComponent(comp)));
           }else if(!isServiceRunning){
               towerBusiness.updateTowerStatusOfUserSchedule();
               TowerFormSchedulingService.enqueueWork(context, (intent.setComponent(comp)));
           }
            isServiceRunning = isServiceRunnning(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares each running service with a hard-coded class name string, so moving or renaming
     * TowerFormSchedulingService means changing this string; a SecurityException or no match
     * returns false.
     */
    public boolean isServiceRunnning(Context context) {
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if ("com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.TowerFormSchedulingService".equals(service.service.getClassName())) {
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
            localNotificationAlarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, TowerFormAlarmReceiver.class);
            // Uses request code 0 and flags 0; cancelAlarm builds an equal PendingIntent, which is
            // how its cancel finds this alarm.
            alarmIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
            Calendar c = Calendar.getInstance();

            // The first trigger is the current time, then about every 4000 ms (4 seconds), with
            // inexact delivery.
            localNotificationAlarmMgr.setInexactRepeating(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), 4000L, alarmIntent);

            ComponentName receiver = new ComponentName(context, TowerFormBootReceiver.class);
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
            localNotificationAlarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmIntent = PendingIntent.getBroadcast(context, 0,
                    new Intent(context, TowerFormAlarmReceiver.class), 0);
            if (localNotificationAlarmMgr != null) {
                localNotificationAlarmMgr.cancel(alarmIntent);
            }

            ComponentName receiver = new ComponentName(context, TowerFormBootReceiver.class);
            PackageManager pm = context.getPackageManager();
            // Disabling the boot receiver undoes the enable done in setAlarm.
            pm.setComponentEnabledSetting(receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
