/*
 * Maps QuestionDetails entities to rows of the SQLite table QuestionDetails through greenDAO's
 * AbstractDao, which calls these hooks from its generic insert, load and update operations. Writes
 * go through bindValues, which copies fields to statement parameters. Reads go through readEntity,
 * which builds or refills an entity from cursor columns starting at an offset. After an insert,
 * updateKeyAfterInsert stores the row id in Question_Id, and attachEntity hands the DAO's session
 * to each managed entity. The Properties ordinals, the createTable column order, the bind indexes
 * (ordinal plus one) and the cursor offsets must stay aligned, so a column moved in one place must
 * move in all four.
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
 * DAO for table "QuestionDetails".
*/
public class QuestionDetailsDao extends AbstractDao<QuestionDetails, Long> {

    /**
     * Must match the quoted name hard-coded in createTable and dropTable, which do not read this
     * constant.
     */
    public static final String TABLENAME = "QuestionDetails";

    /**
     * Properties of entity QuestionDetails.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, entity property name, primary-key flag and
         * column name. The ordinal is the cursor column position and the bind index minus one.
         * Only Question_Id is flagged as the key, and its column is _id. Query builders name
         * columns through these objects, so a column renamed in createTable must be renamed here
         * too.
         */
        public final static Property Question_Id = new Property(0, long.class, "Question_Id", true, "_id");
        public final static Property Question = new Property(1, String.class, "Question", false, "QUESTION");
        public final static Property Is_Question = new Property(2, long.class, "Is_Question", false, "IS__QUESTION");
        public final static Property Level_Type = new Property(3, long.class, "Level_Type", false, "LEVEL__TYPE");
        public final static Property Level_Sequence = new Property(4, long.class, "Level_Sequence", false, "LEVEL__SEQUENCE");
        public final static Property Answer_Type = new Property(5, long.class, "Answer_Type", false, "ANSWER__TYPE");
        public final static Property Header_Level = new Property(6, long.class, "Header_Level", false, "HEADER__LEVEL");
        public final static Property Ques_SeqNo = new Property(7, long.class, "Ques_SeqNo", false, "QUES__SEQ_NO");
        public final static Property ApplicableFor = new Property(8, String.class, "ApplicableFor", false, "APPLICABLE_FOR");
        public final static Property IsIncludedForDefect = new Property(9, int.class, "isIncludedForDefect", false, "IS_INCLUDED_FOR_DEFECT");
        public final static Property Tower_Configuration_Id = new Property(10, long.class, "Tower_Configuration_Id", false, "TOWER__CONFIGURATION__ID");
        public final static Property Type_Of_Question = new Property(11, long.class, "Type_Of_Question", false, "TYPE__OF__QUESTION");
        /**
         * Declared boolean but stored in an INTEGER column, written as 1 or 0 and read back as
         * non-zero or zero; Is_Repeatable works the same way.
         */
        public final static Property Is_Child = new Property(12, boolean.class, "Is_Child", false, "IS__CHILD");
        public final static Property AnswerId_To_Be_Selected = new Property(13, String.class, "AnswerId_To_Be_Selected", false, "ANSWER_ID__TO__BE__SELECTED");
        public final static Property Is_Repeatable = new Property(14, boolean.class, "Is_Repeatable", false, "IS__REPEATABLE");
        public final static Property ParentQuestion_Id = new Property(15, long.class, "ParentQuestion_Id", false, "PARENT_QUESTION__ID");
        public final static Property ParentQuestionLabelId = new Property(16, int.class, "ParentQuestionLabelId", false, "PARENT_QUESTION_LABEL_ID");
        public final static Property Tower_Inspection_Type = new Property(17, int.class, "Tower_Inspection_Type", false, "TOWER__INSPECTION__TYPE");
        public final static Property IsRemark = new Property(18, int.class, "IsRemark", false, "IS_REMARK");
        public final static Property Line_Details_No = new Property(19, int.class, "Line_Details_No", false, "LINE__DETAILS__NO");
        public final static Property Defect_Id = new Property(20, long.class, "Defect_Id", false, "DEFECT__ID");
        public final static Property Answer_Id = new Property(21, long.class, "Answer_Id", false, "ANSWER__ID");
        public final static Property Defect_Ans_Id = new Property(22, long.class, "Defect_Ans_Id", false, "DEFECT__ANS__ID");
        public final static Property AnswerDataType = new Property(23, int.class, "AnswerDataType", false, "ANSWER_DATA_TYPE");
    }

    /**
     * Passed to each entity in attachEntity; stays null when the DAO is built with the
     * one-argument constructor.
     */
    private DaoSession daoSession;


    /**
     * Leaves daoSession null, so entities attached by this DAO receive a null session.
     */
    public QuestionDetailsDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps its own reference to the session because attachEntity needs it after construction.
     */
    public QuestionDetailsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // when the table already exists; with false, SQLite reports an error for an existing
        // table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only QUESTION, APPLICABLE_FOR and ANSWER_ID__TO__BE__SELECTED are nullable TEXT; every
        // other column is a NOT NULL INTEGER matching a primitive field. Declaring _id as INTEGER
        // PRIMARY KEY makes it SQLite's alias for the row id.
        db.execSQL("CREATE TABLE " + constraint + "\"QuestionDetails\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: Question_Id
                "\"QUESTION\" TEXT," + // 1: Question
                "\"IS__QUESTION\" INTEGER NOT NULL ," + // 2: Is_Question
                "\"LEVEL__TYPE\" INTEGER NOT NULL ," + // 3: Level_Type
                "\"LEVEL__SEQUENCE\" INTEGER NOT NULL ," + // 4: Level_Sequence
                "\"ANSWER__TYPE\" INTEGER NOT NULL ," + // 5: Answer_Type
                "\"HEADER__LEVEL\" INTEGER NOT NULL ," + // 6: Header_Level
                "\"QUES__SEQ_NO\" INTEGER NOT NULL ," + // 7: Ques_SeqNo
                "\"APPLICABLE_FOR\" TEXT," + // 8: ApplicableFor
                "\"IS_INCLUDED_FOR_DEFECT\" INTEGER NOT NULL ," + // 9: isIncludedForDefect
                "\"TOWER__CONFIGURATION__ID\" INTEGER NOT NULL ," + // 10: Tower_Configuration_Id
                "\"TYPE__OF__QUESTION\" INTEGER NOT NULL ," + // 11: Type_Of_Question
                "\"IS__CHILD\" INTEGER NOT NULL ," + // 12: Is_Child
                "\"ANSWER_ID__TO__BE__SELECTED\" TEXT," + // 13: AnswerId_To_Be_Selected
                "\"IS__REPEATABLE\" INTEGER NOT NULL ," + // 14: Is_Repeatable
                "\"PARENT_QUESTION__ID\" INTEGER NOT NULL ," + // 15: ParentQuestion_Id
                "\"PARENT_QUESTION_LABEL_ID\" INTEGER NOT NULL ," + // 16: ParentQuestionLabelId
                "\"TOWER__INSPECTION__TYPE\" INTEGER NOT NULL ," + // 17: Tower_Inspection_Type
                "\"IS_REMARK\" INTEGER NOT NULL ," + // 18: IsRemark
                "\"LINE__DETAILS__NO\" INTEGER NOT NULL ," + // 19: Line_Details_No
                "\"DEFECT__ID\" INTEGER NOT NULL ," + // 20: Defect_Id
                "\"ANSWER__ID\" INTEGER NOT NULL ," + // 21: Answer_Id
                "\"DEFECT__ANS__ID\" INTEGER NOT NULL ," + // 22: Defect_Ans_Id
                "\"ANSWER_DATA_TYPE\" INTEGER NOT NULL );"); // 23: AnswerDataType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Quotes the name as createTable does; without ifExists, dropping a missing table makes
        // SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QuestionDetails\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement from the entity. SQLite parameters are 1-based,
     * so each index is the Properties ordinal plus one: Question_Id (ordinal 0) goes to parameter
     * 1 and AnswerDataType (ordinal 23) to parameter 24.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, QuestionDetails entity) {
        // Clearing first makes any parameter skipped below NULL rather than a value left from an
        // earlier bind.
        stmt.clearBindings();
        // The key is bound unconditionally, so an insert stores the entity's current id in _id
        // instead of letting SQLite choose one.
        stmt.bindLong(1, entity.getQuestion_Id());
 
        String Question = entity.getQuestion();
        // A null Question is left unbound and therefore stored as NULL; the other two String
        // fields follow the same rule.
        if (Question != null) {
            stmt.bindString(2, Question);
        }
        stmt.bindLong(3, entity.getIs_Question());
        stmt.bindLong(4, entity.getLevel_Type());
        stmt.bindLong(5, entity.getLevel_Sequence());
        stmt.bindLong(6, entity.getAnswer_Type());
        stmt.bindLong(7, entity.getHeader_Level());
        stmt.bindLong(8, entity.getQues_SeqNo());
 
        String ApplicableFor = entity.getApplicableFor();
        if (ApplicableFor != null) {
            stmt.bindString(9, ApplicableFor);
        }
        stmt.bindLong(10, entity.getIsIncludedForDefect());
        stmt.bindLong(11, entity.getTower_Configuration_Id());
        stmt.bindLong(12, entity.getType_Of_Question());
        // SQLite has no boolean type, so true binds 1 and false binds 0.
        stmt.bindLong(13, entity.getIs_Child() ? 1L: 0L);
 
        String AnswerId_To_Be_Selected = entity.getAnswerId_To_Be_Selected();
        if (AnswerId_To_Be_Selected != null) {
            stmt.bindString(14, AnswerId_To_Be_Selected);
        }
        stmt.bindLong(15, entity.getIs_Repeatable() ? 1L: 0L);
        stmt.bindLong(16, entity.getParentQuestion_Id());
        stmt.bindLong(17, entity.getParentQuestionLabelId());
        stmt.bindLong(18, entity.getTower_Inspection_Type());
        stmt.bindLong(19, entity.getIsRemark());
        stmt.bindLong(20, entity.getLine_Details_No());
        stmt.bindLong(21, entity.getDefect_Id());
        stmt.bindLong(22, entity.getAnswer_Id());
        stmt.bindLong(23, entity.getDefect_Ans_Id());
        stmt.bindLong(24, entity.getAnswerDataType());
    }

    /**
     * Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement; the two
     * must stay identical so both paths write the same row.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, QuestionDetails entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getQuestion_Id());
 
        String Question = entity.getQuestion();
        if (Question != null) {
            stmt.bindString(2, Question);
        }
        stmt.bindLong(3, entity.getIs_Question());
        stmt.bindLong(4, entity.getLevel_Type());
        stmt.bindLong(5, entity.getLevel_Sequence());
        stmt.bindLong(6, entity.getAnswer_Type());
        stmt.bindLong(7, entity.getHeader_Level());
        stmt.bindLong(8, entity.getQues_SeqNo());
 
        String ApplicableFor = entity.getApplicableFor();
        if (ApplicableFor != null) {
            stmt.bindString(9, ApplicableFor);
        }
        stmt.bindLong(10, entity.getIsIncludedForDefect());
        stmt.bindLong(11, entity.getTower_Configuration_Id());
        stmt.bindLong(12, entity.getType_Of_Question());
        stmt.bindLong(13, entity.getIs_Child() ? 1L: 0L);
 
        String AnswerId_To_Be_Selected = entity.getAnswerId_To_Be_Selected();
        if (AnswerId_To_Be_Selected != null) {
            stmt.bindString(14, AnswerId_To_Be_Selected);
        }
        stmt.bindLong(15, entity.getIs_Repeatable() ? 1L: 0L);
        stmt.bindLong(16, entity.getParentQuestion_Id());
        stmt.bindLong(17, entity.getParentQuestionLabelId());
        stmt.bindLong(18, entity.getTower_Inspection_Type());
        stmt.bindLong(19, entity.getIsRemark());
        stmt.bindLong(20, entity.getLine_Details_No());
        stmt.bindLong(21, entity.getDefect_Id());
        stmt.bindLong(22, entity.getAnswer_Id());
        stmt.bindLong(23, entity.getDefect_Ans_Id());
        stmt.bindLong(24, entity.getAnswerDataType());
    }

    /**
     * Runs when greenDAO takes an entity into its context. The superclass does the base
     * attachment, then the entity receives daoSession, which is null if the one-argument
     * constructor was used.
     */
    @Override
    protected final void attachEntity(QuestionDetails entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * Reads the primary key from the first column of the entity's block, at offset + 0, and boxes
     * it into a Long.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /**
     * Builds a fresh entity from columns offset through offset + 23, in Properties order. The
     * offset lets the entity's columns start later in a wider row; with offset 5, for example,
     * Is_Child is read from column 17.
     */
    @Override
    public QuestionDetails readEntity(Cursor cursor, int offset) {
        // Nullable TEXT columns are checked with isNull so that SQL NULL becomes a Java null.
        // Boolean columns are read with getShort and compared with zero, so a stored 1 reads as
        // true.
        QuestionDetails entity = new QuestionDetails(
            cursor.getLong(offset + 0), // Question_Id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Question
            cursor.getLong(offset + 2), // Is_Question
            cursor.getLong(offset + 3), // Level_Type
            cursor.getLong(offset + 4), // Level_Sequence
            cursor.getLong(offset + 5), // Answer_Type
            cursor.getLong(offset + 6), // Header_Level
            cursor.getLong(offset + 7), // Ques_SeqNo
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // ApplicableFor
            cursor.getInt(offset + 9), // isIncludedForDefect
            cursor.getLong(offset + 10), // Tower_Configuration_Id
            cursor.getLong(offset + 11), // Type_Of_Question
            cursor.getShort(offset + 12) != 0, // Is_Child
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // AnswerId_To_Be_Selected
            cursor.getShort(offset + 14) != 0, // Is_Repeatable
            cursor.getLong(offset + 15), // ParentQuestion_Id
            cursor.getInt(offset + 16), // ParentQuestionLabelId
            cursor.getInt(offset + 17), // Tower_Inspection_Type
            cursor.getInt(offset + 18), // IsRemark
            cursor.getInt(offset + 19), // Line_Details_No
            cursor.getLong(offset + 20), // Defect_Id
            cursor.getLong(offset + 21), // Answer_Id
            cursor.getLong(offset + 22), // Defect_Ans_Id
            cursor.getInt(offset + 23) // AnswerDataType
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place, using the same column layout as the other readEntity.
     * It sets every field, so nothing from the entity's previous state survives.
     */
    @Override
    public void readEntity(Cursor cursor, QuestionDetails entity, int offset) {
        entity.setQuestion_Id(cursor.getLong(offset + 0));
        entity.setQuestion(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIs_Question(cursor.getLong(offset + 2));
        entity.setLevel_Type(cursor.getLong(offset + 3));
        entity.setLevel_Sequence(cursor.getLong(offset + 4));
        entity.setAnswer_Type(cursor.getLong(offset + 5));
        entity.setHeader_Level(cursor.getLong(offset + 6));
        entity.setQues_SeqNo(cursor.getLong(offset + 7));
        entity.setApplicableFor(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsIncludedForDefect(cursor.getInt(offset + 9));
        entity.setTower_Configuration_Id(cursor.getLong(offset + 10));
        entity.setType_Of_Question(cursor.getLong(offset + 11));
        // Any non-zero stored value, not only 1, reads as true.
        entity.setIs_Child(cursor.getShort(offset + 12) != 0);
        entity.setAnswerId_To_Be_Selected(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIs_Repeatable(cursor.getShort(offset + 14) != 0);
        entity.setParentQuestion_Id(cursor.getLong(offset + 15));
        entity.setParentQuestionLabelId(cursor.getInt(offset + 16));
        entity.setTower_Inspection_Type(cursor.getInt(offset + 17));
        entity.setIsRemark(cursor.getInt(offset + 18));
        entity.setLine_Details_No(cursor.getInt(offset + 19));
        entity.setDefect_Id(cursor.getLong(offset + 20));
        entity.setAnswer_Id(cursor.getLong(offset + 21));
        entity.setDefect_Ans_Id(cursor.getLong(offset + 22));
        entity.setAnswerDataType(cursor.getInt(offset + 23));
     }
    
    /**
     * After an insert, writes SQLite's row id back into the entity. Because _id is INTEGER PRIMARY
     * KEY, the row id equals the stored _id, so an entity inserted with id 42 gets 42 back.
     */
    @Override
    protected final Long updateKeyAfterInsert(QuestionDetails entity, long rowId) {
        entity.setQuestion_Id(rowId);
        return rowId;
    }
    
    /**
     * Returns null only for a null entity; otherwise the primitive id is boxed, so every real
     * entity yields a key.
     */
    @Override
    public Long getKey(QuestionDetails entity) {
        if(entity != null) {
            return entity.getQuestion_Id();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells greenDAO that rows of this table may be updated through the entity.
        return true;
    }
    
}
