/*
 * Drives the periodic upload of tower images. setAlarm registers a repeating wake-up alarm that
 * broadcasts back to this receiver and enables TowerImagesBootReceiver; cancelAlarm undoes both.
 * On each broadcast, onReceive checks the image progress state from the database and whether the
 * upload service is running, and from these decides whether to queue TowerImagesSchedulingService.
 * towerBusiness is injected in the constructor, so every instance created for a broadcast has it
 * before onReceive.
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

public class TowerImagesAlarmReceiver extends WakefulBroadcastReceiver {

    @Inject
    protected ITowerBusiness towerBusiness;
    // The app's AlarmManager, which provides access to the system alarm services.
    private AlarmManager towerImagesAlarmMgr;
    // The pending intent that is triggered when the alarm fires.
    private PendingIntent alarmIntent;

    public TowerImagesAlarmReceiver() {
            App application = (App) App.getContext();
            App.getDependencyComponent().inject(TowerImagesAlarmReceiver.this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The received intent is pointed at TowerImagesSchedulingService by setting this
            // component on it before it is queued.
            ComponentName comp = new ComponentName(context.getPackageName(),
                    TowerImagesSchedulingService.class.getName());
            // =============== checking whether any upload is in progress ========
            boolean isServiceRunning = isServiceRunnning(context);
            // Three cases: with no image in progress an upload is queued; with one in progress
            // while the service is not running, updateTowerImagesStatus runs first and then an
            // upload is queued; with one in progress while the service runs, nothing is queued.
            if (!towerBusiness.isAnyProgressTowerImage()) {
                TowerImagesSchedulingService.enqueueWork(context, (intent.setComponent(comp)));
            }
            else if (!isServiceRunning) {
                towerBusiness.updateTowerImagesStatus();
                TowerImagesSchedulingService.enqueueWork(context, (intent.setComponent(comp)));
            }
            isServiceRunnning(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches running services against the service's full class name, so this string must change
     * if the class is moved or renamed; since Android 8.0 getRunningServices lists only the
     * caller's own services, which still includes this one. A SecurityException counts as not
     * running.
     */
    public boolean isServiceRunnning(Context context) {
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if ("com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.TowerImagesSchedulingService".equals(service.service.getClassName())) {
                    return true;
                }
            }
            return false;
        } catch (SecurityException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void setAlarm(Context context) {
        try {
            towerImagesAlarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, TowerImagesAlarmReceiver.class);
            // Request code 0 plus an intent for this receiver identify the alarm; cancelAlarm
            // builds the same pair again to find it.
            alarmIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
            Calendar calendar = Calendar.getInstance();
            // Starts now and repeats every 4 * 1000L = 4000 ms, but as an inexact alarm the system
            // may defer and batch deliveries, so the real spacing can be much longer.
            towerImagesAlarmMgr.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                    4 * 1000L, alarmIntent);
            // Enable {@code TowerImagesBootReceiver} to automatically restart the alarm when the
            // device is rebooted.
            ComponentName receiver = new ComponentName(context, TowerImagesBootReceiver.class);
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
            towerImagesAlarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmIntent = PendingIntent.getBroadcast(context, 0,
                    new Intent(context, TowerImagesAlarmReceiver.class), 0);
            if (towerImagesAlarmMgr != null) {
                towerImagesAlarmMgr.cancel(alarmIntent);
            }
            // Disable {@code TowerImagesBootReceiver} so that it doesn't automatically restart the
            // alarm when the device is rebooted.
            ComponentName receiver = new ComponentName(context, TowerImagesBootReceiver.class);
            PackageManager pm = context.getPackageManager();
            pm.setComponentEnabledSetting(receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
