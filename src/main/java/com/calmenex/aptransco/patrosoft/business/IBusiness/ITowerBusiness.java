/*
 * Declares the operations for tower inspection data: fetching lines, towers, schedules,
 * configurations and questions, storing them locally, and sending reports back. Every method that
 * takes a callback returns void, so its result arrives only through that CallbackForAPI or
 * CallBackForTokenExpiry. The other methods return their result directly, mostly from local
 * storage. Many fetch and store methods share element types; for example getListOfLinesAPI yields
 * List<LineDetails> and addListOfLinesToDb accepts one, so a fetched list can be passed straight
 * to the matching store method.
 */
package com.calmenex.aptransco.patrosoft.business.IBusiness;

import com.calmenex.aptransco.patrosoft.business.CallBackForTokenExpiry;
import com.calmenex.aptransco.patrosoft.business.CallbackForAPI;
import com.calmenex.aptransco.patrosoft.models.LastInspectedQuestionData;
import com.calmenex.aptransco.patrosoft.models.LastInspectedRecord;
import com.calmenex.aptransco.patrosoft.models.LineDetails;
import com.calmenex.aptransco.patrosoft.models.LineTowerMapping;
import com.calmenex.aptransco.patrosoft.models.NewUpdate;
import com.calmenex.aptransco.patrosoft.models.QuestionAnswerDetails;
import com.calmenex.aptransco.patrosoft.models.QuestionDetails;
import com.calmenex.aptransco.patrosoft.models.TowerConfiguration;
import com.calmenex.aptransco.patrosoft.models.TowerDetails;
import com.calmenex.aptransco.patrosoft.models.TowerImage;
import com.calmenex.aptransco.patrosoft.models.TowerLocation;
import com.calmenex.aptransco.patrosoft.models.UserSchedule;
import com.calmenex.aptransco.patrosoft.models.UserScheduleCache;
import com.calmenex.aptransco.patrosoft.models.UserScheduleLogAudio;
import com.calmenex.aptransco.patrosoft.models.UserScheduleLogSelfie;
import com.calmenex.aptransco.patrosoft.models.VulnerableCatagory;

import java.io.File;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

public interface ITowerBusiness {
    /**
     * Takes the same List<LineDetails> type as addListOfAllLinesToDb, so the two differ only in
     * their implementation, not in their input.
     */
    void addListOfLinesToDb(List<LineDetails> lineDetailsList);
    void addListOfAllLinesToDb(List<LineDetails> lineDetailsList);
    void addListOfTowerConfigurationToDb(List<TowerConfiguration> towerConfigurationList);
    /**
     * The tower ids come as a separate list beside the records; getIds turns a List<TowerDetails>
     * into exactly this List<Long> shape.
     */
    void addListOfLastInspectionDataToDb(List<LastInspectedRecord> lastInspectedRecordList , List<Long> towerId);
    /**
     * Takes towers, schedules and line-tower mappings in one call, while the FromLoadAll variant
     * below takes the tower list alone.
     */
    void addAllListTowerAssignedToDb(List<TowerDetails> towerDetailsList,
                                     List<UserSchedule> userScheduleList, List<LineTowerMapping> lineTowerMappingList);
    void addAllListTowerAssignedToDbFromLoadAll(List<TowerDetails> towerDetailsList);
    void addListTowerAssignedToDb(List<TowerDetails> towerDetailsList,
                                  List<UserSchedule> userScheduleList, List<LineTowerMapping> lineTowerMappingList);

    void addAllQuestionDetailsToDb(List<QuestionDetails> questionDetailsList);
    void addQuestionDetailsToDb(List<QuestionDetails> questionDetailsList);
    /**
     * Takes the schedule id as a separate long alongside the image list; addListQuestionAnswerToDb
     * follows the same pattern.
     */
    void addListTowerImageToDb(List<TowerImage> towerImageList,long schedule_id);
    void addListUserScheduleToDb(List<UserSchedule> userScheduleList);
    void addListQuestionAnswerToDb(List<QuestionAnswerDetails> questionAnswerDetailsList,long schedule_id);
    void addListOfTowerConfigurationToDbSettings(List<TowerConfiguration> towerConfigurationList);

    /**
     * The callback is the only way to receive the tower list, because the method returns void.
     */
    void getAllListTowerAssignedAPI(final CallbackForAPI<List<TowerDetails>> callback);
    void getAllLoadGroupTowerAPI(final CallbackForAPI<List<TowerDetails>> callback);
    void getListTowerAssignedAPI(final CallbackForAPI<List<TowerDetails>> callback);
    void getAllLoadGroupAllTowerAPI(final CallbackForAPI<List<TowerDetails>> callback);
    void getAllTowerDetailsAPI(final CallbackForAPI<List<TowerDetails>> callback);
    void getAllUserSchedulesOfMyGroupAPI(final CallbackForAPI<List<UserSchedule>> callback);
    void getListOfLinesAPI(final CallbackForAPI<List<LineDetails>> callback);
    void getListOfAllLinesAPI(final CallbackForAPI<List<LineDetails>> callback);
    void getAllTowerConfigurationAPI(final CallbackForAPI<List<TowerConfiguration>> callback);
    void getAllTowerConfigurationSettingsAPI(final CallbackForAPI<List<TowerConfiguration>> callback);
    /**
     * Unlike the other fetches here, this one also needs the UserSchedule the last-inspection data
     * is requested for.
     */
    void getTowerDetailsForLastInspectionAPI(final CallbackForAPI<List<LastInspectedRecord>> callback, final UserSchedule userSchedule);
    /**
     * Needs a configuration id; getAllQuestionsInSettingsAPI takes the same arguments and differs
     * only in its implementation.
     */
    void getAllQuestionsAPI(final CallbackForAPI<List<QuestionDetails>> callback , final long configuration_id);
    void getAllQuestionsInSettingsAPI(final CallbackForAPI<List<QuestionDetails>> callback , final long configuration_id);
    /**
     * Needs both a schedule id and a question id to narrow the answers returned.
     */
    void getAllQuestionWithAnswerLastSubmission(final CallbackForAPI<List<QuestionAnswerDetails>> callback , final long schedule_id, final long question_id);
    /**
     * Its callback receives a single TowerDetails rather than a list.
     */
    void addNewTowerRecordAPI(final CallbackForAPI<TowerDetails> callback , final TowerDetails towerDetails);

    /**
     * Its callback yields a UserSchedule, while the image, selfie and audio save methods below
     * yield only a Boolean.
     */
    void saveTowerStatusReportAPI(CallBackForTokenExpiry<UserSchedule> towerStatusCallback , UserScheduleCache userScheduleCache);
    void saveTowerImagesReportAPI(CallBackForTokenExpiry<Boolean> towerImagesCallback, TowerImage towerImage);
    void saveUserSelfieImagesReportAPI(CallBackForTokenExpiry<Boolean> towerUserSelfieCallback, UserScheduleLogSelfie userScheduleLogSelfie);
    void saveUserRecordingAudioReportAPI(CallBackForTokenExpiry<Boolean> towerUserSelfieCallback, UserScheduleLogAudio userScheduleLogAudio);

    /**
     * These update methods take no arguments, so each works only on data its implementation can
     * reach by itself.
     */
    void updateTowerStatusOfUserSchedule();
    void updateTowerImagesStatus();
    void updateAudioReportStatus();
    void updateTowerLocationForService();
    void updateUserSelfieStatus();
    /**
     * Overloaded with the no-argument form further down, which omits the selectedType filter.
     */
    List<QuestionDetails> getListQuestionDetailsNonShutdownFromDb(String selectedType);
    /**
     * Both ids are long here, while getQuestionDetailsByInspectionTypeFromDb takes the inspection
     * type as an int.
     */
    List<QuestionDetails> getListQuestionDetailsByConfigurationFromDb(long towerConfigurationId, long selectedInspectionTypeID);
    LastInspectedRecord getListOfLastInspectedRecordFromDb(long towerId);
    UserScheduleLogAudio getUserRecrdingAudio();
    UserScheduleLogSelfie getUserSelfieImage();
    List<QuestionAnswerDetails> getUserScheduleWiseQuestionAnswerDetailFromDb(long schedule_id);
    List<TowerImage> getUserScheduleWiseTowerImageFromDb(long schedule_id);
    List<TowerDetails> getListTowerAssignedFromDb();
    List<TowerDetails> getListTowerAssignedDoneFromDb();
    List<TowerDetails> getDistinctTower();
    List<Long> getIds(List<TowerDetails> towerDetailsList);
    List<LineDetails> getLineDetailsFromDb();
    /**
     * The catalogue id is a long but the line id is an int.
     */
    TowerDetails getUserScheduleListForTower(long selectedTowerCatalogueId,int lineId);

    List<UserSchedule> getUserScheduleForTower(long selectedTowerCatalogueId);

    void updateTowerDevStageLogIdToImageAndAudio(UserSchedule selectedInspectionSchedule, long dev_stage_log_id);

    TowerDetails getTowerDetailsOfCurrentFromDb();

    String getTowerConfigurationBtConfigId(long towerConfigurationId);
    List<TowerDetails> getAllTowerDetailsList();
    void deleteTowerAssignedToDb();
    List<TowerDetails> getListTowerAssignedPendingFromDb();
    /**
     * Maximum ids come back as long and the two maximum timestamps below as Date.
     */
    long getMaximumIdUserScheduleFromDb();
    long getMaximumIdLineDetailsFromDb();
    long getMaximumIdTowerDetailsOfGroupFromDb();
    long getMaximumIdTowerDetailsOfOthersFromDb();
    Date getMaximumUserScheduleUserScheduleFromDb();
    Date getMaximumTowerDetailsUpdatedDateFromDb();
    List<TowerDetails> getListMyGroupTowerFromDb(long officeId);
    List<TowerDetails> getListAcrossGroupTowerFromDb(long officeId);
    /**
     * The sort key is passed as a String.
     */
    List<TowerDetails> shortedTowerList(String shortBy);
    void removeAllQuestionTowerLineDetailsFromDb();
    TowerImage getTowerImage();
    List<TowerConfiguration> getTowerConfiguration();
    /**
     * Returns a boxed Boolean, so a caller that unboxes it gets a NullPointerException if an
     * implementation returns null.
     */
    Boolean getAndCheckAvailabilityOfQuestionDetailsFromDb(long towerId);
    /**
     * Both the tower id and the tower number are Strings here, whereas getTowerDetailsByTowerId
     * takes a long id.
     */
    List<TowerDetails> getAPerticularTower(String tower_id, String tower_number);
    List<TowerDetails> isTowerAvailable();
    /**
     * Reports its outcome as a boolean, like the other update...ToDb methods.
     */
    boolean updateTowerImagesToDb(TowerImage towerImage);
    void updateTowerInspectionDataOfflineStatus(long selectedTowerId, int offlineStatus);
    /**
     * These four checks each return a primitive boolean, one per kind of pending upload.
     */
    boolean isAnyProgressTowerImage();
    boolean isAnyProgressAudioReport();
    boolean isAnyProgressSchedule();
    boolean isAnyProgressUserSelfie();
    List<QuestionDetails> getListQuestionDetailsNonShutdownFromDb();
    List<LastInspectedQuestionData> getQuestionAnswerDetailsForPreRender(long towerId, long inspectionTye);
    long getMaximumIdTowerImageFromDb();
    boolean updateAudioDetailsToDb(UserScheduleLogAudio audio);
    long getMaximumIdQuestionilsFromDb();
    long getMaximumIdQuestionAnswerFromDb();
    boolean updateUserSelfieToDb(UserScheduleLogSelfie userSelfie);
    List<LineTowerMapping> getLineTowerMappingForSelectedTower(TowerDetails tower);
    List<VulnerableCatagory> getVulnerableCatagoryDetailsFromDb();
    void addListOfAllVulnerableCategoryToDb(List<VulnerableCatagory> vulnerableCatagoryList);
    NewUpdate getVersionUpdateStatus();
    void updateNewAppAvailableStatus(NewUpdate newUpdate);
    List<UserSchedule> getListTowerAssignedDateFromDb();
    String checkDigit(int number);
    /**
     * ParseException is checked, so every caller must catch or declare it.
     */
    Date getDateFormat(String dateStr) throws ParseException;
    /**
     * Its result arrives through CallBackForTokenExpiry with a Boolean value.
     */
    void updateTowerDetailsAPI(final CallBackForTokenExpiry<Boolean> callback, TowerDetails towerDetails);
    /**
     * Together with the get and delete methods below, it handles one UserScheduleCache at a time,
     * while getListTowerAssignedDoneButNotSavedFromDb returns a list of them.
     */
    boolean updateUserScheduleReportOfCurrentUserFromDb(UserScheduleCache userScheduleCache);
    UserScheduleCache getUserScheduleReportOfCurrentUserFromDb();
    boolean deleteCurrentUserScheduleReportOfCurrentUserFromDb(UserScheduleCache userScheduleCache);
    List<UserScheduleCache> getListTowerAssignedDoneButNotSavedFromDb();
    /**
     * Sends a list of schedules, and the callback receives a String.
     */
    void saveScheduleForUserAPI(final CallbackForAPI<String> callback, List<UserSchedule> userSchedules);
    void deleteOldDownloadedPatrollingDataFromCache();
    /**
     * Adds one location at a time; the get and clear methods below read and empty the whole list.
     */
    void addCurrentLocationTowerToDb(TowerLocation towerLocation);
    List<TowerLocation> getCurrentLocationTowerListFromDb();
    void clearCurrentLocationTowerListFromDb();

    boolean updateTowerDetailsToDb(TowerDetails towerDetails);

    boolean isAnyTowerBeingUpdated();

    void addUserScheduleReportToDb(UserScheduleCache userScheduleCache);
    void addUserScheduleAfterSavedToDb(UserSchedule selectedInspectionSchedule);
    /**
     * The picture type is passed as an int, and the result is a java.io.File.
     */
    File CreateDirectoryForSendPictures(int typePictures);

    /**
     * Combines a schedule id, a question and a last-inspected answer to produce a long answer id.
     */
    long getAnswerIdFromLocalOfSavedData(long schedule_id,QuestionDetails questionDetails,LastInspectedQuestionData questionAnswerDetails);
    TowerDetails getTowerDetailsByTowerId(long towerId);
    List<QuestionDetails> getQuestionDetailsByInspectionTypeFromDb(int inspectionType);
}
