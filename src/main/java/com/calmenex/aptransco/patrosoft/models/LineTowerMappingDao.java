/*
 * Stores LineTowerMapping entities in the line_tower_mapping table through greenDAO. Each row
 * pairs a line details id with a tower id under its own mapping id, which is the _id key. Only
 * those three longs are columns: the entity's Line_Name field has none, so bindValues never writes
 * it and readEntity never fills it.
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
 * DAO for table "line_tower_mapping".
 */
public class LineTowerMappingDao extends AbstractDao<LineTowerMapping, Long> {

    public static final String TABLENAME = "line_tower_mapping";

    /**
     * Properties of entity LineTowerMapping.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Key property at ordinal 0; getKey and updateKeyAfterInsert use it.
         */
        public final static Property Line_Tower_Mapping_Id = new Property(0, long.class, "Line_Tower_Mapping_Id", true, "_id"); // Not Auto Increment
        /**
         * Neither the line id nor the tower id is unique in this table, so a line may map to many
         * towers and a tower to many lines.
         */
        public final static Property Line_Details_Id = new Property(1, long.class, "Line_Details_Id", false, "LINE__DETAILS__ID");
        public final static Property Tower_Id = new Property(2, long.class, "Tower_Id", false, "TOWER__ID");
    }

    /**
     * Given to each entity by attachEntity; null under the one-argument constructor.
     */
    private DaoSession daoSession;


    public LineTowerMappingDao(DaoConfig config) {
        super(config);
    }

    public LineTowerMappingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // All three columns are NOT NULL integers, matching primitive long fields that can never
        // be null.
        db.execSQL("CREATE TABLE " + constraint + "\"line_tower_mapping\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: Line_Tower_Mapping_Id
                "\"LINE__DETAILS__ID\" INTEGER NOT NULL ," + // 1: Line_Details_Id
                "\"TOWER__ID\" INTEGER NOT NULL );"); // 2: Tower_Id
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"line_tower_mapping\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LineTowerMapping entity) {
        // Parameters 1 to 3 take ordinals 0 to 2 in order, and none is skipped, so every parameter
        // is bound on each call.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getLine_Tower_Mapping_Id());
        stmt.bindLong(2, entity.getLine_Details_Id());
        stmt.bindLong(3, entity.getTower_Id());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LineTowerMapping entity) {
        // Mirrors the DatabaseStatement overload for the Android statement type.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getLine_Tower_Mapping_Id());
        stmt.bindLong(2, entity.getLine_Details_Id());
        stmt.bindLong(3, entity.getTower_Id());
    }

    @Override
    protected final void attachEntity(LineTowerMapping entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    @Override
    public LineTowerMapping readEntity(Cursor cursor, int offset) {
        // Columns are read at offset, offset+1 and offset+2, so with offset 5 the tower id comes
        // from column 7; the constructor leaves Line_Name null.
        LineTowerMapping entity = new LineTowerMapping( //
                cursor.getLong(offset + 0), // Line_Tower_Mapping_Id
                cursor.getLong(offset + 1), // Line_Details_Id
                cursor.getLong(offset + 2) // Tower_Id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LineTowerMapping entity, int offset) {
        // Updates an instance in place but leaves its Line_Name as it was, since no column holds
        // it.
        entity.setLine_Tower_Mapping_Id(cursor.getLong(offset + 0));
        entity.setLine_Details_Id(cursor.getLong(offset + 1));
        entity.setTower_Id(cursor.getLong(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(LineTowerMapping entity, long rowId) {
        // The rowid of an INTEGER PRIMARY KEY row is its _id, so this stores back the mapping id
        // that was bound.
        entity.setLine_Tower_Mapping_Id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LineTowerMapping entity) {
        // A null entity gives a null key; otherwise the boxed mapping id.
        if (entity != null) {
            return entity.getLine_Tower_Mapping_Id();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
