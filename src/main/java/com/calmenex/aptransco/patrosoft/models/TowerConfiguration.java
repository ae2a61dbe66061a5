package com.calmenex.aptransco.patrosoft.models;

import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped by TowerConfigurationDao; its field order matches the DAO property ordinals.
 */
public class TowerConfiguration {

    public long Tower_Configuration_Id;

    public long Question_Same_As_Id;

    public String Tower_Configuration;

    public TowerConfiguration(long Tower_Configuration_Id, long Question_Same_As_Id,
            String Tower_Configuration) {
        this.Tower_Configuration_Id = Tower_Configuration_Id;
        this.Question_Same_As_Id = Question_Same_As_Id;
        this.Tower_Configuration = Tower_Configuration;
    }

    public TowerConfiguration() {
    }

    /**
     * Transient so the session and DAO are never treated as persisted state.
     */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient TowerConfigurationDao myDao;

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        // Only entities loaded or inserted through a session have myDao set; a new
        // TowerConfiguration() throws here until attached.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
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
        this.daoSession = daoSession;
        // A null session detaches the entity, and later refresh, update or delete then throws.
        myDao = daoSession != null ? daoSession.getTowerConfigurationDao() : null;
    }

    public String getTower_Configuration() {
        return Tower_Configuration;
    }

    public void setTower_Configuration(String tower_Configuration) {
        Tower_Configuration = tower_Configuration;
    }

    public long getQuestion_Same_As_Id() {
        return Question_Same_As_Id;
    }

    public void setQuestion_Same_As_Id(long question_Same_As_Id) {
        Question_Same_As_Id = question_Same_As_Id;
    }

    public long getTower_Configuration_Id() {
        return Tower_Configuration_Id;
    }

    public void setTower_Configuration_Id(long tower_Configuration_Id) {
        Tower_Configuration_Id = tower_Configuration_Id;
    }
}
