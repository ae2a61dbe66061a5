/*
 * Maps LoggedInUserList to a 19-column SQLite table through greenDAO's AbstractDao, with User_Id
 * as the key in the "_id" column. Each Property ordinal equals the cursor offset read in
 * readEntity and is one less than the bind index used in bindValues, so the three orders must
 * change together. createTable and dropTable manage the schema, the two bindValues overloads write
 * an entity into a prepared statement, and the readEntity overloads build a new entity or refill
 * an existing one from a cursor row. Because the key is nullable, SQLite can assign it on insert,
 * and updateKeyAfterInsert copies it back. attachEntity hands the session to each entity so that
 * its refresh, update and delete methods work.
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
 * DAO for table "LoggedInUserList".
*/
public class LoggedInUserListDao extends AbstractDao<LoggedInUserList, Long> {

    /**
     * Must match the quoted table name in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "LoggedInUserList";

    /**
     * Properties of entity LoggedInUserList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal 0 matches readKey's offset + 0 and bind index 1. The true flag marks this
         * property as the primary key stored in "_id".
         */
        public final static Property User_Id = new Property(0, Long.class, "User_Id", true, "_id");
        public final static Property User_Name = new Property(1, String.class, "User_Name", false, "USER__NAME");
        public final static Property User_Email_Id = new Property(2, String.class, "User_Email_Id", false, "USER__EMAIL__ID");
        public final static Property LoggedIn_Time = new Property(3, java.util.Date.class, "LoggedIn_Time", false, "LOGGED_IN__TIME");
        public final static Property Mobile_No = new Property(4, String.class, "Mobile_No", false, "MOBILE__NO");
        public final static Property DeviceID = new Property(5, String.class, "DeviceID", false, "DEVICE_ID");
        public final static Property Password = new Property(6, String.class, "Password", false, "PASSWORD");
        public final static Property Role_Id = new Property(7, long.class, "Role_Id", false, "ROLE__ID");
        public final static Property Is_SuperAdmin = new Property(8, boolean.class, "Is_SuperAdmin", false, "IS__SUPER_ADMIN");
        public final static Property Emp_Code = new Property(9, String.class, "Emp_Code", false, "EMP__CODE");
        public final static Property Office_Name = new Property(10, String.class, "Office_Name", false, "OFFICE__NAME");
        public final static Property Report_To = new Property(11, long.class, "Report_To", false, "REPORT__TO");
        public final static Property IsActive = new Property(12, int.class, "IsActive", false, "IS_ACTIVE");
        public final static Property Access_token = new Property(13, String.class, "access_token", false, "ACCESS_TOKEN");
        public final static Property Token_type = new Property(14, String.class, "token_type", false, "TOKEN_TYPE");
        public final static Property Expires_in = new Property(15, String.class, "expires_in", false, "EXPIRES_IN");
        public final static Property Role_Name = new Property(16, String.class, "Role_Name", false, "ROLE__NAME");
        public final static Property Office_Group_Name = new Property(17, String.class, "Office_Group_Name", false, "OFFICE__GROUP__NAME");
        public final static Property IsCheckedForAddUser = new Property(18, boolean.class, "isCheckedForAddUser", false, "IS_CHECKED_FOR_ADD_USER");
    }

    /**
     * This stays null when the single-argument constructor is used. attachEntity then passes null
     * to each entity, leaving them detached.
     */
    private DaoSession daoSession;


    public LoggedInUserListDao(DaoConfig config) {
        super(config);
    }
    
    public LoggedInUserListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, true produces CREATE TABLE IF NOT EXISTS "LoggedInUserList" (...), which
        // makes repeated calls harmless, while false fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is INTEGER PRIMARY KEY without NOT NULL, so a NULL bound for a new entity lets
        // SQLite pick the row id. The primitive-backed columns are NOT NULL because bindValues
        // always binds them.
        db.execSQL("CREATE TABLE " + constraint + "\"LoggedInUserList\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: User_Id
                "\"USER__NAME\" TEXT," + // 1: User_Name
                "\"USER__EMAIL__ID\" TEXT," + // 2: User_Email_Id
                "\"LOGGED_IN__TIME\" INTEGER," + // 3: LoggedIn_Time
                "\"MOBILE__NO\" TEXT," + // 4: Mobile_No
                "\"DEVICE_ID\" TEXT," + // 5: DeviceID
                "\"PASSWORD\" TEXT," + // 6: Password
                "\"ROLE__ID\" INTEGER NOT NULL ," + // 7: Role_Id
                "\"IS__SUPER_ADMIN\" INTEGER NOT NULL ," + // 8: Is_SuperAdmin
                "\"EMP__CODE\" TEXT," + // 9: Emp_Code
                "\"OFFICE__NAME\" TEXT," + // 10: Office_Name
                "\"REPORT__TO\" INTEGER NOT NULL ," + // 11: Report_To
                "\"IS_ACTIVE\" INTEGER NOT NULL ," + // 12: IsActive
                "\"ACCESS_TOKEN\" TEXT," + // 13: access_token
                "\"TOKEN_TYPE\" TEXT," + // 14: token_type
                "\"EXPIRES_IN\" TEXT," + // 15: expires_in
                "\"ROLE__NAME\" TEXT," + // 16: Role_Name
                "\"OFFICE__GROUP__NAME\" TEXT," + // 17: Office_Group_Name
                "\"IS_CHECKED_FOR_ADD_USER\" INTEGER NOT NULL );"); // 18: isCheckedForAddUser
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this becomes DROP TABLE IF EXISTS "LoggedInUserList", which is a
        // no-op when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LoggedInUserList\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoggedInUserList entity) {
        // Prepared statements keep earlier bindings, and nullable fields below are skipped when
        // null. Without clearing, a null field would inherit the previous entity's value instead
        // of being stored as NULL.
        stmt.clearBindings();
 
        // A null User_Id leaves slot 1 as NULL, so an insert gets a new row id from SQLite.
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
 
        java.util.Date LoggedIn_Time = entity.getLoggedIn_Time();
        if (LoggedIn_Time != null) {
            // Stores the Date as milliseconds since the epoch, and readEntity reverses this with
            // new Date(long).
            stmt.bindLong(4, LoggedIn_Time.getTime());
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
        stmt.bindLong(8, entity.getRole_Id());
        // Booleans are stored as 1 or 0, and readEntity turns them back with getShort(...) != 0.
        stmt.bindLong(9, entity.getIs_SuperAdmin() ? 1L: 0L);
 
        String Emp_Code = entity.getEmp_Code();
        if (Emp_Code != null) {
            stmt.bindString(10, Emp_Code);
        }
 
        String Office_Name = entity.getOffice_Name();
        if (Office_Name != null) {
            stmt.bindString(11, Office_Name);
        }
        // Primitive fields are bound unconditionally, which satisfies their NOT NULL columns. An
        // unset value is stored as 0.
        stmt.bindLong(12, entity.getReport_To());
        stmt.bindLong(13, entity.getIsActive());
 
        String access_token = entity.getAccess_token();
        if (access_token != null) {
            stmt.bindString(14, access_token);
        }
 
        String token_type = entity.getToken_type();
        if (token_type != null) {
            stmt.bindString(15, token_type);
        }
 
        String expires_in = entity.getExpires_in();
        if (expires_in != null) {
            stmt.bindString(16, expires_in);
        }
 
        String Role_Name = entity.getRole_Name();
        if (Role_Name != null) {
            stmt.bindString(17, Role_Name);
        }
 
        String Office_Group_Name = entity.getOffice_Group_Name();
        if (Office_Group_Name != null) {
            stmt.bindString(18, Office_Group_Name);
        }
        stmt.bindLong(19, entity.getIsCheckedForAddUser() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LoggedInUserList entity) {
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
 
        java.util.Date LoggedIn_Time = entity.getLoggedIn_Time();
        if (LoggedIn_Time != null) {
            stmt.bindLong(4, LoggedIn_Time.getTime());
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
        stmt.bindLong(8, entity.getRole_Id());
        stmt.bindLong(9, entity.getIs_SuperAdmin() ? 1L: 0L);
 
        String Emp_Code = entity.getEmp_Code();
        if (Emp_Code != null) {
            stmt.bindString(10, Emp_Code);
        }
 
        String Office_Name = entity.getOffice_Name();
        if (Office_Name != null) {
            stmt.bindString(11, Office_Name);
        }
        stmt.bindLong(12, entity.getReport_To());
        stmt.bindLong(13, entity.getIsActive());
 
        String access_token = entity.getAccess_token();
        if (access_token != null) {
            stmt.bindString(14, access_token);
        }
 
        String token_type = entity.getToken_type();
        if (token_type != null) {
            stmt.bindString(15, token_type);
        }
 
        String expires_in = entity.getExpires_in();
        if (expires_in != null) {
            stmt.bindString(16, expires_in);
        }
 
        String Role_Name = entity.getRole_Name();
        if (Role_Name != null) {
            stmt.bindString(17, Role_Name);
        }
 
        String Office_Group_Name = entity.getOffice_Group_Name();
        if (Office_Group_Name != null) {
            stmt.bindString(18, Office_Group_Name);
        }
        stmt.bindLong(19, entity.getIsCheckedForAddUser() ? 1L: 0L);
    }

    @Override
    protected final void attachEntity(LoggedInUserList entity) {
        // The base class registers the entity first. The session is then passed on so that the
        // entity's active methods can reach this DAO.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row, hence offset + 0. A NULL "_id" yields null
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LoggedInUserList readEntity(Cursor cursor, int offset) {
        // Arguments are passed in constructor order. Nullable columns are checked with isNull
        // first so they come back as null, while NOT NULL columns are read directly.
        LoggedInUserList entity = new LoggedInUserList( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // User_Id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // User_Name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // User_Email_Id
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // LoggedIn_Time
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Mobile_No
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // DeviceID
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // Password
            cursor.getLong(offset + 7), // Role_Id
            cursor.getShort(offset + 8) != 0, // Is_SuperAdmin
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // Emp_Code
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Office_Name
            cursor.getLong(offset + 11), // Report_To
            cursor.getInt(offset + 12), // IsActive
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // access_token
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // token_type
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // expires_in
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // Role_Name
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // Office_Group_Name
            cursor.getShort(offset + 18) != 0 // isCheckedForAddUser
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LoggedInUserList entity, int offset) {
        // Overwrites the stored fields of an existing instance in place. Fields without a column,
        // such as isSelected, keep their current values.
        entity.setUser_Id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_Name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUser_Email_Id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLoggedIn_Time(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setMobile_No(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDeviceID(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPassword(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRole_Id(cursor.getLong(offset + 7));
        entity.setIs_SuperAdmin(cursor.getShort(offset + 8) != 0);
        entity.setEmp_Code(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOffice_Name(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setReport_To(cursor.getLong(offset + 11));
        entity.setIsActive(cursor.getInt(offset + 12));
        entity.setAccess_token(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setToken_type(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setExpires_in(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRole_Name(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setOffice_Group_Name(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setIsCheckedForAddUser(cursor.getShort(offset + 18) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LoggedInUserList entity, long rowId) {
        // Copies the SQLite row id into the entity. For example, inserting with a null User_Id
        // that SQLite assigns as 7 sets User_Id to 7 and returns 7.
        entity.setUser_Id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LoggedInUserList entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getUser_Id();
        } else {
            return null;
        }
    }

    public boolean hasKey(LoggedInUserList entity) {
        // The result is false before the first insert. It dereferences the entity, so callers pass
        // a non-null one.
        return entity.getUser_Id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true permits update and refresh on this entity type.
        return true;
    }
    
}
