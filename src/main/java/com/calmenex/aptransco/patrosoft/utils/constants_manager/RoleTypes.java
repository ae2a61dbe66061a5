/*
 * Long codes for user roles, 1 through 5 in declared order.
 */
package com.calmenex.aptransco.patrosoft.utils.constants_manager;

public interface RoleTypes {
    long CorporateAM = 1;
    long RegionHead = 2;
    long LineExecutive = 3;
    long GroupExecutive = 4;
    long NonExecutive = 5;
}
