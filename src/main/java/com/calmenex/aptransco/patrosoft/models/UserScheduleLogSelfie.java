/*
 * Holds one row of the UserScheduleLogSelfie table, including an image stored as raw bytes, as an
 * object with public fields and getters and setters for UserScheduleLogSelfieDao to bind and fill.
 * The DAO attaches an instance through __setDaoSession, after which refresh, update and delete
 * forward to that DAO. Before that, or after a null session, they throw DaoException. AudioContent
 * is the one field the DAO does not map to a column.
 */
package com.calmenex.aptransco.patrosoft.models;

import java.util.Date;

import org.greenrobot.greendao.DaoException;

public class UserScheduleLogSelfie {

    /**
     * Primary key in the _id column. It is bound on insert and then set to the returned row id.
     */
    public long Id;

    /**
     * A separate NOT NULL column, not the table key.
     */
    public long UserScheduleLogSelfieId;

    public long User_Schedule_Id;

    public long User_Schedule_Cache_Id;

    /**
     * Persisted in a BLOB column and may be null. A null array leaves the column NULL and loads
     * back as null.
     */
    public byte[] UserImageContent;

    /**
     * Nullable text column, left NULL when this is null.
     */
    public String User_Image_Url;

    /**
     * Not among the DAO's columns, so a value here is not written, and loaded objects have it
     * null.
     */
    public byte[] AudioContent;

    /**
     * Stored in a NOT NULL integer column. Objects from the no-argument constructor start with 0.
     */
    public int progressStatus;

    /**
     * Stored as milliseconds since the epoch, or NULL. A Date of 2000 ms is stored as 2000.
     */
    public Date Created_Date;

    public long Created_By;

    public Date Updated_Date;

    public long Updated_By;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient UserScheduleLogSelfieDao myDao;

    /**
     * Takes every persisted field in column order, as readEntity passes them. The image array is
     * kept as given, and AudioContent stays null.
     */
    public UserScheduleLogSelfie(long id, long UserScheduleLogSelfieId, long User_Schedule_Id, long User_Schedule_Cache_Id, byte[] UserImageContent, String User_Image_Url, int progressStatus, Date Created_Date, long Created_By, Date Updated_Date, long Updated_By) {
        this.Id = id;
        this.UserScheduleLogSelfieId = UserScheduleLogSelfieId;
        this.User_Schedule_Id = User_Schedule_Id;
        this.User_Schedule_Cache_Id = User_Schedule_Cache_Id;
        this.UserImageContent = UserImageContent;
        this.User_Image_Url = User_Image_Url;
        this.progressStatus = progressStatus;
        this.Created_Date = Created_Date;
        this.Created_By = Created_By;
        this.Updated_Date = Updated_Date;
        this.Updated_By = Updated_By;
    }

    /**
     * Starts with zero numbers and null references. The object stays detached until the DAO
     * attaches it.
     */
    public UserScheduleLogSelfie() {
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}. Entity must
     * attached to an entity context.
     */
    public void refresh() {
        // myDao is set only by __setDaoSession, so an object never loaded or inserted through the
        // DAO throws here.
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
        this.daoSession = daoSession;
        // A null session clears myDao, detaching the entity so later refresh, update or delete
        // calls throw.
        myDao = daoSession != null ? daoSession.getUserScheduleLogSelfieDao() : null;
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

    public String getUser_Image_Url() {
        return User_Image_Url;
    }

    public void setUser_Image_Url(String user_Image_Url) {
        User_Image_Url = user_Image_Url;
    }

    /**
     * Returns the field's own array, so changing its bytes changes what the next update writes.
     */
    public byte[] getUserImageContent() {
        return UserImageContent;
    }

    public void setUserImageContent(byte[] userImageContent) {
        UserImageContent = userImageContent;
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

    public long getUserScheduleLogSelfieId() {
        return UserScheduleLogSelfieId;
    }

    public void setUserScheduleLogSelfieId(long userScheduleLogSelfieId) {
        UserScheduleLogSelfieId = userScheduleLogSelfieId;
    }

    /**
     * Bound at index 1 by bindValues and returned by the DAO's getKey. It is 0 until set or
     * inserted.
     */
    public long getId() {
        return this.Id;
    }

    public void setId(long id) {
        this.Id = id;
    }
}
