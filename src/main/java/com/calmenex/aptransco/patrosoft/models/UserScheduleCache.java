package com.calmenex.aptransco.patrosoft.models;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class UserScheduleCache {


    public ErrorDetails errorDetails;
    public Date StartTimeInspection;
    public Date EndTimeInspection;
    public List<QuestionAnswerDetails> QuestionAnswerDetail;
    public List<TowerImage> TowerImageDetail;
    public byte[] AudioContent;
    public byte[] UserImageContent;
    public int UserLoginStatusExpired;

    @Id
    public long Id;

    public long User_Schedule_Id;
    public long Assigned_To;
    public String Assigned_Emp_Code;
    public String Assigned_User_Name;
    public long Role_Type_Id_Assigned;
    public long Inspection_By;
    public String Inspected_User_Name;
    public String Inspected_Emp_Code;


    public long Role_Type_Id_Inspected;

    public long Tower_Serial_No;
    public long Tower_Id;
    public long Office_Id;
    public long Group_Id;
    public long Region_Id;
    public long Line_Details_Id;
    public Date Inspection_Date;
    public long ReportStatus;
    public long Cycle;

    public Date Created_Date;
    public long Created_By;
    public Date Updated_Date;
    public long Updated_By;
    public Date Schedule_Date;
    public String Tower_No;
    public long Vulnerability_Levels_Id;
    public String Office_Name;
    public long Inspection_Month;
    public int Year;
    public double TimeSpentAtTower;
    public double DistanceFromTower;
    public int Tower_Inspection_Type;
    public boolean IsCrossInspection;
    public boolean IsTowerNotActive;
    public String ReasonForTowerNotBeingActive;
    public boolean IsOutOfSchedule;

    public double User_Latitude;

    public double User_Longitude;

    public boolean HasImage;
    public boolean HasReport;
    public String Audio_Url;
    public String User_Image_Url;
    public boolean IsFingerPrintFailed;

    public int TowerStatusSubmitStatus;

    public String Line_Name;

    public long TimeDimensionSelected;
    public long Scheduled_Month;


    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 231896269)
    private transient UserScheduleCacheDao myDao;


    public long getScheduled_Month() {
        return this.Scheduled_Month;
    }

    public void setScheduled_Month(long Scheduled_Month) {
        this.Scheduled_Month = Scheduled_Month;
    }

    public long getTimeDimensionSelected() {
        return this.TimeDimensionSelected;
    }

    public void setTimeDimensionSelected(long TimeDimensionSelected) {
        this.TimeDimensionSelected = TimeDimensionSelected;
    }

    public String getLine_Name() {
        return this.Line_Name;
    }

    public void setLine_Name(String Line_Name) {
        this.Line_Name = Line_Name;
    }

    public int getTowerStatusSubmitStatus() {
        return this.TowerStatusSubmitStatus;
    }

    public void setTowerStatusSubmitStatus(int TowerStatusSubmitStatus) {
        this.TowerStatusSubmitStatus = TowerStatusSubmitStatus;
    }

    public boolean getIsOutOfSchedule() {
        return this.IsOutOfSchedule;
    }

    public void setIsOutOfSchedule(boolean IsOutOfSchedule) {
        this.IsOutOfSchedule = IsOutOfSchedule;
    }

    public boolean getIsFingerPrintFailed() {
        return this.IsFingerPrintFailed;
    }

    public void setIsFingerPrintFailed(boolean IsFingerPrintFailed) {
        this.IsFingerPrintFailed = IsFingerPrintFailed;
    }

    public String getUser_Image_Url() {
        return this.User_Image_Url;
    }

    public void setUser_Image_Url(String User_Image_Url) {
        this.User_Image_Url = User_Image_Url;
    }

    public String getAudio_Url() {
        return this.Audio_Url;
    }

    public void setAudio_Url(String Audio_Url) {
        this.Audio_Url = Audio_Url;
    }

    public double getUser_Longitude() {
        return this.User_Longitude;
    }

    public void setUser_Longitude(double User_Longitude) {
        this.User_Longitude = User_Longitude;
    }

    public double getUser_Latitude() {
        return this.User_Latitude;
    }

    public void setUser_Latitude(double User_Latitude) {
        this.User_Latitude = User_Latitude;
    }

    public long getVulnerability_Levels_Id() {
        return this.Vulnerability_Levels_Id;
    }

    public void setVulnerability_Levels_Id(long Vulnerability_Levels_Id) {
        this.Vulnerability_Levels_Id = Vulnerability_Levels_Id;
    }

    public String getTower_No() {
        return this.Tower_No;
    }

    public void setTower_No(String Tower_No) {
        this.Tower_No = Tower_No;
    }

    public Date getSchedule_Date() {
        return this.Schedule_Date;
    }

    public void setSchedule_Date(Date Schedule_Date) {
        this.Schedule_Date = Schedule_Date;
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

    public long getCycle() {
        return this.Cycle;
    }

    public void setCycle(long Cycle) {
        this.Cycle = Cycle;
    }

    public long getReportStatus() {
        return this.ReportStatus;
    }

    public void setReportStatus(long ReportStatus) {
        this.ReportStatus = ReportStatus;
    }

    public Date getInspection_Date() {
        return this.Inspection_Date;
    }

    public void setInspection_Date(Date Inspection_Date) {
        this.Inspection_Date = Inspection_Date;
    }

    public long getLine_Details_Id() {
        return this.Line_Details_Id;
    }

    public void setLine_Details_Id(long Line_Details_Id) {
        this.Line_Details_Id = Line_Details_Id;
    }

    public long getOffice_Id() {
        return this.Office_Id;
    }

    public void setOffice_Id(long Office_Id) {
        this.Office_Id = Office_Id;
    }

    public long getTower_Id() {
        return this.Tower_Id;
    }

    public void setTower_Id(long Tower_Id) {
        this.Tower_Id = Tower_Id;
    }

    public long getRole_Type_Id_Inspected() {
        return this.Role_Type_Id_Inspected;
    }

    public void setRole_Type_Id_Inspected(long Role_Type_Id_Inspected) {
        this.Role_Type_Id_Inspected = Role_Type_Id_Inspected;
    }

    public String getInspected_User_Name() {
        return this.Inspected_User_Name;
    }

    public void setInspected_User_Name(String Inspected_User_Name) {
        this.Inspected_User_Name = Inspected_User_Name;
    }

    public String getInspected_Emp_Code() {
        return this.Inspected_Emp_Code;
    }

    public void setInspected_Emp_Code(String Inspected_Emp_Code) {
        this.Inspected_Emp_Code = Inspected_Emp_Code;
    }

    public long getInspection_By() {
        return this.Inspection_By;
    }

    public void setInspection_By(long Inspection_By) {
        this.Inspection_By = Inspection_By;
    }

    public long getRole_Type_Id_Assigned() {
        return this.Role_Type_Id_Assigned;
    }

    public void setRole_Type_Id_Assigned(long Role_Type_Id_Assigned) {
        this.Role_Type_Id_Assigned = Role_Type_Id_Assigned;
    }

    public String getAssigned_User_Name() {
        return this.Assigned_User_Name;
    }

    public void setAssigned_User_Name(String Assigned_User_Name) {
        this.Assigned_User_Name = Assigned_User_Name;
    }

    public String getAssigned_Emp_Code() {
        return this.Assigned_Emp_Code;
    }

    public void setAssigned_Emp_Code(String Assigned_Emp_Code) {
        this.Assigned_Emp_Code = Assigned_Emp_Code;
    }

    public long getAssigned_To() {
        return this.Assigned_To;
    }

    public void setAssigned_To(long Assigned_To) {
        this.Assigned_To = Assigned_To;
    }

    public String getReasonForTowerNotBeingActive() {
        return this.ReasonForTowerNotBeingActive;
    }

    public void setReasonForTowerNotBeingActive(String ReasonForTowerNotBeingActive) {
        this.ReasonForTowerNotBeingActive = ReasonForTowerNotBeingActive;
    }

    public boolean getIsTowerNotActive() {
        return this.IsTowerNotActive;
    }

    public void setIsTowerNotActive(boolean IsTowerNotActive) {
        this.IsTowerNotActive = IsTowerNotActive;
    }

    public boolean getIsCrossInspection() {
        return this.IsCrossInspection;
    }

    public void setIsCrossInspection(boolean IsCrossInspection) {
        this.IsCrossInspection = IsCrossInspection;
    }

    public int getTower_Inspection_Type() {
        return this.Tower_Inspection_Type;
    }

    public void setTower_Inspection_Type(int Tower_Inspection_Type) {
        this.Tower_Inspection_Type = Tower_Inspection_Type;
    }

    public double getDistanceFromTower() {
        return this.DistanceFromTower;
    }

    public void setDistanceFromTower(double DistanceFromTower) {
        this.DistanceFromTower = DistanceFromTower;
    }

    public double getTimeSpentAtTower() {
        return this.TimeSpentAtTower;
    }

    public void setTimeSpentAtTower(double TimeSpentAtTower) {
        this.TimeSpentAtTower = TimeSpentAtTower;
    }

    public int getYear() {
        return this.Year;
    }

    public void setYear(int Year) {
        this.Year = Year;
    }

    public long getInspection_Month() {
        return this.Inspection_Month;
    }

    public void setInspection_Month(long Inspection_Month) {
        this.Inspection_Month = Inspection_Month;
    }

    public String getOffice_Name() {
        return this.Office_Name;
    }

    public void setOffice_Name(String Office_Name) {
        this.Office_Name = Office_Name;
    }

    public long getUser_Schedule_Id() {
        return this.User_Schedule_Id;
    }

    public void setUser_Schedule_Id(long User_Schedule_Id) {
        this.User_Schedule_Id = User_Schedule_Id;
    }

    public long getId() {
        return this.Id;
    }

    public void setId(long Id) {
        this.Id = Id;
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

    public boolean getHasReport() {
        return this.HasReport;
    }

    public void setHasReport(boolean HasReport) {
        this.HasReport = HasReport;
    }

    public boolean getHasImage() {
        return this.HasImage;
    }

    public void setHasImage(boolean HasImage) {
        this.HasImage = HasImage;
    }

    public long getTower_Serial_No() {
        return this.Tower_Serial_No;
    }

    public void setTower_Serial_No(long Tower_Serial_No) {
        this.Tower_Serial_No = Tower_Serial_No;
    }

    @Generated(hash = 1203398268)
    public UserScheduleCache(long Id, long User_Schedule_Id, String Office_Name,
            long Inspection_Month, int Year, double TimeSpentAtTower, double DistanceFromTower,
            int Tower_Inspection_Type, boolean IsCrossInspection, boolean IsTowerNotActive,
            String ReasonForTowerNotBeingActive, long Assigned_To, String Assigned_Emp_Code,
            String Assigned_User_Name, long Role_Type_Id_Assigned, long Inspection_By,
            String Inspected_Emp_Code, String Inspected_User_Name, long Role_Type_Id_Inspected,
            long Tower_Id, long Office_Id, long Group_Id, long Region_Id, long Line_Details_Id,
            Date Inspection_Date, long ReportStatus, long Cycle, Date Created_Date, long Created_By,
            Date Updated_Date, long Updated_By, Date Schedule_Date, String Tower_No,
            long Tower_Serial_No, long Vulnerability_Levels_Id, double User_Latitude,
            double User_Longitude, boolean HasImage, boolean HasReport, String Audio_Url,
            String User_Image_Url, boolean IsFingerPrintFailed, boolean IsOutOfSchedule,
            int TowerStatusSubmitStatus, String Line_Name, long TimeDimensionSelected,
            long Scheduled_Month) {
        this.Id = Id;
        this.User_Schedule_Id = User_Schedule_Id;
        this.Office_Name = Office_Name;
        this.Inspection_Month = Inspection_Month;
        this.Year = Year;
        this.TimeSpentAtTower = TimeSpentAtTower;
        this.DistanceFromTower = DistanceFromTower;
        this.Tower_Inspection_Type = Tower_Inspection_Type;
        this.IsCrossInspection = IsCrossInspection;
        this.IsTowerNotActive = IsTowerNotActive;
        this.ReasonForTowerNotBeingActive = ReasonForTowerNotBeingActive;
        this.Assigned_To = Assigned_To;
        this.Assigned_Emp_Code = Assigned_Emp_Code;
        this.Assigned_User_Name = Assigned_User_Name;
        this.Role_Type_Id_Assigned = Role_Type_Id_Assigned;
        this.Inspection_By = Inspection_By;
        this.Inspected_Emp_Code = Inspected_Emp_Code;
        this.Inspected_User_Name = Inspected_User_Name;
        this.Role_Type_Id_Inspected = Role_Type_Id_Inspected;
        this.Tower_Id = Tower_Id;
        this.Office_Id = Office_Id;
        this.Group_Id = Group_Id;
        this.Region_Id = Region_Id;
        this.Line_Details_Id = Line_Details_Id;
        this.Inspection_Date = Inspection_Date;
        this.ReportStatus = ReportStatus;
        this.Cycle = Cycle;
        this.Created_Date = Created_Date;
        this.Created_By = Created_By;
        this.Updated_Date = Updated_Date;
        this.Updated_By = Updated_By;
        this.Schedule_Date = Schedule_Date;
        this.Tower_No = Tower_No;
        this.Tower_Serial_No = Tower_Serial_No;
        this.Vulnerability_Levels_Id = Vulnerability_Levels_Id;
        this.User_Latitude = User_Latitude;
        this.User_Longitude = User_Longitude;
        this.HasImage = HasImage;
        this.HasReport = HasReport;
        this.Audio_Url = Audio_Url;
        this.User_Image_Url = User_Image_Url;
        this.IsFingerPrintFailed = IsFingerPrintFailed;
        this.IsOutOfSchedule = IsOutOfSchedule;
        this.TowerStatusSubmitStatus = TowerStatusSubmitStatus;
        this.Line_Name = Line_Name;
        this.TimeDimensionSelected = TimeDimensionSelected;
        this.Scheduled_Month = Scheduled_Month;
    }

    @Generated(hash = 1078867657)
    public UserScheduleCache() {
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 128553479)
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1942392019)
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 713229351)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 545453493)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getUserScheduleCacheDao() : null;
    }

}
