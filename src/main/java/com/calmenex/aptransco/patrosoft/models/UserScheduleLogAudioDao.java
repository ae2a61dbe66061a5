/*
 * Maps UserScheduleLogAudio objects to the UserScheduleLogAudio SQLite table through greenDAO's
 * AbstractDao with a Long key. createTable and dropTable manage the schema. bindValues writes an
 * entity into a statement by 1-based parameter index, and the two readEntity methods copy a cursor
 * row back, both following the column order fixed by Properties. After insert, the row id is
 * written into the entity's Id, and attachEntity gives the entity this session so its own refresh,
 * update and delete work. Properties, createTable, bindValues and readEntity must keep the same
 * column order.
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

public class UserScheduleLogAudioDao extends AbstractDao<UserScheduleLogAudio, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "UserScheduleLogAudio";

    /**
     * Properties of entity UserScheduleLogAudio.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 9 are column positions. Cursor reads use offset plus the ordinal, and
         * binds use the ordinal plus 1, so Audio_Url at ordinal 4 is read at offset+4 and bound at
         * index 5.
         */
        public final static Property Id = new Property(0, long.class, "Id", true, "_id");
        public final static Property UserScheduleLogAudioId = new Property(1, long.class, "UserScheduleLogAudioId", false, "USER_SCHEDULE_LOG_AUDIO_ID");
        public final static Property User_Schedule_Id = new Property(2, long.class, "User_Schedule_Id", false, "USER__SCHEDULE__ID");
        public final static Property User_Schedule_Cache_Id = new Property(3, long.class, "User_Schedule_Cache_Id", false, "USER__SCHEDULE__CACHE__ID");
        public final static Property Audio_Url = new Property(4, String.class, "Audio_Url", false, "AUDIO__URL");
        public final static Property ProgressStatus = new Property(5, int.class, "progressStatus", false, "PROGRESS_STATUS");
        public final static Property Created_Date = new Property(6, Date.class, "Created_Date", false, "CREATED__DATE");
        public final static Property Created_By = new Property(7, long.class, "Created_By", false, "CREATED__BY");
        public final static Property Updated_Date = new Property(8, Date.class, "Updated_Date", false, "UPDATED__DATE");
        public final static Property Updated_By = new Property(9, long.class, "Updated_By", false, "UPDATED__BY");
    }

    /**
     * Null when the one-argument constructor is used. attachEntity then passes null to each
     * entity, which leaves it detached so its refresh, update and delete throw.
     */
    private DaoSession daoSession;


    public UserScheduleLogAudioDao(DaoConfig config) {
        super(config);
    }
    
    public UserScheduleLogAudioDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // where the table already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get NOT NULL columns. Only AUDIO__URL and the two date columns allow
        // NULL, matching the null checks in bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"UserScheduleLogAudio\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: Id
                "\"USER_SCHEDULE_LOG_AUDIO_ID\" INTEGER NOT NULL ," + // 1: UserScheduleLogAudioId
                "\"USER__SCHEDULE__ID\" INTEGER NOT NULL ," + // 2: User_Schedule_Id
                "\"USER__SCHEDULE__CACHE__ID\" INTEGER NOT NULL ," + // 3: User_Schedule_Cache_Id
                "\"AUDIO__URL\" TEXT," + // 4: Audio_Url
                "\"PROGRESS_STATUS\" INTEGER NOT NULL ," + // 5: progressStatus
                "\"CREATED__DATE\" INTEGER," + // 6: Created_Date
                "\"CREATED__BY\" INTEGER NOT NULL ," + // 7: Created_By
                "\"UPDATED__DATE\" INTEGER," + // 8: Updated_Date
                "\"UPDATED__BY\" INTEGER NOT NULL );"); // 9: Updated_By
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, the DROP fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UserScheduleLogAudio\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserScheduleLogAudio entity) {
        // Clearing first stops a reused statement from keeping an earlier value in a slot skipped
        // below for a null field, so that field is written as NULL.
        stmt.clearBindings();
        // Id is always bound, so the row takes the entity's own Id as its key. Inserting a second
        // entity with the same Id conflicts with the PRIMARY KEY.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getUserScheduleLogAudioId());
        stmt.bindLong(3, entity.getUser_Schedule_Id());
        stmt.bindLong(4, entity.getUser_Schedule_Cache_Id());
 
        String Audio_Url = entity.getAudio_Url();
        if (Audio_Url != null) {
            stmt.bindString(5, Audio_Url);
        }
        stmt.bindLong(6, entity.getProgressStatus());
 
        java.util.Date Created_Date = entity.getCreated_Date();
        if (Created_Date != null) {
            // getTime gives milliseconds since the epoch, and readEntity turns the stored number
            // back into a Date with new Date(long).
            stmt.bindLong(7, Created_Date.getTime());
        }
        stmt.bindLong(8, entity.getCreated_By());
 
        java.util.Date Updated_Date = entity.getUpdated_Date();
        if (Updated_Date != null) {
            stmt.bindLong(9, Updated_Date.getTime());
        }
        stmt.bindLong(10, entity.getUpdated_By());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserScheduleLogAudio entity) {
        // Same bindings as the DatabaseStatement overload, for Android's own statement type. A
        // column change must be made in both.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getUserScheduleLogAudioId());
        stmt.bindLong(3, entity.getUser_Schedule_Id());
        stmt.bindLong(4, entity.getUser_Schedule_Cache_Id());
 
        String Audio_Url = entity.getAudio_Url();
        if (Audio_Url != null) {
            stmt.bindString(5, Audio_Url);
        }
        stmt.bindLong(6, entity.getProgressStatus());
 
        java.util.Date Created_Date = entity.getCreated_Date();
        if (Created_Date != null) {
            stmt.bindLong(7, Created_Date.getTime());
        }
        stmt.bindLong(8, entity.getCreated_By());
 
        java.util.Date Updated_Date = entity.getUpdated_Date();
        if (Updated_Date != null) {
            stmt.bindLong(9, Updated_Date.getTime());
        }
        stmt.bindLong(10, entity.getUpdated_By());
    }

    @Override
    protected final void attachEntity(UserScheduleLogAudio entity) {
        super.attachEntity(entity);
        // Gives the entity this DAO's session so the entity's own refresh, update and delete can
        // reach this DAO.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block. offset lets that block sit after
        // other columns in a wider cursor.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public UserScheduleLogAudio readEntity(Cursor cursor, int offset) {
        // Nullable columns are tested with isNull so NULL comes back as null. NOT NULL columns are
        // read straight into primitives.
        UserScheduleLogAudio entity = new UserScheduleLogAudio( //
            cursor.getLong(offset + 0), // Id
            cursor.getLong(offset + 1), // UserScheduleLogAudioId
            cursor.getLong(offset + 2), // User_Schedule_Id
            cursor.getLong(offset + 3), // User_Schedule_Cache_Id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Audio_Url
            cursor.getInt(offset + 5), // progressStatus
            cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)), // Created_Date
            cursor.getLong(offset + 7), // Created_By
            cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)), // Updated_Date
            cursor.getLong(offset + 9) // Updated_By
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserScheduleLogAudio entity, int offset) {
        // Overwrites every persisted field of an existing object in place. AudioContent and the
        // session link keep their current values.
        entity.setId(cursor.getLong(offset + 0));
        entity.setUserScheduleLogAudioId(cursor.getLong(offset + 1));
        entity.setUser_Schedule_Id(cursor.getLong(offset + 2));
        entity.setUser_Schedule_Cache_Id(cursor.getLong(offset + 3));
        entity.setAudio_Url(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProgressStatus(cursor.getInt(offset + 5));
        entity.setCreated_Date(cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)));
        entity.setCreated_By(cursor.getLong(offset + 7));
        entity.setUpdated_Date(cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)));
        entity.setUpdated_By(cursor.getLong(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserScheduleLogAudio entity, long rowId) {
        // Copies the SQLite row id into the entity. Because Id is bound on insert, this equals the
        // Id already set: an entity with Id 7 gets row id 7 back.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserScheduleLogAudio entity) {
        // A non-null entity always yields its Id, even 0 for one never inserted. Only a null
        // entity gives null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True. Every persisted field has a setter, and readEntity(cursor, entity, offset) and
        // updateKeyAfterInsert use those setters to change an existing object.
        return true;
    }
    
}
