/*
 * Holds one row of the UserScheduleLogAudio table as a plain object with public fields and
 * matching getters and setters, which UserScheduleLogAudioDao uses to bind columns on write and to
 * fill the object on load. Once the DAO attaches an instance through __setDaoSession, the instance
 * keeps that DAO, and refresh, update and delete forward to it. Before that, or after a null
 * session is set, those three calls throw DaoException.
 */
package com.calmenex.aptransco.patrosoft.models;

import java.util.Date;

import org.greenrobot.greendao.DaoException;

public class UserScheduleLogAudio {

    /**
     * Primary key, stored in the _id column. The DAO binds it as parameter 1 on insert and
     * afterwards sets it to the returned row id.
     */
    public long Id;

    /**
     * Stored in its own NOT NULL column and is not the table key. The DAO only copies it in and
     * out.
     */
    public long UserScheduleLogAudioId;

    public long User_Schedule_Id;

    public long User_Schedule_Cache_Id;

    /**
     * Nullable text column. A null value is left unbound on write, so the row holds NULL and loads
     * back as null.
     */
    public String Audio_Url;

    /**
     * No DAO column maps this array, so a value set here is not written, and objects built by
     * readEntity have it null.
     */
    public byte[] AudioContent;

    public int progressStatus;

    /**
     * Saved as milliseconds since the epoch and may be null. For example, a Date of 1500 ms is
     * stored as 1500 and read back as new Date(1500).
     */
    public Date Created_Date;

    public long Created_By;

    public Date Updated_Date;

    public long Updated_By;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient UserScheduleLogAudioDao myDao;

    /**
     * Takes every persisted field in column order, as readEntity passes them. AudioContent stays
     * null.
     */
    public UserScheduleLogAudio(long id, long UserScheduleLogAudioId, long User_Schedule_Id, long User_Schedule_Cache_Id, String Audio_Url, int progressStatus, Date Created_Date, long Created_By, Date Updated_Date, long Updated_By) {
        this.Id = id;
        this.UserScheduleLogAudioId = UserScheduleLogAudioId;
        this.User_Schedule_Id = User_Schedule_Id;
        this.User_Schedule_Cache_Id = User_Schedule_Cache_Id;
        this.Audio_Url = Audio_Url;
        this.progressStatus = progressStatus;
        this.Created_Date = Created_Date;
        this.Created_By = Created_By;
        this.Updated_Date = Updated_Date;
        this.Updated_By = Updated_By;
    }

    /**
     * Numbers start at 0 and references at null. The object stays detached until the DAO attaches
     * it, so refresh, update and delete throw before that.
     */
    public UserScheduleLogAudio() {
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}. Entity must
     * attached to an entity context.
     */
    public void refresh() {
        // myDao is set only by __setDaoSession. An object built by hand and never inserted or
        // loaded through the DAO fails here.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}. Entity must
     * attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}. Entity must
     * attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity again, so later refresh, update or delete calls throw
        // DaoException.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getUserScheduleLogAudioDao() : null;
    }

    public long getUpdated_By() {
        return Updated_By;
    }

    public void setUpdated_By(long updated_By) {
        Updated_By = updated_By;
    }

    public Date getUpdated_Date() {
        return Updated_Date;
    }

    public void setUpdated_Date(Date updated_Date) {
        Updated_Date = updated_Date;
    }

    public long getCreated_By() {
        return Created_By;
    }

    public void setCreated_By(long created_By) {
        Created_By = created_By;
    }

    public Date getCreated_Date() {
        return Created_Date;
    }

    public void setCreated_Date(Date created_Date) {
        Created_Date = created_Date;
    }

    public int getProgressStatus() {
        return progressStatus;
    }

    public void setProgressStatus(int progressStatus) {
        this.progressStatus = progressStatus;
    }

    public String getAudio_Url() {
        return Audio_Url;
    }

    public void setAudio_Url(String audio_Url) {
        Audio_Url = audio_Url;
    }

    public long getUser_Schedule_Cache_Id() {
        return User_Schedule_Cache_Id;
    }

    public void setUser_Schedule_Cache_Id(long user_Schedule_Cache_Id) {
        User_Schedule_Cache_Id = user_Schedule_Cache_Id;
    }

    public long getUser_Schedule_Id() {
        return User_Schedule_Id;
    }

    public void setUser_Schedule_Id(long user_Schedule_Id) {
        User_Schedule_Id = user_Schedule_Id;
    }

    public long getUserScheduleLogAudioId() {
        return UserScheduleLogAudioId;
    }

    public void setUserScheduleLogAudioId(long userScheduleLogAudioId) {
        UserScheduleLogAudioId = userScheduleLogAudioId;
    }

    /**
     * Read by the DAO's getKey and bound at index 1 by bindValues. For a new object this is 0
     * until insert sets it.
     */
    public long getId() {
        return this.Id;
    }

    public void setId(long id) {
        this.Id = id;
    }
}
