/*
 * Maps QuestionAnswerDetails objects to and from the QuestionAnswerDetails SQLite table through
 * greenDAO's AbstractDao. Writes go through bindValues, which copies the entity's getters into
 * statement slots 1 to 12. Reads go through readEntity, which pulls cursor columns starting at an
 * offset and either builds a new entity or overwrites an existing one. The column list in
 * createTable, the Properties ordinals, the binding slots and the cursor offsets all follow the
 * same 0 to 11 sequence and must be changed together. The key type is Void, so no primary key is
 * read or assigned.
 */
package com.calmenex.aptransco.patrosoft.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "QuestionAnswerDetails".
 */
public class QuestionAnswerDetailsDao extends AbstractDao<QuestionAnswerDetails, Void> {

    public static final String TABLENAME = "QuestionAnswerDetails";

    /**
     * Properties of entity QuestionAnswerDetails.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position, matching offset + n in readEntity and slot n
         * + 1 in bindValues. The fourth argument is false for all twelve properties, so none is
         * marked as primary key, and the last argument is the stored column name.
         */
        public final static Property Id = new Property(0, long.class, "Id", false, "ID");
        public final static Property Question_Answer_Id = new Property(1, long.class, "Question_Answer_Id", false, "QUESTION__ANSWER__ID");
        public final static Property Answer_Id = new Property(2, long.class, "Answer_Id", false, "ANSWER__ID");
        public final static Property User_Schedule_Id = new Property(3, long.class, "User_Schedule_Id", false, "USER__SCHEDULE__ID");
        public final static Property Question_Id = new Property(4, long.class, "Question_Id", false, "QUESTION__ID");
        public final static Property Answer_Text = new Property(5, String.class, "Answer_Text", false, "ANSWER__TEXT");
        public final static Property IsParent = new Property(6, int.class, "isParent", false, "IS_PARENT");
        public final static Property Remaining_Count = new Property(7, String.class, "Remaining_Count", false, "REMAINING__COUNT");
        public final static Property Defect_Id = new Property(8, long.class, "Defect_Id", false, "DEFECT__ID");
        public final static Property Defect_Ans_Id = new Property(9, long.class, "Defect_Ans_Id", false, "DEFECT__ANS__ID");
        public final static Property Group_Id = new Property(10, long.class, "Group_Id", false, "GROUP__ID");
        public final static Property Region_Id = new Property(11, long.class, "Region_Id", false, "REGION__ID");
    }

    /**
     * Null when the DAO is built with the single-argument constructor; attachEntity then passes
     * null to entities and leaves them detached.
     */
    private DaoSession daoSession;

    /**
     * Built lazily on the first call to _queryTowerStatus_QuestionAnswerDetail and reused after
     * that.
     */
    private Query<QuestionAnswerDetails> towerStatus_QuestionAnswerDetailQuery;

    public QuestionAnswerDetailsDao(DaoConfig config) {
        super(config);
    }
    
    public QuestionAnswerDetailsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS
        // "QuestionAnswerDetails" (...), so running it against an existing table does nothing
        // instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"QuestionAnswerDetails\" (" + //
                "\"ID\" INTEGER NOT NULL ," + // 0: Id
                "\"QUESTION__ANSWER__ID\" INTEGER NOT NULL ," + // 1: Question_Answer_Id
                "\"ANSWER__ID\" INTEGER NOT NULL ," + // 2: Answer_Id
                "\"USER__SCHEDULE__ID\" INTEGER NOT NULL ," + // 3: User_Schedule_Id
                "\"QUESTION__ID\" INTEGER NOT NULL ," + // 4: Question_Id
                "\"ANSWER__TEXT\" TEXT," + // 5: Answer_Text
                "\"IS_PARENT\" INTEGER NOT NULL ," + // 6: isParent
                "\"REMAINING__COUNT\" TEXT," + // 7: Remaining_Count
                "\"DEFECT__ID\" INTEGER NOT NULL ," + // 8: Defect_Id
                "\"DEFECT__ANS__ID\" INTEGER NOT NULL ," + // 9: Defect_Ans_Id
                "\"GROUP__ID\" INTEGER NOT NULL ," + // 10: Group_Id
                "\"REGION__ID\" INTEGER NOT NULL );"); // 11: Region_Id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QuestionAnswerDetails\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QuestionAnswerDetails entity) {
        // A statement can be reused across entities, and a null Answer_Text or Remaining_Count
        // skips its bind. Without clearing first, that slot would keep the previous entity's
        // string instead of becoming NULL.
        stmt.clearBindings();
        // Slots are 1-based, so the property with ordinal n goes to slot n + 1; for example
        // Region_Id, ordinal 11, is bound to slot 12.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getQuestion_Answer_Id());
        stmt.bindLong(3, entity.getAnswer_Id());
        stmt.bindLong(4, entity.getUser_Schedule_Id());
        stmt.bindLong(5, entity.getQuestion_Id());
 
        String Answer_Text = entity.getAnswer_Text();
        if (Answer_Text != null) {
            stmt.bindString(6, Answer_Text);
        }
        stmt.bindLong(7, entity.getIsParent());
 
        String Remaining_Count = entity.getRemaining_Count();
        if (Remaining_Count != null) {
            stmt.bindString(8, Remaining_Count);
        }
        stmt.bindLong(9, entity.getDefect_Id());
        stmt.bindLong(10, entity.getDefect_Ans_Id());
        stmt.bindLong(11, entity.getGroup_Id());
        stmt.bindLong(12, entity.getRegion_Id());
    }

    /**
     * Binds the same values as the DatabaseStatement overload, but against Android's
     * SQLiteStatement directly; both overloads must stay in step when a column changes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, QuestionAnswerDetails entity) {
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
        stmt.bindLong(7, entity.getIsParent());
 
        String Remaining_Count = entity.getRemaining_Count();
        if (Remaining_Count != null) {
            stmt.bindString(8, Remaining_Count);
        }
        stmt.bindLong(9, entity.getDefect_Id());
        stmt.bindLong(10, entity.getDefect_Ans_Id());
        stmt.bindLong(11, entity.getGroup_Id());
        stmt.bindLong(12, entity.getRegion_Id());
    }

    @Override
    protected final void attachEntity(QuestionAnswerDetails entity) {
        super.attachEntity(entity);
        // Hands the entity this DAO's session so that its own refresh, update and delete methods
        // can reach the DAO.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so there is nothing to read, and the Void key type admits
        // only null.
        return null;
    }    

    @Override
    public QuestionAnswerDetails readEntity(Cursor cursor, int offset) {
        // Arguments are positional and must follow the constructor's parameter order. The offset
        // lets these columns start partway through a wider cursor row; for example, offset 3 reads
        // Id from column 3 and Region_Id from column 14.
        QuestionAnswerDetails entity = new QuestionAnswerDetails( //
            cursor.getLong(offset + 0), // Id
            cursor.getLong(offset + 1), // Question_Answer_Id
            cursor.getLong(offset + 2), // Answer_Id
            cursor.getLong(offset + 3), // User_Schedule_Id
            cursor.getLong(offset + 4), // Question_Id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Answer_Text
            cursor.getInt(offset + 6), // isParent
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // Remaining_Count
            cursor.getLong(offset + 8), // Defect_Id
            cursor.getLong(offset + 9), // Defect_Ans_Id
            cursor.getLong(offset + 10), // Group_Id
            cursor.getLong(offset + 11) // Region_Id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, QuestionAnswerDetails entity, int offset) {
        // Refills an existing object in place, using the same column-to-field mapping and the same
        // null checks on the two TEXT columns as the constructing overload. The object's attached
        // session is left as it was.
        entity.setId(cursor.getLong(offset + 0));
        entity.setQuestion_Answer_Id(cursor.getLong(offset + 1));
        entity.setAnswer_Id(cursor.getLong(offset + 2));
        entity.setUser_Schedule_Id(cursor.getLong(offset + 3));
        entity.setQuestion_Id(cursor.getLong(offset + 4));
        entity.setAnswer_Text(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsParent(cursor.getInt(offset + 6));
        entity.setRemaining_Count(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDefect_Id(cursor.getLong(offset + 8));
        entity.setDefect_Ans_Id(cursor.getLong(offset + 9));
        entity.setGroup_Id(cursor.getLong(offset + 10));
        entity.setRegion_Id(cursor.getLong(offset + 11));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(QuestionAnswerDetails entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(QuestionAnswerDetails entity) {
        return null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "QuestionAnswerDetail" to-many relationship of TowerStatus. */
    public List<QuestionAnswerDetails> _queryTowerStatus_QuestionAnswerDetail(long Question_Answer_Id) {
        // The lock covers only the one-time build, so two threads arriving together still end up
        // with a single shared Query.
        synchronized (this) {
            if (towerStatus_QuestionAnswerDetailQuery == null) {
                QueryBuilder<QuestionAnswerDetails> queryBuilder = queryBuilder();
                // eq(null) is a placeholder; the actual value is supplied on each call as
                // parameter 0 below.
                queryBuilder.where(Properties.Question_Answer_Id.eq(null));
                towerStatus_QuestionAnswerDetailQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy bound to the calling thread, so setting the parameter
        // here does not disturb another thread running the same query.
        Query<QuestionAnswerDetails> query = towerStatus_QuestionAnswerDetailQuery.forCurrentThread();
        query.setParameter(0, Question_Answer_Id);
        // Returns every row whose QUESTION__ANSWER__ID equals the argument; the list is empty when
        // none match.
        return query.list();
    }

}
