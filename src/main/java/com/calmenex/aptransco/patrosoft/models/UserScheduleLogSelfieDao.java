/*
 * Maps UserScheduleLogSelfie objects to the UserScheduleLogSelfie SQLite table through greenDAO's
 * AbstractDao with a Long key. createTable and dropTable manage the schema, including a BLOB
 * column for the image bytes. bindValues writes an entity into a statement by 1-based index, and
 * the two readEntity methods copy a cursor row back, both in the order fixed by Properties. After
 * insert, the row id is copied into Id, and attachEntity gives the entity this session for its own
 * refresh, update and delete. Column order must stay the same across Properties, createTable,
 * bindValues and readEntity.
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

public class UserScheduleLogSelfieDao extends AbstractDao<UserScheduleLogSelfie, Long> {

    /**
     * Must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "UserScheduleLogSelfie";

    /**
     * Properties of entity UserScheduleLogSelfie.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 10 are column positions. UserImageContent at ordinal 4 is read with
         * getBlob at offset+4 and bound with bindBlob at index 5, and User_Image_Url at ordinal 5
         * goes to index 6.
         */
        public final static Property Id = new Property(0, long.class, "Id", true, "_id");
        public final static Property UserScheduleLogSelfieId = new Property(1, long.class, "UserScheduleLogSelfieId", false, "USER_SCHEDULE_LOG_SELFIE_ID");
        public final static Property User_Schedule_Id = new Property(2, long.class, "User_Schedule_Id", false, "USER__SCHEDULE__ID");
        public final static Property User_Schedule_Cache_Id = new Property(3, long.class, "User_Schedule_Cache_Id", false, "USER__SCHEDULE__CACHE__ID");
        public final static Property UserImageContent = new Property(4, byte[].class, "UserImageContent", false, "USER_IMAGE_CONTENT");
        public final static Property User_Image_Url = new Property(5, String.class, "User_Image_Url", false, "USER__IMAGE__URL");
        public final static Property ProgressStatus = new Property(6, int.class, "progressStatus", false, "PROGRESS_STATUS");
        public final static Property Created_Date = new Property(7, Date.class, "Created_Date", false, "CREATED__DATE");
        public final static Property Created_By = new Property(8, long.class, "Created_By", false, "CREATED__BY");
        public final static Property Updated_Date = new Property(9, Date.class, "Updated_Date", false, "UPDATED__DATE");
        public final static Property Updated_By = new Property(10, long.class, "Updated_By", false, "UPDATED__BY");
    }

    /**
     * Null when the one-argument constructor is used. attachEntity then passes null, leaving
     * entities detached.
     */
    private DaoSession daoSession;


    public UserScheduleLogSelfieDao(DaoConfig config) {
        super(config);
    }
    
    public UserScheduleLogSelfieDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get NOT NULL columns. The image BLOB, the image URL text and both date
        // columns allow NULL, matching the null checks in bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"UserScheduleLogSelfie\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: Id
                "\"USER_SCHEDULE_LOG_SELFIE_ID\" INTEGER NOT NULL ," + // 1: UserScheduleLogSelfieId
                "\"USER__SCHEDULE__ID\" INTEGER NOT NULL ," + // 2: User_Schedule_Id
                "\"USER__SCHEDULE__CACHE__ID\" INTEGER NOT NULL ," + // 3: User_Schedule_Cache_Id
                "\"USER_IMAGE_CONTENT\" BLOB," + // 4: UserImageContent
                "\"USER__IMAGE__URL\" TEXT," + // 5: User_Image_Url
                "\"PROGRESS_STATUS\" INTEGER NOT NULL ," + // 6: progressStatus
                "\"CREATED__DATE\" INTEGER," + // 7: Created_Date
                "\"CREATED__BY\" INTEGER NOT NULL ," + // 8: Created_By
                "\"UPDATED__DATE\" INTEGER," + // 9: Updated_Date
                "\"UPDATED__BY\" INTEGER NOT NULL );"); // 10: Updated_By
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, the DROP fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UserScheduleLogSelfie\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserScheduleLogSelfie entity) {
        // Clearing first stops a reused statement from carrying an earlier value into a slot
        // skipped below for a null field, so that field is stored as NULL.
        stmt.clearBindings();
        // Id is always bound, so the row takes the entity's own Id as its key, and a second insert
        // with the same Id conflicts with the PRIMARY KEY.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getUserScheduleLogSelfieId());
        stmt.bindLong(3, entity.getUser_Schedule_Id());
        stmt.bindLong(4, entity.getUser_Schedule_Cache_Id());
 
        // A null image array is left unbound, so the BLOB column holds NULL.
        byte[] UserImageContent = entity.getUserImageContent();
        if (UserImageContent != null) {
            stmt.bindBlob(5, UserImageContent);
        }
 
        String User_Image_Url = entity.getUser_Image_Url();
        if (User_Image_Url != null) {
            stmt.bindString(6, User_Image_Url);
        }
        stmt.bindLong(7, entity.getProgressStatus());
 
        java.util.Date Created_Date = entity.getCreated_Date();
        if (Created_Date != null) {
            // Dates are stored as getTime milliseconds and rebuilt with new Date(long) in
            // readEntity.
            stmt.bindLong(8, Created_Date.getTime());
        }
        stmt.bindLong(9, entity.getCreated_By());
 
        java.util.Date Updated_Date = entity.getUpdated_Date();
        if (Updated_Date != null) {
            stmt.bindLong(10, Updated_Date.getTime());
        }
        stmt.bindLong(11, entity.getUpdated_By());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserScheduleLogSelfie entity) {
        // Same bindings as the DatabaseStatement overload, for Android's statement type. Both must
        // change together when columns change.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getUserScheduleLogSelfieId());
        stmt.bindLong(3, entity.getUser_Schedule_Id());
        stmt.bindLong(4, entity.getUser_Schedule_Cache_Id());
 
        byte[] UserImageContent = entity.getUserImageContent();
        if (UserImageContent != null) {
            stmt.bindBlob(5, UserImageContent);
        }
 
        String User_Image_Url = entity.getUser_Image_Url();
        if (User_Image_Url != null) {
            stmt.bindString(6, User_Image_Url);
        }
        stmt.bindLong(7, entity.getProgressStatus());
 
        java.util.Date Created_Date = entity.getCreated_Date();
        if (Created_Date != null) {
            stmt.bindLong(8, Created_Date.getTime());
        }
        stmt.bindLong(9, entity.getCreated_By());
 
        java.util.Date Updated_Date = entity.getUpdated_Date();
        if (Updated_Date != null) {
            stmt.bindLong(10, Updated_Date.getTime());
        }
        stmt.bindLong(11, entity.getUpdated_By());
    }

    @Override
    protected final void attachEntity(UserScheduleLogSelfie entity) {
        super.attachEntity(entity);
        // Gives the entity this DAO's session so its refresh, update and delete can reach this
        // DAO.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block. offset allows the block to start
        // later in a wider cursor.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public UserScheduleLogSelfie readEntity(Cursor cursor, int offset) {
        // Each nullable column, including the BLOB, is checked with isNull so NULL becomes null.
        // NOT NULL columns go straight into primitives.
        UserScheduleLogSelfie entity = new UserScheduleLogSelfie( //
            cursor.getLong(offset + 0), // Id
            cursor.getLong(offset + 1), // UserScheduleLogSelfieId
            cursor.getLong(offset + 2), // User_Schedule_Id
            cursor.getLong(offset + 3), // User_Schedule_Cache_Id
            cursor.isNull(offset + 4) ? null : cursor.getBlob(offset + 4), // UserImageContent
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // User_Image_Url
            cursor.getInt(offset + 6), // progressStatus
            cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)), // Created_Date
            cursor.getLong(offset + 8), // Created_By
            cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)), // Updated_Date
            cursor.getLong(offset + 10) // Updated_By
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserScheduleLogSelfie entity, int offset) {
        // Refills an existing object in place from the row. AudioContent and the session link keep
        // their current values.
        entity.setId(cursor.getLong(offset + 0));
        entity.setUserScheduleLogSelfieId(cursor.getLong(offset + 1));
        entity.setUser_Schedule_Id(cursor.getLong(offset + 2));
        entity.setUser_Schedule_Cache_Id(cursor.getLong(offset + 3));
        entity.setUserImageContent(cursor.isNull(offset + 4) ? null : cursor.getBlob(offset + 4));
        entity.setUser_Image_Url(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setProgressStatus(cursor.getInt(offset + 6));
        entity.setCreated_Date(cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)));
        entity.setCreated_By(cursor.getLong(offset + 8));
        entity.setUpdated_Date(cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)));
        entity.setUpdated_By(cursor.getLong(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserScheduleLogSelfie entity, long rowId) {
        // Stores the SQLite row id in Id. Because Id is bound on insert, this matches the Id
        // already set: Id 12 gets row id 12.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserScheduleLogSelfie entity) {
        // A non-null entity always yields its Id, 0 if never set. Only a null entity returns null.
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
