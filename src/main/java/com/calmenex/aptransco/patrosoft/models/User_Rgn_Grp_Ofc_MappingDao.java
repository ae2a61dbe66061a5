/*
 * Maps User_Rgn_Grp_Ofc_Mapping objects to a SQLite table of the same name through greenDAO's
 * AbstractDao, keyed by the long id in column _id. createTable and dropTable manage the schema.
 * bindValues writes an entity's six fields into statement slots 1 to 6, and readEntity and readKey
 * read them back from cursor offsets 0 to 5. The createTable column order, the Properties indexes,
 * the bind slots and the cursor offsets must stay aligned: Group_Id, for example, is property 3,
 * bind slot 4 and cursor offset+3.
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
 * DAO for table "User_Rgn_Grp_Ofc_Mapping".
*/
public class User_Rgn_Grp_Ofc_MappingDao extends AbstractDao<User_Rgn_Grp_Ofc_Mapping, Long> {

    public static final String TABLENAME = "User_Rgn_Grp_Ofc_Mapping";

    /**
     * Properties of entity User_Rgn_Grp_Ofc_Mapping.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument marks the primary key and is true only for the id; column names
         * double each underscore of the field name, so User_Id is stored as USER__ID.
         */
        public final static Property User_Rgn_Grp_Ofc_Mapping_Id = new Property(0, long.class, "User_Rgn_Grp_Ofc_Mapping_Id", true, "_id");
        public final static Property User_Id = new Property(1, long.class, "User_Id", false, "USER__ID");
        public final static Property Region_Id = new Property(2, long.class, "Region_Id", false, "REGION__ID");
        public final static Property Group_Id = new Property(3, long.class, "Group_Id", false, "GROUP__ID");
        public final static Property Office_Id = new Property(4, long.class, "Office_Id", false, "OFFICE__ID");
        public final static Property Is_Active = new Property(5, boolean.class, "Is_Active", false, "IS__ACTIVE");
    }

    /**
     * Kept so attachEntity can hand entities their session; it stays null when the one-argument
     * constructor is used.
     */
    private DaoSession daoSession;


    public User_Rgn_Grp_Ofc_MappingDao(DaoConfig config) {
        super(config);
    }
    
    public User_Rgn_Grp_Ofc_MappingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"User_Rgn_Grp_Ofc_Mapping\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: User_Rgn_Grp_Ofc_Mapping_Id
                "\"USER__ID\" INTEGER NOT NULL ," + // 1: User_Id
                "\"REGION__ID\" INTEGER NOT NULL ," + // 2: Region_Id
                "\"GROUP__ID\" INTEGER NOT NULL ," + // 3: Group_Id
                "\"OFFICE__ID\" INTEGER NOT NULL ," + // 4: Office_Id
                "\"IS__ACTIVE\" INTEGER NOT NULL );"); // 5: Is_Active
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"User_Rgn_Grp_Ofc_Mapping\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User_Rgn_Grp_Ofc_Mapping entity) {
        // Clearing first keeps a previous entity's values out of the reused statement; all six
        // slots are then rebound, with Is_Active stored as 1 or 0.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUser_Rgn_Grp_Ofc_Mapping_Id());
        stmt.bindLong(2, entity.getUser_Id());
        stmt.bindLong(3, entity.getRegion_Id());
        stmt.bindLong(4, entity.getGroup_Id());
        stmt.bindLong(5, entity.getOffice_Id());
        stmt.bindLong(6, entity.getIs_Active() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User_Rgn_Grp_Ofc_Mapping entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUser_Rgn_Grp_Ofc_Mapping_Id());
        stmt.bindLong(2, entity.getUser_Id());
        stmt.bindLong(3, entity.getRegion_Id());
        stmt.bindLong(4, entity.getGroup_Id());
        stmt.bindLong(5, entity.getOffice_Id());
        stmt.bindLong(6, entity.getIs_Active() ? 1L: 0L);
    }

    @Override
    protected final void attachEntity(User_Rgn_Grp_Ofc_Mapping entity) {
        super.attachEntity(entity);
        // After the base class records the entity, giving it this DAO's session makes its own
        // delete, refresh and update usable.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    @Override
    public User_Rgn_Grp_Ofc_Mapping readEntity(Cursor cursor, int offset) {
        // Reads six consecutive columns starting at offset; Is_Active becomes true for any nonzero
        // stored value, so 1 gives true and 0 gives false.
        User_Rgn_Grp_Ofc_Mapping entity = new User_Rgn_Grp_Ofc_Mapping( //
            cursor.getLong(offset + 0), // User_Rgn_Grp_Ofc_Mapping_Id
            cursor.getLong(offset + 1), // User_Id
            cursor.getLong(offset + 2), // Region_Id
            cursor.getLong(offset + 3), // Group_Id
            cursor.getLong(offset + 4), // Office_Id
            cursor.getShort(offset + 5) != 0 // Is_Active
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, User_Rgn_Grp_Ofc_Mapping entity, int offset) {
        entity.setUser_Rgn_Grp_Ofc_Mapping_Id(cursor.getLong(offset + 0));
        entity.setUser_Id(cursor.getLong(offset + 1));
        entity.setRegion_Id(cursor.getLong(offset + 2));
        entity.setGroup_Id(cursor.getLong(offset + 3));
        entity.setOffice_Id(cursor.getLong(offset + 4));
        entity.setIs_Active(cursor.getShort(offset + 5) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(User_Rgn_Grp_Ofc_Mapping entity, long rowId) {
        // Copies SQLite's row id into the entity; because _id is an INTEGER PRIMARY KEY, it is the
        // row id itself.
        entity.setUser_Rgn_Grp_Ofc_Mapping_Id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(User_Rgn_Grp_Ofc_Mapping entity) {
        // A null entity yields a null key; otherwise the primitive id is boxed, so an id of 0 is
        // still a real key.
        if(entity != null) {
            return entity.getUser_Rgn_Grp_Ofc_Mapping_Id();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
