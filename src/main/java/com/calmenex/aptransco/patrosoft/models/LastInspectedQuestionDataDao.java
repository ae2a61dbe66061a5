/*
 * Maps LastInspectedQuestionData to a SQLite table through greenDAO. The Properties give each
 * field's ordinal and column name, createTable and dropTable manage the schema, bindValues copies
 * an entity into statement parameters, and readEntity and readKey copy cursor columns back.
 * Ordinals 0 to 11 are shared by the table definition, the binders and the readers: parameter n+1
 * and cursor column offset+n both carry property n. Entities passed through attachEntity receive
 * this DAO's session, which enables their own refresh, update and delete.
 */
package com.calmenex.aptransco.patrosoft.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class LastInspectedQuestionDataDao extends AbstractDao<LastInspectedQuestionData, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "LastInspectedQuestionData";

    /**
     * Properties of entity LastInspectedQuestionData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Key property at ordinal 0; readKey, getKey and updateKeyAfterInsert all work through it.
         */
        public final static Property Id = new Property(0, long.class, "Id", true, "_id");  // Not auto increment
        public final static Property Question_Answer_Id = new Property(1, long.class, "Question_Answer_Id", false, "QUESTION__ANSWER__ID");
        public final static Property Answer_Id = new Property(2, long.class, "Answer_Id", false, "ANSWER__ID");
        public final static Property User_Schedule_Id = new Property(3, long.class, "User_Schedule_Id", false, "USER__SCHEDULE__ID");
        public final static Property Question_Id = new Property(4, long.class, "Question_Id", false, "QUESTION__ID");
        /**
         * Answer_Text and Remaining_Count, ordinals 5 and 6, are the only nullable columns; every
         * long column is NOT NULL.
         */
        public final static Property Answer_Text = new Property(5, String.class, "Answer_Text", false, "ANSWER__TEXT");
        public final static Property Remaining_Count = new Property(6, String.class, "Remaining_Count", false, "REMAINING__COUNT");
        public final static Property Defect_Id = new Property(7, long.class, "Defect_Id", false, "DEFECT__ID");
        public final static Property Defect_Ans_Id = new Property(8, long.class, "Defect_Ans_Id", false, "DEFECT__ANS__ID");
        public final static Property Group_Id = new Property(9, long.class, "Group_Id", false, "GROUP__ID");
        public final static Property Region_Id = new Property(10, long.class, "Region_Id", false, "REGION__ID");
        public final static Property Tower_Id = new Property(11, long.class, "Tower_Id", false, "TOWER__ID");

    }

    /**
     * attachEntity hands this to each entity; it stays null under the one-argument constructor,
     * which leaves attached entities unable to refresh, update or delete.
     */
    private DaoSession daoSession;


    public LastInspectedQuestionDataDao(DaoConfig config) {
        super(config);
    }

    public LastInspectedQuestionDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LastInspectedQuestionData\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: Id
                "\"QUESTION__ANSWER__ID\" INTEGER NOT NULL ," + // 1: Question_Answer_Id
                "\"ANSWER__ID\" INTEGER NOT NULL ," + // 2: Answer_Id
                "\"USER__SCHEDULE__ID\" INTEGER NOT NULL ," + // 3: User_Schedule_Id
                "\"QUESTION__ID\" INTEGER NOT NULL ," + // 4: Question_Id
                "\"ANSWER__TEXT\" TEXT," + // 5: Answer_Text
                "\"REMAINING__COUNT\" TEXT," + // 6: Remaining_Count
                "\"DEFECT__ID\" INTEGER NOT NULL ," + // 7: Defect_Id
                "\"DEFECT__ANS__ID\" INTEGER NOT NULL ," + // 8: Defect_Ans_Id
                "\"GROUP__ID\" INTEGER NOT NULL ," + // 9: Group_Id
                "\"REGION__ID\" INTEGER NOT NULL ," + // 10: Region_Id
                "\"TOWER__ID\" INTEGER NOT NULL );"); // 11: Tower_Id
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LastInspectedQuestionData\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LastInspectedQuestionData entity) {
        // Statements are reused across rows. Clearing first stops a string bound for an earlier
        // entity from staying on parameter 6 or 7 when this entity's value is null, because an
        // unbound parameter is written as NULL.
        stmt.clearBindings();
        // Parameter n+1 carries property n: Id, ordinal 0, goes to parameter 1, and Tower_Id,
        // ordinal 11, goes to parameter 12.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getQuestion_Answer_Id());
        stmt.bindLong(3, entity.getAnswer_Id());
        stmt.bindLong(4, entity.getUser_Schedule_Id());
        stmt.bindLong(5, entity.getQuestion_Id());

        String Answer_Text = entity.getAnswer_Text();
        if (Answer_Text != null) {
            stmt.bindString(6, Answer_Text);
        }

        String Remaining_Count = entity.getRemaining_Count();
        if (Remaining_Count != null) {
            stmt.bindString(7, Remaining_Count);
        }
        stmt.bindLong(8, entity.getDefect_Id());
        stmt.bindLong(9, entity.getDefect_Ans_Id());
        stmt.bindLong(10, entity.getGroup_Id());
        stmt.bindLong(11, entity.getRegion_Id());
        stmt.bindLong(12, entity.getTower_Id());


    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LastInspectedQuestionData entity) {
        // Same binding as the DatabaseStatement overload, on the plain Android statement type;
        // change both together when a column is added or moved.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getQuestion_Answer_Id());
        stmt.bindLong(3, entity.getAnswer_Id());
        stmt.bindLong(4, entity.getUser_Schedule_Id());
        stmt.bindLong(5, entity.getQuestion_Id());

        String Answer_Text = entity.getAnswer_Text();
        if (Answer_Text != null) {
            stmt.bindString(6, Answer_Text);
        }

        String Remaining_Count = entity.getRemaining_Count();
        if (Remaining_Count != null) {
            stmt.bindString(7, Remaining_Count);
        }
        stmt.bindLong(8, entity.getDefect_Id());
        stmt.bindLong(9, entity.getDefect_Ans_Id());
        stmt.bindLong(10, entity.getGroup_Id());
        stmt.bindLong(11, entity.getRegion_Id());
        stmt.bindLong(12, entity.getTower_Id());
    }

    @Override
    protected final void attachEntity(LastInspectedQuestionData entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, read at offset rather than 0 because the
        // cursor may hold other columns before it.
        return cursor.getLong(offset + 0);
    }

    @Override
    public LastInspectedQuestionData readEntity(Cursor cursor, int offset) {
        // Each value is read at offset plus its ordinal; with offset 3, Question_Id comes from
        // column 7 and Tower_Id from column 14.
        LastInspectedQuestionData entity = new LastInspectedQuestionData( //
                cursor.getLong(offset + 0), // Id
                cursor.getLong(offset + 1), // Question_Answer_Id
                cursor.getLong(offset + 2), // Answer_Id
                cursor.getLong(offset + 3), // User_Schedule_Id
                cursor.getLong(offset + 4), // Question_Id
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Answer_Text
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // Remaining_Count
                cursor.getLong(offset + 7), // Defect_Id
                cursor.getLong(offset + 8), // Defect_Ans_Id
                cursor.getLong(offset + 9), // Group_Id
                cursor.getLong(offset + 10), // Region_Id
                cursor.getLong(offset + 11) // Tower_Id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LastInspectedQuestionData entity, int offset) {
        // Overwrites every field of an existing instance in place, key included, so the same
        // object reflects the current row.
        entity.setId(cursor.getLong(offset + 0));
        entity.setQuestion_Answer_Id(cursor.getLong(offset + 1));
        entity.setAnswer_Id(cursor.getLong(offset + 2));
        entity.setUser_Schedule_Id(cursor.getLong(offset + 3));
        entity.setQuestion_Id(cursor.getLong(offset + 4));
        // The isNull check keeps a NULL column as Java null, matching how bindValues leaves null
        // strings unbound.
        entity.setAnswer_Text(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRemaining_Count(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDefect_Id(cursor.getLong(offset + 7));
        entity.setDefect_Ans_Id(cursor.getLong(offset + 8));
        entity.setGroup_Id(cursor.getLong(offset + 9));
        entity.setRegion_Id(cursor.getLong(offset + 10));
        entity.setTower_Id(cursor.getLong(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(LastInspectedQuestionData entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY and therefore the rowid, so the reported row id equals the
        // Id that was bound.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LastInspectedQuestionData entity) {
        // A null entity yields a null key; any other entity yields its boxed Id, which can be 0
        // but never null.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
