/*
 * Maps UserScheduleCache entities to rows of the SQLite table "UserScheduleCache" through
 * greenDAO's AbstractDao, with a long primary key stored in the "_id" column. createTable and
 * dropTable manage the schema, and the two bindValues overloads copy an entity's fields into the
 * parameter slots of a prepared statement. The two readEntity methods turn a cursor row back into
 * an entity, either a new object or an existing one whose fields are overwritten. All of these
 * follow one shared column order: ordinal N in Properties is column N in the CREATE TABLE, bind
 * slot N+1 and cursor position offset+N. Adding, removing or reordering a field therefore means
 * changing every one of these places in step.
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
 * Key type is Long, matching the primitive long Id that getKey boxes and readKey reads from cursor
 * position 0.
 */
public class UserScheduleCacheDao extends AbstractDao<UserScheduleCache, Long> {

    /**
     * Same text as the quoted table name that createTable and dropTable write into their SQL as
     * literals, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "UserScheduleCache";

    /**
     * Properties of entity UserScheduleCache.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, property name, primary-key flag and column
         * name. Ordinal 0 is the only one flagged as primary key, and its column is "_id" rather
         * than a name derived from "Id".
         */
        public final static Property Id = new Property(0, long.class, "Id", true, "_id");
        /**
         * Each underscore in a property name appears doubled in its column name, as here, where
         * User_Schedule_Id becomes USER__SCHEDULE__ID. Names without underscores, such as
         * TimeSpentAtTower, instead get single underscores between words.
         */
        public final static Property User_Schedule_Id = new Property(1, long.class, "User_Schedule_Id", false, "USER__SCHEDULE__ID");
        public final static Property Office_Name = new Property(2, String.class, "Office_Name", false, "OFFICE__NAME");
        public final static Property Inspection_Month = new Property(3, long.class, "Inspection_Month", false, "INSPECTION__MONTH");
        public final static Property Year = new Property(4, int.class, "Year", false, "YEAR");
        public final static Property TimeSpentAtTower = new Property(5, double.class, "TimeSpentAtTower", false, "TIME_SPENT_AT_TOWER");
        public final static Property DistanceFromTower = new Property(6, double.class, "DistanceFromTower", false, "DISTANCE_FROM_TOWER");
        public final static Property Tower_Inspection_Type = new Property(7, int.class, "Tower_Inspection_Type", false, "TOWER__INSPECTION__TYPE");
        /**
         * Boolean properties are stored in INTEGER columns. bindValues writes 1 or 0, and
         * readEntity treats any nonzero stored value as true.
         */
        public final static Property IsCrossInspection = new Property(8, boolean.class, "IsCrossInspection", false, "IS_CROSS_INSPECTION");
        public final static Property IsTowerNotActive = new Property(9, boolean.class, "IsTowerNotActive", false, "IS_TOWER_NOT_ACTIVE");
        public final static Property ReasonForTowerNotBeingActive = new Property(10, String.class, "ReasonForTowerNotBeingActive", false, "REASON_FOR_TOWER_NOT_BEING_ACTIVE");
        public final static Property Assigned_To = new Property(11, long.class, "Assigned_To", false, "ASSIGNED__TO");
        public final static Property Assigned_Emp_Code = new Property(12, String.class, "Assigned_Emp_Code", false, "ASSIGNED__EMP__CODE");
        public final static Property Assigned_User_Name = new Property(13, String.class, "Assigned_User_Name", false, "ASSIGNED__USER__NAME");
        public final static Property Role_Type_Id_Assigned = new Property(14, long.class, "Role_Type_Id_Assigned", false, "ROLE__TYPE__ID__ASSIGNED");
        public final static Property Inspection_By = new Property(15, long.class, "Inspection_By", false, "INSPECTION__BY");
        public final static Property Inspected_Emp_Code = new Property(16, String.class, "Inspected_Emp_Code", false, "INSPECTED__EMP__CODE");
        public final static Property Inspected_User_Name = new Property(17, String.class, "Inspected_User_Name", false, "INSPECTED__USER__NAME");
        public final static Property Role_Type_Id_Inspected = new Property(18, long.class, "Role_Type_Id_Inspected", false, "ROLE__TYPE__ID__INSPECTED");
        public final static Property Tower_Id = new Property(19, long.class, "Tower_Id", false, "TOWER__ID");
        public final static Property Office_Id = new Property(20, long.class, "Office_Id", false, "OFFICE__ID");
        public final static Property Group_Id = new Property(21, long.class, "Group_Id", false, "GROUP__ID");
        public final static Property Region_Id = new Property(22, long.class, "Region_Id", false, "REGION__ID");
        public final static Property Line_Details_Id = new Property(23, long.class, "Line_Details_Id", false, "LINE__DETAILS__ID");
        /**
         * Date properties are stored as INTEGER columns holding Date.getTime() milliseconds, and
         * they are the only non-String columns that may be NULL.
         */
        public final static Property Inspection_Date = new Property(24, java.util.Date.class, "Inspection_Date", false, "INSPECTION__DATE");
        public final static Property ReportStatus = new Property(25, long.class, "ReportStatus", false, "REPORT_STATUS");
        public final static Property Cycle = new Property(26, long.class, "Cycle", false, "CYCLE");
        public final static Property Created_Date = new Property(27, java.util.Date.class, "Created_Date", false, "CREATED__DATE");
        public final static Property Created_By = new Property(28, long.class, "Created_By", false, "CREATED__BY");
        public final static Property Updated_Date = new Property(29, java.util.Date.class, "Updated_Date", false, "UPDATED__DATE");
        public final static Property Updated_By = new Property(30, long.class, "Updated_By", false, "UPDATED__BY");
        public final static Property Schedule_Date = new Property(31, java.util.Date.class, "Schedule_Date", false, "SCHEDULE__DATE");
        public final static Property Tower_No = new Property(32, String.class, "Tower_No", false, "TOWER__NO");
        public final static Property Tower_Serial_No = new Property(33, long.class, "Tower_Serial_No", false, "TOWER__SERIAL__NO");
        public final static Property Vulnerability_Levels_Id = new Property(34, long.class, "Vulnerability_Levels_Id", false, "VULNERABILITY__LEVELS__ID");
        public final static Property User_Latitude = new Property(35, double.class, "User_Latitude", false, "USER__LATITUDE");
        public final static Property User_Longitude = new Property(36, double.class, "User_Longitude", false, "USER__LONGITUDE");
        public final static Property HasImage = new Property(37, boolean.class, "HasImage", false, "HAS_IMAGE");
        public final static Property HasReport = new Property(38, boolean.class, "HasReport", false, "HAS_REPORT");
        public final static Property Audio_Url = new Property(39, String.class, "Audio_Url", false, "AUDIO__URL");
        public final static Property User_Image_Url = new Property(40, String.class, "User_Image_Url", false, "USER__IMAGE__URL");
        public final static Property IsFingerPrintFailed = new Property(41, boolean.class, "IsFingerPrintFailed", false, "IS_FINGER_PRINT_FAILED");
        public final static Property IsOutOfSchedule = new Property(42, boolean.class, "IsOutOfSchedule", false, "IS_OUT_OF_SCHEDULE");
        public final static Property TowerStatusSubmitStatus = new Property(43, int.class, "TowerStatusSubmitStatus", false, "TOWER_STATUS_SUBMIT_STATUS");
        public final static Property Line_Name = new Property(44, String.class, "Line_Name", false, "LINE__NAME");
        public final static Property TimeDimensionSelected = new Property(45, long.class, "TimeDimensionSelected", false, "TIME_DIMENSION_SELECTED");
        public final static Property Scheduled_Month = new Property(46, long.class, "Scheduled_Month", false, "SCHEDULED__MONTH");
    }

    /**
     * Session handed to each entity in attachEntity. It stays null when the single-argument
     * constructor is used, so entities loaded through that DAO get a null session.
     */
    private DaoSession daoSession;


    /**
     * Builds the DAO without a session, leaving daoSession null.
     */
    public UserScheduleCacheDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session to AbstractDao and also keeps it here, because attachEntity needs it to
     * hand to each entity.
     */
    public UserScheduleCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement becomes CREATE TABLE IF NOT EXISTS, so calling
        // it on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns for primitive fields (long, int, double, boolean) are NOT NULL, while String and
        // Date columns allow NULL. This matches bindValues, which may leave only String and Date
        // slots unbound. Because "_id" is INTEGER PRIMARY KEY, SQLite uses it as the rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"UserScheduleCache\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: Id
                "\"USER__SCHEDULE__ID\" INTEGER NOT NULL ," + // 1: User_Schedule_Id
                "\"OFFICE__NAME\" TEXT," + // 2: Office_Name
                "\"INSPECTION__MONTH\" INTEGER NOT NULL ," + // 3: Inspection_Month
                "\"YEAR\" INTEGER NOT NULL ," + // 4: Year
                "\"TIME_SPENT_AT_TOWER\" REAL NOT NULL ," + // 5: TimeSpentAtTower
                "\"DISTANCE_FROM_TOWER\" REAL NOT NULL ," + // 6: DistanceFromTower
                "\"TOWER__INSPECTION__TYPE\" INTEGER NOT NULL ," + // 7: Tower_Inspection_Type
                "\"IS_CROSS_INSPECTION\" INTEGER NOT NULL ," + // 8: IsCrossInspection
                "\"IS_TOWER_NOT_ACTIVE\" INTEGER NOT NULL ," + // 9: IsTowerNotActive
                "\"REASON_FOR_TOWER_NOT_BEING_ACTIVE\" TEXT," + // 10: ReasonForTowerNotBeingActive
                "\"ASSIGNED__TO\" INTEGER NOT NULL ," + // 11: Assigned_To
                "\"ASSIGNED__EMP__CODE\" TEXT," + // 12: Assigned_Emp_Code
                "\"ASSIGNED__USER__NAME\" TEXT," + // 13: Assigned_User_Name
                "\"ROLE__TYPE__ID__ASSIGNED\" INTEGER NOT NULL ," + // 14: Role_Type_Id_Assigned
                "\"INSPECTION__BY\" INTEGER NOT NULL ," + // 15: Inspection_By
                "\"INSPECTED__EMP__CODE\" TEXT," + // 16: Inspected_Emp_Code
                "\"INSPECTED__USER__NAME\" TEXT," + // 17: Inspected_User_Name
                "\"ROLE__TYPE__ID__INSPECTED\" INTEGER NOT NULL ," + // 18: Role_Type_Id_Inspected
                "\"TOWER__ID\" INTEGER NOT NULL ," + // 19: Tower_Id
                "\"OFFICE__ID\" INTEGER NOT NULL ," + // 20: Office_Id
                "\"GROUP__ID\" INTEGER NOT NULL ," + // 21: Group_Id
                "\"REGION__ID\" INTEGER NOT NULL ," + // 22: Region_Id
                "\"LINE__DETAILS__ID\" INTEGER NOT NULL ," + // 23: Line_Details_Id
                "\"INSPECTION__DATE\" INTEGER," + // 24: Inspection_Date
                "\"REPORT_STATUS\" INTEGER NOT NULL ," + // 25: ReportStatus
                "\"CYCLE\" INTEGER NOT NULL ," + // 26: Cycle
                "\"CREATED__DATE\" INTEGER," + // 27: Created_Date
                "\"CREATED__BY\" INTEGER NOT NULL ," + // 28: Created_By
                "\"UPDATED__DATE\" INTEGER," + // 29: Updated_Date
                "\"UPDATED__BY\" INTEGER NOT NULL ," + // 30: Updated_By
                "\"SCHEDULE__DATE\" INTEGER," + // 31: Schedule_Date
                "\"TOWER__NO\" TEXT," + // 32: Tower_No
                "\"TOWER__SERIAL__NO\" INTEGER NOT NULL ," + // 33: Tower_Serial_No
                "\"VULNERABILITY__LEVELS__ID\" INTEGER NOT NULL ," + // 34: Vulnerability_Levels_Id
                "\"USER__LATITUDE\" REAL NOT NULL ," + // 35: User_Latitude
                "\"USER__LONGITUDE\" REAL NOT NULL ," + // 36: User_Longitude
                "\"HAS_IMAGE\" INTEGER NOT NULL ," + // 37: HasImage
                "\"HAS_REPORT\" INTEGER NOT NULL ," + // 38: HasReport
                "\"AUDIO__URL\" TEXT," + // 39: Audio_Url
                "\"USER__IMAGE__URL\" TEXT," + // 40: User_Image_Url
                "\"IS_FINGER_PRINT_FAILED\" INTEGER NOT NULL ," + // 41: IsFingerPrintFailed
                "\"IS_OUT_OF_SCHEDULE\" INTEGER NOT NULL ," + // 42: IsOutOfSchedule
                "\"TOWER_STATUS_SUBMIT_STATUS\" INTEGER NOT NULL ," + // 43: TowerStatusSubmitStatus
                "\"LINE__NAME\" TEXT," + // 44: Line_Name
                "\"TIME_DIMENSION_SELECTED\" INTEGER NOT NULL ," + // 45: TimeDimensionSelected
                "\"SCHEDULED__MONTH\" INTEGER NOT NULL );"); // 46: Scheduled_Month
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail. With true, the
        // call is a no-op in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UserScheduleCache\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserScheduleCache entity) {
        // A prepared statement may be reused across entities, and the null checks below skip
        // binding some slots. Clearing first makes each skipped slot NULL instead of keeping the
        // value left from the previous entity.
        stmt.clearBindings();
        // Bind slots are 1-based, so each slot is its Property ordinal plus one: Id (ordinal 0)
        // goes to slot 1 and Office_Name (ordinal 2) to slot 3. Id is a primitive, so slot 1 is
        // bound on every call.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getUser_Schedule_Id());
 
        // A null String is skipped rather than bound, which leaves slot 3 NULL because of
        // clearBindings above. The column allows NULL, so the insert or update still succeeds.
        String Office_Name = entity.getOffice_Name();
        if (Office_Name != null) {
            stmt.bindString(3, Office_Name);
        }
        stmt.bindLong(4, entity.getInspection_Month());
        // Year is an int but is bound with bindLong, widening it. readEntity reads it back with
        // getInt, so values stay within int range on both sides.
        stmt.bindLong(5, entity.getYear());
        // Doubles go to REAL NOT NULL columns. Zero is a normal bound value here, not a way to
        // mark a field as absent.
        stmt.bindDouble(6, entity.getTimeSpentAtTower());
        stmt.bindDouble(7, entity.getDistanceFromTower());
        stmt.bindLong(8, entity.getTower_Inspection_Type());
        // Booleans are bound as 1L for true and 0L for false, matching the INTEGER NOT NULL column
        // and the nonzero test used when reading.
        stmt.bindLong(9, entity.getIsCrossInspection() ? 1L: 0L);
        stmt.bindLong(10, entity.getIsTowerNotActive() ? 1L: 0L);
 
        String ReasonForTowerNotBeingActive = entity.getReasonForTowerNotBeingActive();
        if (ReasonForTowerNotBeingActive != null) {
            stmt.bindString(11, ReasonForTowerNotBeingActive);
        }
        stmt.bindLong(12, entity.getAssigned_To());
 
        String Assigned_Emp_Code = entity.getAssigned_Emp_Code();
        if (Assigned_Emp_Code != null) {
            stmt.bindString(13, Assigned_Emp_Code);
        }
 
        String Assigned_User_Name = entity.getAssigned_User_Name();
        if (Assigned_User_Name != null) {
            stmt.bindString(14, Assigned_User_Name);
        }
        stmt.bindLong(15, entity.getRole_Type_Id_Assigned());
        stmt.bindLong(16, entity.getInspection_By());
 
        String Inspected_Emp_Code = entity.getInspected_Emp_Code();
        if (Inspected_Emp_Code != null) {
            stmt.bindString(17, Inspected_Emp_Code);
        }
 
        String Inspected_User_Name = entity.getInspected_User_Name();
        if (Inspected_User_Name != null) {
            stmt.bindString(18, Inspected_User_Name);
        }
        stmt.bindLong(19, entity.getRole_Type_Id_Inspected());
        stmt.bindLong(20, entity.getTower_Id());
        stmt.bindLong(21, entity.getOffice_Id());
        stmt.bindLong(22, entity.getGroup_Id());
        stmt.bindLong(23, entity.getRegion_Id());
        stmt.bindLong(24, entity.getLine_Details_Id());
 
        // A null Date leaves slot 25 NULL. A non-null Date is stored as its epoch milliseconds, so
        // a Date 1,500 ms after the epoch binds 1500 and readEntity rebuilds an equal Date from
        // it.
        java.util.Date Inspection_Date = entity.getInspection_Date();
        if (Inspection_Date != null) {
            stmt.bindLong(25, Inspection_Date.getTime());
        }
        stmt.bindLong(26, entity.getReportStatus());
        stmt.bindLong(27, entity.getCycle());
 
        java.util.Date Created_Date = entity.getCreated_Date();
        if (Created_Date != null) {
            stmt.bindLong(28, Created_Date.getTime());
        }
        stmt.bindLong(29, entity.getCreated_By());
 
        java.util.Date Updated_Date = entity.getUpdated_Date();
        if (Updated_Date != null) {
            stmt.bindLong(30, Updated_Date.getTime());
        }
        stmt.bindLong(31, entity.getUpdated_By());
 
        java.util.Date Schedule_Date = entity.getSchedule_Date();
        if (Schedule_Date != null) {
            stmt.bindLong(32, Schedule_Date.getTime());
        }
 
        String Tower_No = entity.getTower_No();
        if (Tower_No != null) {
            stmt.bindString(33, Tower_No);
        }
        // Tower_Serial_No is a long column, separate from the nullable TEXT Tower_No bound in slot
        // 33 just above.
        stmt.bindLong(34, entity.getTower_Serial_No());
        stmt.bindLong(35, entity.getVulnerability_Levels_Id());
        // Latitude and longitude are bound as plain doubles into NOT NULL columns. A missing
        // position cannot be stored as NULL, so it reads back as whatever number the entity held.
        stmt.bindDouble(36, entity.getUser_Latitude());
        stmt.bindDouble(37, entity.getUser_Longitude());
        stmt.bindLong(38, entity.getHasImage() ? 1L: 0L);
        stmt.bindLong(39, entity.getHasReport() ? 1L: 0L);
 
        String Audio_Url = entity.getAudio_Url();
        if (Audio_Url != null) {
            stmt.bindString(40, Audio_Url);
        }
 
        String User_Image_Url = entity.getUser_Image_Url();
        if (User_Image_Url != null) {
            stmt.bindString(41, User_Image_Url);
        }
        stmt.bindLong(42, entity.getIsFingerPrintFailed() ? 1L: 0L);
        stmt.bindLong(43, entity.getIsOutOfSchedule() ? 1L: 0L);
        stmt.bindLong(44, entity.getTowerStatusSubmitStatus());
 
        String Line_Name = entity.getLine_Name();
        if (Line_Name != null) {
            stmt.bindString(45, Line_Name);
        }
        stmt.bindLong(46, entity.getTimeDimensionSelected());
        // Slot 47 is the last placeholder, matching the 47 columns (ordinals 0 to 46) of the
        // table.
        stmt.bindLong(47, entity.getScheduled_Month());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserScheduleCache entity) {
        // Overload for Android's own SQLiteStatement, with the same slot numbers and null handling
        // as the Database overload. A change to one must be copied into the other, or the two
        // write paths would store different rows.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getUser_Schedule_Id());
 
        String Office_Name = entity.getOffice_Name();
        if (Office_Name != null) {
            stmt.bindString(3, Office_Name);
        }
        stmt.bindLong(4, entity.getInspection_Month());
        stmt.bindLong(5, entity.getYear());
        stmt.bindDouble(6, entity.getTimeSpentAtTower());
        stmt.bindDouble(7, entity.getDistanceFromTower());
        stmt.bindLong(8, entity.getTower_Inspection_Type());
        stmt.bindLong(9, entity.getIsCrossInspection() ? 1L: 0L);
        stmt.bindLong(10, entity.getIsTowerNotActive() ? 1L: 0L);
 
        String ReasonForTowerNotBeingActive = entity.getReasonForTowerNotBeingActive();
        if (ReasonForTowerNotBeingActive != null) {
            stmt.bindString(11, ReasonForTowerNotBeingActive);
        }
        stmt.bindLong(12, entity.getAssigned_To());
 
        String Assigned_Emp_Code = entity.getAssigned_Emp_Code();
        if (Assigned_Emp_Code != null) {
            stmt.bindString(13, Assigned_Emp_Code);
        }
 
        String Assigned_User_Name = entity.getAssigned_User_Name();
        if (Assigned_User_Name != null) {
            stmt.bindString(14, Assigned_User_Name);
        }
        stmt.bindLong(15, entity.getRole_Type_Id_Assigned());
        stmt.bindLong(16, entity.getInspection_By());
 
        String Inspected_Emp_Code = entity.getInspected_Emp_Code();
        if (Inspected_Emp_Code != null) {
            stmt.bindString(17, Inspected_Emp_Code);
        }
 
        String Inspected_User_Name = entity.getInspected_User_Name();
        if (Inspected_User_Name != null) {
            stmt.bindString(18, Inspected_User_Name);
        }
        stmt.bindLong(19, entity.getRole_Type_Id_Inspected());
        stmt.bindLong(20, entity.getTower_Id());
        stmt.bindLong(21, entity.getOffice_Id());
        stmt.bindLong(22, entity.getGroup_Id());
        stmt.bindLong(23, entity.getRegion_Id());
        stmt.bindLong(24, entity.getLine_Details_Id());
 
        java.util.Date Inspection_Date = entity.getInspection_Date();
        if (Inspection_Date != null) {
            stmt.bindLong(25, Inspection_Date.getTime());
        }
        stmt.bindLong(26, entity.getReportStatus());
        stmt.bindLong(27, entity.getCycle());
 
        java.util.Date Created_Date = entity.getCreated_Date();
        if (Created_Date != null) {
            stmt.bindLong(28, Created_Date.getTime());
        }
        stmt.bindLong(29, entity.getCreated_By());
 
        java.util.Date Updated_Date = entity.getUpdated_Date();
        if (Updated_Date != null) {
            stmt.bindLong(30, Updated_Date.getTime());
        }
        stmt.bindLong(31, entity.getUpdated_By());
 
        java.util.Date Schedule_Date = entity.getSchedule_Date();
        if (Schedule_Date != null) {
            stmt.bindLong(32, Schedule_Date.getTime());
        }
 
        String Tower_No = entity.getTower_No();
        if (Tower_No != null) {
            stmt.bindString(33, Tower_No);
        }
        stmt.bindLong(34, entity.getTower_Serial_No());
        stmt.bindLong(35, entity.getVulnerability_Levels_Id());
        stmt.bindDouble(36, entity.getUser_Latitude());
        stmt.bindDouble(37, entity.getUser_Longitude());
        stmt.bindLong(38, entity.getHasImage() ? 1L: 0L);
        stmt.bindLong(39, entity.getHasReport() ? 1L: 0L);
 
        String Audio_Url = entity.getAudio_Url();
        if (Audio_Url != null) {
            stmt.bindString(40, Audio_Url);
        }
 
        String User_Image_Url = entity.getUser_Image_Url();
        if (User_Image_Url != null) {
            stmt.bindString(41, User_Image_Url);
        }
        stmt.bindLong(42, entity.getIsFingerPrintFailed() ? 1L: 0L);
        stmt.bindLong(43, entity.getIsOutOfSchedule() ? 1L: 0L);
        stmt.bindLong(44, entity.getTowerStatusSubmitStatus());
 
        String Line_Name = entity.getLine_Name();
        if (Line_Name != null) {
            stmt.bindString(45, Line_Name);
        }
        stmt.bindLong(46, entity.getTimeDimensionSelected());
        stmt.bindLong(47, entity.getScheduled_Month());
    }

    @Override
    protected final void attachEntity(UserScheduleCache entity) {
        // The base class does its own attach work first, and then the entity receives this DAO's
        // session. Entities read through the single-argument constructor therefore receive null.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block in the cursor, read at offset plus
        // zero, so it matches ordinal 0 in Properties.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public UserScheduleCache readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal. Offset is 0 when the row holds only this
        // table, and nonzero when this entity's columns start later in a wider row, for example at
        // offset 10 the Year column is at position 14. The constructor arguments must follow the
        // same order as the Properties ordinals.
        UserScheduleCache entity = new UserScheduleCache( //
            cursor.getLong(offset + 0), // Id
            cursor.getLong(offset + 1), // User_Schedule_Id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Office_Name
            cursor.getLong(offset + 3), // Inspection_Month
            cursor.getInt(offset + 4), // Year
            cursor.getDouble(offset + 5), // TimeSpentAtTower
            cursor.getDouble(offset + 6), // DistanceFromTower
            cursor.getInt(offset + 7), // Tower_Inspection_Type
            cursor.getShort(offset + 8) != 0, // IsCrossInspection
            cursor.getShort(offset + 9) != 0, // IsTowerNotActive
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // ReasonForTowerNotBeingActive
            cursor.getLong(offset + 11), // Assigned_To
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // Assigned_Emp_Code
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // Assigned_User_Name
            cursor.getLong(offset + 14), // Role_Type_Id_Assigned
            cursor.getLong(offset + 15), // Inspection_By
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // Inspected_Emp_Code
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // Inspected_User_Name
            cursor.getLong(offset + 18), // Role_Type_Id_Inspected
            cursor.getLong(offset + 19), // Tower_Id
            cursor.getLong(offset + 20), // Office_Id
            cursor.getLong(offset + 21), // Group_Id
            cursor.getLong(offset + 22), // Region_Id
            cursor.getLong(offset + 23), // Line_Details_Id
            cursor.isNull(offset + 24) ? null : new java.util.Date(cursor.getLong(offset + 24)), // Inspection_Date
            cursor.getLong(offset + 25), // ReportStatus
            cursor.getLong(offset + 26), // Cycle
            cursor.isNull(offset + 27) ? null : new java.util.Date(cursor.getLong(offset + 27)), // Created_Date
            cursor.getLong(offset + 28), // Created_By
            cursor.isNull(offset + 29) ? null : new java.util.Date(cursor.getLong(offset + 29)), // Updated_Date
            cursor.getLong(offset + 30), // Updated_By
            cursor.isNull(offset + 31) ? null : new java.util.Date(cursor.getLong(offset + 31)), // Schedule_Date
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // Tower_No
            cursor.getLong(offset + 33), // Tower_Serial_No
            cursor.getLong(offset + 34), // Vulnerability_Levels_Id
            cursor.getDouble(offset + 35), // User_Latitude
            cursor.getDouble(offset + 36), // User_Longitude
            cursor.getShort(offset + 37) != 0, // HasImage
            cursor.getShort(offset + 38) != 0, // HasReport
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // Audio_Url
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // User_Image_Url
            cursor.getShort(offset + 41) != 0, // IsFingerPrintFailed
            cursor.getShort(offset + 42) != 0, // IsOutOfSchedule
            cursor.getInt(offset + 43), // TowerStatusSubmitStatus
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // Line_Name
            cursor.getLong(offset + 45), // TimeDimensionSelected
            cursor.getLong(offset + 46) // Scheduled_Month
        );
        // The returned entity is not yet attached to a session. The base class calls attachEntity
        // once it has taken the object from this method.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserScheduleCache entity, int offset) {
        // Fills an existing entity instead of creating one. Every field, including Id, is
        // overwritten from the same offset-based positions, so nothing of the previous state
        // survives except what the cursor holds.
        entity.setId(cursor.getLong(offset + 0));
        entity.setUser_Schedule_Id(cursor.getLong(offset + 1));
        entity.setOffice_Name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setInspection_Month(cursor.getLong(offset + 3));
        // getInt matches the int type of Year. The value was widened to long only when bound.
        entity.setYear(cursor.getInt(offset + 4));
        entity.setTimeSpentAtTower(cursor.getDouble(offset + 5));
        entity.setDistanceFromTower(cursor.getDouble(offset + 6));
        entity.setTower_Inspection_Type(cursor.getInt(offset + 7));
        entity.setIsCrossInspection(cursor.getShort(offset + 8) != 0);
        entity.setIsTowerNotActive(cursor.getShort(offset + 9) != 0);
        entity.setReasonForTowerNotBeingActive(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAssigned_To(cursor.getLong(offset + 11));
        entity.setAssigned_Emp_Code(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAssigned_User_Name(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRole_Type_Id_Assigned(cursor.getLong(offset + 14));
        entity.setInspection_By(cursor.getLong(offset + 15));
        entity.setInspected_Emp_Code(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setInspected_User_Name(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setRole_Type_Id_Inspected(cursor.getLong(offset + 18));
        entity.setTower_Id(cursor.getLong(offset + 19));
        entity.setOffice_Id(cursor.getLong(offset + 20));
        entity.setGroup_Id(cursor.getLong(offset + 21));
        entity.setRegion_Id(cursor.getLong(offset + 22));
        entity.setLine_Details_Id(cursor.getLong(offset + 23));
        // Null handling for dates mirrors the constructor path in the other readEntity. A NULL
        // column sets the field to null instead of leaving its old value.
        entity.setInspection_Date(cursor.isNull(offset + 24) ? null : new java.util.Date(cursor.getLong(offset + 24)));
        entity.setReportStatus(cursor.getLong(offset + 25));
        entity.setCycle(cursor.getLong(offset + 26));
        entity.setCreated_Date(cursor.isNull(offset + 27) ? null : new java.util.Date(cursor.getLong(offset + 27)));
        entity.setCreated_By(cursor.getLong(offset + 28));
        entity.setUpdated_Date(cursor.isNull(offset + 29) ? null : new java.util.Date(cursor.getLong(offset + 29)));
        entity.setUpdated_By(cursor.getLong(offset + 30));
        entity.setSchedule_Date(cursor.isNull(offset + 31) ? null : new java.util.Date(cursor.getLong(offset + 31)));
        entity.setTower_No(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setTower_Serial_No(cursor.getLong(offset + 33));
        entity.setVulnerability_Levels_Id(cursor.getLong(offset + 34));
        entity.setUser_Latitude(cursor.getDouble(offset + 35));
        entity.setUser_Longitude(cursor.getDouble(offset + 36));
        entity.setHasImage(cursor.getShort(offset + 37) != 0);
        entity.setHasReport(cursor.getShort(offset + 38) != 0);
        entity.setAudio_Url(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setUser_Image_Url(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setIsFingerPrintFailed(cursor.getShort(offset + 41) != 0);
        entity.setIsOutOfSchedule(cursor.getShort(offset + 42) != 0);
        entity.setTowerStatusSubmitStatus(cursor.getInt(offset + 43));
        entity.setLine_Name(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setTimeDimensionSelected(cursor.getLong(offset + 45));
        entity.setScheduled_Month(cursor.getLong(offset + 46));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserScheduleCache entity, long rowId) {
        // After an insert, SQLite's rowId is the "_id" value, because that column is INTEGER
        // PRIMARY KEY. Writing it into the entity keeps the object's Id equal to the stored key,
        // and returning it gives the base class the key for the new row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserScheduleCache entity) {
        // A null entity gives a null key instead of throwing. For any other entity the primitive
        // Id is boxed into a Long.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run UPDATE statements for this entity type, which
        // reuse bindValues with the same slot numbering.
        return true;
    }

}
