/*
 * Integer codes 1 to 4 classifying a tower's schedule state.
 */
package com.calmenex.aptransco.patrosoft.utils.constants_manager;

public interface ScheduleTypeOfTower {
    int AcrossGroup = 1;
    int Completed = 2;
    int Pending = 3;
    int NotAssigned = 4;
}
