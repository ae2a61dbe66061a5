/*
 * Holds one row linking a user id to region, group and office ids, plus an active flag, as a
 * greenDAO entity that User_Rgn_Grp_Ofc_MappingDao reads and writes. When the DAO attaches an
 * entity it calls __setDaoSession, which caches the matching DAO in myDao. The entity's delete,
 * refresh and update then forward to that DAO. An object built with either constructor stays
 * detached, so those three calls throw DaoException until the object has been loaded or inserted
 * through the DAO.
 */
package com.calmenex.aptransco.patrosoft.models;

import org.greenrobot.greendao.DaoException;

public class User_Rgn_Grp_Ofc_Mapping {
    public long User_Rgn_Grp_Ofc_Mapping_Id;
    public long User_Id;
    public long Region_Id;
    public long Group_Id;
    public long Office_Id;
    public boolean Is_Active;

    /**
     * Marked transient so Java serialization skips the session; only __setDaoSession ever sets it.
     */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient User_Rgn_Grp_Ofc_MappingDao myDao;

    public boolean getIs_Active() {
        return this.Is_Active;
    }

    public void setIs_Active(boolean Is_Active) {
        this.Is_Active = Is_Active;
    }

    public long getOffice_Id() {
        return this.Office_Id;
    }

    public void setOffice_Id(long Office_Id) {
        this.Office_Id = Office_Id;
    }

    public long getGroup_Id() {
        return this.Group_Id;
    }

    public void setGroup_Id(long Group_Id) {
        this.Group_Id = Group_Id;
    }

    public long getRegion_Id() {
        return this.Region_Id;
    }

    public void setRegion_Id(long Region_Id) {
        this.Region_Id = Region_Id;
    }

    public long getUser_Id() {
        return this.User_Id;
    }

    public void setUser_Id(long User_Id) {
        this.User_Id = User_Id;
    }

    public long getUser_Rgn_Grp_Ofc_Mapping_Id() {
        return this.User_Rgn_Grp_Ofc_Mapping_Id;
    }

    public void setUser_Rgn_Grp_Ofc_Mapping_Id(long User_Rgn_Grp_Ofc_Mapping_Id) {
        this.User_Rgn_Grp_Ofc_Mapping_Id = User_Rgn_Grp_Ofc_Mapping_Id;
    }

    /**
     * Argument order matches column order 0 to 5, and the DAO's readEntity relies on that order
     * when it builds an entity from a cursor.
     */
    public User_Rgn_Grp_Ofc_Mapping(long User_Rgn_Grp_Ofc_Mapping_Id,
            long User_Id, long Region_Id, long Group_Id, long Office_Id,
            boolean Is_Active) {
        this.User_Rgn_Grp_Ofc_Mapping_Id = User_Rgn_Grp_Ofc_Mapping_Id;
        this.User_Id = User_Id;
        this.Region_Id = Region_Id;
        this.Group_Id = Group_Id;
        this.Office_Id = Office_Id;
        this.Is_Active = Is_Active;
    }

    /**
     * Leaves every id at 0 and Is_Active false; the object stays detached until the DAO attaches
     * it.
     */
    public User_Rgn_Grp_Ofc_Mapping() {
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
        // Passing null detaches the entity, so later delete, refresh or update calls throw
        // DaoException.
        myDao = daoSession != null ? daoSession.getUser_Rgn_Grp_Ofc_MappingDao()
                : null;
    }
}
