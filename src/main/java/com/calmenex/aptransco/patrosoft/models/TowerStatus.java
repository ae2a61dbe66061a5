/*
 * Plain entity for one tower status submission. The nine scalar fields are the ones the
 * constructor accepts. The two lists are not constructor arguments and are filled separately. When
 * the entity is attached, __setDaoSession stores the session and looks up this type's DAO, and it
 * clears both when given null.
 */
package com.calmenex.aptransco.patrosoft.models;

import java.util.Date;
import java.util.List;

/**
 * Status form of a tower visit, stored by TowerStatusDao. TowerImageDetail and
 * QuestionAnswerDetail are not persisted.
 */
public class TowerStatus {

    public long Id;
    public long Tower_Status_Id;
    public long User_Schedule_Id;
    public double User_Latitude;
    public double User_Longitude;
    public int Issue_Type;
    /**
     * A reference type, unlike the primitive fields, so it can be null; an unset status has no
     * update date rather than epoch zero.
     */
    public Date Update_Date;
    public int TowerStatusSubmitStatus;
    public long User_Id;
    /**
     * Neither constructor sets these lists and they have no setters, so they start null and are
     * assigned directly through the public fields.
     */
    public List<TowerImage> TowerImageDetail;
    public List<QuestionAnswerDetails> QuestionAnswerDetail;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient TowerStatusDao myDao;

    /**
     * Takes the scalar fields in declaration order; swapping two longs or two doubles here
     * compiles but stores the values in the wrong fields.
     */
    public TowerStatus(long Id, long Tower_Status_Id, long User_Schedule_Id, double User_Latitude, double User_Longitude, int Issue_Type, Date Update_Date, int TowerStatusSubmitStatus, long User_Id) {
        this.Id = Id;
        this.Tower_Status_Id = Tower_Status_Id;
        this.User_Schedule_Id = User_Schedule_Id;
        this.User_Latitude = User_Latitude;
        this.User_Longitude = User_Longitude;
        this.Issue_Type = Issue_Type;
        this.Update_Date = Update_Date;
        this.TowerStatusSubmitStatus = TowerStatusSubmitStatus;
        this.User_Id = User_Id;
    }

    /**
     * Leaves every primitive at zero and every reference, including Update_Date and both lists,
     * null.
     */
    public TowerStatus() {
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Sets myDao to null when the session is null, so the entity does not keep a DAO after
        // being detached.
        myDao = daoSession != null ? daoSession.getTowerStatusDao() : null;
    }

    public long getId() {
        return Id;
    }

    public void setId(long Id) {
        this.Id = Id;
    }

    public long getTower_Status_Id() {
        return Tower_Status_Id;
    }

    public void setTower_Status_Id(long Tower_Status_Id) {
        this.Tower_Status_Id = Tower_Status_Id;
    }

    public long getUser_Schedule_Id() {
        return User_Schedule_Id;
    }

    public void setUser_Schedule_Id(long User_Schedule_Id) {
        this.User_Schedule_Id = User_Schedule_Id;
    }

    public double getUser_Latitude() {
        return User_Latitude;
    }

    public void setUser_Latitude(double User_Latitude) {
        this.User_Latitude = User_Latitude;
    }

    public double getUser_Longitude() {
        return User_Longitude;
    }

    public void setUser_Longitude(double User_Longitude) {
        this.User_Longitude = User_Longitude;
    }

    public int getIssue_Type() {
        return Issue_Type;
    }

    public void setIssue_Type(int Issue_Type) {
        this.Issue_Type = Issue_Type;
    }

    public Date getUpdate_Date() {
        return Update_Date;
    }

    public void setUpdate_Date(Date Update_Date) {
        this.Update_Date = Update_Date;
    }

    public int getTowerStatusSubmitStatus() {
        return TowerStatusSubmitStatus;
    }

    public void setTowerStatusSubmitStatus(int TowerStatusSubmitStatus) {
        this.TowerStatusSubmitStatus = TowerStatusSubmitStatus;
    }

    public long getUser_Id() {
        return User_Id;
    }

    public void setUser_Id(long User_Id) {
        this.User_Id = User_Id;
    }
}
