/*
 * Maps TowerStatus entities to and from the SQLite table TowerStatus through greenDAO's
 * AbstractDao, keyed by a primitive long Id. Writes go through the bindValues overloads, and reads
 * go through readKey and the two readEntity methods. Both sides work by position only, so the
 * Properties ordinals, the CREATE TABLE column order, the bind indexes (ordinal plus one) and the
 * cursor offsets must all agree. After an insert the base class calls updateKeyAfterInsert to copy
 * the row id into the entity, and attachEntity hands the session to each entity it tracks.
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

/**
 * DAO for table "TowerStatus".
*/
public class TowerStatusDao extends AbstractDao<TowerStatus, Long> {

    /**
     * Matches the quoted table name hard-coded in createTable and dropTable, so a rename has to
     * change all three.
     */
    public static final String TABLENAME = "TowerStatus";

    /**
     * Properties of entity TowerStatus.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, property name, primary-key flag and column
         * name. The ordinal equals the cursor offset in readEntity and is one less than the bind
         * index in bindValues; for example, Issue_Type is ordinal 5, bind index 6 and offset+5.
         */
        public final static Property Id = new Property(0, long.class, "Id", true, "_id");
        public final static Property Tower_Status_Id = new Property(1, long.class, "Tower_Status_Id", false, "TOWER__STATUS__ID");
        public final static Property User_Schedule_Id = new Property(2, long.class, "User_Schedule_Id", false, "USER__SCHEDULE__ID");
        public final static Property User_Latitude = new Property(3, double.class, "User_Latitude", false, "USER__LATITUDE");
        public final static Property User_Longitude = new Property(4, double.class, "User_Longitude", false, "USER__LONGITUDE");
        public final static Property Issue_Type = new Property(5, int.class, "Issue_Type", false, "ISSUE__TYPE");
        /**
         * Update_Date is the only nullable property. It becomes a nullable INTEGER column holding
         * epoch milliseconds, while every other column is NOT NULL.
         */
        public final static Property Update_Date = new Property(6, Date.class, "Update_Date", false, "UPDATE__DATE");
        public final static Property TowerStatusSubmitStatus = new Property(7, int.class, "TowerStatusSubmitStatus", false, "TOWER_STATUS_SUBMIT_STATUS");
        public final static Property User_Id = new Property(8, long.class, "User_Id", false, "USER__ID");
    }

    /**
     * Stays null when the one-argument constructor is used, and attachEntity then passes that null
     * on to each entity.
     */
    private DaoSession daoSession;


    public TowerStatusDao(DaoConfig config) {
        super(config);
    }
    
    public TowerStatusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TowerStatus\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: Id
                "\"TOWER__STATUS__ID\" INTEGER NOT NULL ," + // 1: Tower_Status_Id
                "\"USER__SCHEDULE__ID\" INTEGER NOT NULL ," + // 2: User_Schedule_Id
                "\"USER__LATITUDE\" REAL NOT NULL ," + // 3: User_Latitude
                "\"USER__LONGITUDE\" REAL NOT NULL ," + // 4: User_Longitude
                "\"ISSUE__TYPE\" INTEGER NOT NULL ," + // 5: Issue_Type
                "\"UPDATE__DATE\" INTEGER," + // 6: Update_Date
                "\"TOWER_STATUS_SUBMIT_STATUS\" INTEGER NOT NULL ," + // 7: TowerStatusSubmitStatus
                "\"USER__ID\" INTEGER NOT NULL );"); // 8: User_Id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TowerStatus\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TowerStatus entity) {
        // Clearing first matters because bindings persist on a reused statement. A null
        // Update_Date skips index 7, which clearBindings has left as SQL NULL rather than the
        // previous entity's date.
        stmt.clearBindings();
        // The primitive Id is always bound, so the row is written with the entity's own key rather
        // than one SQLite chooses.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getTower_Status_Id());
        stmt.bindLong(3, entity.getUser_Schedule_Id());
        stmt.bindDouble(4, entity.getUser_Latitude());
        stmt.bindDouble(5, entity.getUser_Longitude());
        stmt.bindLong(6, entity.getIssue_Type());
 
        java.util.Date Update_Date = entity.getUpdate_Date();
        if (Update_Date != null) {
            // Dates are stored as milliseconds since the epoch, the same number readEntity turns
            // back into a Date.
            stmt.bindLong(7, Update_Date.getTime());
        }
        stmt.bindLong(8, entity.getTowerStatusSubmitStatus());
        stmt.bindLong(9, entity.getUser_Id());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TowerStatus entity) {
        // Same binding as the DatabaseStatement overload above, but for the plain Android
        // SQLiteStatement; any column change must be made in both.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getTower_Status_Id());
        stmt.bindLong(3, entity.getUser_Schedule_Id());
        stmt.bindDouble(4, entity.getUser_Latitude());
        stmt.bindDouble(5, entity.getUser_Longitude());
        stmt.bindLong(6, entity.getIssue_Type());
 
        java.util.Date Update_Date = entity.getUpdate_Date();
        if (Update_Date != null) {
            stmt.bindLong(7, Update_Date.getTime());
        }
        stmt.bindLong(8, entity.getTowerStatusSubmitStatus());
        stmt.bindLong(9, entity.getUser_Id());
    }

    @Override
    protected final void attachEntity(TowerStatus entity) {
        // Registers the entity with the base class first, then gives it the session, which is null
        // if this DAO was built without one.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from the first column of the row at the given offset; it is never null
        // because that column is NOT NULL.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TowerStatus readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which matches the column order. The
        // offset lets the entity's columns start partway through a wider cursor row.
        TowerStatus entity = new TowerStatus( //
            cursor.getLong(offset + 0), // Id
            cursor.getLong(offset + 1), // Tower_Status_Id
            cursor.getLong(offset + 2), // User_Schedule_Id
            cursor.getDouble(offset + 3), // User_Latitude
            cursor.getDouble(offset + 4), // User_Longitude
            cursor.getInt(offset + 5), // Issue_Type
            cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)), // Update_Date
            cursor.getInt(offset + 7), // TowerStatusSubmitStatus
            cursor.getLong(offset + 8) // User_Id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TowerStatus entity, int offset) {
        // Refills an existing instance in place with the same offsets as the constructor path; a
        // NULL date column yields a null Update_Date.
        entity.setId(cursor.getLong(offset + 0));
        entity.setTower_Status_Id(cursor.getLong(offset + 1));
        entity.setUser_Schedule_Id(cursor.getLong(offset + 2));
        entity.setUser_Latitude(cursor.getDouble(offset + 3));
        entity.setUser_Longitude(cursor.getDouble(offset + 4));
        entity.setIssue_Type(cursor.getInt(offset + 5));
        entity.setUpdate_Date(cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)));
        entity.setTowerStatusSubmitStatus(cursor.getInt(offset + 7));
        entity.setUser_Id(cursor.getLong(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TowerStatus entity, long rowId) {
        // Copies the row id from the insert, for example 42, into the entity's Id and returns it
        // as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TowerStatus entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class it may refresh existing instances through the
        // three-argument readEntity.
        return true;
    }
    
}
