/*
 * Holds one DAO per table for a single unit of work, all sharing the master's database and a
 * chosen identity-scope policy. The constructor takes each DaoConfig from the map built by
 * DaoMaster and clones it, giving the copy its own entity cache. It then builds the DAO around
 * that copy and registers the DAO under its entity class. Callers reach the DAOs through the
 * getters or through AbstractDaoSession's entity-based methods, which rely on that registration.
 * The clear method empties every cache at once, and it works only because each config field keeps
 * the very copy its DAO was built with.
 */
package com.calmenex.aptransco.patrosoft.models;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies of the master's configs. Each one carries this session's
     * identity scope, and clear() reaches the caches through them.
     */
    private final DaoConfig towerStatusDaoConfig;
    private final DaoConfig userScheduleLogAudioDaoConfig;
    private final DaoConfig broadcastMessagesDaoConfig;
    private final DaoConfig questionDetailsDaoConfig;
    private final DaoConfig towerDetailsDaoConfig;
    private final DaoConfig lineTowerMappingDaoConfig;
    private final DaoConfig answerDetailsDaoConfig;
    private final DaoConfig currentLocationDaoConfig;
    private final DaoConfig towerConfigurationDaoConfig;
    private final DaoConfig userDetailsListDaoConfig;
    private final DaoConfig userScheduleCacheDaoConfig;
    private final DaoConfig tokenDaoConfig;
    private final DaoConfig towerImageDaoConfig;
    private final DaoConfig towerLocationDaoConfig;
    private final DaoConfig loggedInUserListDaoConfig;
    private final DaoConfig lastInspectedQuestionDataDaoConfig;
    private final DaoConfig userScheduleLogSelfieDaoConfig;
    private final DaoConfig userScheduleDaoConfig;
    private final DaoConfig lastInspectedRecordDaoConfig;
    private final DaoConfig user_Rgn_Grp_Ofc_MappingDaoConfig;
    private final DaoConfig newUpdateDaoConfig;
    private final DaoConfig questionAnswerDetailsDaoConfig;
    private final DaoConfig lineDetailsDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig vulnerableCatagoryDaoConfig;

    /**
     * These DAOs are created once in the constructor and returned by the getters, so the same
     * instance serves the whole life of the session.
     */
    private final TowerStatusDao towerStatusDao;
    private final UserScheduleLogAudioDao userScheduleLogAudioDao;
    private final BroadcastMessagesDao broadcastMessagesDao;
    private final QuestionDetailsDao questionDetailsDao;
    private final TowerDetailsDao towerDetailsDao;
    private final LineTowerMappingDao lineTowerMappingDao;
    private final AnswerDetailsDao answerDetailsDao;
    private final CurrentLocationDao currentLocationDao;
    private final TowerConfigurationDao towerConfigurationDao;
    private final UserDetailsListDao userDetailsListDao;
    private final UserScheduleCacheDao userScheduleCacheDao;
    private final TokenDao tokenDao;
    private final TowerImageDao towerImageDao;
    private final TowerLocationDao towerLocationDao;
    private final LoggedInUserListDao loggedInUserListDao;
    private final LastInspectedQuestionDataDao lastInspectedQuestionDataDao;
    private final UserScheduleLogSelfieDao userScheduleLogSelfieDao;
    private final UserScheduleDao userScheduleDao;
    private final LastInspectedRecordDao lastInspectedRecordDao;
    private final User_Rgn_Grp_Ofc_MappingDao user_Rgn_Grp_Ofc_MappingDao;
    private final NewUpdateDao newUpdateDao;
    private final QuestionAnswerDetailsDao questionAnswerDetailsDao;
    private final LineDetailsDao lineDetailsDao;
    private final UserDao userDao;
    private final VulnerableCatagoryDao vulnerableCatagoryDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The super constructor keeps the database that every DAO of this session will run its
        // statements on.
        super(db);

        // Cloning keeps the master's map entry untouched, so several sessions with different scope
        // types can be built from one DaoMaster. A DAO class not registered in DaoMaster gives
        // null here and the session fails with a NullPointerException.
        towerStatusDaoConfig = daoConfigMap.get(TowerStatusDao.class).clone();
        // The type chosen in DaoMaster.newSession decides whether this table's entities are cached
        // by key for this session.
        towerStatusDaoConfig.initIdentityScope(type);

        userScheduleLogAudioDaoConfig = daoConfigMap.get(UserScheduleLogAudioDao.class).clone();
        userScheduleLogAudioDaoConfig.initIdentityScope(type);

        broadcastMessagesDaoConfig = daoConfigMap.get(BroadcastMessagesDao.class).clone();
        broadcastMessagesDaoConfig.initIdentityScope(type);

        questionDetailsDaoConfig = daoConfigMap.get(QuestionDetailsDao.class).clone();
        questionDetailsDaoConfig.initIdentityScope(type);

        towerDetailsDaoConfig = daoConfigMap.get(TowerDetailsDao.class).clone();
        towerDetailsDaoConfig.initIdentityScope(type);

        lineTowerMappingDaoConfig = daoConfigMap.get(LineTowerMappingDao.class).clone();
        lineTowerMappingDaoConfig.initIdentityScope(type);

        answerDetailsDaoConfig = daoConfigMap.get(AnswerDetailsDao.class).clone();
        answerDetailsDaoConfig.initIdentityScope(type);

        currentLocationDaoConfig = daoConfigMap.get(CurrentLocationDao.class).clone();
        currentLocationDaoConfig.initIdentityScope(type);

        towerConfigurationDaoConfig = daoConfigMap.get(TowerConfigurationDao.class).clone();
        towerConfigurationDaoConfig.initIdentityScope(type);

        userDetailsListDaoConfig = daoConfigMap.get(UserDetailsListDao.class).clone();
        userDetailsListDaoConfig.initIdentityScope(type);

        userScheduleCacheDaoConfig = daoConfigMap.get(UserScheduleCacheDao.class).clone();
        userScheduleCacheDaoConfig.initIdentityScope(type);

        tokenDaoConfig = daoConfigMap.get(TokenDao.class).clone();
        tokenDaoConfig.initIdentityScope(type);

        towerImageDaoConfig = daoConfigMap.get(TowerImageDao.class).clone();
        towerImageDaoConfig.initIdentityScope(type);

        towerLocationDaoConfig = daoConfigMap.get(TowerLocationDao.class).clone();
        towerLocationDaoConfig.initIdentityScope(type);

        loggedInUserListDaoConfig = daoConfigMap.get(LoggedInUserListDao.class).clone();
        loggedInUserListDaoConfig.initIdentityScope(type);

        lastInspectedQuestionDataDaoConfig = daoConfigMap.get(LastInspectedQuestionDataDao.class).clone();
        lastInspectedQuestionDataDaoConfig.initIdentityScope(type);

        userScheduleLogSelfieDaoConfig = daoConfigMap.get(UserScheduleLogSelfieDao.class).clone();
        userScheduleLogSelfieDaoConfig.initIdentityScope(type);

        userScheduleDaoConfig = daoConfigMap.get(UserScheduleDao.class).clone();
        userScheduleDaoConfig.initIdentityScope(type);

        lastInspectedRecordDaoConfig = daoConfigMap.get(LastInspectedRecordDao.class).clone();
        lastInspectedRecordDaoConfig.initIdentityScope(type);

        user_Rgn_Grp_Ofc_MappingDaoConfig = daoConfigMap.get(User_Rgn_Grp_Ofc_MappingDao.class).clone();
        user_Rgn_Grp_Ofc_MappingDaoConfig.initIdentityScope(type);

        newUpdateDaoConfig = daoConfigMap.get(NewUpdateDao.class).clone();
        newUpdateDaoConfig.initIdentityScope(type);

        questionAnswerDetailsDaoConfig = daoConfigMap.get(QuestionAnswerDetailsDao.class).clone();
        questionAnswerDetailsDaoConfig.initIdentityScope(type);

        lineDetailsDaoConfig = daoConfigMap.get(LineDetailsDao.class).clone();
        lineDetailsDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        vulnerableCatagoryDaoConfig = daoConfigMap.get(VulnerableCatagoryDao.class).clone();
        vulnerableCatagoryDaoConfig.initIdentityScope(type);

        // The DAOs are built only after all configs are initialised, because each DAO reads its
        // table metadata and identity scope from the config passed in. Passing this lets a DAO
        // reach the session for related lookups.
        towerStatusDao = new TowerStatusDao(towerStatusDaoConfig, this);
        userScheduleLogAudioDao = new UserScheduleLogAudioDao(userScheduleLogAudioDaoConfig, this);
        broadcastMessagesDao = new BroadcastMessagesDao(broadcastMessagesDaoConfig, this);
        questionDetailsDao = new QuestionDetailsDao(questionDetailsDaoConfig, this);
        towerDetailsDao = new TowerDetailsDao(towerDetailsDaoConfig, this);
        lineTowerMappingDao = new LineTowerMappingDao(lineTowerMappingDaoConfig, this);
        answerDetailsDao = new AnswerDetailsDao(answerDetailsDaoConfig, this);
        currentLocationDao = new CurrentLocationDao(currentLocationDaoConfig, this);
        towerConfigurationDao = new TowerConfigurationDao(towerConfigurationDaoConfig, this);
        userDetailsListDao = new UserDetailsListDao(userDetailsListDaoConfig, this);
        userScheduleCacheDao = new UserScheduleCacheDao(userScheduleCacheDaoConfig, this);
        tokenDao = new TokenDao(tokenDaoConfig, this);
        towerImageDao = new TowerImageDao(towerImageDaoConfig, this);
        towerLocationDao = new TowerLocationDao(towerLocationDaoConfig, this);
        loggedInUserListDao = new LoggedInUserListDao(loggedInUserListDaoConfig, this);
        lastInspectedQuestionDataDao = new LastInspectedQuestionDataDao(lastInspectedQuestionDataDaoConfig, this);
        userScheduleLogSelfieDao = new UserScheduleLogSelfieDao(userScheduleLogSelfieDaoConfig, this);
        userScheduleDao = new UserScheduleDao(userScheduleDaoConfig, this);
        lastInspectedRecordDao = new LastInspectedRecordDao(lastInspectedRecordDaoConfig, this);
        user_Rgn_Grp_Ofc_MappingDao = new User_Rgn_Grp_Ofc_MappingDao(user_Rgn_Grp_Ofc_MappingDaoConfig, this);
        newUpdateDao = new NewUpdateDao(newUpdateDaoConfig, this);
        questionAnswerDetailsDao = new QuestionAnswerDetailsDao(questionAnswerDetailsDaoConfig, this);
        lineDetailsDao = new LineDetailsDao(lineDetailsDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        vulnerableCatagoryDao = new VulnerableCatagoryDao(vulnerableCatagoryDaoConfig, this);

        // Mapping each entity class to its DAO lets the AbstractDaoSession methods that take an
        // entity or an entity class find the right DAO. An entity left out here works through its
        // getter but fails with those methods.
        registerDao(TowerStatus.class, towerStatusDao);
        registerDao(UserScheduleLogAudio.class, userScheduleLogAudioDao);
        registerDao(BroadcastMessages.class, broadcastMessagesDao);
        registerDao(QuestionDetails.class, questionDetailsDao);
        registerDao(TowerDetails.class, towerDetailsDao);
        registerDao(LineTowerMapping.class, lineTowerMappingDao);
        registerDao(AnswerDetails.class, answerDetailsDao);
        registerDao(CurrentLocation.class, currentLocationDao);
        registerDao(TowerConfiguration.class, towerConfigurationDao);
        registerDao(UserDetailsList.class, userDetailsListDao);
        registerDao(UserScheduleCache.class, userScheduleCacheDao);
        registerDao(Token.class, tokenDao);
        registerDao(TowerImage.class, towerImageDao);
        registerDao(TowerLocation.class, towerLocationDao);
        registerDao(LoggedInUserList.class, loggedInUserListDao);
        registerDao(LastInspectedQuestionData.class, lastInspectedQuestionDataDao);
        registerDao(UserScheduleLogSelfie.class, userScheduleLogSelfieDao);
        registerDao(UserSchedule.class, userScheduleDao);
        registerDao(LastInspectedRecord.class, lastInspectedRecordDao);
        registerDao(User_Rgn_Grp_Ofc_Mapping.class, user_Rgn_Grp_Ofc_MappingDao);
        registerDao(NewUpdate.class, newUpdateDao);
        registerDao(QuestionAnswerDetails.class, questionAnswerDetailsDao);
        registerDao(LineDetails.class, lineDetailsDao);
        registerDao(User.class, userDao);
        registerDao(VulnerableCatagory.class, vulnerableCatagoryDao);
    }
    
    /**
     * Empties the cache of every table. Objects already handed out stay valid but are no longer
     * tracked, so the next load of the same key reads the row again and creates a new instance.
     */
    public void clear() {
        // Each call goes through the config field that its DAO was built with, so the cache
        // cleared is the one that DAO actually reads.
        towerStatusDaoConfig.getIdentityScope().clear();
        userScheduleLogAudioDaoConfig.getIdentityScope().clear();
        broadcastMessagesDaoConfig.getIdentityScope().clear();
        questionDetailsDaoConfig.getIdentityScope().clear();
        towerDetailsDaoConfig.getIdentityScope().clear();
        lineTowerMappingDaoConfig.getIdentityScope().clear();
        answerDetailsDaoConfig.getIdentityScope().clear();
        currentLocationDaoConfig.getIdentityScope().clear();
        towerConfigurationDaoConfig.getIdentityScope().clear();
        userDetailsListDaoConfig.getIdentityScope().clear();
        userScheduleCacheDaoConfig.getIdentityScope().clear();
        tokenDaoConfig.getIdentityScope().clear();
        towerImageDaoConfig.getIdentityScope().clear();
        towerLocationDaoConfig.getIdentityScope().clear();
        loggedInUserListDaoConfig.getIdentityScope().clear();
        lastInspectedQuestionDataDaoConfig.getIdentityScope().clear();
        userScheduleLogSelfieDaoConfig.getIdentityScope().clear();
        userScheduleDaoConfig.getIdentityScope().clear();
        lastInspectedRecordDaoConfig.getIdentityScope().clear();
        user_Rgn_Grp_Ofc_MappingDaoConfig.getIdentityScope().clear();
        newUpdateDaoConfig.getIdentityScope().clear();
        questionAnswerDetailsDaoConfig.getIdentityScope().clear();
        lineDetailsDaoConfig.getIdentityScope().clear();
        userDaoConfig.getIdentityScope().clear();
        vulnerableCatagoryDaoConfig.getIdentityScope().clear();
    }

    /**
     * Each getter returns the DAO made in the constructor, never a new one, so calls from anywhere
     * share one cache per table.
     */
    public TowerStatusDao getTowerStatusDao() {
        return towerStatusDao;
    }

    public UserScheduleLogAudioDao getUserScheduleLogAudioDao() {
        return userScheduleLogAudioDao;
    }

    public BroadcastMessagesDao getBroadcastMessagesDao() {
        return broadcastMessagesDao;
    }

    public QuestionDetailsDao getQuestionDetailsDao() {
        return questionDetailsDao;
    }

    public TowerDetailsDao getTowerDetailsDao() {
        return towerDetailsDao;
    }

    public LineTowerMappingDao getLineTowerMappingDao() {
        return lineTowerMappingDao;
    }

    public AnswerDetailsDao getAnswerDetailsDao() {
        return answerDetailsDao;
    }

    public CurrentLocationDao getCurrentLocationDao() {
        return currentLocationDao;
    }

    public TowerConfigurationDao getTowerConfigurationDao() {
        return towerConfigurationDao;
    }

    public UserDetailsListDao getUserDetailsListDao() {
        return userDetailsListDao;
    }

    public UserScheduleCacheDao getUserScheduleCacheDao() {
        return userScheduleCacheDao;
    }

    public TokenDao getTokenDao() {
        return tokenDao;
    }

    public TowerImageDao getTowerImageDao() {
        return towerImageDao;
    }

    public TowerLocationDao getTowerLocationDao() {
        return towerLocationDao;
    }

    public LoggedInUserListDao getLoggedInUserListDao() {
        return loggedInUserListDao;
    }

    public LastInspectedQuestionDataDao getLastInspectedQuestionDataDao() {
        return lastInspectedQuestionDataDao;
    }

    public UserScheduleLogSelfieDao getUserScheduleLogSelfieDao() {
        return userScheduleLogSelfieDao;
    }

    public UserScheduleDao getUserScheduleDao() {
        return userScheduleDao;
    }

    public LastInspectedRecordDao getLastInspectedRecordDao() {
        return lastInspectedRecordDao;
    }

    public User_Rgn_Grp_Ofc_MappingDao getUser_Rgn_Grp_Ofc_MappingDao() {
        return user_Rgn_Grp_Ofc_MappingDao;
    }

    public NewUpdateDao getNewUpdateDao() {
        return newUpdateDao;
    }

    public QuestionAnswerDetailsDao getQuestionAnswerDetailsDao() {
        return questionAnswerDetailsDao;
    }

    public LineDetailsDao getLineDetailsDao() {
        return lineDetailsDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    /**
     * As with the other getters, work done through this DAO uses this session's database and
     * identity scope.
     */
    public VulnerableCatagoryDao getVulnerableCatagoryDao() {
        return vulnerableCatagoryDao;
    }

}
