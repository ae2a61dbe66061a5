/*
 * Stores LastInspectedRecord entities in the LastInspectedRecord table through greenDAO, with two
 * NOT NULL integer columns: the tower id as the _id primary key and a user schedule id. Because
 * the tower id is the key, the table holds at most one row per tower, and a plain insert of a
 * second record for the same tower violates the key.
 */
package com.calmenex.aptransco.patrosoft.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LastInspectedRecord".
 */
public class LastInspectedRecordDao extends AbstractDao<LastInspectedRecord, Long> {

    public static final String TABLENAME = "LastInspectedRecord";

    /**
     * Properties of entity LastInspectedRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Key property; getKey, readKey and updateKeyAfterInsert all work through it.
         */
        public final static Property TowerId = new Property(0, long.class, "TowerId", true, "_id");
        /**
         * This column name uses single underscores, unlike the doubled ones in the other tables,
         * and queries must spell it as written.
         */
        public final static Property UserScheduleId = new Property(1, long.class, "UserScheduleId", false, "USER_SCHEDULE_ID");
    }

    /**
     * Passed to each entity in attachEntity; null under the one-argument constructor.
     */
    private DaoSession daoSession;


    public LastInspectedRecordDao(DaoConfig config) {
        super(config);
    }
    
    public LastInspectedRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LastInspectedRecord\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: TowerId
                "\"USER_SCHEDULE_ID\" INTEGER NOT NULL );"); // 1: UserScheduleId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LastInspectedRecord\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LastInspectedRecord entity) {
        // Both columns are NOT NULL longs, so both parameters are bound on every call and none is
        // ever left unbound.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getTowerId());
        stmt.bindLong(2, entity.getUserScheduleId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LastInspectedRecord entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getTowerId());
        stmt.bindLong(2, entity.getUserScheduleId());
    }

    @Override
    protected final void attachEntity(LastInspectedRecord entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the tower id from the first of this entity's columns, at offset.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public LastInspectedRecord readEntity(Cursor cursor, int offset) {
        // Columns are taken at offset and offset+1; with offset 2, the tower id comes from column
        // 2 and the schedule id from column 3.
        LastInspectedRecord entity = new LastInspectedRecord( //
            cursor.getLong(offset + 0), // TowerId
            cursor.getLong(offset + 1) // UserScheduleId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LastInspectedRecord entity, int offset) {
        entity.setTowerId(cursor.getLong(offset + 0));
        entity.setUserScheduleId(cursor.getLong(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LastInspectedRecord entity, long rowId) {
        // An INTEGER PRIMARY KEY column is the rowid, so this writes back the tower id that was
        // bound.
        entity.setTowerId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LastInspectedRecord entity) {
        if(entity != null) {
            // A null entity gives a null key; otherwise the boxed tower id.
            return entity.getTowerId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
