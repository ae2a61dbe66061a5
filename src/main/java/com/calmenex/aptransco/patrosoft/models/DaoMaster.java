/*
 * Wires every table's DAO into greenDAO on top of one SQLite database: the static helpers create
 * or drop all 25 tables, the constructor registers each DAO class, and newSession hands out
 * DaoSession objects built from the registered configs. Control starts with an OpenHelper
 * subclass, which opens the database file and runs onCreate or onUpgrade against SCHEMA_VERSION.
 * The resulting Database is then passed to a DaoMaster, and sessions are drawn from that master.
 * newDevSession chains all three steps in one call.
 */
package com.calmenex.aptransco.patrosoft.models;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * The same number goes to the open helpers and to the AbstractDaoMaster super constructor.
     * Raising it makes greenDAO call onUpgrade on any device whose stored database is still at
     * version 1; with DevOpenHelper, that wipes all rows.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Calls each DAO's static createTable with the same flag. OpenHelper.onCreate passes
        // false, so plain CREATE TABLE is issued and any table that already exists makes the call
        // fail. Passing true lets it run over an existing schema and add only the tables that are
        // absent.
        TowerStatusDao.createTable(db, ifNotExists);
        UserScheduleLogAudioDao.createTable(db, ifNotExists);
        BroadcastMessagesDao.createTable(db, ifNotExists);
        QuestionDetailsDao.createTable(db, ifNotExists);
        TowerDetailsDao.createTable(db, ifNotExists);
        LineTowerMappingDao.createTable(db, ifNotExists);
        AnswerDetailsDao.createTable(db, ifNotExists);
        CurrentLocationDao.createTable(db, ifNotExists);
        TowerConfigurationDao.createTable(db, ifNotExists);
        UserDetailsListDao.createTable(db, ifNotExists);
        UserScheduleCacheDao.createTable(db, ifNotExists);
        TokenDao.createTable(db, ifNotExists);
        TowerImageDao.createTable(db, ifNotExists);
        TowerLocationDao.createTable(db, ifNotExists);
        LoggedInUserListDao.createTable(db, ifNotExists);
        LastInspectedQuestionDataDao.createTable(db, ifNotExists);
        UserScheduleLogSelfieDao.createTable(db, ifNotExists);
        UserScheduleDao.createTable(db, ifNotExists);
        LastInspectedRecordDao.createTable(db, ifNotExists);
        User_Rgn_Grp_Ofc_MappingDao.createTable(db, ifNotExists);
        NewUpdateDao.createTable(db, ifNotExists);
        QuestionAnswerDetailsDao.createTable(db, ifNotExists);
        LineDetailsDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
        VulnerableCatagoryDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Mirrors createAllTables table for table. A DAO added to one list must be added to the
        // other, or upgrades will leave or miss its table.
        TowerStatusDao.dropTable(db, ifExists);
        UserScheduleLogAudioDao.dropTable(db, ifExists);
        BroadcastMessagesDao.dropTable(db, ifExists);
        QuestionDetailsDao.dropTable(db, ifExists);
        TowerDetailsDao.dropTable(db, ifExists);
        LineTowerMappingDao.dropTable(db, ifExists);
        AnswerDetailsDao.dropTable(db, ifExists);
        CurrentLocationDao.dropTable(db, ifExists);
        TowerConfigurationDao.dropTable(db, ifExists);
        UserDetailsListDao.dropTable(db, ifExists);
        UserScheduleCacheDao.dropTable(db, ifExists);
        TokenDao.dropTable(db, ifExists);
        TowerImageDao.dropTable(db, ifExists);
        TowerLocationDao.dropTable(db, ifExists);
        LoggedInUserListDao.dropTable(db, ifExists);
        LastInspectedQuestionDataDao.dropTable(db, ifExists);
        UserScheduleLogSelfieDao.dropTable(db, ifExists);
        UserScheduleDao.dropTable(db, ifExists);
        LastInspectedRecordDao.dropTable(db, ifExists);
        User_Rgn_Grp_Ofc_MappingDao.dropTable(db, ifExists);
        NewUpdateDao.dropTable(db, ifExists);
        QuestionAnswerDetailsDao.dropTable(db, ifExists);
        LineDetailsDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
        VulnerableCatagoryDao.dropTable(db, ifExists);
    }

    /** WARNING: Drops all table on Upgrade! Use only during development.
     *
     * */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the named file, running onCreate on first use and
        // onUpgrade when the stored version is lower.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        // The session uses the Session identity scope, because the no-argument newSession is
        // chosen.
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's StandardDatabase so that the Database
        // constructor below does all the work.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Each registerDaoClass call builds a DaoConfig for that DAO and stores it in
        // daoConfigMap, keyed by the DAO class. DaoSession looks up every one of these keys, so a
        // DAO missing here makes session construction fail.
        super(db, SCHEMA_VERSION);
        registerDaoClass(TowerStatusDao.class);
        registerDaoClass(UserScheduleLogAudioDao.class);
        registerDaoClass(BroadcastMessagesDao.class);
        registerDaoClass(QuestionDetailsDao.class);
        registerDaoClass(TowerDetailsDao.class);
        registerDaoClass(LineTowerMappingDao.class);
        registerDaoClass(AnswerDetailsDao.class);
        registerDaoClass(CurrentLocationDao.class);
        registerDaoClass(TowerConfigurationDao.class);
        registerDaoClass(UserDetailsListDao.class);
        registerDaoClass(UserScheduleCacheDao.class);
        registerDaoClass(TokenDao.class);
        registerDaoClass(TowerImageDao.class);
        registerDaoClass(TowerLocationDao.class);
        registerDaoClass(LoggedInUserListDao.class);
        registerDaoClass(LastInspectedQuestionDataDao.class);
        registerDaoClass(UserScheduleLogSelfieDao.class);
        registerDaoClass(UserScheduleDao.class);
        registerDaoClass(LastInspectedRecordDao.class);
        registerDaoClass(User_Rgn_Grp_Ofc_MappingDao.class);
        registerDaoClass(NewUpdateDao.class);
        registerDaoClass(QuestionAnswerDetailsDao.class);
        registerDaoClass(LineDetailsDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(VulnerableCatagoryDao.class);
    }

    public DaoSession newSession() {
        // Session scope caches loaded entities by key, so two loads of one row through this
        // session return the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the cache policy that every DAO in the new session will use.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} 
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Hands SCHEMA_VERSION to the helper so that it can compare it with the version stored
            // in the database file.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Only runs when the file has no schema yet, so no table exists and the false flag is
            // safe here.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // For example, with a stored version of 1 and SCHEMA_VERSION 2, this runs
            // onUpgrade(db, 1, 2), which drops every table and rebuilds it empty.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // The true flag issues DROP TABLE IF EXISTS, so a table that never existed under the
            // old schema does not abort the upgrade.
            dropAllTables(db, true);
            // Recreates every table through the same path as a fresh install, leaving all tables
            // empty.
            onCreate(db);
        }
    }

}
