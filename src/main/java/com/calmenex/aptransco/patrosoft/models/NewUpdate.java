package com.calmenex.aptransco.patrosoft.models;

/**
 * App-update notice kept by NewUpdateDao: whether a newer version is out and until when
 * (end_time, "dd/MM/yyyy") the old one may still be used. Id stays 0, so there is one row.
 */
public class NewUpdate {

    /**
     * Id stays 0, so saving another notice meets the existing row instead of adding one.
     */
    public long Id;
    /**
     * "dd/MM/yyyy" text sorts by day first, so it must be parsed before comparing with today.
     */
    public String end_time;
    /**
     * True means a newer version exists; end_time gives the last day the old one may be used.
     */
    public boolean getupdateAvailableStatus;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient NewUpdateDao myDao;

    /**
     * Argument order matches the DAO's column order.
     */
    public NewUpdate(long Id, String end_time, boolean getupdateAvailableStatus) {
        this.Id = Id;
        this.end_time = end_time;
        this.getupdateAvailableStatus = getupdateAvailableStatus;
    }

    public NewUpdate() {
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getNewUpdateDao() : null;
    }

    public long getId() {
        return Id;
    }

    public void setId(long Id) {
        this.Id = Id;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public boolean getGetupdateAvailableStatus() {
        return getupdateAvailableStatus;
    }

    public void setGetupdateAvailableStatus(boolean getupdateAvailableStatus) {
        this.getupdateAvailableStatus = getupdateAvailableStatus;
    }
}
