package com.calmenex.aptransco.patrosoft.models;

import org.greenrobot.greendao.DaoException;

/**
 * Row of table "line_tower_mapping", linking one line to one tower.
 */
public class LineTowerMapping {

    public long Line_Tower_Mapping_Id;
    public long Line_Details_Id;
    public long Tower_Id;
    /**
     * Line_Name is not a column in LineTowerMappingDao; it is never stored or loaded, and stays
     * null on entities read from the database.
     */
    public String Line_Name;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient LineTowerMappingDao myDao;

    /**
     * Argument order must match LineTowerMappingDao.readEntity: mapping id, line id, tower id.
     */
    public LineTowerMapping(long Line_Tower_Mapping_Id, long Line_Details_Id, long Tower_Id) {
        this.Line_Tower_Mapping_Id = Line_Tower_Mapping_Id;
        this.Line_Details_Id = Line_Details_Id;
        this.Tower_Id = Tower_Id;
    }

    public LineTowerMapping() {
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        // Throws unless the entity was loaded or inserted through a DAO, which sets myDao.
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

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // A null session detaches the entity.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getLineTowerMappingDao() : null;
    }

    public long getTower_Id() {
        return Tower_Id;
    }

    public void setTower_Id(long tower_Id) {
        this.Tower_Id = tower_Id;
    }

    public long getLine_Details_Id() {
        return Line_Details_Id;
    }

    public void setLine_Details_Id(long line_Details_Id) {
        this.Line_Details_Id = line_Details_Id;
    }

    public long getLine_Tower_Mapping_Id() {
        return Line_Tower_Mapping_Id;
    }

    public void setLine_Tower_Mapping_Id(long line_Tower_Mapping_Id) {
        this.Line_Tower_Mapping_Id = line_Tower_Mapping_Id;
    }

}
