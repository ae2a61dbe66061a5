/*
 * Maps UserSchedule objects to rows of the SQLite table UserSchedules through greenDAO's
 * AbstractDao, which runs inserts, updates and queries and calls the methods here. The Properties
 * constants, the CREATE TABLE column list, both bindValues overloads and both readEntity methods
 * share one column order of 46 positions with the key first: bind indexes are position plus one,
 * and cursor reads are position plus an offset. Absent strings and dates are stored as SQL NULL,
 * dates as epoch milliseconds and booleans as 1 or 0, and reading reverses each conversion. The
 * DaoSession from the two-argument constructor is handed to each entity this DAO attaches.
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
 * DAO for table "UserSchedules".
*/
public class UserScheduleDao extends AbstractDao<UserSchedule, Long> {

    /**
     * The same table name is also written literally inside the SQL strings of createTable and
     * dropTable, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "UserSchedules";

    /**
     * Properties of entity UserSchedule.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes its column position, Java type, property name, a primary-key flag
         * and the SQL column name. The position must match the column's place in createTable, the
         * bind index minus one in bindValues and the cursor offset in readEntity. Only this key
         * property sets the flag to true. It maps to the column _id, declared INTEGER PRIMARY KEY,
         * so SQLite uses it as the row id.
         */
        public final static Property User_Schedule_Id = new Property(0, long.class, "User_Schedule_Id", true, "_id");
        /**
         * Column names follow a fixed pattern: each underscore in the property name is doubled, so
         * Assigned_To becomes ASSIGNED__TO. Queries built from these constants get the right
         * column name without spelling it out.
         */
        public final static Property Assigned_To = new Property(1, long.class, "Assigned_To", false, "ASSIGNED__TO");
        /**
         * String properties map to TEXT columns that allow NULL, while primitive long, int, double
         * and boolean properties map to NOT NULL columns.
         */
        public final static Property Assigned_Emp_Code = new Property(2, String.class, "Assigned_Emp_Code", false, "ASSIGNED__EMP__CODE");
        public final static Property Assigned_User_Name = new Property(3, String.class, "Assigned_User_Name", false, "ASSIGNED__USER__NAME");
        public final static Property Role_Type_Id_Assigned = new Property(4, long.class, "Role_Type_Id_Assigned", false, "ROLE__TYPE__ID__ASSIGNED");
        public final static Property Inspection_By = new Property(5, long.class, "Inspection_By", false, "INSPECTION__BY");
        public final static Property Inspected_User_Name = new Property(6, String.class, "Inspected_User_Name", false, "INSPECTED__USER__NAME");
        public final static Property Inspected_Emp_Code = new Property(7, String.class, "Inspected_Emp_Code", false, "INSPECTED__EMP__CODE");
        public final static Property Role_Type_Id_Inspected = new Property(8, long.class, "Role_Type_Id_Inspected", false, "ROLE__TYPE__ID__INSPECTED");
        public final static Property Tower_Serial_No = new Property(9, long.class, "Tower_Serial_No", false, "TOWER__SERIAL__NO");
        public final static Property Tower_Id = new Property(10, long.class, "Tower_Id", false, "TOWER__ID");
        public final static Property Office_Id = new Property(11, long.class, "Office_Id", false, "OFFICE__ID");
        public final static Property Group_Id = new Property(12, long.class, "Group_Id", false, "GROUP__ID");
        public final static Property Region_Id = new Property(13, long.class, "Region_Id", false, "REGION__ID");
        public final static Property Line_Details_Id = new Property(14, long.class, "Line_Details_Id", false, "LINE__DETAILS__ID");
        public final static Property Tower_No = new Property(15, String.class, "Tower_No", false, "TOWER__NO");
        public final static Property Vulnerability_Levels_Id = new Property(16, long.class, "Vulnerability_Levels_Id", false, "VULNERABILITY__LEVELS__ID");
        public final static Property Line_Name = new Property(17, String.class, "Line_Name", false, "LINE__NAME");
        public final static Property Office_Name = new Property(18, String.class, "Office_Name", false, "OFFICE__NAME");
        /**
         * Camel-case property names get a single underscore at each word boundary instead, so
         * TimeDimensionSelected becomes TIME_DIMENSION_SELECTED.
         */
        public final static Property TimeDimensionSelected = new Property(19, long.class, "TimeDimensionSelected", false, "TIME_DIMENSION_SELECTED");
        /**
         * Date properties are stored in nullable INTEGER columns holding the value of
         * Date.getTime, the milliseconds since the epoch.
         */
        public final static Property Schedule_Date = new Property(20, Date.class, "Schedule_Date", false, "SCHEDULE__DATE");
        public final static Property Scheduled_Month = new Property(21, long.class, "Scheduled_Month", false, "SCHEDULED__MONTH");
        public final static Property Inspection_Date = new Property(22, Date.class, "Inspection_Date", false, "INSPECTION__DATE");
        public final static Property Inspection_Month = new Property(23, long.class, "Inspection_Month", false, "INSPECTION__MONTH");
        public final static Property Cycle = new Property(24, long.class, "Cycle", false, "CYCLE");
        /**
         * Int properties such as Year share the INTEGER column type with the long ones; only the
         * cursor getter differs, getInt here versus getLong.
         */
        public final static Property Year = new Property(25, int.class, "Year", false, "YEAR");
        public final static Property ReportStatus = new Property(26, long.class, "ReportStatus", false, "REPORT_STATUS");
        public final static Property TimeSpentAtTower = new Property(27, double.class, "TimeSpentAtTower", false, "TIME_SPENT_AT_TOWER");
        public final static Property DistanceFromTower = new Property(28, double.class, "DistanceFromTower", false, "DISTANCE_FROM_TOWER");
        public final static Property Tower_Inspection_Type = new Property(29, int.class, "Tower_Inspection_Type", false, "TOWER__INSPECTION__TYPE");
        /**
         * Boolean properties use INTEGER columns holding 1 for true and 0 for false, as written by
         * bindValues and decoded by readEntity.
         */
        public final static Property HasImage = new Property(30, boolean.class, "HasImage", false, "HAS_IMAGE");
        public final static Property HasReport = new Property(31, boolean.class, "HasReport", false, "HAS_REPORT");
        public final static Property User_Latitude = new Property(32, double.class, "User_Latitude", false, "USER__LATITUDE");
        public final static Property User_Longitude = new Property(33, double.class, "User_Longitude", false, "USER__LONGITUDE");
        public final static Property Audio_Url = new Property(34, String.class, "Audio_Url", false, "AUDIO__URL");
        public final static Property User_Image_Url = new Property(35, String.class, "User_Image_Url", false, "USER__IMAGE__URL");
        public final static Property IsFingerPrintFailed = new Property(36, boolean.class, "IsFingerPrintFailed", false, "IS_FINGER_PRINT_FAILED");
        public final static Property IsOutOfSchedule = new Property(37, boolean.class, "IsOutOfSchedule", false, "IS_OUT_OF_SCHEDULE");
        public final static Property IsCrossInspection = new Property(38, boolean.class, "IsCrossInspection", false, "IS_CROSS_INSPECTION");
        public final static Property IsTowerNotActive = new Property(39, boolean.class, "IsTowerNotActive", false, "IS_TOWER_NOT_ACTIVE");
        public final static Property ReasonForTowerNotBeingActive = new Property(40, String.class, "ReasonForTowerNotBeingActive", false, "REASON_FOR_TOWER_NOT_BEING_ACTIVE");
        public final static Property Created_Date = new Property(41, Date.class, "Created_Date", false, "CREATED__DATE");
        public final static Property Created_By = new Property(42, long.class, "Created_By", false, "CREATED__BY");
        public final static Property Updated_Date = new Property(43, Date.class, "Updated_Date", false, "UPDATED__DATE");
        public final static Property Updated_By = new Property(44, long.class, "Updated_By", false, "UPDATED__BY");
        /**
         * Position 45 is the last, giving 46 columns. A new property would take position 46 and
         * need matching additions at the end of createTable, both bindValues methods and both
         * readEntity methods to keep the shared order.
         */
        public final static Property TowerStatusSubmitStatus = new Property(45, int.class, "TowerStatusSubmitStatus", false, "TOWER_STATUS_SUBMIT_STATUS");
    }

    /**
     * Stays null when the one-argument constructor is used; attachEntity passes whatever it holds
     * to each entity.
     */
    private DaoSession daoSession;


    /**
     * Builds the DAO from its configuration alone, without a session, so entities it attaches
     * receive a null session.
     */
    public UserScheduleDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used when the DAO belongs to a DaoSession. The session goes to the superclass and is also
     * kept here so attachEntity can hand it to each entity.
     */
    public UserScheduleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement gains IF NOT EXISTS, so running it on a database
        // that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here matches the Properties positions shown in the trailing comments. NOT
        // NULL appears only on columns backed by primitive fields. TEXT and date columns accept
        // NULL because bindValues leaves them unbound when the value is null.
        db.execSQL("CREATE TABLE " + constraint + "\"UserSchedules\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: User_Schedule_Id
                "\"ASSIGNED__TO\" INTEGER NOT NULL ," + // 1: Assigned_To
                "\"ASSIGNED__EMP__CODE\" TEXT," + // 2: Assigned_Emp_Code
                "\"ASSIGNED__USER__NAME\" TEXT," + // 3: Assigned_User_Name
                "\"ROLE__TYPE__ID__ASSIGNED\" INTEGER NOT NULL ," + // 4: Role_Type_Id_Assigned
                "\"INSPECTION__BY\" INTEGER NOT NULL ," + // 5: Inspection_By
                "\"INSPECTED__USER__NAME\" TEXT," + // 6: Inspected_User_Name
                "\"INSPECTED__EMP__CODE\" TEXT," + // 7: Inspected_Emp_Code
                "\"ROLE__TYPE__ID__INSPECTED\" INTEGER NOT NULL ," + // 8: Role_Type_Id_Inspected
                "\"TOWER__SERIAL__NO\" INTEGER NOT NULL ," + // 9: Tower_Serial_No
                "\"TOWER__ID\" INTEGER NOT NULL ," + // 10: Tower_Id
                "\"OFFICE__ID\" INTEGER NOT NULL ," + // 11: Office_Id
                "\"GROUP__ID\" INTEGER NOT NULL ," + // 12: Group_Id
                "\"REGION__ID\" INTEGER NOT NULL ," + // 13: Region_Id
                "\"LINE__DETAILS__ID\" INTEGER NOT NULL ," + // 14: Line_Details_Id
                "\"TOWER__NO\" TEXT," + // 15: Tower_No
                "\"VULNERABILITY__LEVELS__ID\" INTEGER NOT NULL ," + // 16: Vulnerability_Levels_Id
                "\"LINE__NAME\" TEXT," + // 17: Line_Name
                "\"OFFICE__NAME\" TEXT," + // 18: Office_Name
                "\"TIME_DIMENSION_SELECTED\" INTEGER NOT NULL ," + // 19: TimeDimensionSelected
                "\"SCHEDULE__DATE\" INTEGER," + // 20: Schedule_Date
                "\"SCHEDULED__MONTH\" INTEGER NOT NULL ," + // 21: Scheduled_Month
                "\"INSPECTION__DATE\" INTEGER," + // 22: Inspection_Date
                "\"INSPECTION__MONTH\" INTEGER NOT NULL ," + // 23: Inspection_Month
                "\"CYCLE\" INTEGER NOT NULL ," + // 24: Cycle
                "\"YEAR\" INTEGER NOT NULL ," + // 25: Year
                "\"REPORT_STATUS\" INTEGER NOT NULL ," + // 26: ReportStatus
                "\"TIME_SPENT_AT_TOWER\" REAL NOT NULL ," + // 27: TimeSpentAtTower
                "\"DISTANCE_FROM_TOWER\" REAL NOT NULL ," + // 28: DistanceFromTower
                "\"TOWER__INSPECTION__TYPE\" INTEGER NOT NULL ," + // 29: Tower_Inspection_Type
                "\"HAS_IMAGE\" INTEGER NOT NULL ," + // 30: HasImage
                "\"HAS_REPORT\" INTEGER NOT NULL ," + // 31: HasReport
                "\"USER__LATITUDE\" REAL NOT NULL ," + // 32: User_Latitude
                "\"USER__LONGITUDE\" REAL NOT NULL ," + // 33: User_Longitude
                "\"AUDIO__URL\" TEXT," + // 34: Audio_Url
                "\"USER__IMAGE__URL\" TEXT," + // 35: User_Image_Url
                "\"IS_FINGER_PRINT_FAILED\" INTEGER NOT NULL ," + // 36: IsFingerPrintFailed
                "\"IS_OUT_OF_SCHEDULE\" INTEGER NOT NULL ," + // 37: IsOutOfSchedule
                "\"IS_CROSS_INSPECTION\" INTEGER NOT NULL ," + // 38: IsCrossInspection
                "\"IS_TOWER_NOT_ACTIVE\" INTEGER NOT NULL ," + // 39: IsTowerNotActive
                "\"REASON_FOR_TOWER_NOT_BEING_ACTIVE\" TEXT," + // 40: ReasonForTowerNotBeingActive
                "\"CREATED__DATE\" INTEGER," + // 41: Created_Date
                "\"CREATED__BY\" INTEGER NOT NULL ," + // 42: Created_By
                "\"UPDATED__DATE\" INTEGER," + // 43: Updated_Date
                "\"UPDATED__BY\" INTEGER NOT NULL ," + // 44: Updated_By
                "\"TOWER_STATUS_SUBMIT_STATUS\" INTEGER NOT NULL );"); // 45: TowerStatusSubmitStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail; with true it
        // does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UserSchedules\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity, binding each field at its Properties
     * position plus one because statement parameters are numbered from 1; for example, Tower_No at
     * position 15 goes to index 16. This overload receives greenDAO's DatabaseStatement wrapper.
     * The SQLiteStatement overload below must bind exactly the same indexes in the same way.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserSchedule entity) {
        // The statement can be reused across entities, and a parameter left unbound keeps its last
        // value. Clearing first makes every skipped null field bind as SQL NULL rather than
        // inherit the previous row's value.
        stmt.clearBindings();
        // The key is a primitive long, so it is always bound, even when it is 0.
        stmt.bindLong(1, entity.getUser_Schedule_Id());
        stmt.bindLong(2, entity.getAssigned_To());
 
        // Null strings are skipped instead of bound, which after clearBindings leaves NULL in the
        // TEXT column; the same pattern repeats for every String and Date field below.
        String Assigned_Emp_Code = entity.getAssigned_Emp_Code();
        if (Assigned_Emp_Code != null) {
            stmt.bindString(3, Assigned_Emp_Code);
        }
 
        String Assigned_User_Name = entity.getAssigned_User_Name();
        if (Assigned_User_Name != null) {
            stmt.bindString(4, Assigned_User_Name);
        }
        // Long fields are primitives, so they are bound unconditionally and never leave a NULL in
        // their NOT NULL columns.
        stmt.bindLong(5, entity.getRole_Type_Id_Assigned());
        stmt.bindLong(6, entity.getInspection_By());
 
        String Inspected_User_Name = entity.getInspected_User_Name();
        if (Inspected_User_Name != null) {
            stmt.bindString(7, Inspected_User_Name);
        }
 
        String Inspected_Emp_Code = entity.getInspected_Emp_Code();
        if (Inspected_Emp_Code != null) {
            stmt.bindString(8, Inspected_Emp_Code);
        }
        stmt.bindLong(9, entity.getRole_Type_Id_Inspected());
        stmt.bindLong(10, entity.getTower_Serial_No());
        stmt.bindLong(11, entity.getTower_Id());
        stmt.bindLong(12, entity.getOffice_Id());
        stmt.bindLong(13, entity.getGroup_Id());
        stmt.bindLong(14, entity.getRegion_Id());
        stmt.bindLong(15, entity.getLine_Details_Id());
 
        String Tower_No = entity.getTower_No();
        if (Tower_No != null) {
            stmt.bindString(16, Tower_No);
        }
        stmt.bindLong(17, entity.getVulnerability_Levels_Id());
 
        String Line_Name = entity.getLine_Name();
        if (Line_Name != null) {
            stmt.bindString(18, Line_Name);
        }
 
        String Office_Name = entity.getOffice_Name();
        if (Office_Name != null) {
            stmt.bindString(19, Office_Name);
        }
        stmt.bindLong(20, entity.getTimeDimensionSelected());
 
        // Dates are bound as Date.getTime milliseconds, so a date one second after the epoch is
        // stored as 1000; a null date is skipped and stored as NULL.
        java.util.Date Schedule_Date = entity.getSchedule_Date();
        if (Schedule_Date != null) {
            stmt.bindLong(21, Schedule_Date.getTime());
        }
        stmt.bindLong(22, entity.getScheduled_Month());
 
        java.util.Date Inspection_Date = entity.getInspection_Date();
        if (Inspection_Date != null) {
            stmt.bindLong(23, Inspection_Date.getTime());
        }
        stmt.bindLong(24, entity.getInspection_Month());
        stmt.bindLong(25, entity.getCycle());
        // Year is an int, widened to long for bindLong.
        stmt.bindLong(26, entity.getYear());
        stmt.bindLong(27, entity.getReportStatus());
        // Double fields go through bindDouble into REAL columns; being primitives, they are never
        // null and always bound.
        stmt.bindDouble(28, entity.getTimeSpentAtTower());
        stmt.bindDouble(29, entity.getDistanceFromTower());
        stmt.bindLong(30, entity.getTower_Inspection_Type());
        // Booleans are bound as 1L or 0L because SQLite has no boolean type; readEntity treats any
        // nonzero value as true.
        stmt.bindLong(31, entity.getHasImage() ? 1L: 0L);
        stmt.bindLong(32, entity.getHasReport() ? 1L: 0L);
        stmt.bindDouble(33, entity.getUser_Latitude());
        stmt.bindDouble(34, entity.getUser_Longitude());
 
        String Audio_Url = entity.getAudio_Url();
        if (Audio_Url != null) {
            stmt.bindString(35, Audio_Url);
        }
 
        String User_Image_Url = entity.getUser_Image_Url();
        if (User_Image_Url != null) {
            stmt.bindString(36, User_Image_Url);
        }
        stmt.bindLong(37, entity.getIsFingerPrintFailed() ? 1L: 0L);
        stmt.bindLong(38, entity.getIsOutOfSchedule() ? 1L: 0L);
        stmt.bindLong(39, entity.getIsCrossInspection() ? 1L: 0L);
        stmt.bindLong(40, entity.getIsTowerNotActive() ? 1L: 0L);
 
        String ReasonForTowerNotBeingActive = entity.getReasonForTowerNotBeingActive();
        if (ReasonForTowerNotBeingActive != null) {
            stmt.bindString(41, ReasonForTowerNotBeingActive);
        }
 
        java.util.Date Created_Date = entity.getCreated_Date();
        if (Created_Date != null) {
            stmt.bindLong(42, Created_Date.getTime());
        }
        stmt.bindLong(43, entity.getCreated_By());
 
        java.util.Date Updated_Date = entity.getUpdated_Date();
        if (Updated_Date != null) {
            stmt.bindLong(44, Updated_Date.getTime());
        }
        stmt.bindLong(45, entity.getUpdated_By());
        // Index 46 is the last parameter, matching the 46 columns of the table.
        stmt.bindLong(46, entity.getTowerStatusSubmitStatus());
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but on Android's own
     * SQLiteStatement. Both must change together, or rows written through the two paths would
     * differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserSchedule entity) {
        // Cleared for the same reason as in the other overload, so null fields bind as NULL.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUser_Schedule_Id());
        stmt.bindLong(2, entity.getAssigned_To());
 
        String Assigned_Emp_Code = entity.getAssigned_Emp_Code();
        if (Assigned_Emp_Code != null) {
            stmt.bindString(3, Assigned_Emp_Code);
        }
 
        String Assigned_User_Name = entity.getAssigned_User_Name();
        if (Assigned_User_Name != null) {
            stmt.bindString(4, Assigned_User_Name);
        }
        stmt.bindLong(5, entity.getRole_Type_Id_Assigned());
        stmt.bindLong(6, entity.getInspection_By());
 
        String Inspected_User_Name = entity.getInspected_User_Name();
        if (Inspected_User_Name != null) {
            stmt.bindString(7, Inspected_User_Name);
        }
 
        String Inspected_Emp_Code = entity.getInspected_Emp_Code();
        if (Inspected_Emp_Code != null) {
            stmt.bindString(8, Inspected_Emp_Code);
        }
        stmt.bindLong(9, entity.getRole_Type_Id_Inspected());
        stmt.bindLong(10, entity.getTower_Serial_No());
        stmt.bindLong(11, entity.getTower_Id());
        stmt.bindLong(12, entity.getOffice_Id());
        stmt.bindLong(13, entity.getGroup_Id());
        stmt.bindLong(14, entity.getRegion_Id());
        stmt.bindLong(15, entity.getLine_Details_Id());
 
        String Tower_No = entity.getTower_No();
        if (Tower_No != null) {
            stmt.bindString(16, Tower_No);
        }
        stmt.bindLong(17, entity.getVulnerability_Levels_Id());
 
        String Line_Name = entity.getLine_Name();
        if (Line_Name != null) {
            stmt.bindString(18, Line_Name);
        }
 
        String Office_Name = entity.getOffice_Name();
        if (Office_Name != null) {
            stmt.bindString(19, Office_Name);
        }
        stmt.bindLong(20, entity.getTimeDimensionSelected());
 
        java.util.Date Schedule_Date = entity.getSchedule_Date();
        if (Schedule_Date != null) {
            stmt.bindLong(21, Schedule_Date.getTime());
        }
        stmt.bindLong(22, entity.getScheduled_Month());
 
        java.util.Date Inspection_Date = entity.getInspection_Date();
        if (Inspection_Date != null) {
            stmt.bindLong(23, Inspection_Date.getTime());
        }
        stmt.bindLong(24, entity.getInspection_Month());
        stmt.bindLong(25, entity.getCycle());
        stmt.bindLong(26, entity.getYear());
        stmt.bindLong(27, entity.getReportStatus());
        stmt.bindDouble(28, entity.getTimeSpentAtTower());
        stmt.bindDouble(29, entity.getDistanceFromTower());
        stmt.bindLong(30, entity.getTower_Inspection_Type());
        stmt.bindLong(31, entity.getHasImage() ? 1L: 0L);
        stmt.bindLong(32, entity.getHasReport() ? 1L: 0L);
        stmt.bindDouble(33, entity.getUser_Latitude());
        stmt.bindDouble(34, entity.getUser_Longitude());
 
        String Audio_Url = entity.getAudio_Url();
        if (Audio_Url != null) {
            stmt.bindString(35, Audio_Url);
        }
 
        String User_Image_Url = entity.getUser_Image_Url();
        if (User_Image_Url != null) {
            stmt.bindString(36, User_Image_Url);
        }
        stmt.bindLong(37, entity.getIsFingerPrintFailed() ? 1L: 0L);
        stmt.bindLong(38, entity.getIsOutOfSchedule() ? 1L: 0L);
        stmt.bindLong(39, entity.getIsCrossInspection() ? 1L: 0L);
        stmt.bindLong(40, entity.getIsTowerNotActive() ? 1L: 0L);
 
        String ReasonForTowerNotBeingActive = entity.getReasonForTowerNotBeingActive();
        if (ReasonForTowerNotBeingActive != null) {
            stmt.bindString(41, ReasonForTowerNotBeingActive);
        }
 
        java.util.Date Created_Date = entity.getCreated_Date();
        if (Created_Date != null) {
            stmt.bindLong(42, Created_Date.getTime());
        }
        stmt.bindLong(43, entity.getCreated_By());
 
        java.util.Date Updated_Date = entity.getUpdated_Date();
        if (Updated_Date != null) {
            stmt.bindLong(44, Updated_Date.getTime());
        }
        stmt.bindLong(45, entity.getUpdated_By());
        stmt.bindLong(46, entity.getTowerStatusSubmitStatus());
    }

    /**
     * Runs when AbstractDao attaches an entity to this DAO. The superclass step comes first; then
     * the entity receives the stored session, which is null if the one-argument constructor built
     * this DAO.
     */
    @Override
    protected final void attachEntity(UserSchedule entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * Reads only the key column, the first of this entity's columns in the cursor, and returns it
     * boxed as a Long.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the current cursor row by passing every column, in position order,
     * to the UserSchedule constructor. The offset is the cursor index of this entity's first
     * column, so a plain query uses offset 0, while a row holding other columns first shifts every
     * read; with offset 5, Tower_No comes from cursor column 20.
     */
    @Override
    public UserSchedule readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull so that SQL NULL becomes a Java null rather
        // than being read through getString or getLong. Dates are rebuilt from the stored
        // milliseconds. Booleans come from getShort compared with 0, so a stored 1 or any other
        // nonzero value reads as true.
        UserSchedule entity = new UserSchedule(
            cursor.getLong(offset + 0), // User_Schedule_Id
            cursor.getLong(offset + 1), // Assigned_To
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Assigned_Emp_Code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Assigned_User_Name
            cursor.getLong(offset + 4), // Role_Type_Id_Assigned
            cursor.getLong(offset + 5), // Inspection_By
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // Inspected_User_Name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // Inspected_Emp_Code
            cursor.getLong(offset + 8), // Role_Type_Id_Inspected
            cursor.getLong(offset + 9), // Tower_Serial_No
            cursor.getLong(offset + 10), // Tower_Id
            cursor.getLong(offset + 11), // Office_Id
            cursor.getLong(offset + 12), // Group_Id
            cursor.getLong(offset + 13), // Region_Id
            cursor.getLong(offset + 14), // Line_Details_Id
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // Tower_No
            cursor.getLong(offset + 16), // Vulnerability_Levels_Id
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // Line_Name
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // Office_Name
            cursor.getLong(offset + 19), // TimeDimensionSelected
            cursor.isNull(offset + 20) ? null : new java.util.Date(cursor.getLong(offset + 20)), // Schedule_Date
            cursor.getLong(offset + 21), // Scheduled_Month
            cursor.isNull(offset + 22) ? null : new java.util.Date(cursor.getLong(offset + 22)), // Inspection_Date
            cursor.getLong(offset + 23), // Inspection_Month
            cursor.getLong(offset + 24), // Cycle
            cursor.getInt(offset + 25), // Year
            cursor.getLong(offset + 26), // ReportStatus
            cursor.getDouble(offset + 27), // TimeSpentAtTower
            cursor.getDouble(offset + 28), // DistanceFromTower
            cursor.getInt(offset + 29), // Tower_Inspection_Type
            cursor.getShort(offset + 30) != 0, // HasImage
            cursor.getShort(offset + 31) != 0, // HasReport
            cursor.getDouble(offset + 32), // User_Latitude
            cursor.getDouble(offset + 33), // User_Longitude
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // Audio_Url
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // User_Image_Url
            cursor.getShort(offset + 36) != 0, // IsFingerPrintFailed
            cursor.getShort(offset + 37) != 0, // IsOutOfSchedule
            cursor.getShort(offset + 38) != 0, // IsCrossInspection
            cursor.getShort(offset + 39) != 0, // IsTowerNotActive
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // ReasonForTowerNotBeingActive
            cursor.isNull(offset + 41) ? null : new java.util.Date(cursor.getLong(offset + 41)), // Created_Date
            cursor.getLong(offset + 42), // Created_By
            cursor.isNull(offset + 43) ? null : new java.util.Date(cursor.getLong(offset + 43)), // Updated_Date
            cursor.getLong(offset + 44), // Updated_By
            cursor.getInt(offset + 45) // TowerStatusSubmitStatus
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity, key included, from the cursor row. It uses the
     * same offsets and conversions as the constructor-based readEntity, so an entity object can be
     * refreshed in place rather than replaced.
     */
    @Override
    public void readEntity(Cursor cursor, UserSchedule entity, int offset) {
        entity.setUser_Schedule_Id(cursor.getLong(offset + 0));
        entity.setAssigned_To(cursor.getLong(offset + 1));
        // A NULL column sets the field to null, replacing whatever value the entity held before.
        entity.setAssigned_Emp_Code(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAssigned_User_Name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRole_Type_Id_Assigned(cursor.getLong(offset + 4));
        entity.setInspection_By(cursor.getLong(offset + 5));
        entity.setInspected_User_Name(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setInspected_Emp_Code(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRole_Type_Id_Inspected(cursor.getLong(offset + 8));
        entity.setTower_Serial_No(cursor.getLong(offset + 9));
        entity.setTower_Id(cursor.getLong(offset + 10));
        entity.setOffice_Id(cursor.getLong(offset + 11));
        entity.setGroup_Id(cursor.getLong(offset + 12));
        entity.setRegion_Id(cursor.getLong(offset + 13));
        entity.setLine_Details_Id(cursor.getLong(offset + 14));
        entity.setTower_No(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setVulnerability_Levels_Id(cursor.getLong(offset + 16));
        entity.setLine_Name(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setOffice_Name(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setTimeDimensionSelected(cursor.getLong(offset + 19));
        // A NULL date column clears the field; otherwise the stored milliseconds become a new
        // Date.
        entity.setSchedule_Date(cursor.isNull(offset + 20) ? null : new java.util.Date(cursor.getLong(offset + 20)));
        entity.setScheduled_Month(cursor.getLong(offset + 21));
        entity.setInspection_Date(cursor.isNull(offset + 22) ? null : new java.util.Date(cursor.getLong(offset + 22)));
        entity.setInspection_Month(cursor.getLong(offset + 23));
        entity.setCycle(cursor.getLong(offset + 24));
        entity.setYear(cursor.getInt(offset + 25));
        entity.setReportStatus(cursor.getLong(offset + 26));
        entity.setTimeSpentAtTower(cursor.getDouble(offset + 27));
        entity.setDistanceFromTower(cursor.getDouble(offset + 28));
        entity.setTower_Inspection_Type(cursor.getInt(offset + 29));
        // Nonzero means true, matching the 1 or 0 written by bindValues.
        entity.setHasImage(cursor.getShort(offset + 30) != 0);
        entity.setHasReport(cursor.getShort(offset + 31) != 0);
        entity.setUser_Latitude(cursor.getDouble(offset + 32));
        entity.setUser_Longitude(cursor.getDouble(offset + 33));
        entity.setAudio_Url(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setUser_Image_Url(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setIsFingerPrintFailed(cursor.getShort(offset + 36) != 0);
        entity.setIsOutOfSchedule(cursor.getShort(offset + 37) != 0);
        entity.setIsCrossInspection(cursor.getShort(offset + 38) != 0);
        entity.setIsTowerNotActive(cursor.getShort(offset + 39) != 0);
        entity.setReasonForTowerNotBeingActive(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setCreated_Date(cursor.isNull(offset + 41) ? null : new java.util.Date(cursor.getLong(offset + 41)));
        entity.setCreated_By(cursor.getLong(offset + 42));
        entity.setUpdated_Date(cursor.isNull(offset + 43) ? null : new java.util.Date(cursor.getLong(offset + 43)));
        entity.setUpdated_By(cursor.getLong(offset + 44));
        // This is the last column, position 45. A column added here must use the same position as
        // in bindValues and createTable.
        entity.setTowerStatusSubmitStatus(cursor.getInt(offset + 45));
     }
    
    /**
     * After an insert, AbstractDao passes the row id that SQLite reported, which for this table is
     * the _id column. Writing it back keeps the entity's key equal to the stored row, and the same
     * value is returned boxed as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(UserSchedule entity, long rowId) {
        entity.setUser_Schedule_Id(rowId);
        return rowId;
    }
    
    /**
     * Returns the key that AbstractDao uses for lookups and updates. A null entity gives null; any
     * other entity gives its primitive id boxed, so the result is never null for a real entity.
     */
    @Override
    public Long getKey(UserSchedule entity) {
        if(entity != null) {
            return entity.getUser_Schedule_Id();
        } else {
            return null;
        }
    }

    /**
     * Reports to AbstractDao that UserSchedule entities can be updated; the answer is fixed at
     * true for every instance.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
