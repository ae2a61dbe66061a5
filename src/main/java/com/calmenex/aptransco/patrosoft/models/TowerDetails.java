/*
 * Holds one tower's record as an entity tied to greenDAO through TowerDetailsDao. It carries
 * public fields for identity, position, configuration, line and office references, audit stamps
 * and offline-download state, plus extra references and map-display flags. The long constructor
 * copies most stored columns in one pass, and the no-arg constructor leaves every field at its
 * default. refresh, update and delete pass this object to the TowerDetailsDao taken from the
 * DaoSession given to __setDaoSession, so they only work after that call with a non-null session.
 * Getters and setters read and write the same public fields, so a setter call and a direct field
 * write are interchangeable.
 */
package com.calmenex.aptransco.patrosoft.models;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.DaoException;

public class TowerDetails {

        /**
         * A primitive long, so an object from the no-arg constructor reports id 0 until it is set;
         * refresh, update and delete pass the whole object to the DAO.
         */
        public long Tower_Id;
        public String Tower_No;
        public long Tower_Serial_No;
        /**
         * Current coordinates as doubles, defaulting to 0.0; Old_Tower_Latitude and
         * Old_Tower_Longitude further down are separate fields and are never copied from these by
         * anything in this class.
         */
        public double Tower_Latitude;
        public double Tower_Longitude;
        public String Tower_Area;
        public long Tower_Configuration_Id;

    // Ref Dynamic data ============================================================================

    public List<UserSchedule> UserSchedule;
    /**
     * These three references are not constructor parameters and have no accessors here, so callers
     * must assign them directly; until then they are null, and code that reads them must check for
     * that.
     */
    public UserSchedule UserScheduleForLoggedInUser;
    public List<LineTowerMapping> LineTowerMapping;

    // ============================================================================================

    public long Tower_Config_Id_Orig;


        /**
         * Not a constructor parameter and has no accessors, so it stays 0 unless a caller writes
         * the field.
         */
        public long ReportStatus;

        /**
         * Tower_Configuration_Name and Tower_config_Name are two distinct fields with their own
         * constructor arguments and accessors; setting one leaves the other unchanged.
         */
        public String Tower_Configuration_Name;
        public long Terrain_Type_Id;
        public long No_Of_CKT;
        public String Tower_Address;
        public String Tower_Region;
        public long Longest_Line_Details_Id;
        public String Name_Of_Line;
        public long Office_Details_Id;
        public long Foundation_Type_Id;
        public long Earthing_Type_Id;
        public long Vulnerablity_Type_Id;
        public long Tower_Inspecting_Status;
        public long Vulnerability_Levels_Id;
        /**
         * IsAcrossGroup and Group_Id are stored independently; nothing here keeps them consistent
         * with each other.
         */
        public boolean IsAcrossGroup;
        public long Group_Id;
        public long Region_Id;
        public long Maintenance_Office_Id;
        public String Tower_config_Name;
        public String Tower_config_short_type;

        /**
         * The audit dates are object references, so they are null after the no-arg constructor and
         * nothing here checks them before they are returned.
         */
        public Date Created_Date;
        public long Created_By;
        public Date Updated_Date;
        public long Updated_By;

        public boolean Is_Location_Updated;
        public boolean Is_Location_Changed_Approved;

        /**
         * Kept beside the current coordinates so both positions are held at once; the constructor
         * fills them from its own separate arguments.
         */
        public double Old_Tower_Latitude;
        public double Old_Tower_Longitude;

        /**
         * Not in the constructor and has no getter or setter, so it is null unless written
         * directly.
         */
        public Date Last_Patrolling_Date;

        public long UpdateStatusOfTower;

        /**
         * Starts as an empty string, so an object from the no-arg constructor returns "" rather
         * than null from getLastDownloadedTime; the long constructor overwrites it with whatever
         * is passed, null included.
         */
        public String lastDownloadedTime = "";
        public int offlineDownloadStatus;

        /**
         * Neither IsActive nor InspectionType is a constructor parameter; IsActive has only the
         * setter below, and InspectionType has no accessors at all.
         */
        public boolean IsActive;
        public int InspectionType;


        /**
         * Defaults to 0 and is written only directly, since it has no accessors and is not in the
         * constructor.
         */
        public int MarkerIndex;




    /**
     * The only accessor for IsActive; there is no matching getter, so readers use the public
     * field.
     */
    public void setIsActive(boolean active) {
        IsActive = active;
    }

    /**
     * Defaults to false and has no accessors; callers set and read the field directly.
     */
    public boolean IsAddedToMap;

    /**
     * Arguments are positional and many share the type long, so swapping two of them still
     * compiles and silently stores values in the wrong fields; note that Tower_Config_Id_Orig
     * comes eighth and offlineDownloadStatus precedes lastDownloadedTime. Fields not listed here,
     * such as ReportStatus, IsActive and MarkerIndex, keep their defaults.
     */
    public TowerDetails(long Tower_Id, String Tower_No, long Tower_Serial_No, double Tower_Latitude, double Tower_Longitude, String Tower_Area, long Tower_Configuration_Id,
                        long Tower_Config_Id_Orig,
                        String Tower_Configuration_Name, long Terrain_Type_Id, long No_Of_CKT,
                        String Tower_Address, String Tower_Region, long Longest_Line_Details_Id, String Name_Of_Line, long Office_Details_Id, long Foundation_Type_Id, long Earthing_Type_Id, long Vulnerablity_Type_Id, long Tower_Inspecting_Status, long Vulnerability_Levels_Id, boolean IsAcrossGroup, long Group_Id, long Region_Id, long Maintenance_Office_Id, String Tower_config_Name, String Tower_config_short_type,
                        Date Created_Date, long Created_By, Date Updated_Date, long Updated_By, boolean Is_Location_Updated, boolean Is_Location_Changed_Approved, double Old_Tower_Latitude, double Old_Tower_Longitude, int offlineDownloadStatus, String lastDownloadedTime, long UpdateStatusOfTower) {
        this.Tower_Id = Tower_Id;
        this.Tower_No = Tower_No;
        this.Tower_Serial_No = Tower_Serial_No;
        this.Tower_Latitude = Tower_Latitude;
        this.Tower_Longitude = Tower_Longitude;
        this.Tower_Area = Tower_Area;
        this.Tower_Configuration_Id = Tower_Configuration_Id;
        this.Tower_Config_Id_Orig = Tower_Config_Id_Orig;
        this.Tower_Configuration_Name = Tower_Configuration_Name;
        this.Terrain_Type_Id = Terrain_Type_Id;
        this.No_Of_CKT = No_Of_CKT;
        this.Tower_Address = Tower_Address;
        this.Tower_Region = Tower_Region;
        this.Longest_Line_Details_Id = Longest_Line_Details_Id;
        this.Name_Of_Line = Name_Of_Line;
        this.Office_Details_Id = Office_Details_Id;
        this.Foundation_Type_Id = Foundation_Type_Id;
        this.Earthing_Type_Id = Earthing_Type_Id;
        this.Vulnerablity_Type_Id = Vulnerablity_Type_Id;
        this.Tower_Inspecting_Status = Tower_Inspecting_Status;
        this.Vulnerability_Levels_Id = Vulnerability_Levels_Id;
        this.IsAcrossGroup = IsAcrossGroup;
        this.Group_Id = Group_Id;
        this.Region_Id = Region_Id;
        this.Maintenance_Office_Id = Maintenance_Office_Id;
        this.Tower_config_Name = Tower_config_Name;
        this.Tower_config_short_type = Tower_config_short_type;
        this.Created_Date = Created_Date;
        this.Created_By = Created_By;
        this.Updated_Date = Updated_Date;
        this.Updated_By = Updated_By;
        this.Is_Location_Updated = Is_Location_Updated;
        this.Is_Location_Changed_Approved = Is_Location_Changed_Approved;
        this.Old_Tower_Latitude = Old_Tower_Latitude;
        this.Old_Tower_Longitude = Old_Tower_Longitude;
        this.offlineDownloadStatus = offlineDownloadStatus;
        this.lastDownloadedTime = lastDownloadedTime;
        this.UpdateStatusOfTower = UpdateStatusOfTower;
    }

    /**
     * Leaves every field at its default (0, false, null, and "" for lastDownloadedTime) and
     * attaches no session, so refresh, update and delete throw until __setDaoSession is called.
     */
    public TowerDetails() {
    }

    /**
     * Session this entity is attached to.
     */
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    private transient TowerDetailsDao myDao;

    /**
     * Reloads this object's fields through the attached DAO; throws DaoException when no DAO is
     * attached, rather than failing later with a null dereference.
     */
    public void refresh() {
        if (myDao == null) {
            throw  new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context.
     */
    public void update() {
        // Same attachment check as refresh, so an update without a session fails at once with
        // DaoException.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Passes this object to the attached DAO for deletion and throws DaoException if none is
     * attached.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        // The session is stored even when null, which keeps daoSession and myDao in step.
        this.daoSession = daoSession;
        // A null session clears myDao as well, which detaches the entity so later refresh, update
        // or delete calls throw.
        myDao = daoSession != null ? daoSession.getTowerDetailsDao() : null;
    }

    /**
     * This getter and every one below return the public field unchanged, and each setter stores
     * its argument without validation, so any value is accepted, including null strings and
     * negative ids.
     */
    public long getUpdateStatusOfTower() {
        return this.UpdateStatusOfTower;
    }

    public void setUpdateStatusOfTower(long UpdateStatusOfTower) {
        this.UpdateStatusOfTower = UpdateStatusOfTower;
    }

    /**
     * Old coordinates use their own accessors; setting them does not touch Tower_Latitude or
     * Tower_Longitude.
     */
    public double getOld_Tower_Longitude() {
        return this.Old_Tower_Longitude;
    }

    public void setOld_Tower_Longitude(double Old_Tower_Longitude) {
        this.Old_Tower_Longitude = Old_Tower_Longitude;
    }

    public double getOld_Tower_Latitude() {
        return this.Old_Tower_Latitude;
    }

    public void setOld_Tower_Latitude(double Old_Tower_Latitude) {
        this.Old_Tower_Latitude = Old_Tower_Latitude;
    }

    public boolean getIs_Location_Changed_Approved() {
        return this.Is_Location_Changed_Approved;
    }

    public void setIs_Location_Changed_Approved(boolean Is_Location_Changed_Approved) {
        this.Is_Location_Changed_Approved = Is_Location_Changed_Approved;
    }

    public boolean getIs_Location_Updated() {
        return this.Is_Location_Updated;
    }

    public void setIs_Location_Updated(boolean Is_Location_Updated) {
        this.Is_Location_Updated = Is_Location_Updated;
    }

    public long getUpdated_By() {
        return this.Updated_By;
    }

    public void setUpdated_By(long Updated_By) {
        this.Updated_By = Updated_By;
    }

    public Date getUpdated_Date() {
        return this.Updated_Date;
    }

    public void setUpdated_Date(Date Updated_Date) {
        this.Updated_Date = Updated_Date;
    }

    public long getCreated_By() {
        return this.Created_By;
    }

    public void setCreated_By(long Created_By) {
        this.Created_By = Created_By;
    }

    public Date getCreated_Date() {
        return this.Created_Date;
    }

    public void setCreated_Date(Date Created_Date) {
        this.Created_Date = Created_Date;
    }

    public long getMaintenance_Office_Id() {
        return this.Maintenance_Office_Id;
    }

    public void setMaintenance_Office_Id(long Maintenance_Office_Id) {
        this.Maintenance_Office_Id = Maintenance_Office_Id;
    }

    public long getRegion_Id() {
        return this.Region_Id;
    }

    public void setRegion_Id(long Region_Id) {
        this.Region_Id = Region_Id;
    }

    public long getGroup_Id() {
        return this.Group_Id;
    }

    public void setGroup_Id(long Group_Id) {
        this.Group_Id = Group_Id;
    }

    public boolean getIsAcrossGroup() {
        return this.IsAcrossGroup;
    }

    public void setIsAcrossGroup(boolean IsAcrossGroup) {
        this.IsAcrossGroup = IsAcrossGroup;
    }

    public long getVulnerability_Levels_Id() {
        return this.Vulnerability_Levels_Id;
    }

    public void setVulnerability_Levels_Id(long Vulnerability_Levels_Id) {
        this.Vulnerability_Levels_Id = Vulnerability_Levels_Id;
    }

    public long getTower_Inspecting_Status() {
        return this.Tower_Inspecting_Status;
    }

    public void setTower_Inspecting_Status(long Tower_Inspecting_Status) {
        this.Tower_Inspecting_Status = Tower_Inspecting_Status;
    }

    public long getVulnerablity_Type_Id() {
        return this.Vulnerablity_Type_Id;
    }

    public void setVulnerablity_Type_Id(long Vulnerablity_Type_Id) {
        this.Vulnerablity_Type_Id = Vulnerablity_Type_Id;
    }

    public long getEarthing_Type_Id() {
        return this.Earthing_Type_Id;
    }

    public void setEarthing_Type_Id(long Earthing_Type_Id) {
        this.Earthing_Type_Id = Earthing_Type_Id;
    }

    public long getFoundation_Type_Id() {
        return this.Foundation_Type_Id;
    }

    public void setFoundation_Type_Id(long Foundation_Type_Id) {
        this.Foundation_Type_Id = Foundation_Type_Id;
    }

    public long getOffice_Details_Id() {
        return this.Office_Details_Id;
    }

    public void setOffice_Details_Id(long Office_Details_Id) {
        this.Office_Details_Id = Office_Details_Id;
    }

    public String getName_Of_Line() {
        return this.Name_Of_Line;
    }

    public void setName_Of_Line(String Name_Of_Line) {
        this.Name_Of_Line = Name_Of_Line;
    }

    public long getLongest_Line_Details_Id() {
        return this.Longest_Line_Details_Id;
    }

    public void setLongest_Line_Details_Id(long Longest_Line_Details_Id) {
        this.Longest_Line_Details_Id = Longest_Line_Details_Id;
    }

    public String getTower_Region() {
        return this.Tower_Region;
    }

    public void setTower_Region(String Tower_Region) {
        this.Tower_Region = Tower_Region;
    }

    public String getTower_Address() {
        return this.Tower_Address;
    }

    public void setTower_Address(String Tower_Address) {
        this.Tower_Address = Tower_Address;
    }

    public long getNo_Of_CKT() {
        return this.No_Of_CKT;
    }

    public void setNo_Of_CKT(long No_Of_CKT) {
        this.No_Of_CKT = No_Of_CKT;
    }

    public long getTerrain_Type_Id() {
        return this.Terrain_Type_Id;
    }

    public void setTerrain_Type_Id(long Terrain_Type_Id) {
        this.Terrain_Type_Id = Terrain_Type_Id;
    }

    public long getTower_Configuration_Id() {
        return this.Tower_Configuration_Id;
    }

    public void setTower_Configuration_Id(long Tower_Configuration_Id) {
        this.Tower_Configuration_Id = Tower_Configuration_Id;
    }

    public String getTower_Area() {
        return this.Tower_Area;
    }

    public void setTower_Area(String Tower_Area) {
        this.Tower_Area = Tower_Area;
    }

    public double getTower_Longitude() {
        return this.Tower_Longitude;
    }

    public void setTower_Longitude(double Tower_Longitude) {
        this.Tower_Longitude = Tower_Longitude;
    }

    public double getTower_Latitude() {
        return this.Tower_Latitude;
    }

    public void setTower_Latitude(double Tower_Latitude) {
        this.Tower_Latitude = Tower_Latitude;
    }

    public long getTower_Serial_No() {
        return this.Tower_Serial_No;
    }

    public void setTower_Serial_No(long Tower_Serial_No) {
        this.Tower_Serial_No = Tower_Serial_No;
    }

    public String getTower_No() {
        return this.Tower_No;
    }

    public void setTower_No(String Tower_No) {
        this.Tower_No = Tower_No;
    }

    public long getTower_Id() {
        return this.Tower_Id;
    }

    public void setTower_Id(long Tower_Id) {
        this.Tower_Id = Tower_Id;
    }

    public String getTower_Configuration_Name() {
        return this.Tower_Configuration_Name;
    }

    public void setTower_Configuration_Name(String Tower_Configuration_Name) {
        this.Tower_Configuration_Name = Tower_Configuration_Name;
    }

    /**
     * A separate field from Tower_Configuration_Id; the two are set independently, and nothing
     * here copies one into the other.
     */
    public long getTower_Config_Id_Orig() {
        return this.Tower_Config_Id_Orig;
    }
    public void setTower_Config_Id_Orig(long Tower_Config_Id_Orig) {
        this.Tower_Config_Id_Orig = Tower_Config_Id_Orig;
    }


    /**
     * Returns "" for a no-arg instance but null if null was passed to the constructor or setter,
     * so callers should handle both.
     */
    public String getLastDownloadedTime() {
        return this.lastDownloadedTime;
    }

    public void setLastDownloadedTime(String lastDownloadedTime) {
        this.lastDownloadedTime = lastDownloadedTime;
    }

    /**
     * An int that defaults to 0; the class gives no meaning to any particular value.
     */
    public int getOfflineDownloadStatus() {
        return this.offlineDownloadStatus;
    }

    public void setOfflineDownloadStatus(int offlineDownloadStatus) {
        this.offlineDownloadStatus = offlineDownloadStatus;
    }

    public String getTower_config_short_type() {
        return this.Tower_config_short_type;
    }

    public void setTower_config_short_type(String Tower_config_short_type) {
        this.Tower_config_short_type = Tower_config_short_type;
    }

    public String getTower_config_Name() {
        return this.Tower_config_Name;
    }

    public void setTower_config_Name(String Tower_config_Name) {
        this.Tower_config_Name = Tower_config_Name;
    }

}
