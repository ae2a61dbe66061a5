/*
 * Maps TowerLocation objects to the table "TowerLocation" with greenDAO. The key type is Void
 * because the table has no primary key column. bindValues and readEntity share the positional
 * order of Properties: latitude, longitude, the date as epoch milliseconds, and sequence. With no
 * key, readKey, getKey and updateKeyAfterInsert all return null, so greenDAO's load, update and
 * delete by key have nothing to match on.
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
 * DAO for table "TowerLocation".
*/
public class TowerLocationDao extends AbstractDao<TowerLocation, Void> {

    public static final String TABLENAME = "TowerLocation";

    /**
     * Properties of entity TowerLocation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 are the bind index minus one and also the cursor offset used in
         * readEntity.
         */
        public final static Property Latitude = new Property(0, double.class, "Latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(1, double.class, "Longitude", false, "LONGITUDE");
        /**
         * Stored as INTEGER milliseconds since the epoch, written with Date.getTime and read back
         * with new Date(long).
         */
        public final static Property Date = new Property(2, java.util.Date.class, "date", false, "DATE");
        public final static Property Sequence = new Property(3, int.class, "sequence", false, "SEQUENCE");
    }

    private DaoSession daoSession;


    public TowerLocationDao(DaoConfig config) {
        super(config);
    }
    
    public TowerLocationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // There is no key and no uniqueness rule, so saving the same point twice creates two
        // identical rows. Only DATE may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TowerLocation\" (" + //
                "\"LATITUDE\" REAL NOT NULL ," + // 0: Latitude
                "\"LONGITUDE\" REAL NOT NULL ," + // 1: Longitude
                "\"DATE\" INTEGER," + // 2: date
                "\"SEQUENCE\" INTEGER NOT NULL );"); // 3: sequence
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TowerLocation\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TowerLocation entity) {
        // Clearing first lets a null date stay NULL, instead of keeping the previous row's time on
        // a reused statement.
        stmt.clearBindings();
        stmt.bindDouble(1, entity.getLatitude());
        stmt.bindDouble(2, entity.getLongitude());
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            // For example, a Date one second after the epoch is stored as 1000.
            stmt.bindLong(3, date.getTime());
        }
        stmt.bindLong(4, entity.getSequence());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TowerLocation entity) {
        stmt.clearBindings();
        // Same binding as the DatabaseStatement overload; the two must change together.
        stmt.bindDouble(1, entity.getLatitude());
        stmt.bindDouble(2, entity.getLongitude());
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(3, date.getTime());
        }
        stmt.bindLong(4, entity.getSequence());
    }

    @Override
    protected final void attachEntity(TowerLocation entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Always null, because there is no key column to read.
        return null;
    }    

    @Override
    public TowerLocation readEntity(Cursor cursor, int offset) {
        // A NULL DATE comes back as a null Date, not as epoch zero.
        TowerLocation entity = new TowerLocation( //
            cursor.getDouble(offset + 0), // Latitude
            cursor.getDouble(offset + 1), // Longitude
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // date
            cursor.getInt(offset + 3) // sequence
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TowerLocation entity, int offset) {
        entity.setLatitude(cursor.getDouble(offset + 0));
        entity.setLongitude(cursor.getDouble(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setSequence(cursor.getInt(offset + 3));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(TowerLocation entity, long rowId) {
        // The rowid SQLite assigned is discarded, so the entity keeps no link to its row.
        return null;
    }
    
    @Override
    public Void getKey(TowerLocation entity) {
        // Null for every entity, including a null one.
        return null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
