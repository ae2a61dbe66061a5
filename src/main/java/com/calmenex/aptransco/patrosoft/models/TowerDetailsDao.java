/*
 * Maps TowerDetails objects to rows of the "TowerDetails" SQLite table through greenDAO's
 * AbstractDao, keyed by a long stored in the "_id" column. Properties fixes each column's ordinal
 * and name, bindValues writes entity fields into statement parameters numbered ordinal + 1, and
 * readEntity reads cursor columns at offset + ordinal, so these three must stay in step when a
 * column is added, removed or moved. Strings and dates may be NULL: they are left unbound on write
 * and checked with isNull on read, while primitive fields are NOT NULL columns. Booleans are
 * stored as 0/1 and dates as epoch milliseconds. When built with a DaoSession, each entity the
 * base class attaches also receives that session.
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
 * DAO for table "TowerDetails".
 */
public class TowerDetailsDao extends AbstractDao<TowerDetails, Long> {

    /**
     * createTable and dropTable spell this name out in their own SQL instead of using the
     * constant, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "TowerDetails";

    /**
     * Properties of entity TowerDetails.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name; only
         * this property is the key, and it maps to "_id" rather than a name derived from the
         * property.
         */
        public final static Property Tower_Id = new Property(0, long.class, "Tower_Id", true, "_id");
        /**
         * Queries must use the column name, which differs from the property name: Tower_No, for
         * example, is stored as TOWER__NO.
         */
        public final static Property Tower_No = new Property(1, String.class, "Tower_No", false, "TOWER__NO");
        public final static Property Tower_Serial_No = new Property(2, long.class, "Tower_Serial_No", false, "TOWER__SERIAL__NO");
        public final static Property Tower_Latitude = new Property(3, double.class, "Tower_Latitude", false, "TOWER__LATITUDE");
        public final static Property Tower_Longitude = new Property(4, double.class, "Tower_Longitude", false, "TOWER__LONGITUDE");
        public final static Property Tower_Area = new Property(5, String.class, "Tower_Area", false, "TOWER__AREA");
        public final static Property Tower_Configuration_Id = new Property(6, long.class, "Tower_Configuration_Id", false, "TOWER__CONFIGURATION__ID");
        public final static Property Tower_Config_Id_Orig = new Property(7, long.class, "Tower_Config_Id_Orig", false, "TOWER__CONFIG__ID__ORIG");
        public final static Property Tower_Configuration_Name = new Property(8, String.class, "Tower_Configuration_Name", false, "TOWER__CONFIGURATION__NAME");
        public final static Property Terrain_Type_Id = new Property(9, long.class, "Terrain_Type_Id", false, "TERRAIN__TYPE__ID");
        public final static Property No_Of_CKT = new Property(10, long.class, "No_Of_CKT", false, "NO__OF__CKT");
        public final static Property Tower_Address = new Property(11, String.class, "Tower_Address", false, "TOWER__ADDRESS");
        public final static Property Tower_Region = new Property(12, String.class, "Tower_Region", false, "TOWER__REGION");
        public final static Property Longest_Line_Details_Id = new Property(13, long.class, "Longest_Line_Details_Id", false, "LONGEST__LINE__DETAILS__ID");
        public final static Property Name_Of_Line = new Property(14, String.class, "Name_Of_Line", false, "NAME__OF__LINE");
        public final static Property Office_Details_Id = new Property(15, long.class, "Office_Details_Id", false, "OFFICE__DETAILS__ID");
        public final static Property Foundation_Type_Id = new Property(16, long.class, "Foundation_Type_Id", false, "FOUNDATION__TYPE__ID");
        public final static Property Earthing_Type_Id = new Property(17, long.class, "Earthing_Type_Id", false, "EARTHING__TYPE__ID");
        public final static Property Vulnerablity_Type_Id = new Property(18, long.class, "Vulnerablity_Type_Id", false, "VULNERABLITY__TYPE__ID");
        public final static Property Tower_Inspecting_Status = new Property(19, long.class, "Tower_Inspecting_Status", false, "TOWER__INSPECTING__STATUS");
        public final static Property Vulnerability_Levels_Id = new Property(20, long.class, "Vulnerability_Levels_Id", false, "VULNERABILITY__LEVELS__ID");
        /**
         * A boolean property; it is written as 1 or 0 into an INTEGER column and read back as true
         * for any non-zero value.
         */
        public final static Property IsAcrossGroup = new Property(21, boolean.class, "IsAcrossGroup", false, "IS_ACROSS_GROUP");
        public final static Property Group_Id = new Property(22, long.class, "Group_Id", false, "GROUP__ID");
        public final static Property Region_Id = new Property(23, long.class, "Region_Id", false, "REGION__ID");
        public final static Property Maintenance_Office_Id = new Property(24, long.class, "Maintenance_Office_Id", false, "MAINTENANCE__OFFICE__ID");
        public final static Property Tower_config_Name = new Property(25, String.class, "Tower_config_Name", false, "TOWER_CONFIG__NAME");
        public final static Property Tower_config_short_type = new Property(26, String.class, "Tower_config_short_type", false, "TOWER_CONFIG_SHORT_TYPE");
        /**
         * Stored in an INTEGER column as milliseconds since the epoch; the column allows NULL,
         * which reads back as a null Date.
         */
        public final static Property Created_Date = new Property(27, java.util.Date.class, "Created_Date", false, "CREATED__DATE");
        public final static Property Created_By = new Property(28, long.class, "Created_By", false, "CREATED__BY");
        public final static Property Updated_Date = new Property(29, java.util.Date.class, "Updated_Date", false, "UPDATED__DATE");
        public final static Property Updated_By = new Property(30, long.class, "Updated_By", false, "UPDATED__BY");
        public final static Property Is_Location_Updated = new Property(31, boolean.class, "Is_Location_Updated", false, "IS__LOCATION__UPDATED");
        public final static Property Is_Location_Changed_Approved = new Property(32, boolean.class, "Is_Location_Changed_Approved", false, "IS__LOCATION__CHANGED__APPROVED");
        public final static Property Old_Tower_Latitude = new Property(33, double.class, "Old_Tower_Latitude", false, "OLD__TOWER__LATITUDE");
        public final static Property Old_Tower_Longitude = new Property(34, double.class, "Old_Tower_Longitude", false, "OLD__TOWER__LONGITUDE");
        /**
         * The property name starts in lower case here, unlike the capitalised constant name, so
         * string-based lookups must use "offlineDownloadStatus".
         */
        public final static Property OfflineDownloadStatus = new Property(35, int.class, "offlineDownloadStatus", false, "OFFLINE_DOWNLOAD_STATUS");
        /**
         * Kept as TEXT exactly as the entity holds it; unlike Created_Date and Updated_Date, no
         * Date conversion is applied.
         */
        public final static Property LastDownloadedTime = new Property(36, String.class, "lastDownloadedTime", false, "LAST_DOWNLOADED_TIME");
        public final static Property UpdateStatusOfTower = new Property(37, long.class, "UpdateStatusOfTower", false, "UPDATE_STATUS_OF_TOWER");
    }

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null,
     * and attachEntity then passes null to each entity.
     */
    private DaoSession daoSession;


    /**
     * Builds the DAO without a session, so daoSession remains null.
     */
    public TowerDetailsDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps its own reference to the session because attachEntity needs it for every entity the
     * base class attaches.
     */
    public TowerDetailsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // against a database that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive properties become NOT NULL columns, while String and Date properties have no
        // constraint and may hold NULL. "_id" is declared INTEGER PRIMARY KEY, which makes it
        // SQLite's rowid alias, and updateKeyAfterInsert relies on that.
        db.execSQL("CREATE TABLE " + constraint + "\"TowerDetails\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: Tower_Id
                "\"TOWER__NO\" TEXT," + // 1: Tower_No
                "\"TOWER__SERIAL__NO\" INTEGER NOT NULL ," + // 2: Tower_Serial_No
                "\"TOWER__LATITUDE\" REAL NOT NULL ," + // 3: Tower_Latitude
                "\"TOWER__LONGITUDE\" REAL NOT NULL ," + // 4: Tower_Longitude
                "\"TOWER__AREA\" TEXT," + // 5: Tower_Area
                "\"TOWER__CONFIGURATION__ID\" INTEGER NOT NULL ," + // 6: Tower_Configuration_Id
                "\"TOWER__CONFIG__ID__ORIG\" INTEGER NOT NULL ," + // 7: Tower_Config_Id_Orig
                "\"TOWER__CONFIGURATION__NAME\" TEXT," + // 8: Tower_Configuration_Name
                "\"TERRAIN__TYPE__ID\" INTEGER NOT NULL ," + // 9: Terrain_Type_Id
                "\"NO__OF__CKT\" INTEGER NOT NULL ," + // 10: No_Of_CKT
                "\"TOWER__ADDRESS\" TEXT," + // 11: Tower_Address
                "\"TOWER__REGION\" TEXT," + // 12: Tower_Region
                "\"LONGEST__LINE__DETAILS__ID\" INTEGER NOT NULL ," + // 13: Longest_Line_Details_Id
                "\"NAME__OF__LINE\" TEXT," + // 14: Name_Of_Line
                "\"OFFICE__DETAILS__ID\" INTEGER NOT NULL ," + // 15: Office_Details_Id
                "\"FOUNDATION__TYPE__ID\" INTEGER NOT NULL ," + // 16: Foundation_Type_Id
                "\"EARTHING__TYPE__ID\" INTEGER NOT NULL ," + // 17: Earthing_Type_Id
                "\"VULNERABLITY__TYPE__ID\" INTEGER NOT NULL ," + // 18: Vulnerablity_Type_Id
                "\"TOWER__INSPECTING__STATUS\" INTEGER NOT NULL ," + // 19: Tower_Inspecting_Status
                "\"VULNERABILITY__LEVELS__ID\" INTEGER NOT NULL ," + // 20: Vulnerability_Levels_Id
                "\"IS_ACROSS_GROUP\" INTEGER NOT NULL ," + // 21: IsAcrossGroup
                "\"GROUP__ID\" INTEGER NOT NULL ," + // 22: Group_Id
                "\"REGION__ID\" INTEGER NOT NULL ," + // 23: Region_Id
                "\"MAINTENANCE__OFFICE__ID\" INTEGER NOT NULL ," + // 24: Maintenance_Office_Id
                "\"TOWER_CONFIG__NAME\" TEXT," + // 25: Tower_config_Name
                "\"TOWER_CONFIG_SHORT_TYPE\" TEXT," + // 26: Tower_config_short_type
                "\"CREATED__DATE\" INTEGER," + // 27: Created_Date
                "\"CREATED__BY\" INTEGER NOT NULL ," + // 28: Created_By
                "\"UPDATED__DATE\" INTEGER," + // 29: Updated_Date
                "\"UPDATED__BY\" INTEGER NOT NULL ," + // 30: Updated_By
                "\"IS__LOCATION__UPDATED\" INTEGER NOT NULL ," + // 31: Is_Location_Updated
                "\"IS__LOCATION__CHANGED__APPROVED\" INTEGER NOT NULL ," + // 32: Is_Location_Changed_Approved
                "\"OLD__TOWER__LATITUDE\" REAL NOT NULL ," + // 33: Old_Tower_Latitude
                "\"OLD__TOWER__LONGITUDE\" REAL NOT NULL ," + // 34: Old_Tower_Longitude
                "\"OFFLINE_DOWNLOAD_STATUS\" INTEGER NOT NULL ," + // 35: OfflineDownloadStatus
                "\"LAST_DOWNLOADED_TIME\" TEXT," + // 36: LastDownloadedTime
                "\"UPDATE_STATUS_OF_TOWER\" INTEGER NOT NULL );"); // 37: UpdateStatusOfTower
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is absent does not raise an error; otherwise
        // SQLite fails on a missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TowerDetails\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TowerDetails entity) {
        // Bindings are cleared first because a null string or date is skipped below rather than
        // bound. Without this step, a reused statement would keep the previous entity's value in
        // that slot instead of NULL.
        stmt.clearBindings();
        // SQLite parameters are 1-based, so each index is the property ordinal plus one. The key
        // is bound unconditionally, which means an insert stores the entity's current Tower_Id as
        // "_id".
        stmt.bindLong(1, entity.getTower_Id());
 
        // For each nullable string, a null value is simply not bound; after clearBindings that
        // parameter writes NULL.
        String Tower_No = entity.getTower_No();
        if (Tower_No != null) {
            stmt.bindString(2, Tower_No);
        }
        // Primitive fields are always bound, so their NOT NULL columns never receive NULL from
        // this method.
        stmt.bindLong(3, entity.getTower_Serial_No());
        stmt.bindDouble(4, entity.getTower_Latitude());
        stmt.bindDouble(5, entity.getTower_Longitude());
 
        String Tower_Area = entity.getTower_Area();
        if (Tower_Area != null) {
            stmt.bindString(6, Tower_Area);
        }
        stmt.bindLong(7, entity.getTower_Configuration_Id());
        stmt.bindLong(8, entity.getTower_Config_Id_Orig());
 
        String Tower_Configuration_Name = entity.getTower_Configuration_Name();
        if (Tower_Configuration_Name != null) {
            stmt.bindString(9, Tower_Configuration_Name);
        }
        stmt.bindLong(10, entity.getTerrain_Type_Id());
        stmt.bindLong(11, entity.getNo_Of_CKT());
 
        String Tower_Address = entity.getTower_Address();
        if (Tower_Address != null) {
            stmt.bindString(12, Tower_Address);
        }
 
        String Tower_Region = entity.getTower_Region();
        if (Tower_Region != null) {
            stmt.bindString(13, Tower_Region);
        }
        stmt.bindLong(14, entity.getLongest_Line_Details_Id());
 
        String Name_Of_Line = entity.getName_Of_Line();
        if (Name_Of_Line != null) {
            stmt.bindString(15, Name_Of_Line);
        }
        stmt.bindLong(16, entity.getOffice_Details_Id());
        stmt.bindLong(17, entity.getFoundation_Type_Id());
        stmt.bindLong(18, entity.getEarthing_Type_Id());
        stmt.bindLong(19, entity.getVulnerablity_Type_Id());
        stmt.bindLong(20, entity.getTower_Inspecting_Status());
        stmt.bindLong(21, entity.getVulnerability_Levels_Id());
        // Converts the boolean to 1L for true and 0L for false; readEntity turns any non-zero
        // value back into true.
        stmt.bindLong(22, entity.getIsAcrossGroup() ? 1L: 0L);
        stmt.bindLong(23, entity.getGroup_Id());
        stmt.bindLong(24, entity.getRegion_Id());
        stmt.bindLong(25, entity.getMaintenance_Office_Id());
 
        String Tower_config_Name = entity.getTower_config_Name();
        if (Tower_config_Name != null) {
            stmt.bindString(26, Tower_config_Name);
        }
 
        String Tower_config_short_type = entity.getTower_config_short_type();
        if (Tower_config_short_type != null) {
            stmt.bindString(27, Tower_config_short_type);
        }
 
        // A non-null Date is stored as getTime() milliseconds. A null Date leaves parameter 28
        // unbound, so the column stores NULL.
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
        stmt.bindLong(32, entity.getIs_Location_Updated() ? 1L: 0L);
        stmt.bindLong(33, entity.getIs_Location_Changed_Approved() ? 1L: 0L);
        stmt.bindDouble(34, entity.getOld_Tower_Latitude());
        stmt.bindDouble(35, entity.getOld_Tower_Longitude());
        // The int status is widened to long for binding; readEntity narrows it again with getInt.
        stmt.bindLong(36, entity.getOfflineDownloadStatus());
 
        // The text is stored as given; a null value leaves parameter 37 as NULL.
        String lastDownloadedTime = entity.getLastDownloadedTime();
        if (lastDownloadedTime != null) {
            stmt.bindString(37, lastDownloadedTime);
        }
        // Parameter 38 is the last one, matching the 38 properties at ordinals 0 to 37.
        stmt.bindLong(38, entity.getUpdateStatusOfTower());
    }

    /**
     * An overload for the platform SQLiteStatement that must bind exactly the same indices and
     * conversions as the DatabaseStatement version above; changing one without the other makes
     * rows written through the two paths differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TowerDetails entity) {
        // As in the other overload, clearing prevents skipped null values from keeping a previous
        // entity's binding.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getTower_Id());
 
        String Tower_No = entity.getTower_No();
        if (Tower_No != null) {
            stmt.bindString(2, Tower_No);
        }
        stmt.bindLong(3, entity.getTower_Serial_No());
        stmt.bindDouble(4, entity.getTower_Latitude());
        stmt.bindDouble(5, entity.getTower_Longitude());
 
        String Tower_Area = entity.getTower_Area();
        if (Tower_Area != null) {
            stmt.bindString(6, Tower_Area);
        }
        stmt.bindLong(7, entity.getTower_Configuration_Id());
        stmt.bindLong(8, entity.getTower_Config_Id_Orig());
 
        String Tower_Configuration_Name = entity.getTower_Configuration_Name();
        if (Tower_Configuration_Name != null) {
            stmt.bindString(9, Tower_Configuration_Name);
        }
        stmt.bindLong(10, entity.getTerrain_Type_Id());
        stmt.bindLong(11, entity.getNo_Of_CKT());
 
        String Tower_Address = entity.getTower_Address();
        if (Tower_Address != null) {
            stmt.bindString(12, Tower_Address);
        }
 
        String Tower_Region = entity.getTower_Region();
        if (Tower_Region != null) {
            stmt.bindString(13, Tower_Region);
        }
        stmt.bindLong(14, entity.getLongest_Line_Details_Id());
 
        String Name_Of_Line = entity.getName_Of_Line();
        if (Name_Of_Line != null) {
            stmt.bindString(15, Name_Of_Line);
        }
        stmt.bindLong(16, entity.getOffice_Details_Id());
        stmt.bindLong(17, entity.getFoundation_Type_Id());
        stmt.bindLong(18, entity.getEarthing_Type_Id());
        stmt.bindLong(19, entity.getVulnerablity_Type_Id());
        stmt.bindLong(20, entity.getTower_Inspecting_Status());
        stmt.bindLong(21, entity.getVulnerability_Levels_Id());
        stmt.bindLong(22, entity.getIsAcrossGroup() ? 1L: 0L);
        stmt.bindLong(23, entity.getGroup_Id());
        stmt.bindLong(24, entity.getRegion_Id());
        stmt.bindLong(25, entity.getMaintenance_Office_Id());
 
        String Tower_config_Name = entity.getTower_config_Name();
        if (Tower_config_Name != null) {
            stmt.bindString(26, Tower_config_Name);
        }
 
        String Tower_config_short_type = entity.getTower_config_short_type();
        if (Tower_config_short_type != null) {
            stmt.bindString(27, Tower_config_short_type);
        }
 
        // A Date becomes its millisecond value; null leaves the slot as NULL.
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
        stmt.bindLong(32, entity.getIs_Location_Updated() ? 1L: 0L);
        stmt.bindLong(33, entity.getIs_Location_Changed_Approved() ? 1L: 0L);
        stmt.bindDouble(34, entity.getOld_Tower_Latitude());
        stmt.bindDouble(35, entity.getOld_Tower_Longitude());
        stmt.bindLong(36, entity.getOfflineDownloadStatus());
 
        String lastDownloadedTime = entity.getLastDownloadedTime();
        if (lastDownloadedTime != null) {
            stmt.bindString(37, lastDownloadedTime);
        }
        // The final binding; the count must match the number of columns in the insert statement.
        stmt.bindLong(38, entity.getUpdateStatusOfTower());
    }

    /**
     * The base class registers the entity first, and then the entity receives this DAO's session,
     * which is null when the one-argument constructor was used.
     */
    @Override
    protected final void attachEntity(TowerDetails entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, at offset + 0. It is read with getLong,
        // so a NULL key would come back as 0.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TowerDetails readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, and each column is read
        // at offset + ordinal. Nullable columns are checked with isNull first because getLong on a
        // NULL date column would give 0 and create a 1970 Date instead of null. Booleans use
        // getShort != 0, so a stored 1 reads as true and a stored 0 as false.
        TowerDetails entity = new TowerDetails(
            cursor.getLong(offset + 0), // Tower_Id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Tower_No
            cursor.getLong(offset + 2), // Tower_Serial_No
            cursor.getDouble(offset + 3), // Tower_Latitude
            cursor.getDouble(offset + 4), // Tower_Longitude
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Tower_Area
            cursor.getLong(offset + 6), // Tower_Configuration_Id
            cursor.getLong(offset + 7), // Tower_Config_Id_Orig
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // Tower_Configuration_Name
            cursor.getLong(offset + 9), // Terrain_Type_Id
            cursor.getLong(offset + 10), // No_Of_CKT
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // Tower_Address
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // Tower_Region
            cursor.getLong(offset + 13), // Longest_Line_Details_Id
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // Name_Of_Line
            cursor.getLong(offset + 15), // Office_Details_Id
            cursor.getLong(offset + 16), // Foundation_Type_Id
            cursor.getLong(offset + 17), // Earthing_Type_Id
            cursor.getLong(offset + 18), // Vulnerablity_Type_Id
            cursor.getLong(offset + 19), // Tower_Inspecting_Status
            cursor.getLong(offset + 20), // Vulnerability_Levels_Id
            cursor.getShort(offset + 21) != 0, // IsAcrossGroup
            cursor.getLong(offset + 22), // Group_Id
            cursor.getLong(offset + 23), // Region_Id
            cursor.getLong(offset + 24), // Maintenance_Office_Id
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // Tower_config_Name
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // Tower_config_short_type
            cursor.isNull(offset + 27) ? null : new java.util.Date(cursor.getLong(offset + 27)), // Created_Date
            cursor.getLong(offset + 28), // Created_By
            cursor.isNull(offset + 29) ? null : new java.util.Date(cursor.getLong(offset + 29)), // Updated_Date
            cursor.getLong(offset + 30), // Updated_By
            cursor.getShort(offset + 31) != 0, // Is_Location_Updated
            cursor.getShort(offset + 32) != 0, // Is_Location_Changed_Approved
            cursor.getDouble(offset + 33), // Old_Tower_Latitude
            cursor.getDouble(offset + 34), // Old_Tower_Longitude
            cursor.getInt(offset + 35), // OfflineDownloadStatus
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // LastDownloadedTime
            cursor.getLong(offset + 37) // UpdateStatusOfTower
        );
        // Returns a new object; the overload below fills an existing one instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TowerDetails entity, int offset) {
        // Overwrites every field of the given object in place, including the key, using the same
        // offsets and null rules as the constructing readEntity.
        entity.setTower_Id(cursor.getLong(offset + 0));
        entity.setTower_No(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTower_Serial_No(cursor.getLong(offset + 2));
        entity.setTower_Latitude(cursor.getDouble(offset + 3));
        entity.setTower_Longitude(cursor.getDouble(offset + 4));
        entity.setTower_Area(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTower_Configuration_Id(cursor.getLong(offset + 6));
        entity.setTower_Config_Id_Orig(cursor.getLong(offset + 7));
        entity.setTower_Configuration_Name(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTerrain_Type_Id(cursor.getLong(offset + 9));
        entity.setNo_Of_CKT(cursor.getLong(offset + 10));
        entity.setTower_Address(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTower_Region(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLongest_Line_Details_Id(cursor.getLong(offset + 13));
        entity.setName_Of_Line(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOffice_Details_Id(cursor.getLong(offset + 15));
        entity.setFoundation_Type_Id(cursor.getLong(offset + 16));
        entity.setEarthing_Type_Id(cursor.getLong(offset + 17));
        entity.setVulnerablity_Type_Id(cursor.getLong(offset + 18));
        entity.setTower_Inspecting_Status(cursor.getLong(offset + 19));
        entity.setVulnerability_Levels_Id(cursor.getLong(offset + 20));
        // Any non-zero short becomes true, so this matches the 1L/0L written by bindValues.
        entity.setIsAcrossGroup(cursor.getShort(offset + 21) != 0);
        entity.setGroup_Id(cursor.getLong(offset + 22));
        entity.setRegion_Id(cursor.getLong(offset + 23));
        entity.setMaintenance_Office_Id(cursor.getLong(offset + 24));
        entity.setTower_config_Name(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setTower_config_short_type(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        // A NULL column yields a null Date. Otherwise the stored milliseconds are wrapped again,
        // so a stored value of 0 reads back as the epoch.
        entity.setCreated_Date(cursor.isNull(offset + 27) ? null : new java.util.Date(cursor.getLong(offset + 27)));
        entity.setCreated_By(cursor.getLong(offset + 28));
        entity.setUpdated_Date(cursor.isNull(offset + 29) ? null : new java.util.Date(cursor.getLong(offset + 29)));
        entity.setUpdated_By(cursor.getLong(offset + 30));
        entity.setIs_Location_Updated(cursor.getShort(offset + 31) != 0);
        entity.setIs_Location_Changed_Approved(cursor.getShort(offset + 32) != 0);
        entity.setOld_Tower_Latitude(cursor.getDouble(offset + 33));
        entity.setOld_Tower_Longitude(cursor.getDouble(offset + 34));
        // Read with getInt to match the int property, even though bindValues wrote it with
        // bindLong.
        entity.setOfflineDownloadStatus(cursor.getInt(offset + 35));
        entity.setLastDownloadedTime(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        // The last column, at offset + 37, matching ordinal 37 in Properties.
        entity.setUpdateStatusOfTower(cursor.getLong(offset + 37));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TowerDetails entity, long rowId) {
        // Because "_id" is the INTEGER PRIMARY KEY and so the rowid alias, the rowId from the
        // insert equals the stored key. For example, an insert that returns rowId 42 sets Tower_Id
        // to 42 and returns 42.
        entity.setTower_Id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TowerDetails entity) {
        // Returns null only for a null entity. Otherwise it boxes the primitive Tower_Id, so a
        // non-null entity always yields a key, possibly 0.
        if(entity != null) {
            return entity.getTower_Id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update rows and refresh entities through this DAO.
        return true;
    }
    
}
