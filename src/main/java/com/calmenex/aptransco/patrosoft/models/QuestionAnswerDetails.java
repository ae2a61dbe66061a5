/*
 * Holds one row of the QuestionAnswerDetails table as twelve public fields, each mirrored by a
 * getter and setter that QuestionAnswerDetailsDao uses to bind and read columns. When the DAO
 * attaches an entity it calls __setDaoSession, which caches the session's DAO so that refresh,
 * update and delete can act on this object. An entity built with either constructor and never
 * attached has no DAO, and those three calls throw. Answer_Text and Remaining_Count map to the
 * table's only TEXT columns, which are the only ones allowed to be NULL.
 */
package com.calmenex.aptransco.patrosoft.models;

import org.greenrobot.greendao.DaoException;

public class QuestionAnswerDetails {

    public long Id;
    public long Question_Answer_Id;
    public long Answer_Id;
    public long User_Schedule_Id;
    public long Question_Id;
    public String Answer_Text;
    public int isParent;
    /**
     * Kept as a String rather than a number, so it round-trips through a nullable TEXT column and
     * may come back null.
     */
    public String Remaining_Count;
    public long Defect_Id;
    public long Defect_Ans_Id;
    public long Group_Id;
    public long Region_Id;

    /**
     * Marked transient, as is myDao, so Java serialization skips the session link; both are set
     * only in __setDaoSession.
     */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient QuestionAnswerDetailsDao myDao;

    public QuestionAnswerDetails() {
    }

    /**
     * Parameter order follows column indexes 0 to 11, and QuestionAnswerDetailsDao.readEntity
     * relies on it by passing cursor values positionally. Reordering these parameters without
     * changing that call would still compile, but it would silently swap values that share a type.
     */
    public QuestionAnswerDetails(long Id, long Question_Answer_Id,
            long Answer_Id, long User_Schedule_Id, long Question_Id,
            String Answer_Text, int isParent, String Remaining_Count,
            long Defect_Id, long Defect_Ans_Id, long Group_Id, long Region_Id) {
        this.Id = Id;
        this.Question_Answer_Id = Question_Answer_Id;
        this.Answer_Id = Answer_Id;
        this.User_Schedule_Id = User_Schedule_Id;
        this.Question_Id = Question_Id;
        this.Answer_Text = Answer_Text;
        this.isParent = isParent;
        this.Remaining_Count = Remaining_Count;
        this.Defect_Id = Defect_Id;
        this.Defect_Ans_Id = Defect_Ans_Id;
        this.Group_Id = Group_Id;
        this.Region_Id = Region_Id;
    }


    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        // myDao stays null until __setDaoSession receives a non-null session, so a freshly
        // constructed entity fails here with DaoException instead of a NullPointerException.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity: both fields become null, and later refresh, update or
        // delete calls throw DaoException.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getQuestionAnswerDetailsDao() : null;
    }

    public String getRemaining_Count() {
        return Remaining_Count;
    }

    public void setRemaining_Count(String remaining_Count) {
        Remaining_Count = remaining_Count;
    }

    public long getDefect_Ans_Id() {
        return Defect_Ans_Id;
    }

    public void setDefect_Ans_Id(long defect_Ans_Id) {
        Defect_Ans_Id = defect_Ans_Id;
    }

    public long getDefect_Id() {
        return Defect_Id;
    }

    public void setDefect_Id(long defect_Id) {
        Defect_Id = defect_Id;
    }

    public String getAnswer_Text() {
        return Answer_Text;
    }

    public void setAnswer_Text(String answer_Text) {
        Answer_Text = answer_Text;
    }

    public long getQuestion_Id() {
        return Question_Id;
    }

    public void setQuestion_Id(long question_Id) {
        Question_Id = question_Id;
    }

    public long getUser_Schedule_Id() {
        return User_Schedule_Id;
    }

    public void setUser_Schedule_Id(long user_Schedule_Id) {
        User_Schedule_Id = user_Schedule_Id;
    }

    public long getAnswer_Id() {
        return Answer_Id;
    }

    public void setAnswer_Id(long answer_Id) {
        Answer_Id = answer_Id;
    }

    public long getQuestion_Answer_Id() {
        return Question_Answer_Id;
    }

    public void setQuestion_Answer_Id(long question_Answer_Id) {
        Question_Answer_Id = question_Answer_Id;
    }

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public long getRegion_Id() {
        return Region_Id;
    }

    public void setRegion_Id(long region_Id) {
        Region_Id = region_Id;
    }

    public long getGroup_Id() {
        return Group_Id;
    }

    public void setGroup_Id(long group_Id) {
        Group_Id = group_Id;
    }

    /**
     * isParent keeps the int form of its INTEGER NOT NULL column; bindValues writes it with
     * bindLong and readEntity reads it back with getInt.
     */
    public int getIsParent() {
        return isParent;
    }

    public void setIsParent(int isParent) {
        this.isParent = isParent;
    }
}
