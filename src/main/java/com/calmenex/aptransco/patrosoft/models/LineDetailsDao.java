/*
 * Stores LineDetails entities in the line_details table through greenDAO: a line id as the _id
 * primary key and a nullable line name. The id goes to parameter 1 and the name to parameter 2
 * when writing, and both are read back from a cursor at a caller-given offset. Entities passed
 * through attachEntity receive this DAO's session.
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
 * DAO for table "line_details".
 */
public class LineDetailsDao extends AbstractDao<LineDetails, Long> {

    public static final String TABLENAME = "line_details";

    /**
     * Properties of entity LineDetails.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Key property at ordinal 0; getKey, readKey and updateKeyAfterInsert go through
         * Line_Details_Id.
         */
        public final static Property Line_Details_Id = new Property(0, long.class, "Line_Details_Id", true, "_id");  // Not Auto Increment
        public final static Property Line_Name = new Property(1, String.class, "Line_Name", false, "LINE__NAME");
    }

    /**
     * Handed to entities in attachEntity; null under the one-argument constructor.
     */
    private DaoSession daoSession;


    public LineDetailsDao(DaoConfig config) {
        super(config);
    }

    public LineDetailsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The line name is plain TEXT without NOT NULL, which is why binding and reading treat it
        // as optional.
        db.execSQL("CREATE TABLE " + constraint + "\"line_details\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: Line_Details_Id
                "\"LINE__NAME\" TEXT);"); // 1: Line_Name
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"line_details\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LineDetails entity) {
        // Clearing matters because a null name is not bound at all, and a name left over from the
        // previous row would otherwise be written.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getLine_Details_Id());

        String Line_Name = entity.getLine_Name();
        if (Line_Name != null) {
            stmt.bindString(2, Line_Name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LineDetails entity) {
        stmt.clearBindings();
        // Same steps as the DatabaseStatement overload, for the Android statement type; keep both
        // in step.
        stmt.bindLong(1, entity.getLine_Details_Id());

        String Line_Name = entity.getLine_Name();
        if (Line_Name != null) {
            stmt.bindString(2, Line_Name);
        }
    }

    @Override
    protected final void attachEntity(LineDetails entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    @Override
    public LineDetails readEntity(Cursor cursor, int offset) {
        // Id comes from column offset and the name from offset+1; a NULL name becomes Java null.
        LineDetails entity = new LineDetails( //
                cursor.getLong(offset + 0), // Line_Details_Id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // Line_Name
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LineDetails entity, int offset) {
        // Refills an existing instance in place, so the same object shows the current row.
        entity.setLine_Details_Id(cursor.getLong(offset + 0));
        entity.setLine_Name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(LineDetails entity, long rowId) {
        // For an INTEGER PRIMARY KEY the rowid is the _id, so this writes back the id already
        // bound.
        entity.setLine_Details_Id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LineDetails entity) {
        if (entity != null) {
            return entity.getLine_Details_Id();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
