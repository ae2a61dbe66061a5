/*
 * Schedules a repeating wake-up alarm whose broadcasts reach onReceive, which decides whether to
 * queue TowerLocationUpdateService for the next tower location upload. setAlarm enables
 * TowerFormBootReceiver and cancelAlarm disables it, so the boot receiver's state follows the
 * alarm's. Each instance gets towerBusiness from the App's dependency component in its
 * constructor, before onReceive can use it. The decision in onReceive combines two inputs: whether
 * towerBusiness reports a tower already being updated, and whether the service appears in the
 * system's running-service list.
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

/**
 * Alarm-driven receiver that hands tower location uploads to TowerLocationUpdateService; cancelAlarm
 * rebuilds the same alarm intent, so any instance can cancel the alarm set by setAlarm.
 */
public class TowerLocationUpdateAlarmReciever extends WakefulBroadcastReceiver {
    /**
     * Holds the last PendingIntent built by setAlarm or cancelAlarm; both build it from this
     * receiver's class with request code 0, which is what lets cancelAlarm match the alarm that
     * setAlarm registered.
     */
    private PendingIntent alarmIntent;
    private AlarmManager localNotificationAlarmMgr;

    @Inject
    protected ITowerBusiness towerBusiness;

    /**
     * The system creates receivers through a no-argument constructor, so injection happens here
     * through the App context; App.getContext() must already return the App instance, or the cast
     * throws.
     */
    public TowerLocationUpdateAlarmReciever() {
        App app = (App) App.getContext();
        app.getDependencyComponent().inject(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The alarm's own intent is redirected to the service class through this component, so
            // the same intent object becomes the service's work item.
            ComponentName comp = new ComponentName(context.getPackageName(),
                    TowerLocationUpdateService.class.getName());
            boolean isServiceRunning = isServiceRunnning(context);
            // No tower in progress: queue the service. A tower is in progress but the service is
            // not running: call updateTowerLocationForService first, then queue the service. A
            // tower is in progress and the service is running: queue nothing, so the running job
            // is not given a second item.
            if (!towerBusiness.isAnyTowerBeingUpdated()) {
                TowerLocationUpdateService.enqueueWork(context, (intent.setComponent(comp)));
            } else {
                if (!isServiceRunning) {
                    towerBusiness.updateTowerLocationForService();
                    TowerLocationUpdateService.enqueueWork(context, (intent.setComponent(comp)));//this line fire service
                }
            }
            isServiceRunnning(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Walks every running service, since Integer.MAX_VALUE lifts the count limit, and compares
     * class names with a hard-coded fully qualified name. Moving or renaming
     * TowerLocationUpdateService without changing this string makes the method always return
     * false. A SecurityException is printed and also yields false.
     */
    public boolean isServiceRunnning(Context context) {
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if ("com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.TowerLocationUpdateService".equals(service.service.getClassName())) {
                    return true;
                }
            }
        } catch (SecurityException securityException) {
            securityException.printStackTrace();
        }
        return false;
    }


    /**
     * Registers an inexact repeating RTC_WAKEUP alarm that starts at the current time, asks for a
     * 3000 ms interval, and broadcasts to this receiver. Because the alarm is inexact, the system
     * may batch deliveries and they do not arrive on exact ticks. Any exception is printed and
     * swallowed; if it is thrown before the component setting below, the boot receiver's state is
     * left unchanged.
     */
    public void setAlarm(Context context) {
        try {
            localNotificationAlarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent alarmIntent = new Intent(context, TowerLocationUpdateAlarmReciever.class);
            // The request code 0 and the target class must stay identical to those in cancelAlarm;
            // otherwise cancel would not match this alarm.
            this.alarmIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, 0);
            Calendar calendar = Calendar.getInstance();

            localNotificationAlarmMgr.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis(),
                    3000L,
                    this.alarmIntent);

            // Enable {@link TowerFormBootReceiver} to automatically restart the alarm when the
            // device is rebooted.
            ComponentName receiver = new ComponentName(context, TowerFormBootReceiver.class);
            PackageManager pm = context.getPackageManager();

            // DONT_KILL_APP keeps the app's process from being killed when the component's enabled
            // state changes.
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
                    new Intent(context, TowerLocationUpdateAlarmReciever.class), 0);
            if (localNotificationAlarmMgr != null)
                localNotificationAlarmMgr.cancel(alarmIntent);
            // Disable {@link TowerFormBootReceiver} so that it doesn't automatically restart the
            // alarm when the device is rebooted.
            ComponentName receiver = new ComponentName(context, TowerFormBootReceiver.class);
            PackageManager pm = context.getPackageManager();

            pm.setComponentEnabledSetting(receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
