package com.calmenex.aptransco.patrosoft.models;

import java.util.Date;

/**
 * A location the user recorded on the tower location screen, numbered by sequence; kept only on
 * the device by TowerLocationDao (no key column).
 */
public class TowerLocation {

    /**
     * No key column, so a row can only be found by its values, such as sequence.
     */
    public double Latitude;
    public double Longitude;
    /**
     * A null date is stored as NULL and read back as null, not as epoch 0.
     */
    public Date date;
    /**
     * Numbering is set by the caller; neither uniqueness nor order is enforced.
     */
    public int sequence;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient TowerLocationDao myDao;

    /**
     * Argument order matches the DAO's column order.
     */
    public TowerLocation(double Latitude, double Longitude, Date date, int sequence) {
        this.Latitude = Latitude;
        this.Longitude = Longitude;
        this.date = date;
        this.sequence = sequence;
    }

    public TowerLocation() {
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getTowerLocationDao() : null;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
