package com.calmenex.aptransco.patrosoft.models;

import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "AnswerDetails".
 */
public class AnswerDetails {
    /**
     * IsSelected has no column in the DAO, so it is never stored and reads back false.
     */
    public String Answer_Text;
    public long Question_Id;
    public long Answer_Id;
    public boolean IsSelected;
    public long Defect_Ans_Id;
    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient AnswerDetailsDao myDao;


    

    public String getAnswer_Text() {
        return Answer_Text;
    }

    public void setAnswer_Text(String Answer_Text) {
        this.Answer_Text = Answer_Text;
    }

    public long getQuestion_Id() {
        return Question_Id;
    }

    public void setQuestion_Id(long Question_Id) {
        this.Question_Id = Question_Id;
    }

    public long getAnswer_Id() {
        return Answer_Id;
    }

    public void setAnswer_Id(long Answer_Id) {
        this.Answer_Id = Answer_Id;
    }

    public boolean getIsSelected() {
        return IsSelected;
    }

    public void setIsSelected(boolean IsSelected) {
        this.IsSelected = IsSelected;
    }

    public long getDefect_Ans_Id() {
        return Defect_Ans_Id;
    }

    public void setDefect_Ans_Id(long Defect_Ans_Id) {
        this.Defect_Ans_Id = Defect_Ans_Id;
    }

    /**
     * Argument order is id, question, text, defect id; the DAO reads cursor columns in this order.
     */
    public AnswerDetails(long IDX_Answer, long IDX_Question,
                         String Answer_Text, long Defect_Ans_ID)
    {
        this.Answer_Id = IDX_Answer;
        this.Question_Id = IDX_Question;
        this.Answer_Text = Answer_Text;
        this.Defect_Ans_Id = Defect_Ans_ID;
    }

    public AnswerDetails() {
    }

    /** Reloads this entity from the database; it must be attached to a DAO. */
    public void refresh() {
        // Copied to a local so the null check and the call see the same DAO even if the session is
        // reset meanwhile.
        AnswerDetailsDao myDao = this.myDao;
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Overwrites every mapped field with the stored row, discarding unsaved edits.
        myDao.refresh(this);
    }

    /** Writes this entity to the database; it must be attached to a DAO. */
    public void update() {
        AnswerDetailsDao myDao = this.myDao;
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Matches the row by Answer_Id; nothing changes if no row has that id.
        myDao.update(this);
    }

    /** Deletes this entity from the database; it must be attached to a DAO. */
    public void delete() {
        AnswerDetailsDao myDao = this.myDao;
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session detaches the entity, so refresh, update and delete then throw.
        myDao = daoSession != null ? daoSession.getAnswerDetailsDao() : null;
    }

}
