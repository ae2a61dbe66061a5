/*
 * Maps User entities to and from the SQLite table User through greenDAO's AbstractDao, keyed by a
 * nullable Long User_Id in the _id column. The two bindValues overloads bind each non-null
 * reference field and leave null ones as SQL NULL. readKey and the two readEntity methods turn
 * NULL back into null. Property ordinals, createTable column order, bind indexes (ordinal plus
 * one), cursor offsets and the User constructor's parameters must line up. updateKeyAfterInsert
 * stores each new row id, and attachEntity connects entities to the session.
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
 * DAO for table "User".
*/
public class UserDao extends AbstractDao<User, Long> {

    /**
     * Matches the quoted name hard-coded in createTable and dropTable.
     */
    public static final String TABLENAME = "User";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only the key is typed Long, so it is the only numeric property that may be null. Ordinal
         * 0 reads from offset+0 and binds at index 1.
         */
        public final static Property User_Id = new Property(0, Long.class, "User_Id", true, "_id");
        public final static Property User_Name = new Property(1, String.class, "User_Name", false, "USER__NAME");
        public final static Property User_Email_Id = new Property(2, String.class, "User_Email_Id", false, "USER__EMAIL__ID");
        /**
         * The property name keeps the field's lower-case spelling access_token while the constant
         * is Access_token; the column is ACCESS_TOKEN.
         */
        public final static Property Access_token = new Property(3, String.class, "access_token", false, "ACCESS_TOKEN");
        /**
         * Date properties are kept as INTEGER columns of epoch milliseconds.
         */
        public final static Property LoggedIn_Time = new Property(4, Date.class, "LoggedIn_Time", false, "LOGGED_IN__TIME");
        public final static Property Mobile_No = new Property(5, String.class, "Mobile_No", false, "MOBILE__NO");
        public final static Property DeviceID = new Property(6, String.class, "DeviceID", false, "DEVICE_ID");
        public final static Property Password = new Property(7, String.class, "Password", false, "PASSWORD");
        public final static Property Role_Id = new Property(8, long.class, "Role_Id", false, "ROLE__ID");
        /**
         * The boolean is kept as an INTEGER column holding 1 or 0.
         */
        public final static Property Is_SuperAdmin = new Property(9, boolean.class, "Is_SuperAdmin", false, "IS__SUPER_ADMIN");
        public final static Property Emp_Code = new Property(10, String.class, "Emp_Code", false, "EMP__CODE");
        public final static Property Office_Name = new Property(11, String.class, "Office_Name", false, "OFFICE__NAME");
        public final static Property Report_To = new Property(12, long.class, "Report_To", false, "REPORT__TO");
        public final static Property IsActive = new Property(13, int.class, "IsActive", false, "IS_ACTIVE");
        public final static Property Role_Name = new Property(14, String.class, "Role_Name", false, "ROLE__NAME");
        public final static Property Office_Group_Name = new Property(15, String.class, "Office_Group_Name", false, "OFFICE__GROUP__NAME");
    }

    /**
     * Null when the single-argument constructor is used. attachEntity then detaches entities, so
     * their delete, update and refresh calls throw DaoException.
     */
    private DaoSession daoSession;


    public UserDao(DaoConfig config) {
        super(config);
    }
    
    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes a repeat call on an existing table do nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id lacks NOT NULL, so a row inserted with a NULL key gets a row id from SQLite. The
        // primitive-backed columns are NOT NULL, while the text and date columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"User\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: User_Id
                "\"USER__NAME\" TEXT," + // 1: User_Name
                "\"USER__EMAIL__ID\" TEXT," + // 2: User_Email_Id
                "\"ACCESS_TOKEN\" TEXT," + // 3: access_token
                "\"LOGGED_IN__TIME\" INTEGER," + // 4: LoggedIn_Time
                "\"MOBILE__NO\" TEXT," + // 5: Mobile_No
                "\"DEVICE_ID\" TEXT," + // 6: DeviceID
                "\"PASSWORD\" TEXT," + // 7: Password
                "\"ROLE__ID\" INTEGER NOT NULL ," + // 8: Role_Id
                "\"IS__SUPER_ADMIN\" INTEGER NOT NULL ," + // 9: Is_SuperAdmin
                "\"EMP__CODE\" TEXT," + // 10: Emp_Code
                "\"OFFICE__NAME\" TEXT," + // 11: Office_Name
                "\"REPORT__TO\" INTEGER NOT NULL ," + // 12: Report_To
                "\"IS_ACTIVE\" INTEGER NOT NULL ," + // 13: IsActive
                "\"ROLE__NAME\" TEXT," + // 14: Role_Name
                "\"OFFICE__GROUP__NAME\" TEXT);"); // 15: Office_Group_Name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"User\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Clearing first leaves every index the checks below skip as SQL NULL, so values from a
        // previous entity on a reused statement never end up in this row.
        stmt.clearBindings();
 
        // A null key stays unbound, and SQLite then assigns a row id, typically one more than the
        // largest existing one; for example, with largest _id 7 a new User usually gets 8.
        Long User_Id = entity.getUser_Id();
        if (User_Id != null) {
            stmt.bindLong(1, User_Id);
        }
 
        String User_Name = entity.getUser_Name();
        if (User_Name != null) {
            stmt.bindString(2, User_Name);
        }
 
        String User_Email_Id = entity.getUser_Email_Id();
        if (User_Email_Id != null) {
            stmt.bindString(3, User_Email_Id);
        }
 
        String access_token = entity.getAccess_token();
        if (access_token != null) {
            stmt.bindString(4, access_token);
        }
 
        Date LoggedIn_Time = entity.getLoggedIn_Time();
        if (LoggedIn_Time != null) {
            // Stored as milliseconds since the epoch; readEntity rebuilds the Date from the same
            // number.
            stmt.bindLong(5, LoggedIn_Time.getTime());
        }
 
        String Mobile_No = entity.getMobile_No();
        if (Mobile_No != null) {
            stmt.bindString(6, Mobile_No);
        }
 
        String DeviceID = entity.getDeviceID();
        if (DeviceID != null) {
            stmt.bindString(7, DeviceID);
        }
 
        String Password = entity.getPassword();
        if (Password != null) {
            stmt.bindString(8, Password);
        }
        // Primitive fields are bound unconditionally, matching their NOT NULL columns.
        stmt.bindLong(9, entity.getRole_Id());
        // true binds 1 and false binds 0.
        stmt.bindLong(10, entity.getIs_SuperAdmin() ? 1L: 0L);
 
        String Emp_Code = entity.getEmp_Code();
        if (Emp_Code != null) {
            stmt.bindString(11, Emp_Code);
        }
 
        String Office_Name = entity.getOffice_Name();
        if (Office_Name != null) {
            stmt.bindString(12, Office_Name);
        }
        stmt.bindLong(13, entity.getReport_To());
        stmt.bindLong(14, entity.getIsActive());
 
        String Role_Name = entity.getRole_Name();
        if (Role_Name != null) {
            stmt.bindString(15, Role_Name);
        }
 
        String Office_Group_Name = entity.getOffice_Group_Name();
        if (Office_Group_Name != null) {
            stmt.bindString(16, Office_Group_Name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        // Same bindings as the DatabaseStatement overload, but for the plain Android
        // SQLiteStatement; keep both in step whenever a column changes.
        stmt.clearBindings();
 
        Long User_Id = entity.getUser_Id();
        if (User_Id != null) {
            stmt.bindLong(1, User_Id);
        }
 
        String User_Name = entity.getUser_Name();
        if (User_Name != null) {
            stmt.bindString(2, User_Name);
        }
 
        String User_Email_Id = entity.getUser_Email_Id();
        if (User_Email_Id != null) {
            stmt.bindString(3, User_Email_Id);
        }
 
        String access_token = entity.getAccess_token();
        if (access_token != null) {
            stmt.bindString(4, access_token);
        }
 
        Date LoggedIn_Time = entity.getLoggedIn_Time();
        if (LoggedIn_Time != null) {
            stmt.bindLong(5, LoggedIn_Time.getTime());
        }
 
        String Mobile_No = entity.getMobile_No();
        if (Mobile_No != null) {
            stmt.bindString(6, Mobile_No);
        }
 
        String DeviceID = entity.getDeviceID();
        if (DeviceID != null) {
            stmt.bindString(7, DeviceID);
        }
 
        String Password = entity.getPassword();
        if (Password != null) {
            stmt.bindString(8, Password);
        }
        stmt.bindLong(9, entity.getRole_Id());
        stmt.bindLong(10, entity.getIs_SuperAdmin() ? 1L: 0L);
 
        String Emp_Code = entity.getEmp_Code();
        if (Emp_Code != null) {
            stmt.bindString(11, Emp_Code);
        }
 
        String Office_Name = entity.getOffice_Name();
        if (Office_Name != null) {
            stmt.bindString(12, Office_Name);
        }
        stmt.bindLong(13, entity.getReport_To());
        stmt.bindLong(14, entity.getIsActive());
 
        String Role_Name = entity.getRole_Name();
        if (Role_Name != null) {
            stmt.bindString(15, Role_Name);
        }
 
        String Office_Group_Name = entity.getOffice_Group_Name();
        if (Office_Group_Name != null) {
            stmt.bindString(16, Office_Group_Name);
        }
    }

    @Override
    protected final void attachEntity(User entity) {
        // Base registration comes first; then the entity receives the session and, through
        // __setDaoSession, that session's UserDao.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key column is checked with isNull first, so a NULL key reads back as null rather
        // than as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Argument order mirrors the User constructor. The offset lets the User columns start
        // partway through a wider cursor row; for example, offset 3 reads User_Name from column 4.
        User entity = new User( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // User_Id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // User_Name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // User_Email_Id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // access_token
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // LoggedIn_Time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Mobile_No
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // DeviceID
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // Password
            cursor.getLong(offset + 8), // Role_Id
            cursor.getShort(offset + 9) != 0, // Is_SuperAdmin
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Emp_Code
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // Office_Name
            cursor.getLong(offset + 12), // Report_To
            cursor.getInt(offset + 13), // IsActive
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // Role_Name
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // Office_Group_Name
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Refills an existing User in place with the same offsets and null handling as the
        // constructor path.
        entity.setUser_Id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_Name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUser_Email_Id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAccess_token(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLoggedIn_Time(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setMobile_No(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDeviceID(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPassword(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRole_Id(cursor.getLong(offset + 8));
        // Any nonzero stored value reads back as true, so 1 gives true and 0 gives false.
        entity.setIs_SuperAdmin(cursor.getShort(offset + 9) != 0);
        entity.setEmp_Code(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOffice_Name(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setReport_To(cursor.getLong(offset + 12));
        entity.setIsActive(cursor.getInt(offset + 13));
        entity.setRole_Name(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOffice_Group_Name(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // Writes the row id into User_Id, so an entity inserted with a null key and assigned row
        // 12 afterwards reports 12 from getUser_Id.
        entity.setUser_Id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(User entity) {
        // A null entity gives a null key, and so does an unsaved one, because its User_Id is still
        // null.
        if(entity != null) {
            return entity.getUser_Id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class refill existing instances through the three-argument
        // readEntity.
        return true;
    }
    
}
