/*
 * Converts UserDetailsList objects to rows of the UserDetailsList table and back, keyed by User_Id
 * in the _id column. createTable and dropTable manage the schema. The Properties ordinals, the
 * CREATE column list, the bindValues positions and the readEntity cursor offsets all follow the
 * same sixteen-column order, with each bind position one higher than its zero-based cursor index.
 * Writes go through bindValues; reads go through readKey and one of the readEntity methods. After
 * an insert, updateKeyAfterInsert stores the new row id on the entity. Entities passed to
 * attachEntity receive this DAO's session, and that session is what lets them call their own
 * refresh, update and delete.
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
 * DAO for table "UserDetailsList".
*/
public class UserDetailsListDao extends AbstractDao<UserDetailsList, Long> {

    /**
     * createTable and dropTable write the table name out themselves instead of using this
     * constant, so a rename has to change all three places.
     */
    public static final String TABLENAME = "UserDetailsList";

    /**
     * Properties of entity UserDetailsList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds, in order: the column ordinal used as the cursor offset, the Java
         * type, the field name, the primary-key flag and the column name. Column names double each
         * underscore from the field name, so User_Name becomes USER__NAME. Queries should use
         * these constants rather than build column names by hand.
         */
        public final static Property IsActive = new Property(0, int.class, "IsActive", false, "IS_ACTIVE");
        /**
         * This is the only property flagged as the primary key. It maps to the _id column that
         * createTable declares as INTEGER PRIMARY KEY.
         */
        public final static Property User_Id = new Property(1, Long.class, "User_Id", true, "_id");
        public final static  Property User_Name = new Property(2, String.class, "User_Name", false, "USER__NAME");
        public final static Property User_Email_Id = new Property(3, String.class, "User_Email_Id", false, "USER__EMAIL__ID");
        public final static Property Mobile_No = new Property(4, String.class, "Mobile_No", false, "MOBILE__NO");
        public final static Property DeviceID = new Property(5, String.class, "DeviceID", false, "DEVICE_ID");
        public final static Property Password = new Property(6, String.class, "Password", false, "PASSWORD");
        public final static Property Role_Id = new Property(7, Long.class, "Role_Id", false, "ROLE__ID");
        public final static Property Is_SuperAdmin = new Property(8, boolean.class, "Is_SuperAdmin", false, "IS__SUPER_ADMIN");
        public final static Property Emp_Code = new Property(9, String.class, "Emp_Code", false, "EMP__CODE");
        public final static  Property Report_To = new Property(10, Long.class, "Report_To", false, "REPORT__TO");
        public final static Property Office_Name = new Property(11, String.class, "Office_Name", false, "OFFICE__NAME");
        public final static Property Group_Name = new Property(12, String.class, "Group_Name", false, "GROUP__NAME");
        public final static Property Role_Name = new Property(13, String.class, "Role_Name", false, "ROLE__NAME");
        public final static Property Office_Group_Name = new Property(14, String.class, "Office_Group_Name", false, "OFFICE__GROUP__NAME");
        public final static Property IsAddedToMobile = new Property(15, boolean.class, "isAddedToMobile", false, "IS_ADDED_TO_MOBILE");

    };

    /**
     * This stays null when the DAO is built with the one-argument constructor. attachEntity then
     * passes null, so the entities stay detached.
     */
    private DaoSession daoSession;


    public UserDetailsListDao(DaoConfig config) {
        super(config);
    }
    
    public UserDetailsListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, running this against a database that already has the table succeeds without
        // doing anything. With false, the CREATE statement fails if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite an INTEGER PRIMARY KEY column is the rowid, so inserting a NULL _id gets a new
        // id assigned. The NOT NULL columns hold exactly the three fields declared as primitives.
        db.execSQL("CREATE TABLE " + constraint + "\"UserDetailsList\" (" + //
                "\"IS_ACTIVE\" INTEGER NOT NULL ," + // 0: IsActive
                "\"_id\" INTEGER PRIMARY KEY ," + // 1: User_Id
                "\"USER__NAME\" TEXT," + // 2: User_Name
                "\"USER__EMAIL__ID\" TEXT," + // 3: User_Email_Id
                "\"MOBILE__NO\" TEXT," + // 4: Mobile_No
                "\"DEVICE_ID\" TEXT," + // 5: DeviceID
                "\"PASSWORD\" TEXT," + // 6: Password
                "\"ROLE__ID\" INTEGER," + // 7: Role_Id
                "\"IS__SUPER_ADMIN\" INTEGER NOT NULL ," + // 8: Is_SuperAdmin
                "\"EMP__CODE\" TEXT," + // 9: Emp_Code
                "\"REPORT__TO\" INTEGER," + // 10: Report_To
                "\"OFFICE__NAME\" TEXT," + // 11: Office_Name
                "\"GROUP__NAME\" TEXT," + // 12: Group_Name
                "\"ROLE__NAME\" TEXT," + // 13: Role_Name
                "\"OFFICE__GROUP__NAME\" TEXT," + // 14: Office_Group_Name
                "\"IS_ADDED_TO_MOBILE\" INTEGER NOT NULL );"); // 15: isAddedToMobile
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises a database error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UserDetailsList\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserDetailsList entity) {
        // Every parameter is reset to NULL first. The null checks below skip binding null fields,
        // so they rely on each skipped position staying NULL instead of keeping a value bound
        // earlier.
        stmt.clearBindings();
        // Bind positions start at 1, so each field is bound at its Properties ordinal plus one;
        // IsActive, ordinal 0, goes to position 1.
        stmt.bindLong(1, entity.getIsActive());
 
        Long User_Id = entity.getUser_Id();
        // When the key is null, position 2 is left as NULL, which makes the database assign an id
        // on insert; updateKeyAfterInsert then copies that id back.
        if (User_Id != null) {
            stmt.bindLong(2, User_Id);
        }
 
        String User_Name = entity.getUser_Name();
        if (User_Name != null) {
            stmt.bindString(3, User_Name);
        }
 
        String User_Email_Id = entity.getUser_Email_Id();
        if (User_Email_Id != null) {
            stmt.bindString(4, User_Email_Id);
        }
 
        String Mobile_No = entity.getMobile_No();
        if (Mobile_No != null) {
            stmt.bindString(5, Mobile_No);
        }
 
        String DeviceID = entity.getDeviceID();
        if (DeviceID != null) {
            stmt.bindString(6, DeviceID);
        }
 
        String Password = entity.getPassword();
        if (Password != null) {
            stmt.bindString(7, Password);
        }
 
        Long Role_Id = entity.getRole_Id();
        if (Role_Id != null) {
            stmt.bindLong(8, Role_Id);
        }
        // Booleans are written as 1L or 0L because the column is an INTEGER; readEntity turns any
        // nonzero value back into true.
        stmt.bindLong(9, entity.getIs_SuperAdmin() ? 1L: 0L);
 
        String Emp_Code = entity.getEmp_Code();
        if (Emp_Code != null) {
            stmt.bindString(10, Emp_Code);
        }
 
        Long Report_To = entity.getReport_To();
        if (Report_To != null) {
            stmt.bindLong(11, Report_To);
        }
 
        String Office_Name = entity.getOffice_Name();
        if (Office_Name != null) {
            stmt.bindString(12, Office_Name);
        }
 
        String Group_Name = entity.getGroup_Name();
        if (Group_Name != null) {
            stmt.bindString(13, Group_Name);
        }
 
        String Role_Name = entity.getRole_Name();
        if (Role_Name != null) {
            stmt.bindString(14, Role_Name);
        }
 
        String Office_Group_Name = entity.getOffice_Group_Name();
        if (Office_Group_Name != null) {
            stmt.bindString(15, Office_Group_Name);
        }
        // Position 16 is the last column. Adding a field means extending this method, the
        // SQLiteStatement version, createTable, Properties and both readEntity methods in the same
        // order.
        stmt.bindLong(16, entity.getIsAddedToMobile() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserDetailsList entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getIsActive());
 
        Long User_Id = entity.getUser_Id();
        if (User_Id != null) {
            stmt.bindLong(2, User_Id);
        }
 
        String User_Name = entity.getUser_Name();
        if (User_Name != null) {
            stmt.bindString(3, User_Name);
        }
 
        String User_Email_Id = entity.getUser_Email_Id();
        if (User_Email_Id != null) {
            stmt.bindString(4, User_Email_Id);
        }
 
        String Mobile_No = entity.getMobile_No();
        if (Mobile_No != null) {
            stmt.bindString(5, Mobile_No);
        }
 
        String DeviceID = entity.getDeviceID();
        if (DeviceID != null) {
            stmt.bindString(6, DeviceID);
        }
 
        String Password = entity.getPassword();
        if (Password != null) {
            stmt.bindString(7, Password);
        }
 
        Long Role_Id = entity.getRole_Id();
        if (Role_Id != null) {
            stmt.bindLong(8, Role_Id);
        }
        stmt.bindLong(9, entity.getIs_SuperAdmin() ? 1L: 0L);
 
        String Emp_Code = entity.getEmp_Code();
        if (Emp_Code != null) {
            stmt.bindString(10, Emp_Code);
        }
 
        Long Report_To = entity.getReport_To();
        if (Report_To != null) {
            stmt.bindLong(11, Report_To);
        }
 
        String Office_Name = entity.getOffice_Name();
        if (Office_Name != null) {
            stmt.bindString(12, Office_Name);
        }
 
        String Group_Name = entity.getGroup_Name();
        if (Group_Name != null) {
            stmt.bindString(13, Group_Name);
        }
 
        String Role_Name = entity.getRole_Name();
        if (Role_Name != null) {
            stmt.bindString(14, Role_Name);
        }
 
        String Office_Group_Name = entity.getOffice_Group_Name();
        if (Office_Group_Name != null) {
            stmt.bindString(15, Office_Group_Name);
        }
        stmt.bindLong(16, entity.getIsAddedToMobile() ? 1L: 0L);
    }

    @Override
    protected final void attachEntity(UserDetailsList entity) {
        // The base class handles its own attach step first, then the entity gets the session that
        // enables its refresh, update and delete.
        super.attachEntity(entity);
        // Passes this DAO's session, which may be null, so the entity's myDao ends up null in that
        // case.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the second column, so it is read at offset + 1. offset is where this table's
        // columns start in the cursor: with offset 0, the key is read from cursor column 1.
        return cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
    }    

    @Override
    public UserDetailsList readEntity(Cursor cursor, int offset) {
        // Arguments go in the constructor's parameter order, which is the column order. Each
        // nullable column is checked with isNull so that SQL NULL becomes Java null instead of
        // whatever getLong or getString returns for a NULL column. The three NOT NULL columns are
        // read directly, and the two booleans count any nonzero short as true.
        UserDetailsList entity = new UserDetailsList( //
            cursor.getInt(offset + 0), // IsActive
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // User_Id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // User_Name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // User_Email_Id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Mobile_No
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // DeviceID
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // Password
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // Role_Id
            cursor.getShort(offset + 8) != 0, // Is_SuperAdmin
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // Emp_Code
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // Report_To
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // Office_Name
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // Group_Name
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // Role_Name
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // Office_Group_Name
            cursor.getShort(offset + 15) != 0 // isAddedToMobile
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserDetailsList entity, int offset) {
        // Overwrites every persisted field of an existing instance in place, the key included. The
        // two list fields keep whatever they held before.
        entity.setIsActive(cursor.getInt(offset + 0));
        entity.setUser_Id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUser_Name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUser_Email_Id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMobile_No(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDeviceID(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPassword(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRole_Id(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setIs_SuperAdmin(cursor.getShort(offset + 8) != 0);
        entity.setEmp_Code(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setReport_To(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setOffice_Name(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setGroup_Name(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRole_Name(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setOffice_Group_Name(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     // The same nonzero-is-true rule as column 8 applies here. This is the last of the sixteen
     // columns.
     entity.setIsAddedToMobile(cursor.getShort(offset + 15) != 0);

     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserDetailsList entity, long rowId) {
        // The rowid of an INTEGER PRIMARY KEY table equals its _id value, so the new row id is
        // also the key. For example, inserting a record with a null User_Id that the database
        // gives id 7 leaves the entity's User_Id at 7 and returns 7.
        entity.setUser_Id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserDetailsList entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getUser_Id();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update existing rows, which the entity's own update
        // method depends on.
        return true;
    }
    
}
