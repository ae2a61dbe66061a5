/*
 * Integer codes 0 to 3 for a tower's update progress.
 */
package com.calmenex.aptransco.patrosoft.utils.constants_manager;

public interface UpdateStatusOfTower {
    int YetToUpdate = 0;
    int Updating = 1;
    int YetToSave = 2;
    int Saved = 3;
}
