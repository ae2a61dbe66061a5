/*
 * Stores CurrentLocation objects in the SQLite table CurrentLocation through greenDAO's
 * AbstractDao, with a key type of Void because no column is a primary key. An entity is written by
 * binding five values into a reused statement and is read back from the same five cursor columns
 * in ordinal order 0 to 4. Each key hook returns null, so nothing here links a stored row back to
 * an entity by key. The session is still passed to each attached entity.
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

public class CurrentLocationDao extends AbstractDao<CurrentLocation, Void> {

    public static final String TABLENAME = "CurrentLocation";

    /**
     * Properties of entity CurrentLocation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * User_Id is a boxed Long and is not a key column, so it can be stored and read as null.
         */
        public final static Property User_Id = new Property(0, Long.class, "User_Id", false, "USER__ID");
        /**
         * Lattitude and Longitude are primitive doubles mapped to REAL NOT NULL columns, so they
         * are always bound and never read back as null.
         */
        public final static Property Lattitude = new Property(1, double.class, "Lattitude", false, "LATTITUDE");
        public final static Property Longitude = new Property(2, double.class, "Longitude", false, "LONGITUDE");
        public final static Property Area = new Property(3, String.class, "area", false, "AREA");
        public final static Property CapturedTime = new Property(4, java.util.Date.class, "CapturedTime", false, "CAPTURED_TIME");
    };

    private DaoSession daoSession;


    public CurrentLocationDao(DaoConfig config) {
        super(config);
    }
    
    public CurrentLocationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With no primary key declared, SQLite gives each row a hidden rowid that this DAO never
        // reads, and no constraint stops the same user from appearing in several rows.
        db.execSQL("CREATE TABLE " + constraint + "\"CurrentLocation\" (" + //
                "\"USER__ID\" INTEGER," + // 0: User_Id
                "\"LATTITUDE\" REAL NOT NULL ," + // 1: Lattitude
                "\"LONGITUDE\" REAL NOT NULL ," + // 2: Longitude
                "\"AREA\" TEXT," + // 3: area
                "\"CAPTURED_TIME\" INTEGER);"); // 4: CapturedTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CurrentLocation\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CurrentLocation entity) {
        // Clearing matters because the statement is reused: each null among User_Id, area and
        // CapturedTime leaves its parameter unbound, which must mean NULL and not a value from the
        // previous entity.
        stmt.clearBindings();
 
        Long User_Id = entity.getUser_Id();
        if (User_Id != null) {
            stmt.bindLong(1, User_Id);
        }
        stmt.bindDouble(2, entity.getLattitude());
        stmt.bindDouble(3, entity.getLongitude());
 
        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(4, area);
        }
 
        java.util.Date CapturedTime = entity.getCapturedTime();
        if (CapturedTime != null) {
            // CapturedTime is stored as epoch milliseconds, so a getTime() of 2000 is written as
            // 2000 and read back as new Date(2000).
            stmt.bindLong(5, CapturedTime.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CurrentLocation entity) {
        // Same mapping for the Android statement type; keep both overloads identical.
        stmt.clearBindings();
 
        Long User_Id = entity.getUser_Id();
        if (User_Id != null) {
            stmt.bindLong(1, User_Id);
        }
        stmt.bindDouble(2, entity.getLattitude());
        stmt.bindDouble(3, entity.getLongitude());
 
        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(4, area);
        }
 
        java.util.Date CapturedTime = entity.getCapturedTime();
        if (CapturedTime != null) {
            stmt.bindLong(5, CapturedTime.getTime());
        }
    }

    @Override
    protected final void attachEntity(CurrentLocation entity) {
        // The session is set after the base attach, so a DAO built without one passes null.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so there is nothing to read at the offset.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public CurrentLocation readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order: User_Id, Lattitude, Longitude, area,
        // CapturedTime.
        CurrentLocation entity = new CurrentLocation( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // User_Id
            cursor.getDouble(offset + 1), // Lattitude
            cursor.getDouble(offset + 2), // Longitude
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // area
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)) // CapturedTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CurrentLocation entity, int offset) {
        // Overwrites all five fields in place, turning NULL columns into null for the boxed and
        // object fields.
        entity.setUser_Id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLattitude(cursor.getDouble(offset + 1));
        entity.setLongitude(cursor.getDouble(offset + 2));
        entity.setArea(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCapturedTime(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(CurrentLocation entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(CurrentLocation entity) {
        // Returns null for every entity, including a null one.
        return null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
