/*
 * Maps TowerConfiguration entities to the SQLite table TowerConfiguration for greenDAO.
 * Tower_Configuration_Id is the key stored in _id, Question_Same_As_Id is a NOT NULL integer and
 * Tower_Configuration is nullable text. bindValues writes the three values as parameters 1 to 3,
 * readEntity reads them from offset through offset + 2, and updateKeyAfterInsert copies the row id
 * back into the key. attachEntity hands the session to the entity, whose __setDaoSession derives
 * the DAO that its refresh, update and delete methods need.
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
 * DAO for table "TowerConfiguration".
*/
public class TowerConfigurationDao extends AbstractDao<TowerConfiguration, Long> {

    /**
     * Must match the name quoted literally in createTable and dropTable.
     */
    public static final String TABLENAME = "TowerConfiguration";

    /**
     * Properties of entity TowerConfiguration.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only this property is the primary key. Its column is _id, which is SQLite's row id alias
         * because it is declared INTEGER PRIMARY KEY.
         */
        public final static Property Tower_Configuration_Id = new Property(0, long.class, "Tower_Configuration_Id", true, "_id");
        public final static Property Question_Same_As_Id = new Property(1, long.class, "Question_Same_As_Id", false, "QUESTION__SAME__AS__ID");
        public final static Property Tower_Configuration = new Property(2, String.class, "Tower_Configuration", false, "TOWER__CONFIGURATION");
    }

    /**
     * Passed to entities in attachEntity. It is null with the one-argument constructor, and
     * entities then throw DaoException from refresh, update and delete.
     */
    private DaoSession daoSession;


    public TowerConfigurationDao(DaoConfig config) {
        super(config);
    }
    
    public TowerConfigurationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creation does nothing when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TowerConfiguration\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: Tower_Configuration_Id
                "\"QUESTION__SAME__AS__ID\" INTEGER NOT NULL ," + // 1: Question_Same_As_Id
                "\"TOWER__CONFIGURATION\" TEXT);"); // 2: Tower_Configuration
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TowerConfiguration\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TowerConfiguration entity) {
        // Clearing first makes an unbound Tower_Configuration parameter NULL rather than a
        // leftover value.
        stmt.clearBindings();
        // The key is bound unconditionally, so the entity's current id is written into _id.
        stmt.bindLong(1, entity.getTower_Configuration_Id());
        stmt.bindLong(2, entity.getQuestion_Same_As_Id());
 
        // A null Tower_Configuration is skipped and therefore stored as NULL.
        String Tower_Configuration = entity.getTower_Configuration();
        if (Tower_Configuration != null) {
            stmt.bindString(3, Tower_Configuration);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload; the two must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TowerConfiguration entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getTower_Configuration_Id());
        stmt.bindLong(2, entity.getQuestion_Same_As_Id());
 
        String Tower_Configuration = entity.getTower_Configuration();
        if (Tower_Configuration != null) {
            stmt.bindString(3, Tower_Configuration);
        }
    }

    @Override
    protected final void attachEntity(TowerConfiguration entity) {
        super.attachEntity(entity);
        // __setDaoSession stores the session and looks up this DAO through it, or sets its DAO to
        // null when the session is null.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, boxed into a Long.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public TowerConfiguration readEntity(Cursor cursor, int offset) {
        // Only the text column is null-checked; the two integer columns are NOT NULL and are read
        // directly.
        TowerConfiguration entity = new TowerConfiguration(
            cursor.getLong(offset + 0), // Tower_Configuration_Id
            cursor.getLong(offset + 1), // Question_Same_As_Id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // Tower_Configuration
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TowerConfiguration entity, int offset) {
        entity.setTower_Configuration_Id(cursor.getLong(offset + 0));
        entity.setQuestion_Same_As_Id(cursor.getLong(offset + 1));
        entity.setTower_Configuration(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TowerConfiguration entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, rowId equals the stored _id, so an inserted
        // configuration gets back the id its row received.
        entity.setTower_Configuration_Id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TowerConfiguration entity) {
        // Null only for a null entity; otherwise the primitive id is boxed.
        if(entity != null) {
            return entity.getTower_Configuration_Id();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
