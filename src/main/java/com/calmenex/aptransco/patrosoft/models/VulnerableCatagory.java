/*
 * Holds one row with a long id, a text value that may be null, an active flag and an int duration,
 * as a greenDAO entity managed by VulnerableCatagoryDao. Attaching through the DAO sets myDao via
 * __setDaoSession. After that, delete, refresh and update forward to the DAO, while a detached
 * instance throws DaoException from all three.
 */
package com.calmenex.aptransco.patrosoft.models;

import org.greenrobot.greendao.DaoException;

public class VulnerableCatagory {
    public long Vulnerability_Levels_Id;
    /**
     * This is the only reference-typed field; it may be null, and the DAO stores a null value as
     * SQL NULL.
     */
    public String Vulnerability_Levels;
    public boolean Is_Active;
    public int Duration_In_Month;

    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient VulnerableCatagoryDao myDao;

    public int getDuration_In_Month() {
        return this.Duration_In_Month;
    }

    public void setDuration_In_Month(int Duration_In_Month) {
        this.Duration_In_Month = Duration_In_Month;
    }

    public boolean getIs_Active() {
        return this.Is_Active;
    }

    public void setIs_Active(boolean Is_Active) {
        this.Is_Active = Is_Active;
    }

    public String getVulnerability_Levels() {
        return this.Vulnerability_Levels;
    }

    public void setVulnerability_Levels(String Vulnerability_Levels) {
        this.Vulnerability_Levels = Vulnerability_Levels;
    }

    public long getVulnerability_Levels_Id() {
        return this.Vulnerability_Levels_Id;
    }

    public void setVulnerability_Levels_Id(long Vulnerability_Levels_Id) {
        this.Vulnerability_Levels_Id = Vulnerability_Levels_Id;
    }

    /**
     * Argument order follows column order 0 to 3, which is the order
     * VulnerableCatagoryDao.readEntity supplies the values in.
     */
    public VulnerableCatagory(long Vulnerability_Levels_Id,
            String Vulnerability_Levels, boolean Is_Active,
            int Duration_In_Month) {
        this.Vulnerability_Levels_Id = Vulnerability_Levels_Id;
        this.Vulnerability_Levels = Vulnerability_Levels;
        this.Is_Active = Is_Active;
        this.Duration_In_Month = Duration_In_Month;
    }

    /**
     * Creates a detached instance with id 0, null text, false and 0 until values are set.
     */
    public VulnerableCatagory() {
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session clears myDao, so later delete, refresh or update calls throw.
        myDao = daoSession != null ? daoSession.getVulnerableCatagoryDao()
                : null;
    }
}
