/*
 * Integer codes for the kinds of inspection work, numbered 1 through 6.
 */
package com.calmenex.aptransco.patrosoft.utils.constants_manager;

public interface InspectionType {
    int Inspection = 1;
    int Maintainence = 2;
    int TowerClimbing = 3;
    int EmergencyPatrolling = 4;
    int Others = 5;
    int towerFooterInspection = 6;
}
