/*
 * Stores BroadcastMessages objects in the SQLite table BroadcastMessages through greenDAO's
 * AbstractDao, which calls the hooks below. A write binds an entity into a reused statement and a
 * read rebuilds it from a cursor row, with both sides keyed to column ordinals 0 to 3.
 * broadcast_messages_ID is the key and is set from the rowid after an insert, and loaded entities
 * are handed the session so their own refresh, update and delete reach this DAO.
 */
package com.calmenex.aptransco.patrosoft.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BroadcastMessagesDao extends AbstractDao<BroadcastMessages, Long> {

    public static final String TABLENAME = "BroadcastMessages";

    /**
     * Properties of entity BroadcastMessages.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Broadcast_messages_ID = new Property(0, long.class, "broadcast_messages_ID", true, "_id");
        public final static Property User_Id = new Property(1, long.class, "User_Id", false, "USER__ID");
        public final static Property Message = new Property(2, String.class, "message", false, "MESSAGE");
        /**
         * Dates are kept in an INTEGER column as milliseconds since the epoch, using getTime() on
         * write and new Date(long) on read.
         */
        public final static Property Sent_time = new Property(3, java.util.Date.class, "sent_time", false, "SENT_TIME");
    };

    private DaoSession daoSession;


    /**
     * With this constructor daoSession stays null, so entities attached here cannot refresh,
     * update or delete themselves.
     */
    public BroadcastMessagesDao(DaoConfig config) {
        super(config);
    }
    
    public BroadcastMessagesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only MESSAGE and SENT_TIME lack NOT NULL, and they are the two fields that are bound
        // conditionally and can be read back as null.
        db.execSQL("CREATE TABLE " + constraint + "\"BroadcastMessages\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: broadcast_messages_ID
                "\"USER__ID\" INTEGER NOT NULL ," + // 1: User_Id
                "\"MESSAGE\" TEXT," + // 2: message
                "\"SENT_TIME\" INTEGER);"); // 3: sent_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BroadcastMessages\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BroadcastMessages entity) {
        // Clearing is needed because the statement is reused: a null message or sent_time leaves
        // its parameter unbound, which must mean NULL and not the last entity's value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getBroadcast_messages_ID());
        stmt.bindLong(2, entity.getUser_Id());
 
        String Message = entity.getMessage();
        if (Message != null) {
            stmt.bindString(3, Message);
        }
 
        java.util.Date Sent_time = entity.getSent_time();
        if (Sent_time != null) {
            // For example, a sent_time whose getTime() is 1500 is stored as 1500 and read back as
            // new Date(1500), while a null sent_time is stored as NULL.
            stmt.bindLong(4, Sent_time.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BroadcastMessages entity) {
        // Same mapping for the Android statement type; the two overloads must stay identical.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getBroadcast_messages_ID());
        stmt.bindLong(2, entity.getUser_Id());
 
        String Message = entity.getMessage();
        if (Message != null) {
            stmt.bindString(3, Message);
        }
 
        java.util.Date Sent_time = entity.getSent_time();
        if (Sent_time != null) {
            stmt.bindLong(4, Sent_time.getTime());
        }
    }

    @Override
    protected final void attachEntity(BroadcastMessages entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor row, so the key is at offset +
        // 0.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BroadcastMessages readEntity(Cursor cursor, int offset) {
        BroadcastMessages entity = new BroadcastMessages( //
            cursor.getLong(offset + 0), // broadcast_messages_ID
            cursor.getLong(offset + 1), // User_Id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // message
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)) // sent_time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BroadcastMessages entity, int offset) {
        entity.setBroadcast_messages_ID(cursor.getLong(offset + 0));
        entity.setUser_Id(cursor.getLong(offset + 1));
        entity.setMessage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSent_time(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(BroadcastMessages entity, long rowId) {
        // Because _id is SQLite's rowid, the returned rowId is the stored key, and it is copied
        // back into the entity.
        entity.setBroadcast_messages_ID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BroadcastMessages entity) {
        if(entity != null) {
            return entity.getBroadcast_messages_ID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
