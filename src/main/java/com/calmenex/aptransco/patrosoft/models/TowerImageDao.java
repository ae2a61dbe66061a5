/*
 * Maps TowerImage objects to the SQLite table "TowerImage" through greenDAO's AbstractDao, keyed
 * by the _id column. bindValues writes the six columns into a statement in the positional order of
 * Properties, and readEntity reads them back by the same positions. updateKeyAfterInsert copies
 * the SQLite rowid into the entity. The DaoSession given to the two-argument constructor is handed
 * to each entity that is attached. FileContent and hasComment have no column, so a database round
 * trip loses them.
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
 * DAO for table "TowerImage".
*/
public class TowerImageDao extends AbstractDao<TowerImage, Long> {

    public static final String TABLENAME = "TowerImage";

    /**
     * Properties of entity TowerImage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key. Ordinals 0 to 5 must match the one-based bind indexes and
         * the cursor offsets used below, and the column names must match createTable.
         */
        public final static Property Id = new Property(0, long.class, "Id", true, "_id");
        /**
         * Each underscore in the field name is doubled in the column name, so User_Schedule_Id
         * becomes USER__SCHEDULE__ID. Raw SQL must use these column names.
         */
        public final static Property User_Schedule_Id = new Property(1, long.class, "User_Schedule_Id", false, "USER__SCHEDULE__ID");
        public final static Property User_Schedule_Cache_Id = new Property(2, long.class, "User_Schedule_Cache_Id", false, "USER__SCHEDULE__CACHE__ID");
        public final static Property Image_Url = new Property(3, String.class, "Image_Url", false, "IMAGE__URL");
        public final static Property Image_Description = new Property(4, String.class, "Image_Description", false, "IMAGE__DESCRIPTION");
        public final static Property ProgressStatus = new Property(5, int.class, "progressStatus", false, "PROGRESS_STATUS");
    }

    /**
     * Null when the single-argument constructor is used, so entities attached then get a null
     * session and a null myDao.
     */
    private DaoSession daoSession;


    public TowerImageDao(DaoConfig config) {
        super(config);
    }
    
    public TowerImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so SQLite uses it as the rowid. The long and int columns are
        // NOT NULL, while the two TEXT columns allow NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TowerImage\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: Id
                "\"USER__SCHEDULE__ID\" INTEGER NOT NULL ," + // 1: User_Schedule_Id
                "\"USER__SCHEDULE__CACHE__ID\" INTEGER NOT NULL ," + // 2: User_Schedule_Cache_Id
                "\"IMAGE__URL\" TEXT," + // 3: Image_Url
                "\"IMAGE__DESCRIPTION\" TEXT," + // 4: Image_Description
                "\"PROGRESS_STATUS\" INTEGER NOT NULL );"); // 5: progressStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TowerImage\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TowerImage entity) {
        // A null string is skipped rather than bound. Clearing first makes it NULL, instead of
        // keeping the previous entity's URL or description on a reused statement.
        stmt.clearBindings();
        // Id is a primitive long and is always bound. An entity whose Id was never set is written
        // as row 0, and a second such insert conflicts with that row.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getUser_Schedule_Id());
        stmt.bindLong(3, entity.getUser_Schedule_Cache_Id());
 
        String Image_Url = entity.getImage_Url();
        if (Image_Url != null) {
            stmt.bindString(4, Image_Url);
        }
 
        String Image_Description = entity.getImage_Description();
        if (Image_Description != null) {
            stmt.bindString(5, Image_Description);
        }
        stmt.bindLong(6, entity.getProgressStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TowerImage entity) {
        // Same binding as the DatabaseStatement overload, for when greenDAO uses a raw
        // SQLiteStatement. Any change to the columns must be made in both overloads.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getUser_Schedule_Id());
        stmt.bindLong(3, entity.getUser_Schedule_Cache_Id());
 
        String Image_Url = entity.getImage_Url();
        if (Image_Url != null) {
            stmt.bindString(4, Image_Url);
        }
 
        String Image_Description = entity.getImage_Description();
        if (Image_Description != null) {
            stmt.bindString(5, Image_Description);
        }
        stmt.bindLong(6, entity.getProgressStatus());
    }

    @Override
    protected final void attachEntity(TowerImage entity) {
        super.attachEntity(entity);
        // Gives the entity the session so that its myDao is set.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns. offset is non-zero when these columns
        // follow another table's columns in a joined cursor.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public TowerImage readEntity(Cursor cursor, int offset) {
        // The columns map to constructor arguments by position, so a new column needs a new
        // constructor parameter here as well. NULL text columns become null.
        TowerImage entity = new TowerImage( //
            cursor.getLong(offset + 0), // Id
            cursor.getLong(offset + 1), // User_Schedule_Id
            cursor.getLong(offset + 2), // User_Schedule_Cache_Id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Image_Url
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Image_Description
            cursor.getInt(offset + 5) // progressStatus
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TowerImage entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setUser_Schedule_Id(cursor.getLong(offset + 1));
        entity.setUser_Schedule_Cache_Id(cursor.getLong(offset + 2));
        entity.setImage_Url(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImage_Description(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProgressStatus(cursor.getInt(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TowerImage entity, long rowId) {
        // The returned rowid is the _id, so copying it lets later updates and deletes by key find
        // this row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TowerImage entity) {
        // A null entity gives a null key. Otherwise the primitive Id is boxed, so a real entity
        // never has a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to run UPDATE statements keyed by _id for this entity.
        return true;
    }
    
}
