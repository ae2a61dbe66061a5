package com.calmenex.aptransco.patrosoft.models;

/**
 * Power line, stored in table "line_details" by LineDetailsDao; the server's line id is the key.
 */
public class LineDetails {

    /**
     * The server's line id is the key as-is, so inserting a line whose id is already stored
     * clashes with that row.
     */
    public long Line_Details_Id;
    public String Line_Name;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient LineDetailsDao myDao;

    /**
     * Argument order matches the DAO's column order.
     */
    public LineDetails(long Line_Details_Id, String Line_Name) {
        this.Line_Details_Id = Line_Details_Id;
        this.Line_Name = Line_Name;
    }

    public LineDetails() {
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity and clears myDao.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getLineDetailsDao() : null;
    }

    public long getLine_Details_Id() {
        return Line_Details_Id;
    }

    public void setLine_Details_Id(long Line_Details_Id) {
        this.Line_Details_Id = Line_Details_Id;
    }

    public String getLine_Name() {
        return Line_Name;
    }

    public void setLine_Name(String Line_Name) {
        this.Line_Name = Line_Name;
    }
}
