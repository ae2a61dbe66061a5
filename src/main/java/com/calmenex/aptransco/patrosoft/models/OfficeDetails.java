/*
 * Plain holder for an office id and name together with region and group ids and names; it has no
 * methods.
 */
package com.calmenex.aptransco.patrosoft.models;

public class OfficeDetails {

    public long Office_Id;
    public long Region_Id;
    public long Group_Id;
    public String Region_Name;
    public String Group_Name;
    public String Office_Name;
}
