/*
 * Holds two private int counters, notCompleted and completed.
 */
package com.calmenex.aptransco.patrosoft.models;

public class ScheduleStatus {

    private int notCompleted;

    private int completed;

}
