/*
 * Immutable holder for the UserScheduleCache an error concerns; nothing checks it for null.
 */
package com.calmenex.aptransco.patrosoft.utils;

import com.calmenex.aptransco.patrosoft.models.UserScheduleCache;

public class ErrorEvent {

    public final UserScheduleCache userScheduleCache;

    public ErrorEvent(UserScheduleCache userScheduleCache){
        this.userScheduleCache = userScheduleCache;
    }
}
