/*
 * Maps VulnerableCatagory objects to the VulnerableCatagory SQLite table through greenDAO's
 * AbstractDao, keyed by the long id in column _id. bindValues writes the four fields into
 * statement slots 1 to 4, and readEntity reads them back from cursor offsets 0 to 3, turning a
 * NULL text column into a Java null. attachEntity gives each loaded or inserted entity this DAO's
 * session, so the entity's own delete, refresh and update calls work.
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
 * DAO for table "VulnerableCatagory".
*/
public class VulnerableCatagoryDao extends AbstractDao<VulnerableCatagory, Long> {

    public static final String TABLENAME = "VulnerableCatagory";

    /**
     * Properties of entity VulnerableCatagory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each property's index equals its cursor offset and is one less than its bind slot; for
         * example, Duration_In_Month is index 3, offset+3 and slot 4.
         */
        public final static Property Vulnerability_Levels_Id = new Property(0, long.class, "Vulnerability_Levels_Id", true, "_id");
        public final static Property Vulnerability_Levels = new Property(1, String.class, "Vulnerability_Levels", false, "VULNERABILITY__LEVELS");
        public final static Property Is_Active = new Property(2, boolean.class, "Is_Active", false, "IS__ACTIVE");
        public final static Property Duration_In_Month = new Property(3, int.class, "Duration_In_Month", false, "DURATION__IN__MONTH");
    }

    /**
     * Stays null when the one-argument constructor is used, and attached entities then get no DAO.
     */
    private DaoSession daoSession;


    public VulnerableCatagoryDao(DaoConfig config) {
        super(config);
    }
    
    public VulnerableCatagoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // VULNERABILITY__LEVELS is the only column without NOT NULL, matching the one field that
        // can hold null.
        db.execSQL("CREATE TABLE " + constraint + "\"VulnerableCatagory\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: Vulnerability_Levels_Id
                "\"VULNERABILITY__LEVELS\" TEXT," + // 1: Vulnerability_Levels
                "\"IS__ACTIVE\" INTEGER NOT NULL ," + // 2: Is_Active
                "\"DURATION__IN__MONTH\" INTEGER NOT NULL );"); // 3: Duration_In_Month
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VulnerableCatagory\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VulnerableCatagory entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getVulnerability_Levels_Id());
 
        // A null string is skipped, and after clearBindings that slot is unbound, so SQLite writes
        // NULL; a null level saves as NULL and reads back as null.
        String Vulnerability_Levels = entity.getVulnerability_Levels();
        if (Vulnerability_Levels != null) {
            stmt.bindString(2, Vulnerability_Levels);
        }
        stmt.bindLong(3, entity.getIs_Active() ? 1L: 0L);
        stmt.bindLong(4, entity.getDuration_In_Month());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VulnerableCatagory entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getVulnerability_Levels_Id());
 
        // Same null handling as the DatabaseStatement overload.
        String Vulnerability_Levels = entity.getVulnerability_Levels();
        if (Vulnerability_Levels != null) {
            stmt.bindString(2, Vulnerability_Levels);
        }
        stmt.bindLong(3, entity.getIs_Active() ? 1L: 0L);
        stmt.bindLong(4, entity.getDuration_In_Month());
    }

    @Override
    protected final void attachEntity(VulnerableCatagory entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    @Override
    public VulnerableCatagory readEntity(Cursor cursor, int offset) {
        // isNull is checked before getString so that a NULL column yields a Java null, and the
        // flag turns any nonzero short into true.
        VulnerableCatagory entity = new VulnerableCatagory( //
            cursor.getLong(offset + 0), // Vulnerability_Levels_Id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Vulnerability_Levels
            cursor.getShort(offset + 2) != 0, // Is_Active
            cursor.getInt(offset + 3) // Duration_In_Month
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VulnerableCatagory entity, int offset) {
        entity.setVulnerability_Levels_Id(cursor.getLong(offset + 0));
        // Uses the same null check as the constructing overload, so a NULL column resets the field
        // to null rather than keeping the old value.
        entity.setVulnerability_Levels(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIs_Active(cursor.getShort(offset + 2) != 0);
        entity.setDuration_In_Month(cursor.getInt(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(VulnerableCatagory entity, long rowId) {
        // The inserted row id becomes the entity's id, since _id is the SQLite row id.
        entity.setVulnerability_Levels_Id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(VulnerableCatagory entity) {
        if(entity != null) {
            return entity.getVulnerability_Levels_Id();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class allow update calls for this entity.
        return true;
    }

}
