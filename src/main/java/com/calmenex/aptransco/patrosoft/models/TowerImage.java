package com.calmenex.aptransco.patrosoft.models;

/**
 * Photo taken during an inspection, queued for upload by TowerImageDao. User_Schedule_Id stays -1
 * until the report is saved on the server. FileContent (built from Image_Url before upload) and
 * hasComment are not persisted.
 */
public class TowerImage {

    /**
     * The DAO always binds Id, so SQLite never picks one. Each new image needs a distinct Id
     * before insert, or two images left at 0 collide.
     */
    public long Id;
    /**
     * Stays -1 until the report is saved on the server; the real schedule id replaces it after
     * that.
     */
    public long User_Schedule_Id;
    /**
     * Links the photo to its local UserScheduleCache row while the server id is still -1.
     */
    public long User_Schedule_Cache_Id;
    public String Image_Url;
    public String Image_Description;
    public int progressStatus;
    /**
     * Not stored, so it is null after loading from the database and must be rebuilt from Image_Url
     * before each upload.
     */
    public byte[] FileContent;
    /**
     * Not stored; always false after loading from the database.
     */
    public boolean hasComment;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient TowerImageDao myDao;

    /**
     * Takes only the stored columns, so FileContent starts null and hasComment false.
     */
    public TowerImage(long Id, long User_Schedule_Id, long User_Schedule_Cache_Id, String Image_Url, String Image_Description, int progressStatus) {
        this.Id = Id;
        this.User_Schedule_Id = User_Schedule_Id;
        this.User_Schedule_Cache_Id = User_Schedule_Cache_Id;
        this.Image_Url = Image_Url;
        this.Image_Description = Image_Description;
        this.progressStatus = progressStatus;
    }

    public TowerImage() {
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getTowerImageDao() : null;
    }

    public long getId() {
        return Id;
    }

    public void setId(long Id) {
        this.Id = Id;
    }

    public long getUser_Schedule_Id() {
        return User_Schedule_Id;
    }

    public void setUser_Schedule_Id(long User_Schedule_Id) {
        this.User_Schedule_Id = User_Schedule_Id;
    }

    public long getUser_Schedule_Cache_Id() {
        return User_Schedule_Cache_Id;
    }

    public void setUser_Schedule_Cache_Id(long User_Schedule_Cache_Id) {
        this.User_Schedule_Cache_Id = User_Schedule_Cache_Id;
    }

    public String getImage_Url() {
        return Image_Url;
    }

    public void setImage_Url(String Image_Url) {
        this.Image_Url = Image_Url;
    }

    public String getImage_Description() {
        return Image_Description;
    }

    public void setImage_Description(String Image_Description) {
        this.Image_Description = Image_Description;
    }

    public int getProgressStatus() {
        return progressStatus;
    }

    public void setProgressStatus(int progressStatus) {
        this.progressStatus = progressStatus;
    }
}
