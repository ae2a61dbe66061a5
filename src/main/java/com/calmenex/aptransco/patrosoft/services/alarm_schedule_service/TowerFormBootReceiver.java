package com.calmenex.aptransco.patrosoft.services.alarm_schedule_service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Enabled by the setAlarm of both TowerFormAlarmReceiver and TowerLocationUpdateAlarmReciever;
 * re-arms both alarms after the device restarts.
 */
public class TowerFormBootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored, and equals on the constant tolerates a null action. If the
        // first setAlarm throws, the second alarm is not armed.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            new TowerFormAlarmReceiver().setAlarm(context);
            new TowerLocationUpdateAlarmReciever().setAlarm(context);
        }
    }
}
