/*
 * Re-arms the tower images alarm when the device finishes booting, by calling
 * TowerImagesAlarmReceiver.setAlarm on a fresh instance.
 */
package com.calmenex.aptransco.patrosoft.services.alarm_schedule_service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Enabled by TowerImagesAlarmReceiver.setAlarm; re-arms that alarm after the device restarts.
 */
public class TowerImagesBootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other broadcast that reaches this receiver is ignored, so only the boot-completed
        // action sets the alarm.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            new TowerImagesAlarmReceiver().setAlarm(context);
        }
    }
}
