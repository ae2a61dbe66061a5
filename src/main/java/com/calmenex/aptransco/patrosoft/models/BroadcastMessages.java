package com.calmenex.aptransco.patrosoft.models;

import java.util.Date;

import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "BroadcastMessages".
 */
public class BroadcastMessages {

    /**
     * Stored as the "_id" primary key.
     */
    public long broadcast_messages_ID;
    public long User_Id;
    public String message;
    /**
     * Stored as epoch milliseconds; null means no time.
     */
    public java.util.Date sent_time;
    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient BroadcastMessagesDao myDao;


    

    public java.util.Date getSent_time() {
        return sent_time;
    }

    public void setSent_time(java.util.Date sent_time) {
        this.sent_time = sent_time;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getUser_Id() {
        return User_Id;
    }

    public void setUser_Id(long User_Id) {
        this.User_Id = User_Id;
    }

    public long getBroadcast_messages_ID() {
        return broadcast_messages_ID;
    }

    public void setBroadcast_messages_ID(long broadcast_messages_ID) {
        this.broadcast_messages_ID = broadcast_messages_ID;
    }

    /**
     * Argument order is id, user, message, time; the DAO reads cursor columns in this order.
     */
    public BroadcastMessages(long broadcast_messages_ID,long User_Id, String message, java.util.Date sent_time) {
        this.broadcast_messages_ID = broadcast_messages_ID;
        this.User_Id = User_Id;
        this.message = message;
        this.sent_time = sent_time;
    }

    public BroadcastMessages() {
    }

    /** Reloads this entity from the database; it must be attached to a DAO. */
    public void refresh() {
        // Copied to a local so the null check and the call see the same DAO even if the session is
        // reset meanwhile.
        BroadcastMessagesDao myDao = this.myDao;
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Overwrites every mapped field with the stored row, discarding unsaved edits.
        myDao.refresh(this);
    }

    /** Writes this entity to the database; it must be attached to a DAO. */
    public void update() {
        BroadcastMessagesDao myDao = this.myDao;
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Matches the row by broadcast_messages_ID.
        myDao.update(this);
    }

    /** Deletes this entity from the database; it must be attached to a DAO. */
    public void delete() {
        BroadcastMessagesDao myDao = this.myDao;
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session detaches the entity, so refresh, update and delete then throw.
        myDao = daoSession != null ? daoSession.getBroadcastMessagesDao() : null;
    }

}
