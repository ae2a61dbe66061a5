/*
 * Compares user schedules by Schedule_Date with the operands swapped, which reverses the natural
 * order of the date values.
 */
package com.calmenex.aptransco.patrosoft.utils.mapping.comparator;

import com.calmenex.aptransco.patrosoft.models.UserSchedule;

import java.util.Comparator;

/**
 * Orders user schedules by scheduled date, latest first
 */
public class UserScheduleScheduledDateComparator implements Comparator<UserSchedule> {
    @Override
    public int compare(UserSchedule left, UserSchedule right) {
        return right.Schedule_Date.compareTo(left.Schedule_Date);
    }
}
