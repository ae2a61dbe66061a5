package com.calmenex.aptransco.patrosoft.models;

import java.util.List;

/**
 * Last inspection of a tower, downloaded for offline pre-fill and stored by
 * LastInspectedRecordDao with the tower id as key. QuestionAnswers is not persisted; its rows go
 * to LastInspectedQuestionData.
 */
public class LastInspectedRecord {

    /**
     * Tower id is the key, so each tower has at most one row.
     */
    public long TowerId;
    public long UserScheduleId;
    /**
     * Not set by the DAO. A record read from the database has a null list until its
     * LastInspectedQuestionData rows are loaded.
     */
    public List<LastInspectedQuestionData> QuestionAnswers;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient LastInspectedRecordDao myDao;

    /**
     * Takes only the stored columns; QuestionAnswers starts null.
     */
    public LastInspectedRecord(long TowerId, long UserScheduleId) {
        this.TowerId = TowerId;
        this.UserScheduleId = UserScheduleId;
    }

    public LastInspectedRecord() {
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getLastInspectedRecordDao() : null;
    }

    public long getTowerId() {
        return TowerId;
    }

    public void setTowerId(long TowerId) {
        this.TowerId = TowerId;
    }

    public long getUserScheduleId() {
        return UserScheduleId;
    }

    public void setUserScheduleId(long UserScheduleId) {
        this.UserScheduleId = UserScheduleId;
    }
}
