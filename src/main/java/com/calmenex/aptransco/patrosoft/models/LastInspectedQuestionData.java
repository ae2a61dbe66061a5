/*
 * Holds one stored answer row: ids tying it to a question, answer, user schedule, defect, group,
 * region and tower, plus two nullable text values. LastInspectedQuestionDataDao builds instances
 * from cursor rows, and callers may build them too. Once the DAO attaches a session, refresh,
 * update and delete forward to that DAO, using Id as the row key. Before that, or after a null
 * session is set, those three calls throw DaoException.
 */
package com.calmenex.aptransco.patrosoft.models;

import org.greenrobot.greendao.DaoException;

public class LastInspectedQuestionData {

    /**
     * Primary key, stored in _id; bindValues binds it unconditionally, so an entity whose Id was
     * never set is written with key 0, and a second plain insert with the same Id breaks the
     * primary-key constraint.
     */
    public long Id;
    public long Question_Answer_Id;
    public long Answer_Id; // Answer Id
    public long User_Schedule_Id;
    public long Question_Id;
    /**
     * May be null; the DAO then leaves the column NULL, and reading it back gives null again.
     */
    public String Answer_Text;
    /**
     * Held as text rather than a number, and may be null just like Answer_Text.
     */
    public String Remaining_Count;
    public long Defect_Id;
    public long Defect_Ans_Id;
    public long Group_Id;
    public long Region_Id;
    public long Tower_Id;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient LastInspectedQuestionDataDao myDao;

    /**
     * Argument order follows the column ordinals 0 to 11 that
     * LastInspectedQuestionDataDao.readEntity passes in, so reordering here must be matched there.
     */
    public LastInspectedQuestionData(long Id, long Question_Answer_Id, long Answer_Id, long User_Schedule_Id, long Question_Id, String Answer_Text, String Remaining_Count, long Defect_Id, long Defect_Ans_Id, long Group_Id, long Region_Id, long Tower_Id) {
        this.Id = Id;
        this.Question_Answer_Id = Question_Answer_Id;
        this.Answer_Id = Answer_Id;
        this.User_Schedule_Id = User_Schedule_Id;
        this.Question_Id = Question_Id;
        this.Answer_Text = Answer_Text;
        this.Remaining_Count = Remaining_Count;
        this.Defect_Id = Defect_Id;
        this.Defect_Ans_Id = Defect_Ans_Id;
        this.Group_Id = Group_Id;
        this.Region_Id = Region_Id;
        this.Tower_Id = Tower_Id;
    }

    /**
     * Leaves every long at 0 and both strings null.
     */
    public LastInspectedQuestionData() {
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        // myDao is set only through __setDaoSession, so an entity built by hand and never inserted
        // or loaded through the DAO ends up here.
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
        this.daoSession = daoSession;
        // A null session detaches the entity, and refresh, update and delete then throw again.
        myDao = daoSession != null ? daoSession.getLastInspectedQuestionDataDao() : null;
    }

    public long getTower_Id() {
        return Tower_Id;
    }

    public void setTower_Id(long tower_Id) {
        Tower_Id = tower_Id;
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

    public String getRemaining_Count() {
        return Remaining_Count;
    }

    public void setRemaining_Count(String remaining_Count) {
        Remaining_Count = remaining_Count;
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
        return this.Id;
    }

    /**
     * On an attached entity, a new Id sends later refresh, update and delete calls to the row with
     * that key, because the DAO's getKey reads this field.
     */
    public void setId(long Id) {
        this.Id = Id;
    }
}
