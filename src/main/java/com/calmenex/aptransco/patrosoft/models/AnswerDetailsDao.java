/*
 * Translates between AnswerDetails objects and the SQLite table AnswerDetails for greenDAO's
 * AbstractDao, which drives the hooks below. An entity is written by binding it into a reused
 * statement and is read back by rebuilding it from a cursor row, and both directions depend on the
 * same column order, ordinals 0 to 3. After an insert the rowid is copied into Answer_Id, and each
 * attached entity receives the session so its own refresh, update and delete work. IsSelected has
 * no column, so it is neither stored nor loaded.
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
 * DAO for table "AnswerDetails".
*/
public class AnswerDetailsDao extends AbstractDao<AnswerDetails, Long> {

    public static final String TABLENAME = "AnswerDetails";

    /**
     * Properties of entity AnswerDetails.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal is the column's position: reads use offset plus the ordinal, and binds use
         * the ordinal plus one because statement parameters count from 1. The true flag marks
         * Answer_Id as the key, stored in _id.
         */
        public final static Property Answer_Id = new Property(0, long.class, "Answer_Id", true, "_id");
        public final static Property Question_Id = new Property(1, long.class, "Question_Id", false, "QUESTION__ID");
        public final static Property Answer_Text = new Property(2, String.class, "Answer_Text", false, "ANSWER__TEXT");
        public final static Property Defect_Ans_Id = new Property(3, long.class, "Defect_Ans_Id", false, "DEFECT__ANS__ID");
    };

    private DaoSession daoSession;


    /**
     * Without a session, daoSession stays null, so attached entities get no DAO and their refresh,
     * update and delete throw DaoException.
     */
    public AnswerDetailsDao(DaoConfig config) {
        super(config);
    }
    
    public AnswerDetailsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, which makes it SQLite's rowid, and Answer_Text is the only
        // column that may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"AnswerDetails\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: Answer_Id
                "\"QUESTION__ID\" INTEGER NOT NULL ," + // 1: Question_Id
                "\"ANSWER__TEXT\" TEXT," + // 2: Answer_Text
                "\"DEFECT__ANS__ID\" INTEGER NOT NULL );"); // 3: Defect_Ans_Id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AnswerDetails\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AnswerDetails entity) {
        // Clearing first matters because the statement is reused: a null Answer_Text leaves
        // parameter 3 unbound, which must mean NULL rather than the previous entity's text.
        stmt.clearBindings();
        // Answer_Id is a primitive and is always bound, so an entity left at 0 is stored with key
        // 0 instead of getting a generated one.
        stmt.bindLong(1, entity.getAnswer_Id());
        stmt.bindLong(2, entity.getQuestion_Id());
 
        String Answer_Text = entity.getAnswer_Text();
        if (Answer_Text != null) {
            stmt.bindString(3, Answer_Text);
        }
        stmt.bindLong(4, entity.getDefect_Ans_Id());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AnswerDetails entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getAnswer_Id());
        stmt.bindLong(2, entity.getQuestion_Id());
 
        String Answer_Text = entity.getAnswer_Text();
        if (Answer_Text != null) {
            stmt.bindString(3, Answer_Text);
        }
        stmt.bindLong(4, entity.getDefect_Ans_Id());
    }

    @Override
    protected final void attachEntity(AnswerDetails entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AnswerDetails readEntity(Cursor cursor, int offset) {
        AnswerDetails entity = new AnswerDetails( //
            cursor.getLong(offset + 0), // Answer_Id
            cursor.getLong(offset + 1), // Question_Id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Answer_Text
            cursor.getLong(offset + 3) // Defect_Ans_Id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AnswerDetails entity, int offset) {
        entity.setAnswer_Id(cursor.getLong(offset + 0));
        entity.setQuestion_Id(cursor.getLong(offset + 1));
        entity.setAnswer_Text(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDefect_Ans_Id(cursor.getLong(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AnswerDetails entity, long rowId) {
        // The rowid equals _id, so inserting an entity with Answer_Id 42 returns rowId 42 and
        // leaves the field unchanged.
        entity.setAnswer_Id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AnswerDetails entity) {
        if(entity != null) {
            return entity.getAnswer_Id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
