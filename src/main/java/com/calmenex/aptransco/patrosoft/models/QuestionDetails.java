/*
 * Holds a question record: numeric ids, ordering and level values, flags, and lists of
 * AnswerDetails and LastInspectedQuestionData objects, plus several values that no method here
 * sets. The 24-argument constructor fills exactly the 24 values that also have getter and setter
 * pairs. Every other field keeps its Java default (null, false or 0) until a caller assigns the
 * public field directly. As in QuestionAnswerDetails, refresh, update and delete delegate to a
 * QuestionDetailsDao cached by __setDaoSession, and they throw DaoException while that DAO is
 * null.
 */
package com.calmenex.aptransco.patrosoft.models;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class QuestionDetails implements Cloneable {
    public long Question_Id;

    public long Is_Question;
    public long Level_Type;
    public long Level_Sequence;
    public long Answer_Type;
    public long Header_Level;
    public long Ques_SeqNo;
    public long Tower_Configuration_Id;
    public long Type_Of_Question;
    public boolean Is_Child;
    /**
     * Kept as a single String; AnswerId_To_Be_SelectedList holds Long values separately, and
     * nothing in this class converts between the two.
     */
    public String AnswerId_To_Be_Selected;
    public boolean Is_Repeatable;
    public String Question;
    public long ParentQuestion_Id;
    public int ParentQuestionLabelId;
    public int Tower_Inspection_Type;
    public int IsRemark;
    public int Line_Details_No;
    public long Defect_Id;
    public long Answer_Id;
    public long Defect_Ans_Id;
    /**
     * The constructor does not set this list and it has no accessors here, so it stays null until
     * assigned through the public field; code that iterates it must handle null.
     */
    public List<AnswerDetails> AnswerDetails;

    /**
     * The element type is LastInspectedQuestionData, not the QuestionAnswerDetails entity, and the
     * list is likewise null until assigned directly.
     */
    public List<LastInspectedQuestionData> QuestionAnswerDetails;

    /**
     * From here down through IsChildCopyAdded, fields have no getters or setters and the
     * constructor leaves them at their defaults: null strings and lists, false flags and zero
     * ints.
     */
    public String Answer;
    public boolean IsAddVisible;
    public boolean IsVisible;
    public List<Long> AnswerId_To_Be_SelectedList;
    public boolean IsCopied;
    public String Remaining_Count;
    public int IsChildCopyAdded = 0;
    public int AnswerDataType;
    public String ApplicableFor;
    public int isIncludedForDefect;
    /**
     * Marked transient, as is myDao, so Java serialization skips the session link; both are set
     * only in __setDaoSession.
     */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient QuestionDetailsDao myDao;

    public QuestionDetails() {
    }

    /**
     * Parameter order differs from field order: question comes second, and applicableFor and
     * isIncludedForDefect sit between quesSeqNo and tower_Configuration_Id. Callers must follow
     * this list rather than the field declarations. Many adjacent parameters share type long, so a
     * misordered call still compiles and silently swaps values.
     */
    public QuestionDetails(long question_Id, String question, long is_Question, long level_Type, long level_Sequence, long answer_Type, long header_Level, long quesSeqNo, String applicableFor, int isIncludedForDefect, long tower_Configuration_Id,
                           long type_Of_Question, boolean is_Child, String answerId_To_Be_Selected, boolean is_Repeatable,
                           long parentQuestion_Id, int parentQuestionLabelId, int tower_Inspection_Type,
                           int isRemark, int line_Details_No, long defect_Id,
                           long answer_Id, long defect_Ans_Id, int answerDataType) {
        this.Question_Id = question_Id;
        this.Question = question;
        this.Is_Question = is_Question;
        this.Level_Type = level_Type;
        this.Level_Sequence = level_Sequence;
        this.Answer_Type = answer_Type;
        this.Header_Level = header_Level;
        this.Ques_SeqNo = quesSeqNo;
        this.ApplicableFor = applicableFor;
        this.isIncludedForDefect = isIncludedForDefect;
        this.Tower_Configuration_Id = tower_Configuration_Id;
        this.Type_Of_Question = type_Of_Question;
        this.Is_Child = is_Child;
        this.AnswerId_To_Be_Selected = answerId_To_Be_Selected;
        this.Is_Repeatable = is_Repeatable;
        this.ParentQuestion_Id = parentQuestion_Id;
        this.ParentQuestionLabelId = parentQuestionLabelId;
        this.Tower_Inspection_Type = tower_Inspection_Type;
        this.IsRemark = isRemark;
        this.Line_Details_No = line_Details_No;
        this.Defect_Id = defect_Id;
        this.Answer_Id = answer_Id;
        this.Defect_Ans_Id = defect_Ans_Id;
        this.AnswerDataType = answerDataType;

    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity
     * context.
     */
    public void refresh() {
        // myDao stays null until __setDaoSession receives a non-null session, so an object made
        // with either constructor throws here until it is attached.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity
     * context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity
     * context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session detaches the object, after which refresh, update and delete throw
        // DaoException.
        myDao = daoSession != null ? daoSession.getQuestionDetailsDao() : null;
    }

    /**
     * The accessor pairs here do no validation or conversion, so any value, negative ids included,
     * passes through unchanged.
     */
    public int getAnswerDataType() {
        return AnswerDataType;
    }

    public void setAnswerDataType(int answerDataType) {
        AnswerDataType = answerDataType;
    }

    public long getDefect_Id() {
        return Defect_Id;
    }

    public void setDefect_Id(long defect_Id) {
        Defect_Id = defect_Id;
    }

    public int getLine_Details_No() {
        return Line_Details_No;
    }

    public void setLine_Details_No(int line_Details_No) {
        Line_Details_No = line_Details_No;
    }

    public int getTower_Inspection_Type() {
        return Tower_Inspection_Type;
    }

    public void setTower_Inspection_Type(int tower_Inspection_Type) {
        Tower_Inspection_Type = tower_Inspection_Type;
    }

    public long getParentQuestion_Id() {
        return ParentQuestion_Id;
    }

    public void setParentQuestion_Id(long parentQuestion_Id) {
        ParentQuestion_Id = parentQuestion_Id;
    }

    public boolean getIs_Repeatable() {
        return Is_Repeatable;
    }

    public void setIs_Repeatable(boolean is_Repeatable) {
        Is_Repeatable = is_Repeatable;
    }

    public String getAnswerId_To_Be_Selected() {
        return AnswerId_To_Be_Selected;
    }

    public void setAnswerId_To_Be_Selected(String answerId_To_Be_Selected) {
        AnswerId_To_Be_Selected = answerId_To_Be_Selected;

    }

    public boolean getIs_Child() {
        return Is_Child;
    }

    public void setIs_Child(boolean is_Child) {
        Is_Child = is_Child;
    }

    public long getType_Of_Question() {
        return Type_Of_Question;
    }

    public void setType_Of_Question(long type_Of_Question) {
        Type_Of_Question = type_Of_Question;
    }

    public long getTower_Configuration_Id() {
        return Tower_Configuration_Id;
    }

    public void setTower_Configuration_Id(long tower_Configuration_Id) {
        Tower_Configuration_Id = tower_Configuration_Id;
    }

    public long getQues_SeqNo() {
        return Ques_SeqNo;
    }

    public void setQues_SeqNo(long ques_SeqNo) {
        Ques_SeqNo = ques_SeqNo;
    }

    public long getHeader_Level() {
        return Header_Level;
    }

    public void setHeader_Level(long header_Level) {
        Header_Level = header_Level;
    }

    public long getAnswer_Type() {
        return Answer_Type;
    }

    public void setAnswer_Type(long answer_Type) {
        Answer_Type = answer_Type;
    }

    public long getLevel_Sequence() {
        return Level_Sequence;
    }

    public void setLevel_Sequence(long level_Sequence) {
        Level_Sequence = level_Sequence;
    }

    public long getLevel_Type() {
        return Level_Type;
    }

    public void setLevel_Type(long level_Type) {
        Level_Type = level_Type;
    }

    public long getIs_Question() {
        return Is_Question;
    }

    public void setIs_Question(long is_Question) {
        Is_Question = is_Question;
    }

    public String getQuestion() {
        return Question;
    }

    public void setQuestion(String question) {
        Question = question;
    }

    public long getQuestion_Id() {
        return Question_Id;
    }

    public void setQuestion_Id(long question_Id) {
        Question_Id = question_Id;
    }

    public long getDefect_Ans_Id() {
        return Defect_Ans_Id;
    }

    public void setDefect_Ans_Id(long defect_Ans_Id) {
        Defect_Ans_Id = defect_Ans_Id;
    }

    public long getAnswer_Id() {
        return Answer_Id;
    }

    public void setAnswer_Id(long answer_Id) {
        Answer_Id = answer_Id;
    }

    public int getParentQuestionLabelId() {
        return ParentQuestionLabelId;
    }

    public void setParentQuestionLabelId(int parentQuestionLabelId) {
        ParentQuestionLabelId = parentQuestionLabelId;
    }

    public int getIsRemark() {
        return IsRemark;
    }

    public void setIsRemark(int isRemark) {
        IsRemark = isRemark;
    }

    public String getApplicableFor() {
        return ApplicableFor;
    }

    public void setApplicableFor(String applicableFor) {
        ApplicableFor = applicableFor;
    }

    /**
     * This is the last of the 24 accessor pairs. Like the others it reads and writes the public
     * field directly, so field access and accessor calls always see the same value.
     */
    public int getIsIncludedForDefect() {
        return isIncludedForDefect;
    }

    public void setIsIncludedForDefect(int isIncludedForDefect) {
        this.isIncludedForDefect = isIncludedForDefect;
    }
}
