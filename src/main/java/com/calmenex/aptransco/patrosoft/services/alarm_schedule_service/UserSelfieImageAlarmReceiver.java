/*
 * Schedules a repeating wake-up alarm for selfie image uploads, and onReceive decides on each
 * broadcast whether to queue UserSelfieSchedulingService. setAlarm enables UserSelfieBootReceiver
 * and cancelAlarm disables it, so the boot receiver's state follows the alarm's. towerBusiness is
 * injected in the constructor and answers whether a selfie upload is already in progress. That
 * answer, together with a scan of running services, selects one of three cases in onReceive.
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

public class UserSelfieImageAlarmReceiver extends WakefulBroadcastReceiver {
    /**
     * Both setAlarm and cancelAlarm build this from this receiver's class with request code 0,
     * which lets cancelAlarm on any instance match the registered alarm.
     */
    private PendingIntent alarmIntent;
    @Inject
    protected ITowerBusiness towerBusiness;
    private AlarmManager userSelfieAlarmMgr;

    /**
     * The system creates receivers through a no-argument constructor, so the App dependency
     * component injects towerBusiness here.
     */
    public UserSelfieImageAlarmReceiver() {
        App app = (App) App.getContext();
        app.getDependencyComponent().inject(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The incoming alarm intent is retargeted at the service through this component and
            // becomes the service's work item.
            ComponentName comp = new ComponentName(context.getPackageName(),
                    UserSelfieSchedulingService.class.getName());
            boolean isServiceRunning = isServiceRunnning(context);
            // No selfie in progress: queue the service. A selfie is in progress but the service is
            // not running: call updateUserSelfieStatus, then queue the service. A selfie is in
            // progress and the service is running: queue nothing.
            if (!towerBusiness.isAnyProgressUserSelfie()) {
                UserSelfieSchedulingService.enqueueWork(context, (intent.setComponent(comp)));
            } else {
                if (!isServiceRunning) {
                    towerBusiness.updateUserSelfieStatus();
                    UserSelfieSchedulingService.enqueueWork(context, (intent.setComponent(comp)));//this line fire service
                }
            }
            isServiceRunnning(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Compares every running service against a hard-coded fully qualified class name. Moving or
     * renaming UserSelfieSchedulingService without changing this string makes the method always
     * return false. A SecurityException is printed and also yields false.
     */
    public boolean isServiceRunnning(Context context) {
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if ("com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.UserSelfieSchedulingService".equals(service.service.getClassName())) {
                    return true;
                }
            }
        } catch (SecurityException securityException) {
            securityException.printStackTrace();
        }
        return false;
    }


    /**
     * Registers an inexact repeating RTC_WAKEUP alarm that starts now and asks for a 4000 ms
     * interval. Because the alarm is inexact, the system may batch deliveries. Any exception is
     * printed and swallowed.
     */
    public void setAlarm(Context context) {
        try {
            userSelfieAlarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent alarmIntent = new Intent(context, UserSelfieImageAlarmReceiver.class);
            // The request code 0 and the target class must match those in cancelAlarm, or the
            // alarm cannot be cancelled.
            this.alarmIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, 0);
            Calendar calendar = Calendar.getInstance();

            userSelfieAlarmMgr.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis(),
                    4000L,
                    this.alarmIntent);

            // Enable {@link UserSelfieBootReceiver} to automatically restart the alarm when the
            // device is rebooted.
            ComponentName receiver = new ComponentName(context, UserSelfieBootReceiver.class);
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
            userSelfieAlarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmIntent = PendingIntent.getBroadcast(context, 0,
                    new Intent(context, UserSelfieImageAlarmReceiver.class), 0);
            if (userSelfieAlarmMgr != null)
                userSelfieAlarmMgr.cancel(alarmIntent);
            // Disable {@link UserSelfieBootReceiver} so that it doesn't automatically restart the
            // alarm when the device is rebooted.
            ComponentName receiver = new ComponentName(context, UserSelfieBootReceiver.class);
            PackageManager pm = context.getPackageManager();

            pm.setComponentEnabledSetting(receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
