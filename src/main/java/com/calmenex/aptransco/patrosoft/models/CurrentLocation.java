package com.calmenex.aptransco.patrosoft.models;

import java.util.Date;

/**
 * Last known device location, stored by CurrentLocationDao (no key column); the newest row by
 * CapturedTime is the current one.
 */
public class CurrentLocation {

    /**
     * Boxed Long, so it can be null, unlike the other numeric fields.
     */
    public Long User_Id;
    public double Lattitude;
    public double Longitude;
    public String area;
    /**
     * Rows have no key. The current location is the row with the newest CapturedTime, so a null
     * time is never picked as current.
     */
    public Date CapturedTime;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient CurrentLocationDao myDao;

    /**
     * Argument order follows the DAO's column order.
     */
    public CurrentLocation(Long User_Id, double Lattitude, double Longitude, String area, Date CapturedTime) {
        this.User_Id = User_Id;
        this.Lattitude = Lattitude;
        this.Longitude = Longitude;
        this.area = area;
        this.CapturedTime = CapturedTime;
    }

    /**
     * No-argument constructor for code that fills the public fields afterwards.
     */
    public CurrentLocation() {
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // myDao is null whenever the entity is detached from a session.
        myDao = daoSession != null ? daoSession.getCurrentLocationDao() : null;
    }

    public Long getUser_Id() {
        return User_Id;
    }

    public void setUser_Id(Long User_Id) {
        this.User_Id = User_Id;
    }

    public double getLattitude() {
        return Lattitude;
    }

    public void setLattitude(double Lattitude) {
        this.Lattitude = Lattitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public Date getCapturedTime() {
        return CapturedTime;
    }

    public void setCapturedTime(Date CapturedTime) {
        this.CapturedTime = CapturedTime;
    }
}
