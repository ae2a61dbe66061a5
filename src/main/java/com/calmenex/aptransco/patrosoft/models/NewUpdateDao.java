/*
 * Maps the NewUpdate entity to a three-column SQLite table through greenDAO's AbstractDao: a
 * primitive long key, a nullable end_time text and a boolean stored as 0 or 1. Because the key
 * cannot be null, bindValues always binds it, readKey reads it without a null check, and hasKey
 * always reports true. Property ordinals, bind indexes minus one and cursor offsets follow the
 * same order. attachEntity passes the session to each entity, and it passes null when the
 * single-argument constructor was used.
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
 * DAO for table "NewUpdate".
*/
public class NewUpdateDao extends AbstractDao<NewUpdate, Long> {

    public static final String TABLENAME = "NewUpdate";

    /**
     * Properties of entity NewUpdate.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key is a primitive long, so an unset Id is 0 rather than null.
         */
        public final static Property Id = new Property(0, long.class, "Id", true, "_id");
        public final static Property End_time = new Property(1, String.class, "end_time", false, "END_TIME");
        public final static Property GetupdateAvailableStatus = new Property(2, boolean.class, "getupdateAvailableStatus", false, "GETUPDATE_AVAILABLE_STATUS");
    }

    private DaoSession daoSession;


    public NewUpdateDao(DaoConfig config) {
        super(config);
    }
    
    public NewUpdateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The value bound for "_id" is stored as given. Two entities left at Id 0 therefore target
        // the same row, and each new entity needs a distinct Id before insert.
        db.execSQL("CREATE TABLE " + constraint + "\"NewUpdate\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: Id
                "\"END_TIME\" TEXT," + // 1: end_time
                "\"GETUPDATE_AVAILABLE_STATUS\" INTEGER NOT NULL );"); // 2: getupdateAvailableStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NewUpdate\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewUpdate entity) {
        stmt.clearBindings();
        // Always bound because the primitive key has no null state, unlike the nullable end_time
        // below.
        stmt.bindLong(1, entity.getId());
 
        String end_time = entity.getEnd_time();
        if (end_time != null) {
            stmt.bindString(2, end_time);
        }
        // Stored as 1 or 0, and readEntity reads any non-zero value back as true.
        stmt.bindLong(3, entity.getGetupdateAvailableStatus() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NewUpdate entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String end_time = entity.getEnd_time();
        if (end_time != null) {
            stmt.bindString(2, end_time);
        }
        stmt.bindLong(3, entity.getGetupdateAvailableStatus() ? 1L: 0L);
    }

    @Override
    protected final void attachEntity(NewUpdate entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No isNull check is needed because the "_id" column is declared NOT NULL.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public NewUpdate readEntity(Cursor cursor, int offset) {
        NewUpdate entity = new NewUpdate( //
            cursor.getLong(offset + 0), // Id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // end_time
            cursor.getShort(offset + 2) != 0 // getupdateAvailableStatus
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NewUpdate entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setEnd_time(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGetupdateAvailableStatus(cursor.getShort(offset + 2) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NewUpdate entity, long rowId) {
        // With an explicit INTEGER PRIMARY KEY, the row id equals the bound Id, so this write-back
        // usually leaves the value unchanged.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NewUpdate entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    public boolean hasKey(NewUpdate entity) {
        // The primary key is a primitive long, so it is always set
        return true;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
