package com.calmenex.aptransco.patrosoft.business;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;
import android.util.Log;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;
import com.calmenex.aptransco.patrosoft.models.APIError;
import com.calmenex.aptransco.patrosoft.models.AnswerDetails;
import com.calmenex.aptransco.patrosoft.models.AnswerDetailsDao;
import com.calmenex.aptransco.patrosoft.models.ErrorDetails;
import com.calmenex.aptransco.patrosoft.models.LastInspectedQuestionData;
import com.calmenex.aptransco.patrosoft.models.LastInspectedQuestionDataDao;
import com.calmenex.aptransco.patrosoft.models.LastInspectedRecord;
import com.calmenex.aptransco.patrosoft.models.LastInspectedRecordDao;
import com.calmenex.aptransco.patrosoft.models.LineDetails;
import com.calmenex.aptransco.patrosoft.models.LineDetailsDao;
import com.calmenex.aptransco.patrosoft.models.LineTowerMapping;
import com.calmenex.aptransco.patrosoft.models.LineTowerMappingDao;
import com.calmenex.aptransco.patrosoft.models.LoggedInUserList;
import com.calmenex.aptransco.patrosoft.models.LoggedInUserListDao;
import com.calmenex.aptransco.patrosoft.models.NewUpdate;
import com.calmenex.aptransco.patrosoft.models.QuestionAnswerDetails;
import com.calmenex.aptransco.patrosoft.models.QuestionAnswerDetailsDao;
import com.calmenex.aptransco.patrosoft.models.QuestionDetails;
import com.calmenex.aptransco.patrosoft.models.QuestionDetailsDao;
import com.calmenex.aptransco.patrosoft.models.TowerConfiguration;
import com.calmenex.aptransco.patrosoft.models.TowerConfigurationDao;
import com.calmenex.aptransco.patrosoft.models.TowerDetails;
import com.calmenex.aptransco.patrosoft.models.TowerDetailsDao;
import com.calmenex.aptransco.patrosoft.models.TowerIdsSearchParam;
import com.calmenex.aptransco.patrosoft.models.TowerImage;
import com.calmenex.aptransco.patrosoft.models.TowerImageDao;
import com.calmenex.aptransco.patrosoft.models.TowerLocation;
import com.calmenex.aptransco.patrosoft.models.User;
import com.calmenex.aptransco.patrosoft.models.UserSchedule;
import com.calmenex.aptransco.patrosoft.models.UserScheduleCache;
import com.calmenex.aptransco.patrosoft.models.UserScheduleCacheDao;
import com.calmenex.aptransco.patrosoft.models.UserScheduleDao;
import com.calmenex.aptransco.patrosoft.models.UserScheduleLogAudio;
import com.calmenex.aptransco.patrosoft.models.UserScheduleLogAudioDao;
import com.calmenex.aptransco.patrosoft.models.UserScheduleLogSelfie;
import com.calmenex.aptransco.patrosoft.models.UserScheduleLogSelfieDao;
import com.calmenex.aptransco.patrosoft.models.User_Rgn_Grp_Ofc_Mapping;
import com.calmenex.aptransco.patrosoft.models.User_Rgn_Grp_Ofc_MappingDao;
import com.calmenex.aptransco.patrosoft.models.VulnerableCatagory;
import com.calmenex.aptransco.patrosoft.models.VulnerableCatagoryDao;
import com.calmenex.aptransco.patrosoft.utils.ErrorEvent;
import com.calmenex.aptransco.patrosoft.utils.constants_manager.ConstantManager;
import com.calmenex.aptransco.patrosoft.utils.mapping.Coollection;
import com.calmenex.aptransco.patrosoft.utils.mapping.query.order.Order;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import me.echodev.resizer.Resizer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;

public class TowerBusiness extends BaseBusiness implements ITowerBusiness {
    /**
     * Holds the one object handed out by getInstance; it is created on the first call and reused
     * after that.
     */
    private static TowerBusiness INSTANCE = null;
    /**
     * Set by CreateDirectoryForSendPictures to the SentImage or SentAudio folder it resolved. It
     * keeps the last result between calls, so a call that cannot create the parent folder returns
     * whatever an earlier call stored, which is null before any call succeeds.
     */
    public File finalImagePath = null;

    /**
     * Parses text in the dd-MM-yyyy pattern into a Date at local midnight, using the default
     * locale and time zone. Text that does not parse is logged and null is returned, so callers
     * see null rather than the declared ParseException. SimpleDateFormat is lenient by default, so
     * an out-of-range day or month rolls over into the next month or year instead of failing.
     */
    @Override
    public Date getDateFormat(String date) throws ParseException {
        String formatIn = "dd-MM-yyyy";
        SimpleDateFormat in = new SimpleDateFormat(formatIn);
        Date dateIn = null;
        try {
            dateIn = in.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateIn;
    }

    /**
     * Pads a number to two digits for date and time text: 7 gives "07" and 12 stays "12".
     */
    @Override
    public String checkDigit(int number) {
        return number <= 9 ? "0" + number : String.valueOf(number);
    }

    /**
     * Type 1 selects the SentImage folder and any other value selects SentAudio; both sit under a
     * PowergridApp folder at the root of external storage. The parent and child folders are
     * created as needed, and finalImagePath is set to the child folder and returned.
     */
    @Override
    public File CreateDirectoryForSendPictures(int type) {
        try {
            String SentPictures;
            if (type == 1) {
                SentPictures = "SentImage";
            } else {
                SentPictures = "SentAudio";
            }
            String FinalPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            final File SentPicturesDirectory = new File(Environment.getExternalStorageDirectory(), "PowergridApp");
            final File dest = new File(Environment.getExternalStorageDirectory(), "PowergridApp" + File.separator + SentPictures);
            boolean success;
            // On the first run the parent is created, and the child is created and recorded only
            // when that mkdirs call reports success.
            if (!SentPicturesDirectory.exists()) {
                success = SentPicturesDirectory.mkdirs();
                if (success) {
                    if (!dest.exists()) {
                        dest.mkdirs();
                        if (success) {
                            finalImagePath = new File(Environment.getExternalStorageDirectory(), "PowergridApp" + File.separator + SentPictures);
                        }
                    }
                }
            } else {
                // When the parent already exists, the child is created if absent, and the path is
                // recorded whether or not that mkdirs succeeds.
                if (!dest.exists()) {
                    dest.mkdirs();
                    finalImagePath = new File(Environment.getExternalStorageDirectory(), "PowergridApp" + File.separator + SentPictures);
                } else {
                    finalImagePath = new File(Environment.getExternalStorageDirectory(), "PowergridApp" + File.separator + SentPictures);
                }
            }
        } catch (Exception e) {
            // Any exception is only printed, and the field keeps its previous value for the
            // return.
            e.printStackTrace();
        }
        return finalImagePath;
    }

    /**
     * Empties the tower configuration, line, question and answer tables; towers, schedules and
     * cached reports are kept. Each deleteAll runs on its own, so a failure part way through
     * leaves the tables cleared so far empty and the rest untouched.
     */
    @Override
    public void removeAllQuestionTowerLineDetailsFromDb() {
        try {
            questionDetailsDao = App.getsDaoSession().getQuestionDetailsDao();
            answerDetailsDao = App.getsDaoSession().getAnswerDetailsDao();
            towerConfigurationDao = App.getsDaoSession().getTowerConfigurationDao();
            lineDetailsDao = App.getsDaoSession().getLineDetailsDao();
            towerConfigurationDao.deleteAll();
            lineDetailsDao.deleteAll();
            questionDetailsDao.deleteAll();
            answerDetailsDao.deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one location row with a plain insert rather than insert-or-replace. Any exception is
     * swallowed without logging.
     */
    @Override
    public void addCurrentLocationTowerToDb(TowerLocation towerLocation) {
        try {
            towerLocationDao = App.getsDaoSession().getTowerLocationDao();
            towerLocationDao.insertInTx(towerLocation);
        } catch (Exception e) {

        }
    }

    /**
     * Merges a download into the local tables without clearing them first. Towers and line-tower
     * mappings are insert-or-replaced by key, schedules go through addListUserScheduleToDb, and
     * null or empty lists are skipped. The detachAll calls afterwards drop the DAOs' cached entity
     * objects, so later queries build fresh objects from the table.
     */
    @Override
    public void addListTowerAssignedToDb(List<TowerDetails> listRegionGroupMapping, List<UserSchedule> listUserSchedule, List<LineTowerMapping> lineTowerMappingList) {
        try {
            towerDetailsDao = App.getsDaoSession().getTowerDetailsDao();
            lineTowerMappingDao = App.getsDaoSession().getLineTowerMappingDao();
            if (listRegionGroupMapping != null && listRegionGroupMapping.size() > 0) {
                towerDetailsDao.insertOrReplaceInTx(listRegionGroupMapping);
            }
            if (listUserSchedule != null && listUserSchedule.size() > 0) {

                addListUserScheduleToDb(listUserSchedule);
            }
            if (lineTowerMappingList != null && lineTowerMappingList.size() > 0) {
                lineTowerMappingDao.insertOrReplaceInTx(lineTowerMappingList);
            }
            towerDetailsDao.detachAll();
            lineTowerMappingDao.detachAll();
        } catch (Exception e) {

        }
    }

    /**
     * Same steps as addListTowerAssignedToDb, except that the tower and mapping tables are emptied
     * first, so towers missing from the new list disappear locally. Schedules are still merged,
     * not cleared.
     */
    @Override
    public void addAllListTowerAssignedToDb(List<TowerDetails> listRegionGroupMapping, List<UserSchedule> listUserSchedule, List<LineTowerMapping> lineTowerMappingList) {
        try {
            towerDetailsDao = App.getsDaoSession().getTowerDetailsDao();
            lineTowerMappingDao = App.getsDaoSession().getLineTowerMappingDao();
            // Clearing happens before the null checks, so a null or empty tower list leaves no
            // towers and no mappings at all.
            towerDetailsDao.deleteAll();
            lineTowerMappingDao.deleteAll();
            if (listRegionGroupMapping != null && listRegionGroupMapping.size() > 0) {
                towerDetailsDao.insertOrReplaceInTx(listRegionGroupMapping);
            }
            if (listUserSchedule != null && listUserSchedule.size() > 0) {

                addListUserScheduleToDb(listUserSchedule);
            }
            if (lineTowerMappingList != null && lineTowerMappingList.size() > 0) {
                lineTowerMappingDao.insertOrReplaceInTx(lineTowerMappingList);
            }
            towerDetailsDao.detachAll();
            lineTowerMappingDao.detachAll();
        } catch (Exception e) {

        }
    }

    /**
     * Performs the same clear-then-insert as addAllListTowerAssignedToDb.
     * getAllListTowerAssignedAPI calls it with a null schedule list, so on that path only towers
     * and mappings change.
     */
    public void addAllTowerDetailsToLocalDB(List<TowerDetails> listRegionGroupMapping, List<UserSchedule> listUserSchedule, List<LineTowerMapping> lineTowerMappingList) {
        try {
            towerDetailsDao = App.getsDaoSession().getTowerDetailsDao();
            lineTowerMappingDao = App.getsDaoSession().getLineTowerMappingDao();
            towerDetailsDao.deleteAll();
            lineTowerMappingDao.deleteAll();
            if (listRegionGroupMapping != null && listRegionGroupMapping.size() > 0) {
                towerDetailsDao.insertOrReplaceInTx(listRegionGroupMapping);
            }
            if (listUserSchedule != null && listUserSchedule.size() > 0) {

                addListUserScheduleToDb(listUserSchedule);
            }
            if (lineTowerMappingList != null && lineTowerMappingList.size() > 0) {
                lineTowerMappingDao.insertOrReplaceInTx(lineTowerMappingList);
            }
            towerDetailsDao.detachAll();
            lineTowerMappingDao.detachAll();
        } catch (Exception e) {

        }
    }

    /**
     * Takes towers that carry their own UserSchedule and LineTowerMapping lists, flattens those
     * children into two lists, and then replaces the tower and mapping tables. Example: tower A
     * (not across group, 2 schedules, 3 mappings) and tower B (IsAcrossGroup, 1 schedule, 1
     * mapping) give 2 stored schedules and 4 stored mappings.
     */
    @Override
    public void addAllListTowerAssignedToDbFromLoadAll(List<TowerDetails> listRegionGroupMapping) {
        try {
            List<UserSchedule> userScheduleList = new ArrayList<>();
            List<LineTowerMapping> lineTowerMappingList = new ArrayList<>();
            List<UserScheduleCache> userScheduleCacheList = new ArrayList<>();

            if (listRegionGroupMapping != null && listRegionGroupMapping.size() > 0) {
                for (int i = 0; i < listRegionGroupMapping.size(); i++) {
                    // Schedules of a tower flagged IsAcrossGroup are dropped before flattening.
                    // The tower object itself is changed in place, so the caller's list loses them
                    // too.
                    if (listRegionGroupMapping.get(i).IsAcrossGroup) {
                        listRegionGroupMapping.get(i).UserSchedule = null;
                    }
                    if (listRegionGroupMapping.get(i).UserSchedule != null && listRegionGroupMapping.get(i).UserSchedule.size() > 0) {
                        userScheduleList.addAll(listRegionGroupMapping.get(i).UserSchedule);
                    }
                    // Mappings are gathered for every tower with a non-null list, across-group
                    // towers included.
                    if (listRegionGroupMapping.get(i).LineTowerMapping != null) {
                        lineTowerMappingList.addAll(listRegionGroupMapping.get(i).LineTowerMapping);
                    }

                }
            }
            towerDetailsDao = App.getsDaoSession().getTowerDetailsDao();
            lineTowerMappingDao = App.getsDaoSession().getLineTowerMappingDao();
            // Both tables are cleared even when the incoming list is null or empty, just as in
            // addAllListTowerAssignedToDb.
            towerDetailsDao.deleteAll();
            lineTowerMappingDao.deleteAll();
            if (listRegionGroupMapping != null && listRegionGroupMapping.size() > 0) {
                towerDetailsDao.insertOrReplaceInTx(listRegionGroupMapping);
            }
            if (userScheduleList.size() > 0) {

                addListUserScheduleToDb(userScheduleList);
            }
            if (lineTowerMappingList.size() > 0) {
                lineTowerMappingDao.insertOrReplaceInTx(lineTowerMappingList);
            }
            towerDetailsDao.detachAll();
            lineTowerMappingDao.detachAll();
        } catch (Exception e) {

        }
    }

    /**
     * Inserts or replaces each schedule by its key, so a schedule downloaded again overwrites the
     * stored copy, including its ReportStatus column. Null or empty input does nothing, and
     * exceptions are swallowed.
     */
    @Override
    public void addListUserScheduleToDb(List<UserSchedule> scheduleList) {
        try {
            if (scheduleList != null && scheduleList.size() > 0) {
                userScheduleDao = App.getsDaoSession().getUserScheduleDao();
                userScheduleDao.insertOrReplaceInTx(scheduleList);
                userScheduleDao.detachAll();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Merges lines by key without deleting lines that are absent from the list; getListOfLinesAPI
     * uses it.
     */
    @Override
    public void addListOfLinesToDb(List<LineDetails> lineDetailsList) {
        try {
            lineDetailsDao = App.getsDaoSession().getLineDetailsDao();
            if (lineDetailsList != null && lineDetailsList.size() > 0) {
                lineDetailsDao.insertOrReplaceInTx(lineDetailsList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the whole line table. A null or empty list leaves the table empty, because the
     * delete runs first.
     */
    @Override
    public void addListOfAllLinesToDb(List<LineDetails> lineDetailsList) {
        try {
            lineDetailsDao = App.getsDaoSession().getLineDetailsDao();
            lineDetailsDao.deleteAll();
            if (lineDetailsList != null && lineDetailsList.size() > 0) {
                lineDetailsDao.insertOrReplaceInTx(lineDetailsList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the vulnerability category table that the schedule filters read for
     * Duration_In_Month. A null or empty list leaves the table empty, after which those filters
     * compute cycle 0.
     */
    @Override
    public void addListOfAllVulnerableCategoryToDb(List<VulnerableCatagory> vulnerableCatagoryList) {
        try {
            vulnerableCatagoryDao = App.getsDaoSession().getVulnerableCatagoryDao();
            vulnerableCatagoryDao.deleteAll();
            if (vulnerableCatagoryList != null && vulnerableCatagoryList.size() > 0) {
                vulnerableCatagoryDao.insertOrReplaceInTx(vulnerableCatagoryList);
                vulnerableCatagoryDao.detachAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Merges tower configurations by key and keeps configurations that are not in the list.
     */
    @Override
    public void addListOfTowerConfigurationToDb(List<TowerConfiguration> towerConfigurationList) {
        try {
            towerConfigurationDao = App.getsDaoSession().getTowerConfigurationDao();
            if (towerConfigurationList != null && towerConfigurationList.size() > 0) {
                towerConfigurationDao.insertOrReplaceInTx(towerConfigurationList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the tower configuration table; a null or empty list leaves it empty.
     */
    @Override
    public void addListOfTowerConfigurationToDbSettings(List<TowerConfiguration> towerConfigurationList) {
        try {
            towerConfigurationDao = App.getsDaoSession().getTowerConfigurationDao();
            towerConfigurationDao.deleteAll();
            if (towerConfigurationList != null && towerConfigurationList.size() > 0) {
                towerConfigurationDao.insertOrReplaceInTx(towerConfigurationList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts or replaces one schedule by key and then detaches cached objects. Exceptions are
     * caught and nothing is logged.
     */
    @Override
    public void addUserScheduleAfterSavedToDb(UserSchedule userSchedule) {
        try {
            userScheduleDao = App.getsDaoSession().getUserScheduleDao();
            userScheduleDao.insertOrReplace(userSchedule);
            userScheduleDao.detachAll();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Saves a finished inspection offline. The report row is inserted first, then its answers,
     * tower images, selfie and audio are stored against its new id. Finally, for a report tied to
     * a schedule, the matching UserSchedule row is deleted, so the pending-tower queries, which
     * read that table, stop listing it.
     */
    @Override
    public void addUserScheduleReportToDb(UserScheduleCache userScheduleCache) {
        try {
            userScheduleCacheDao = App.getsDaoSession().getUserScheduleCacheDao();
            // The cache row takes the next free local id (max + 1, or 1 on an empty table). It
            // must be set before the children below are written, because they are linked by it.
            userScheduleCache.Id = getMaximumIdUserScheduleFromDb();
            // For a report flagged IsOutOfSchedule, the schedule id is set equal to the new local
            // id. Example: with cache ids up to 9, the new row gets Id 10 and User_Schedule_Id 10.
            if (userScheduleCache.IsOutOfSchedule) {
                userScheduleCache.User_Schedule_Id = userScheduleCache.Id;
            }
            userScheduleCacheDao.insertInTx(userScheduleCache);
            userScheduleCacheDao.detachAll();
            // Answers, tower images, the selfie and the audio are all keyed by the cache row's own
            // id, which no other report shares (a co-inspector's copy shares the schedule, and a
            // local id can equal a server's schedule id). Each writer takes its own next id, so
            // these rows can be written in any order.
            addListQuestionAnswerToDb(userScheduleCache.QuestionAnswerDetail, userScheduleCache.Id);
            addListTowerImageToDb(userScheduleCache.TowerImageDetail, userScheduleCache.Id);
            addUserImageToDb(userScheduleCache.User_Image_Url, userScheduleCache.Id);
            addAudioToDb(userScheduleCache.Audio_Url, userScheduleCache.Id);
            // Only reports that are not out of schedule remove their source schedule. If no
            // schedule row matches, get(0) throws and the catch ends the method, after the report
            // and its children are already written.
            if (!userScheduleCache.IsOutOfSchedule) {
                userScheduleDao = App.getsDaoSession().getUserScheduleDao();
                UserSchedule userSchedule = userScheduleDao.queryBuilder().
                        where(UserScheduleDao.Properties.User_Schedule_Id.eq(userScheduleCache.User_Schedule_Id)).build().list().get(0);
                userScheduleDao.delete(userSchedule);
                userScheduleDao.detachAll();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Returns one more than the largest audio id, or 1 for an empty table. On an empty table
     * list().get(0) throws, the exception is logged and the missing row counts as 0. Example:
     * stored ids 3 and 7 give 8.
     */
    public long getMaximumIdAudioFromDb() {
        UserScheduleLogAudio userScheduleLogAudio = null;
        try {
            userScheduleLogAudio = App.getsDaoSession().queryBuilder(UserScheduleLogAudio.class)
                    .orderDesc(UserScheduleLogAudioDao.Properties.Id).limit(1).build().list().get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (userScheduleLogAudio != null ? userScheduleLogAudio.Id : 0) + 1;
    }

    /**
     * Stores the recorded audio's file path for the given report id; a null or empty path writes
     * nothing. The new row is marked SUBMITTEDBUTNOTSAVED with User_Schedule_Id -1.
     */
    public void addAudioToDb(String audioPath, final long userScheduleId) {
        try {
            long audioId = getMaximumIdAudioFromDb();
            UserScheduleLogAudio audio = null;
            if (audioPath != null && !audioPath.equals("")) {
                audio = new UserScheduleLogAudio();
                audio.setId(audioId);
                audio.setUser_Schedule_Cache_Id(userScheduleId);

                audio.setAudio_Url(audioPath);
                audio.progressStatus = ConstantManager.SUBMITTEDBUTNOTSAVED;
                // The -1 keeps the row out of getUserRecrdingAudio and isAnyProgressAudioReport,
                // which require a value other than -1. updateTowerDevStageLogIdToImageAndAudio
                // later writes the schedule id.
                audio.setUser_Schedule_Id(-1L);
            }
            if (audio != null) {
                userScheduleLogAudioDao = App.getsDaoSession().getUserScheduleLogAudioDao();
                userScheduleLogAudioDao.insertInTx(audio);
                userScheduleLogAudioDao.detachAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Next selfie id: the largest stored selfie id plus one, or 1 when the table is empty and
     * get(0) throws into the catch. Example: a maximum of 4 gives 5.
     */
    public long getMaximumIdUserSelfieImageFromDb() {
        UserScheduleLogSelfie userScheduleLogSelfie = null;
        try {
            userScheduleLogSelfie = App.getsDaoSession().queryBuilder(UserScheduleLogSelfie.class)
                    .orderDesc(UserScheduleLogSelfieDao.Properties.Id).limit(1).build().list().get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (userScheduleLogSelfie != null ? userScheduleLogSelfie.Id : 0) + 1;
    }

    /**
     * Stores the selfie's file path for the report id with status SUBMITTEDBUTNOTSAVED and
     * schedule id -1, the same way as addAudioToDb. A null or empty path writes nothing.
     */
    public void addUserImageToDb(String userImage, final long userScheduleId) {
        try {
            long userImageId = getMaximumIdUserSelfieImageFromDb();
            UserScheduleLogSelfie userScheduleLogSelfie = null;
            if (userImage != null && !userImage.equals("")) {
                userScheduleLogSelfie = new UserScheduleLogSelfie();
                userScheduleLogSelfie.setId(userImageId);
                userScheduleLogSelfie.setUser_Schedule_Cache_Id(userScheduleId);
                userScheduleLogSelfie.setUser_Image_Url(userImage);
                userScheduleLogSelfie.progressStatus = ConstantManager.SUBMITTEDBUTNOTSAVED;
                userScheduleLogSelfie.setUser_Schedule_Id(-1L);
            }
            if (userScheduleLogSelfie != null) {
                userScheduleLogSelfieDao = App.getsDaoSession().getUserScheduleLogSelfieDao();
                userScheduleLogSelfieDao.insertInTx(userScheduleLogSelfie);
                userScheduleLogSelfieDao.detachAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Next tower-image id: the largest stored id plus one, or 1 for an empty table.
     * addListTowerImageToDb counts up from this value.
     */
    @Override
    public long getMaximumIdTowerImageFromDb() {
        TowerImage towerImage = null;
        try {
            towerImage = App.getsDaoSession().queryBuilder(TowerImage.class)
                    .orderDesc(TowerImageDao.Properties.Id).limit(1).build().list().get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (towerImage != null ? towerImage.Id : 0) + 1;
    }

    /**
     * Gives the images consecutive ids from this starting value, links them to the report id,
     * marks them SUBMITTEDBUTNOTSAVED with schedule id -1, and inserts them. Example: a maximum of
     * 12 and three images give ids 13, 14 and 15. The caller's objects are changed in place.
     */
    @Override
    public void addListTowerImageToDb(List<TowerImage> towerImageList, final long userScheduleId) {
        try {
            long lastSequenceId = getMaximumIdTowerImageFromDb();
            if (towerImageList != null && towerImageList.size() > 0) {
                for (int i = 0; i < towerImageList.size(); i++) {
                    towerImageList.get(i).setId(lastSequenceId + i);
                    towerImageList.get(i).setUser_Schedule_Cache_Id(userScheduleId);
                    towerImageList.get(i).progressStatus = ConstantManager.SUBMITTEDBUTNOTSAVED;
                    towerImageList.get(i).setUser_Schedule_Id(-1L);
                }
            }
            towerImageDao = App.getsDaoSession().getTowerImageDao();
            towerImageDao.insertInTx(towerImageList);
            towerImageDao.detachAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Next answer id: the largest QuestionAnswerDetails id plus one, or 1 when none are stored.
     */
    @Override
    public long getMaximumIdQuestionAnswerFromDb() {
        QuestionAnswerDetails questionAnswerDetails = null;
        try {
            questionAnswerDetails = App.getsDaoSession().queryBuilder(QuestionAnswerDetails.class)
                    .orderDesc(QuestionAnswerDetailsDao.Properties.Id).limit(1).build().list().get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (questionAnswerDetails != null ? questionAnswerDetails.Id : 0) + 1;
    }

    /**
     * Stores a report's answers under consecutive new ids. Null or empty lists write nothing, and
     * any exception is swallowed without logging.
     */
    @Override
    public void addListQuestionAnswerToDb(List<QuestionAnswerDetails> questionAnswerDetails, final long userScheduleId) {
        try {
            long lastSequenceId = getMaximumIdQuestionAnswerFromDb();
            if (questionAnswerDetails != null && questionAnswerDetails.size() > 0) {
                for (int i = 0; i < questionAnswerDetails.size(); i++) {
                    // Ids follow the same max + 1 sequence, e.g. a maximum of 4 and two answers
                    // give 5 and 6. Each answer is re-keyed to the given report id, so the
                    // caller's objects are changed in place.
                    questionAnswerDetails.get(i).Id = lastSequenceId + i;
                    questionAnswerDetails.get(i).User_Schedule_Id = userScheduleId;
                }
                questionAnswerDetailsDao = App.getsDaoSession().getQuestionAnswerDetailsDao();
                questionAnswerDetailsDao.insertInTx(questionAnswerDetails);
                questionAnswerDetailsDao.detachAll();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Next last-inspection answer id: the largest stored id plus one, or 1 for an empty table.
     */
    public long getMaximumIdLastInspectionQuestionAnswerFromDb() {
        LastInspectedQuestionData lastInspectedQuestionData = null;
        try {
            lastInspectedQuestionData = App.getsDaoSession().queryBuilder(LastInspectedQuestionData.class)
                    .orderDesc(LastInspectedQuestionDataDao.Properties.Id).limit(1).build().list().get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (lastInspectedQuestionData != null ? lastInspectedQuestionData.Id : 0) + 1;
    }

    /**
     * Refreshes the stored previous-inspection answers. For every id in towerIdList, that tower's
     * old rows are deleted, and then the new rows get consecutive ids and are insert-or-replaced.
     */
    public void addLastInspectionQuestionAnswerListToDb(List<LastInspectedQuestionData> lastInspectedQuestionDataList, List<Long> towerIdList) {
        try {
            // The maximum is read before the deletions, so new ids stay above every old one.
            // Example: with a maximum of 20, one tower's rows are deleted and its two new rows get
            // 21 and 22.
            long lastSequenceId = getMaximumIdLastInspectionQuestionAnswerFromDb();
            if (towerIdList != null && towerIdList.size() > 0) {
                for (int i = 0; i < towerIdList.size(); i++) {
                    deleteOldInspectionDataByTowerId(towerIdList.get(i));
                }

            }
            if (lastInspectedQuestionDataList != null && lastInspectedQuestionDataList.size() > 0) {
                for (int i = 0; i < lastInspectedQuestionDataList.size(); i++) {
                    lastInspectedQuestionDataList.get(i).Id = lastSequenceId + i;
                }
                lastInspectedQuestionDataDao = App.getsDaoSession().getLastInspectedQuestionDataDao();
                lastInspectedQuestionDataDao.insertOrReplaceInTx(lastInspectedQuestionDataList);
                lastInspectedQuestionDataDao.detachAll();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Removes every stored last-inspection answer of one tower; nothing happens when it has none.
     */
    private void deleteOldInspectionDataByTowerId(long towerId) {
        try {
            lastInspectedQuestionDataDao = App.getsDaoSession().getLastInspectedQuestionDataDao();
            List<LastInspectedQuestionData> dataList = lastInspectedQuestionDataDao
                    .queryBuilder()
                    .where(LastInspectedQuestionDataDao.Properties.Tower_Id
                            .eq(towerId))
                    .build()
                    .list();
            if (dataList != null && dataList.size() > 0) {
                lastInspectedQuestionDataDao.deleteInTx(dataList);
                lastInspectedQuestionDataDao.detachAll();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the server's last-inspection records and then their answers. Records are
     * insert-or-replaced first. Each record's answers are then stamped with the record's TowerId,
     * gathered into one list, and passed on with towerIdList, so the old answers of those towers
     * are deleted before the new ones are inserted.
     */
    @Override
    public void addListOfLastInspectionDataToDb(List<LastInspectedRecord> lastInspectedRecordList, List<Long> towerIdList) {
        try {
            lastInspectedRecordDao = App.getsDaoSession().getLastInspectedRecordDao();
            // A null record list throws here, the outer catch swallows it, and nothing is stored.
            lastInspectedRecordDao.insertOrReplaceInTx(lastInspectedRecordList);
            lastInspectedRecordDao.detachAll();
            List<LastInspectedQuestionData> lastInspectedQuestionDataList = new ArrayList<>();
            for (int i = 0; i < lastInspectedRecordList.size(); i++) {
                // A record whose QuestionAnswers list is null fails only its own iteration, which
                // is printed. The other records' answers are still gathered.
                try {
                    for (int j = 0; j < lastInspectedRecordList.get(i).QuestionAnswers.size(); j++) {
                        // The tower id is copied from the parent record because
                        // deleteOldInspectionDataByTowerId and
                        // getQuestionAnswerDetailsForPreRender select answers by Tower_Id.
                        lastInspectedRecordList.get(i).QuestionAnswers.get(j).Tower_Id = lastInspectedRecordList.get(i).TowerId;
                    }
                    lastInspectedQuestionDataList.addAll(lastInspectedRecordList.get(i).QuestionAnswers);
                } catch (Exception e) {
                    System.out.println(e);
                }
            }
            addLastInspectionQuestionAnswerListToDb(lastInspectedQuestionDataList, towerIdList);
        } catch (Exception e) {

        }
    }

    /**
     * Updates an existing report row by key. It returns false only when an exception is thrown; a
     * null argument writes nothing and still returns true.
     */
    @Override
    public boolean updateUserScheduleReportOfCurrentUserFromDb(UserScheduleCache userScheduleCache) {
        try {
            if (userScheduleCache != null) {
                userScheduleCacheDao = App.getsDaoSession().getUserScheduleCacheDao();
                userScheduleCacheDao.update(userScheduleCache);
                userScheduleCacheDao.detachAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Deletes the given report row. The answers and media rows keyed to its id are left in their
     * own tables. It returns false only on an exception and true for a null argument.
     */
    @Override
    public boolean deleteCurrentUserScheduleReportOfCurrentUserFromDb(UserScheduleCache userScheduleCache) {
        try {
            if (userScheduleCache != null) {
                userScheduleCacheDao = App.getsDaoSession().getUserScheduleCacheDao();
                userScheduleCacheDao.delete(userScheduleCache);
                userScheduleCacheDao.detachAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Writes the changed tower back by key; false on an exception, true otherwise, including for
     * null.
     */
    @Override
    public boolean updateTowerDetailsToDb(TowerDetails towerDetails) {
        try {
            if (towerDetails != null) {
                towerDetailsDao = App.getsDaoSession().getTowerDetailsDao();
                towerDetailsDao.update(towerDetails);
                towerDetailsDao.detachAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Writes an audio row back by key, with the same true/false rule as the other single-row
     * updates.
     */
    @Override
    public boolean updateAudioDetailsToDb(UserScheduleLogAudio userScheduleLogAudio) {
        try {
            if (userScheduleLogAudio != null) {
                userScheduleLogAudioDao = App.getsDaoSession().getUserScheduleLogAudioDao();
                userScheduleLogAudioDao.update(userScheduleLogAudio);
                userScheduleLogAudioDao.detachAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Writes a selfie row back by key; false only when an exception is thrown.
     */
    @Override
    public boolean updateUserSelfieToDb(UserScheduleLogSelfie userScheduleLogSelfie) {
        try {
            if (userScheduleLogSelfie != null) {
                userScheduleLogSelfieDao = App.getsDaoSession().getUserScheduleLogSelfieDao();
                userScheduleLogSelfieDao.update(userScheduleLogSelfie);
                userScheduleLogSelfieDao.detachAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Writes a tower-image row back by key; false only when an exception is thrown.
     */
    @Override
    public boolean updateTowerImagesToDb(TowerImage towerImage) {
        try {
            if (towerImage != null) {
                towerImageDao = App.getsDaoSession().getTowerImageDao();
                towerImageDao.update(towerImage);
                towerImageDao.detachAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * Copies userSchedule.User_Schedule_Id onto the tower images, selfie and audio stored under
     * the local report id. This replaces their -1 placeholder, which makes them eligible for
     * getTowerImage, getUserSelfieImage and getUserRecrdingAudio.
     */
    @Override
    public void updateTowerDevStageLogIdToImageAndAudio(UserSchedule userSchedule, long userScheduleCacheId) {
        try {
            towerImageDao = App.getsDaoSession().getTowerImageDao();
            userScheduleLogSelfieDao = App.getsDaoSession().getUserScheduleLogSelfieDao();
            userScheduleLogAudioDao = App.getsDaoSession().getUserScheduleLogAudioDao();

            // The queries go through mDaoSession, while the DAO objects fetched above do the
            // writes.
            List<TowerImage> towerImages = null;
            towerImages = mDaoSession.queryBuilder(TowerImage.class)
                    .where(TowerImageDao.Properties.User_Schedule_Cache_Id.eq(userScheduleCacheId))
                    .build()
                    .list();
            if (towerImages != null && towerImages.size() > 0) {
                for (int i = 0; i < towerImages.size(); i++) {
                    // A failure on one image is logged, and the remaining images are still
                    // updated.
                    try {
                        towerImages.get(i).setUser_Schedule_Id(userSchedule.User_Schedule_Id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                towerImageDao.insertOrReplaceInTx(towerImages);
            }
            // A report without a selfie still goes on to the audio update that follows.
            for (UserScheduleLogSelfie userScheduleLogSelfie : mDaoSession.queryBuilder(UserScheduleLogSelfie.class)
                    .where(UserScheduleLogSelfieDao.Properties.User_Schedule_Cache_Id.eq(userScheduleCacheId))
                    .build()
                    .list()) {
                // A report without a selfie skips this loop; a report with several selfie rows has
                // each of them updated.
                userScheduleLogSelfie.User_Schedule_Id = userSchedule.User_Schedule_Id;
                userScheduleLogSelfieDao.insertOrReplaceInTx(userScheduleLogSelfie);
            }

            // If the report has no audio row, get(0) throws and the catch skips the detach calls
            // below. The image and selfie writes above are already stored by then.
            UserScheduleLogAudio userScheduleLogAudio = mDaoSession.queryBuilder(UserScheduleLogAudio.class)
                    .where(UserScheduleLogAudioDao.Properties.User_Schedule_Cache_Id.eq(userScheduleCacheId))
                    .build()
                    .list()
                    .get(0);
            userScheduleLogAudio.setUser_Schedule_Id(userSchedule.User_Schedule_Id);
            userScheduleLogAudioDao.insertOrReplaceInTx(userScheduleLogAudio);
            towerDetailsDao.detachAll();
            userScheduleDao.detachAll();
            userScheduleCacheDao.detachAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns every line mapping of the tower by Tower_Id. It returns null on any failure,
     * including a null towerDetails argument.
     */
    @Override
    public List<LineTowerMapping> getLineTowerMappingForSelectedTower(TowerDetails towerDetails) {
        try {
            lineTowerMappingDao = App.getsDaoSession().getLineTowerMappingDao();
            return lineTowerMappingDao.queryBuilder()
                    .where(LineTowerMappingDao.Properties.Tower_Id.eq(towerDetails.Tower_Id))
                    .build()
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void deleteTowerAssignedToDb() {

    }

    @Override
    public List<Long> getIds(List<TowerDetails> stuArrayList) {
        return null;
    }

    /**
     * Creates the shared object on the first call and returns that same object on later calls.
     */
    public static TowerBusiness getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new TowerBusiness();
        }
        return INSTANCE;
    }

    /**
     * This function will return list of requested schedules for individual towers:
     **/
    @Override
    public List<UserSchedule> getUserScheduleForTower(long towerId) {
        // Returns the tower's pending schedules of the current calendar year that belong to the
        // current cycle. When no schedule is stored, or on any exception such as an unknown tower,
        // it returns null rather than an empty list.
        List<UserSchedule> scheduleList = null;
        long cycle = 0;
        try {
            userScheduleDao = App.getsDaoSession().getUserScheduleDao();
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            int m = calendar.get(Calendar.MONTH);
            int currentMonth = m + 1;
            int currentYear = calendar.get(Calendar.YEAR);
            scheduleList = mDaoSession.queryBuilder(UserSchedule.class)
                    .where(UserScheduleDao.Properties.Tower_Id.eq(towerId), UserScheduleDao.Properties.Year.eq(currentYear), UserScheduleDao.Properties.ReportStatus.eq(ConstantManager.PENDING))
                    .build()
                    .list();
            // For an unknown tower this is null, the next call throws, and the catch returns null.
            TowerDetails towerDetails = getTowerDetailsByTowerId(towerId);
            long vulnerabilityId = towerDetails.getVulnerability_Levels_Id();
            List<VulnerableCatagory> vulnerableCatagoryList = getVulnerableCatagoryDetailsFromDb();
            if (vulnerableCatagoryList != null && vulnerableCatagoryList.size() > 0) {
                // If several categories share the tower's level, the last match sets the cycle.
                // With no match the cycle stays 0, and only schedules whose Cycle is 0 pass the
                // filter.
                for (int k = 0; k < vulnerableCatagoryList.size(); k++) {
                    if (vulnerabilityId == vulnerableCatagoryList.get(k).Vulnerability_Levels_Id) {
                        // The cycle is the current month divided by the category's
                        // Duration_In_Month, rounded up. Example: month 8 with a 3-month duration
                        // gives 8 / 3 = 2.67, which becomes cycle 3, while month 6 gives exactly
                        // 2.
                        double d = Double.valueOf(currentMonth) / Double.valueOf(vulnerableCatagoryList.get(k).Duration_In_Month);
                        cycle = (long) Math.ceil(d);
                    }
                }
            }
            if (scheduleList != null && scheduleList.size() > 0) {
                long finalCycle = cycle;
                // Keeps only the schedules of that cycle; the result can be an empty list when
                // none match.
                return StreamSupport.stream(scheduleList).filter(s -> (s.Cycle == finalCycle)).collect(Collectors.toList());
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Lists the towers that still have a pending schedule assigned to the stored user in the
     * current year and the current vulnerability cycle. The result is never null: it is empty on
     * failure, or holds the towers collected up to the point where an exception happened.
     */
    @Override
    public List<TowerDetails> getListTowerAssignedPendingFromDb() {
        List<TowerDetails> towerDetailsList = new ArrayList<>();
        List<TowerDetails> finalTowerDetailsList = null;
        try {
            towerDetailsDao = App.getsDaoSession().getTowerDetailsDao();
            userScheduleDao = App.getsDaoSession().getUserScheduleDao();
            User user = getUserDetailsFromDb();
            long cycle = 0;
            userScheduleDao = App.getsDaoSession().getUserScheduleDao();
            Calendar calendar = Calendar.getInstance();
            int m = calendar.get(Calendar.MONTH);
            int currentMonth = m + 1;
            int currentYear = calendar.get(Calendar.YEAR);
            QueryBuilder<TowerDetails> qb = towerDetailsDao.queryBuilder();
            // Joins each tower's primary key to UserSchedule.Tower_Id with the year, status and
            // assignee conditions. distinct removes the repeats that a tower with several matching
            // schedules would produce.
            qb.join(towerDetailsDao.getPkProperty(), UserSchedule.class, UserScheduleDao.Properties.Tower_Id)
                    .where(UserScheduleDao.Properties.Year.eq(currentYear), UserScheduleDao.Properties.ReportStatus.eq(ConstantManager.PENDING), UserScheduleDao.Properties.Assigned_To.eq(user.User_Id));
            towerDetailsList = qb.distinct().list();
            finalTowerDetailsList = new ArrayList<>();
            for (int i = 0; i < towerDetailsList.size(); i++) {
                // The join only narrows the towers, so each tower's matching schedules are read
                // again here for the cycle test.
                List<UserSchedule> userScheduleList = mDaoSession.queryBuilder(UserSchedule.class)
                        .where(UserScheduleDao.Properties.Tower_Id.eq(towerDetailsList.get(i).Tower_Id),
                                UserScheduleDao.Properties.Year.eq(currentYear),
                                UserScheduleDao.Properties.ReportStatus.eq(ConstantManager.PENDING),
                                UserScheduleDao.Properties.Assigned_To.eq(user.User_Id))
                        .build()
                        .list();

                // The tower is read again by id to get its vulnerability level, which selects the
                // category and therefore the cycle length.
                TowerDetails towerDetails = getTowerDetailsByTowerId(towerDetailsList.get(i).Tower_Id);
                long vulnerabilityId = towerDetails.getVulnerability_Levels_Id();
                List<VulnerableCatagory> vulnerableCatagoryList = getVulnerableCatagoryDetailsFromDb();
                if (vulnerableCatagoryList != null && vulnerableCatagoryList.size() > 0) {

                    for (int k = 0; k < vulnerableCatagoryList.size(); k++) {
                        if (vulnerabilityId == vulnerableCatagoryList.get(k).Vulnerability_Levels_Id) {
                            double d = Double.valueOf(currentMonth) / Double.valueOf(vulnerableCatagoryList.get(k).Duration_In_Month);
                            cycle = (long) Math.ceil(d);
                        }
                    }
                }
                // A tower is kept when at least one of its schedules has exactly the computed
                // cycle. Example: cycle 3 with schedules of cycles 2 and 3 keeps the tower.
                if (userScheduleList != null && userScheduleList.size() > 0) {
                    long finalCycle = cycle;
                    List<UserSchedule> finalUserScheduleList = StreamSupport.stream(userScheduleList).filter(s -> (s.Cycle == finalCycle)).collect(Collectors.toList());
                    if (finalUserScheduleList != null && finalUserScheduleList.size() > 0)
                        finalTowerDetailsList.add(towerDetailsList.get(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finalTowerDetailsList == null ? new ArrayList<>() : finalTowerDetailsList;
    }

    /**
     * Returns the reports that are waiting for upload or being uploaded, in ascending local id
     * order. Because ids grow as maximum plus one, that is the order they were saved in. Empty
     * when none match or on failure.
     */
    @Override
    public List<UserScheduleCache> getListTowerAssignedDoneButNotSavedFromDb() {
        userScheduleDao = App.getsDaoSession().getUserScheduleDao();
        List<UserScheduleCache> userScheduleCacheList = null;
        try {
            userScheduleCacheDao = App.getsDaoSession().getUserScheduleCacheDao();
            QueryBuilder<UserScheduleCache> qb = userScheduleCacheDao.queryBuilder();
            qb.whereOr(
                    UserScheduleCacheDao.Properties.TowerStatusSubmitStatus.eq(ConstantManager.SUBMITTEDBUTNOTSAVED),
                    UserScheduleCacheDao.Properties.TowerStatusSubmitStatus.eq(ConstantManager.INPROGRESSSAVEFROMSERVICE))
                    .orderAsc(UserScheduleCacheDao.Properties.Id);

            userScheduleCacheList = qb.distinct().list();
        } catch (Exception ex) {
        }
        return userScheduleCacheList = userScheduleCacheList == null ? new ArrayList<>() : userScheduleCacheList;
    }

    /**
     * Towers that have a cached report whose status is not PENDING and that the stored user
     * inspected. distinct removes the repeats from several reports; the result is empty on
     * failure.
     */
    @Override
    public List<TowerDetails> getListTowerAssignedDoneFromDb() {
        List<TowerDetails> towerDetailsList = new ArrayList<>();
        try {
            towerDetailsDao = App.getsDaoSession().getTowerDetailsDao();
            userScheduleCacheDao = App.getsDaoSession().getUserScheduleCacheDao();
            User user = getUserDetailsFromDb();
            List<UserScheduleCache> userScheduleCaches = App.getsDaoSession().queryBuilder(UserScheduleCache.class).list();
            QueryBuilder<TowerDetails> qb = towerDetailsDao.queryBuilder();
            qb.join(towerDetailsDao.getPkProperty(), UserScheduleCache.class, UserScheduleDao.Properties.Tower_Id)
                    .where(UserScheduleCacheDao.Properties.TowerStatusSubmitStatus.notEq(ConstantManager.PENDING),
                            UserScheduleCacheDao.Properties.Inspection_By.eq(user.User_Id));
            towerDetailsList = qb.distinct().list();
        } catch (Exception e) {
        }
        return towerDetailsList = towerDetailsList == null ? new ArrayList<>() : towerDetailsList;
    }

    /**
     * Towers whose group appears among the user's group mappings, highest Tower_Id first, using a
     * raw SQL subquery on User_Rgn_Grp_Ofc_Mapping. towerDetailsDao is used as it stands, so an
     * earlier method must have assigned it; otherwise the catch returns an empty list.
     */
    @Override
    public List<TowerDetails> getListMyGroupTowerFromDb(long userId) {
        List<TowerDetails> allTowers = null;
        try {
            allTowers = towerDetailsDao.queryBuilder().where(new WhereCondition.StringCondition("GROUP__ID IN(" +
                    "SELECT GROUP__ID FROM User_Rgn_Grp_Ofc_Mapping WHERE USER__ID = " + userId +
                    ")")).orderDesc(TowerDetailsDao.Properties.Tower_Id).build().list();
        } catch (Exception e) {
            e.printStackTrace();
            allTowers = new ArrayList<>();
        }
        return allTowers = allTowers == null ? new ArrayList<>() : allTowers;
    }

    /**
     * The complement of getListMyGroupTowerFromDb: towers whose group is not mapped to the user,
     * highest Tower_Id first, with the same dependence on towerDetailsDao already being set.
     */
    @Override
    public List<TowerDetails> getListAcrossGroupTowerFromDb(long userId) {
        List<TowerDetails> allTowers = null;
        try {
            allTowers = towerDetailsDao.queryBuilder().where(new WhereCondition.StringCondition("GROUP__ID NOT IN(" +
                    "SELECT GROUP__ID FROM User_Rgn_Grp_Ofc_Mapping WHERE USER__ID = " + userId +
                    ")")).orderDesc(TowerDetailsDao.Properties.Tower_Id).build().list();
        } catch (Exception e) {
            allTowers = new ArrayList<>();
        }
        return allTowers = allTowers == null ? new ArrayList<>() : allTowers;
    }

    /**
     * Returns the last-inspection answers that addLastInspectionQuestionAnswerListToDb stored for
     * the tower, matched by the Tower_Id copied onto them from their record.
     */
    @Override
    public List<LastInspectedQuestionData> getQuestionAnswerDetailsForPreRender(long towerId, long userScheduleId) {
        List<LastInspectedQuestionData> questionAnswerDetailsList = new ArrayList<>();
        try {
            questionAnswerDetailsList = App
                    .getsDaoSession()
                    .queryBuilder(LastInspectedQuestionData.class)
                    .build()
                    .list();
            questionAnswerDetailsList = App
                    .getsDaoSession()
                    .queryBuilder(LastInspectedQuestionData.class)
                    .where(LastInspectedQuestionDataDao.Properties.Tower_Id
                            .eq(towerId))

                    .build()
                    .list();
            return questionAnswerDetailsList;
        } catch (Exception e) {

        }
        return questionAnswerDetailsList;
    }

    /**
     * True when some audio row with a schedule id is still INPROGRESSSAVEFROMSERVICE, the state
     * getUserRecrdingAudio sets when it picks a row. When no row matches, get(0) throws and the
     * result is false.
     */
    @Override
    public boolean isAnyProgressAudioReport() {
        boolean value = false;
        try {
            UserScheduleLogAudio userScheduleLogAudio = App
                    .getsDaoSession()
                    .queryBuilder(UserScheduleLogAudio.class)
                    .where(UserScheduleLogAudioDao.Properties.User_Schedule_Id.notEq(-1)
                            , UserScheduleLogAudioDao.Properties.ProgressStatus.eq(ConstantManager.INPROGRESSSAVEFROMSERVICE))
                    .build()
                    .list()
                    .get(0);
            if (userScheduleLogAudio != null)
                value = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Puts the first such in-progress audio row back to SUBMITTEDBUTNOTSAVED, so that
     * getUserRecrdingAudio can select it again. Only one row changes per call.
     */
    @Override
    public void updateAudioReportStatus() {
        try {
            UserScheduleLogAudio userScheduleLogAudio = App
                    .getsDaoSession()
                    .queryBuilder(UserScheduleLogAudio.class)
                    .where(UserScheduleLogAudioDao.Properties.User_Schedule_Id.notEq(-1)
                            , UserScheduleLogAudioDao.Properties.ProgressStatus.eq(ConstantManager.INPROGRESSSAVEFROMSERVICE))
                    .build()
                    .list()
                    .get(0);
            if (userScheduleLogAudio != null) {
                userScheduleLogAudio.progressStatus = ConstantManager.SUBMITTEDBUTNOTSAVED;
                userScheduleLogAudioDao = App.getsDaoSession().getUserScheduleLogAudioDao();
                userScheduleLogAudioDao.update(userScheduleLogAudio);
                userScheduleLogAudioDao.detachAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Picks the first audio row that has a schedule id and is SUBMITTEDBUTNOTSAVED, reads its
     * whole file into AudioContent and marks the row INPROGRESSSAVEFROMSERVICE, so the next call
     * moves on to another row. Returns null when no row qualifies.
     */
    @Override
    public UserScheduleLogAudio getUserRecrdingAudio() {
        UserScheduleLogAudio userScheduleLogAudio = null;
        try {
            userScheduleLogAudioDao = App.getsDaoSession().getUserScheduleLogAudioDao();
            userScheduleLogAudio = userScheduleLogAudioDao.queryBuilder()
                    .where(UserScheduleLogAudioDao.Properties.User_Schedule_Id.notEq(-1), UserScheduleLogAudioDao.Properties.ProgressStatus.eq(ConstantManager.SUBMITTEDBUTNOTSAVED))
                    .build().list().get(0);
            if (userScheduleLogAudio.Audio_Url != null && !userScheduleLogAudio.Audio_Url.equals("")) {
                File file = null;
                file = new File(userScheduleLogAudio.Audio_Url);
                // The buffer is sized from File.length(), which is 0 for a missing file. The file
                // stream then throws FileNotFoundException, and the row comes back with empty
                // content and its status unchanged.
                userScheduleLogAudio.AudioContent = new byte[(int) file.length()];
                BufferedInputStream bufferedInputStream = null;
                try {
                    bufferedInputStream = new BufferedInputStream(new FileInputStream(
                            file));

                    bufferedInputStream.read(userScheduleLogAudio.AudioContent, 0,
                            userScheduleLogAudio.AudioContent.length);
                    // The status change is written only after the read returns without an
                    // exception, so a failed read leaves the row selectable on the next call.
                    userScheduleLogAudio.progressStatus = ConstantManager.INPROGRESSSAVEFROMSERVICE;
                    userScheduleLogAudioDao.update(userScheduleLogAudio);
                    bufferedInputStream.close();

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Detaching in finally drops the cached object that now holds the file bytes, so later
            // queries read the row afresh from the table.
            userScheduleLogAudioDao.detachAll();
        }
        return userScheduleLogAudio;
    }

    /**
     * True when some selfie row with a schedule id is in INPROGRESSSAVEFROMSERVICE, the state
     * getUserSelfieImage sets; false when none match.
     */
    @Override
    public boolean isAnyProgressUserSelfie() {
        boolean value = false;
        try {
            UserScheduleLogSelfie userScheduleLogSelfie = App
                    .getsDaoSession()
                    .queryBuilder(UserScheduleLogSelfie.class)
                    .where(UserScheduleLogSelfieDao.Properties.User_Schedule_Id.notEq(-1)
                            , UserScheduleLogSelfieDao.Properties.ProgressStatus.eq(ConstantManager.INPROGRESSSAVEFROMSERVICE))
                    .build()
                    .list()
                    .get(0);
            if (userScheduleLogSelfie != null)
                value = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Returns the first in-progress selfie row to SUBMITTEDBUTNOTSAVED, so that getUserSelfieImage
     * picks it up again.
     */
    @Override
    public void updateUserSelfieStatus() {
        try {
            UserScheduleLogSelfie userScheduleLogSelfie = App
                    .getsDaoSession()
                    .queryBuilder(UserScheduleLogSelfie.class)
                    .where(UserScheduleLogSelfieDao.Properties.User_Schedule_Id.notEq(-1)
                            , UserScheduleLogSelfieDao.Properties.ProgressStatus.eq(ConstantManager.INPROGRESSSAVEFROMSERVICE))
                    .build()
                    .list()
                    .get(0);
            if (userScheduleLogSelfie != null) {
                userScheduleLogSelfie.progressStatus = ConstantManager.SUBMITTEDBUTNOTSAVED;
                userScheduleLogSelfieDao = App.getsDaoSession().getUserScheduleLogSelfieDao();
                userScheduleLogSelfieDao.update(userScheduleLogSelfie);
                userScheduleLogSelfieDao.detachAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the first selfie row that has a schedule id and is SUBMITTEDBUTNOTSAVED. It turns the
     * image file into JPEG bytes at quality 40, stores them in UserImageContent and marks the row
     * INPROGRESSSAVEFROMSERVICE. Returns null when no row qualifies, because get(0) throws into
     * the outer catch.
     */
    @Override
    public UserScheduleLogSelfie getUserSelfieImage() {
        UserScheduleLogSelfie userScheduleLogSelfie = null;
        try {

            userScheduleLogSelfieDao = App.getsDaoSession().getUserScheduleLogSelfieDao();

            userScheduleLogSelfie = userScheduleLogSelfieDao.queryBuilder()
                    .where(UserScheduleLogSelfieDao.Properties.User_Schedule_Id.notEq(-1),
                            UserScheduleLogSelfieDao.Properties.ProgressStatus.eq(ConstantManager.SUBMITTEDBUTNOTSAVED))
                    .build()
                    .list()
                    .get(0);

            if (userScheduleLogSelfie.getUser_Image_Url() != null && !userScheduleLogSelfie.getUser_Image_Url().equals("")) {
                try {
                    try {
                        // Resizer reads the file and scales it with a target length of 1080 before
                        // any rotation is applied.
                        Bitmap bm = new Resizer(getContext())
                                .setTargetLength(1080)
                                .setSourceImage(new File(userScheduleLogSelfie.getUser_Image_Url()))
                                .getResizedBitmap();

                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // This compressed copy of the unrotated bitmap is the content used when no
                        // rotation applies.
                        bm.compress(Bitmap.CompressFormat.JPEG, 40, stream);
                        int exifInt = 0;

                        Bitmap bitmap = null;
                        try {
                            // The orientation tag is read from the original file, because the
                            // resized bitmap carries no EXIF data.
                            ExifInterface exif = new ExifInterface(userScheduleLogSelfie.getUser_Image_Url());
                            exifInt = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                    ExifInterface.ORIENTATION_UNDEFINED);

                            Log.d("EXIF", "Exif: " + exifInt);

                            Matrix matrix = new Matrix();

                            // These constants depend on the EXIF values
                            if (exifInt == 6) {
                                // EXIF orientation 6 marks an image that must be turned 90 degrees
                                // clockwise to appear upright; the 3 and 8 branches below handle
                                // 180 and 270 degrees.
                                matrix.postRotate(90);
                                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bm, 1080, 764, true);
                                // The rotation is applied to the whole resized bitmap, so its
                                // width and height swap for 90 and 270 degrees.
                                bitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, false);
                                Log.d("EXIF", "Exif: " + exifInt);
                            } else if (exifInt == 3) {
                                matrix.postRotate(180);
                                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bm, 1080, 764, true);
                                bitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, false);
                                Log.d("EXIF", "Exif: " + exifInt);
                            } else if (exifInt == 8) {
                                matrix.postRotate(270);
                                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bm, 1080, 764, true);
                                bitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, false);
                                Log.d("EXIF", "Exif: " + exifInt);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // A rotated copy, when one exists, replaces the first compression. Any
                        // other orientation, including an undefined tag or a failed EXIF read,
                        // uses the unrotated JPEG from stream.
                        if (bitmap != null) {
                            ByteArrayOutputStream newBA = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, newBA);
                            byte[] fileContent = newBA.toByteArray();
                            bitmap.recycle();
                            userScheduleLogSelfie.setUserImageContent(fileContent);
                            userScheduleLogSelfie.progressStatus = ConstantManager.INPROGRESSSAVEFROMSERVICE;
                            // The row is stored with its bytes and the in-progress status before
                            // the detach in finally.
                            userScheduleLogSelfieDao.update(userScheduleLogSelfie);
                            newBA.flush();
                            stream.flush();
                            bm.recycle();
                        } else {
                            byte[] byteArray = stream.toByteArray();
                            userScheduleLogSelfie.setUserImageContent(byteArray);
                            userScheduleLogSelfie.progressStatus = ConstantManager.INPROGRESSSAVEFROMSERVICE;
                            userScheduleLogSelfieDao.update(userScheduleLogSelfie);
                            stream.flush();
                            bm.recycle();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            userScheduleLogSelfieDao.detachAll();
        }

        return userScheduleLogSelfie;
    }

    /**
     * True when some tower image with a schedule id is INPROGRESSSAVEFROMSERVICE, the state
     * getTowerImage sets when it picks one; false when none match.
     */
    @Override
    public boolean isAnyProgressTowerImage() {
        boolean value = false;
        try {
            TowerImage towerImage = App
                    .getsDaoSession()
                    .queryBuilder(TowerImage.class)
                    .where(TowerImageDao.Properties.User_Schedule_Id.notEq(-1)
                            , TowerImageDao.Properties.ProgressStatus.eq(ConstantManager.INPROGRESSSAVEFROMSERVICE))
                    .build()
                    .list()
                    .get(0);
            if (towerImage != null) {
                value = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Puts the first in-progress tower image back to SUBMITTEDBUTNOTSAVED, so it can be picked and
     * sent again; only one row changes per call.
     */
    @Override
    public void updateTowerImagesStatus() {
        try {
            TowerImage towerImage = App
                    .getsDaoSession()
                    .queryBuilder(TowerImage.class)
                    .where(TowerImageDao.Properties.User_Schedule_Id.notEq(-1)
                            , TowerImageDao.Properties.ProgressStatus.eq(ConstantManager.INPROGRESSSAVEFROMSERVICE))
                    .build()
                    .list()
                    .get(0);
            if (towerImage != null) {
                towerImage.progressStatus = ConstantManager.SUBMITTEDBUTNOTSAVED;
                towerImageDao = App.getsDaoSession().getTowerImageDao();
                towerImageDao.update(towerImage);
                towerImageDao.detachAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts or replaces the stored update-status row; a null argument does nothing.
     */
    @Override
    public void updateNewAppAvailableStatus(NewUpdate newUpdateAvailableStatus) {
        try {
            if (newUpdateAvailableStatus != null) {
                newUpdateDao = App.getsDaoSession().getNewUpdateDao();
                newUpdateDao.insertOrReplace(newUpdateAvailableStatus);
                newUpdateDao.detachAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first stored update-status row, or null when the table is empty.
     */
    @Override
    public NewUpdate getVersionUpdateStatus() {
        NewUpdate newUpdate = null;
        try {
            newUpdateDao = App.getsDaoSession().getNewUpdateDao();
            newUpdate = App
                    .getsDaoSession()
                    .queryBuilder(NewUpdate.class)
                    .build()
                    .list()
                    .get(0);
        } catch (Exception e) {

        }
        return newUpdate;
    }

    /**
     * Picks the first tower image that has a schedule id and is SUBMITTEDBUTNOTSAVED. It builds
     * JPEG bytes at quality 40, rotated for EXIF orientation 6, 3 or 8, stores them in FileContent
     * and marks the row INPROGRESSSAVEFROMSERVICE. Returns null when no image qualifies.
     */
    @Override
    public TowerImage getTowerImage() {
        TowerImage towerImage = null;
        try {
            towerImageDao = App.getsDaoSession().getTowerImageDao();

            towerImageDao.queryBuilder().build().list();
            towerImage = towerImageDao.queryBuilder()
                    .where(TowerImageDao.Properties.User_Schedule_Id.notEq(-1),
                            TowerImageDao.Properties.ProgressStatus.eq(ConstantManager.SUBMITTEDBUTNOTSAVED))
                    .build()
                    .list()
                    .get(0);
            if (towerImage.getImage_Url() != null && !towerImage.getImage_Url().equals("")) {
                try {
                    try {
                        // The image is scaled to a target length of 1080 by Resizer first;
                        // rotation works on this smaller bitmap.
                        Bitmap bm = new Resizer(getContext())
                                .setTargetLength(1080)
                                .setSourceImage(new File(towerImage.getImage_Url()))
                                .getResizedBitmap();
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bm.compress(Bitmap.CompressFormat.JPEG, 40, stream);
                        int exifInt = 0;

                        Bitmap bitmap = null;
                        try {
                            ExifInterface exif = new ExifInterface(towerImage.getImage_Url());
                            exifInt = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                    ExifInterface.ORIENTATION_UNDEFINED);

                            Log.d("EXIF", "Exif: " + exifInt);

                            Matrix matrix = new Matrix();

                            // These constants depend on the EXIF values
                            if (exifInt == 6) {
                                matrix.postRotate(90);
                                // Orientation 6 needs a 90 degree clockwise turn; 3 and 8 below
                                // take 180 and 270 degrees, and width and height swap for 90 and
                                // 270.
                                bitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, false);
                                Log.d("EXIF", "Exif: " + exifInt);
                            } else if (exifInt == 3) {
                                matrix.postRotate(180);
                                bitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, false);
                                Log.d("EXIF", "Exif: " + exifInt);
                            } else if (exifInt == 8) {
                                matrix.postRotate(270);
                                bitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, false);
                                Log.d("EXIF", "Exif: " + exifInt);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // Without a rotation, the bytes from the first compression are kept, so
                        // every selected image with a readable file ends up with content.
                        if (bitmap != null) {
                            ByteArrayOutputStream newBA = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, newBA);
                            byte[] fileContent = newBA.toByteArray();
                            bitmap.recycle();
                            towerImage.FileContent = fileContent;
                            towerImage.progressStatus = ConstantManager.INPROGRESSSAVEFROMSERVICE;
                            towerImageDao.update(towerImage);
                            newBA.flush();
                            stream.flush();
                            bm.recycle();
                        } else {
                            byte[] byteArray = stream.toByteArray();

                            towerImage.FileContent = byteArray;
                            towerImage.progressStatus = ConstantManager.INPROGRESSSAVEFROMSERVICE;
                            towerImageDao.update(towerImage);
                            stream.flush();
                            bm.recycle();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            towerImageDao.detachAll();
        }
        return towerImage;
    }

    /**
     * Returns the first row of the last-inspection record table in query order, or null when the
     * table is empty or the query fails.
     */
    @Override
    public LastInspectedRecord getListOfLastInspectedRecordFromDb(long towerId) {
        List<LastInspectedRecord> lastInspectedRecordList = null;
        LastInspectedRecord lastInspectedRecord = null;
        try {
            lastInspectedRecordDao = App.getsDaoSession().getLastInspectedRecordDao();
            lastInspectedRecordList = lastInspectedRecordDao
                    .queryBuilder()
                    .build()
                    .list();
        } catch (Exception e) {
        }
        if (lastInspectedRecordList == null || lastInspectedRecordList.isEmpty()) {
            lastInspectedRecordList = new ArrayList<>();
        } else {
            lastInspectedRecord = lastInspectedRecordList.get(0);
        }
        return lastInspectedRecord;

    }

    /**
     * Drops offline last-inspection data downloaded before today. For each tower with a non-empty
     * lastDownloadedTime earlier than today, it clears that time and deletes the tower's
     * last-inspection answers and record.
     */
    @Override
    public void deleteOldDownloadedPatrollingDataFromCache() {
        try {
            SimpleDateFormat simpleDate = new SimpleDateFormat("dd-MMM-yyyy");
            String dateNow = simpleDate.format(new Date());
            // Formatting and then parsing with a day-only pattern truncates the current time to
            // local midnight, which is the cut-off for the comparison below.
            Date now = simpleDate.parse(dateNow);
            List<TowerDetails> towerDetailsList = App
                    .getsDaoSession()
                    .queryBuilder(TowerDetails.class)
                    .where(TowerDetailsDao.Properties.LastDownloadedTime.notEq(""))
                    .build()
                    .list();
            if (towerDetailsList != null && towerDetailsList.size() > 0) {
                for (int i = 0; i < towerDetailsList.size(); i++) {
                    // The stored text has the dd-MMM-yyyy,hh:mm aa form written by
                    // updateTowerInspectionDataOfflineStatus. DateFormat.parse(String) stops at
                    // the comma, so only the day counts: a download at any hour of an earlier day
                    // is removed, and one from today is kept. An unparseable value throws and ends
                    // the loop.
                    Date downloadDate = simpleDate.parse(towerDetailsList.get(i).lastDownloadedTime);
                    if (downloadDate.before(now)) {
                        towerDetailsList.get(i).lastDownloadedTime = "";
                        towerDetailsDao = App.getsDaoSession().getTowerDetailsDao();
                        towerDetailsDao.update(towerDetailsList.get(i));
                        lastInspectedQuestionDataDao = App.getsDaoSession().getLastInspectedQuestionDataDao();
                        lastInspectedQuestionDataDao.deleteInTx(App
                                .getsDaoSession()
                                .queryBuilder(LastInspectedQuestionData.class)
                                .where(LastInspectedQuestionDataDao.Properties.Tower_Id
                                        .eq(towerDetailsList.get(i).Tower_Id))

                                .build()
                                .list());
                        lastInspectedQuestionDataDao.detachAll();
                        lastInspectedRecordDao = App.getsDaoSession().getLastInspectedRecordDao();
                        // Only the first record of the tower is deleted. If there is none, get(0)
                        // throws and the loop stops, after the cleared time and the answer
                        // deletions are already written.
                        lastInspectedRecordDao.delete(App
                                .getsDaoSession()
                                .queryBuilder(LastInspectedRecord.class)
                                .where(LastInspectedRecordDao.Properties.TowerId
                                        .eq(towerDetailsList.get(i).Tower_Id))

                                .build()
                                .list()
                                .get(0));
                        lastInspectedRecordDao.detachAll();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns every stored tower, or null if the query fails.
     */
    @Override
    public List<TowerDetails> isTowerAvailable() {
        List<TowerDetails> towerDetailsList = null;
        try {
            towerDetailsDao = App.getsDaoSession().getTowerDetailsDao();
            towerDetailsList = towerDetailsDao
                    .queryBuilder()
                    .list();

            towerDetailsDao.detachAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return towerDetailsList;
    }

    /**
     * Returns the towers of one line, with a single tower for each Tower_No, in the order produced
     * by Coollection's Tower_Id sort.
     */
    @Override
    public List<TowerDetails> shortedTowerList(String lineName) {
        List<TowerDetails> dataList = new ArrayList<>();
        List<TowerDetails> towerList = new ArrayList<TowerDetails>();
        try {
            towerDetailsDao = App.getsDaoSession().getTowerDetailsDao();
            towerList = towerDetailsDao.queryBuilder().where(TowerDetailsDao.Properties.Name_Of_Line.eq(lineName)).orderAsc(TowerDetailsDao.Properties.Tower_No).list();
            towerDetailsDao.detachAll();
            if (towerList != null && towerList.size() > 0) {
                // The Tower_No order from the query is replaced by this sort on Tower_Id.
                towerList = Coollection.from(towerList).orderBy("Tower_Id", Order.ASC).all();
                // RxJava distinct keeps the first tower seen for each Tower_No, after the Tower_Id
                // sort. Observable.from without a scheduler runs synchronously, so dataList is
                // filled before the return.
                Observable.from(towerList).distinct(p -> p.Tower_No).subscribe(s -> dataList.add(s));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataList;
    }

    /**
     * One tower per Name_Of_Line, taken in ascending line-name order. distinct keeps the first
     * tower seen for each name, and the list is filled synchronously before the return.
     */
    @Override
    public List<TowerDetails> getDistinctTower() {
        List<TowerDetails> towerList = new ArrayList<>();
        List<TowerDetails> dataList = new ArrayList<TowerDetails>();
        try {
            towerDetailsDao = App.getsDaoSession().getTowerDetailsDao();
            towerList = towerDetailsDao.queryBuilder().orderAsc(TowerDetailsDao.Properties.Name_Of_Line).list();
            towerDetailsDao.detachAll();
            Observable.from(towerList).distinct(p -> p.Name_Of_Line).subscribe(s -> dataList.add(s));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataList;
    }

    /**
     * Towers matching both the tower number text and the line name; greenDAO joins the two where
     * calls with AND. Returns null on failure.
     */
    @Override
    public List<TowerDetails> getAPerticularTower(String towerId, String lineName) {
        List<TowerDetails> towerList = null;
        try {
            towerDetailsDao = App.getsDaoSession().getTowerDetailsDao();

            towerList = App
                    .getsDaoSession()
                    .queryBuilder(TowerDetails.class)
                    .where(TowerDetailsDao.Properties.Tower_No.eq(towerId))
                    .where(TowerDetailsDao.Properties.Name_Of_Line.eq(lineName))
                    .orderDesc(TowerDetailsDao.Properties.Tower_No)
                    .build()
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return towerList;
    }


    /**
     * The tower with this Tower_Id, or null when none is stored, because get(0) throws and the
     * exception is logged.
     */
    @Override
    public TowerDetails getTowerDetailsByTowerId(long towerId) {
        TowerDetails towerDetails = null;
        try {
            towerDetailsDao = App.getsDaoSession().getTowerDetailsDao();
            towerDetails = App
                    .getsDaoSession()
                    .queryBuilder(TowerDetails.class)
                    .where(TowerDetailsDao.Properties.Tower_Id.eq(towerId))
                    .build()
                    .list()
                    .get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return towerDetails;
    }

    /**
     * Returns all towers, highest Tower_Serial_No first, each with UserScheduleForLoggedInUser and
     * ReportStatus set. A cached report assigned to the stored user is applied first. For towers
     * not flagged IsAcrossGroup, the user's schedules then choose the newest pending one, else the
     * latest completed one, and set Last_Patrolling_Date. Towers left without a chosen schedule
     * get ReportStatus 6.
     */
    @Override
    public List<TowerDetails> getListTowerAssignedFromDb() {
        List<TowerDetails> towerDetailsList = null;
        try {
            towerDetailsDao = App.getsDaoSession().getTowerDetailsDao();
            userScheduleDao = App.getsDaoSession().getUserScheduleDao();
            QueryBuilder<TowerDetails> qb = towerDetailsDao.queryBuilder();
            User user = getUserDetailsFromDb();
            towerDetailsList = qb.orderDesc(TowerDetailsDao.Properties.Tower_Serial_No).list();
            List<UserSchedule> userScheduleList = mDaoSession.queryBuilder(UserSchedule.class)
                    .whereOr(UserScheduleDao.Properties.Assigned_To.eq(user.User_Id),
                            UserScheduleDao.Properties.Inspection_By.eq(user.User_Id))
                    .build()
                    .list();
            List<UserScheduleCache> userScheduleCacheList = mDaoSession.queryBuilder(UserScheduleCache.class)
                    .whereOr(UserScheduleCacheDao.Properties.Assigned_To.eq(user.User_Id),
                            UserScheduleCacheDao.Properties.Inspection_By.eq(user.User_Id))
                    .build()
                    .list();

            if (towerDetailsList != null && towerDetailsList.size() > 0) {
                for (int i = 0; i < towerDetailsList.size(); i++) {
                    if (userScheduleCacheList != null && userScheduleCacheList.size() > 0) {
                        // When several cache rows match a tower, the last one overwrites the
                        // others.
                        for (int j = 0; j < userScheduleCacheList.size(); j++)
                            if (userScheduleCacheList.get(j).Tower_Id == towerDetailsList.get(i).Tower_Id && userScheduleCacheList.get(j).Assigned_To == user.User_Id.longValue()) {
                                // Cache rows count here only when they are assigned to this user,
                                // even though the query also fetched rows the user only inspected.
                                towerDetailsList.get(i).ReportStatus = userScheduleCacheList.get(j).TowerStatusSubmitStatus;
                                towerDetailsList.get(i).UserScheduleForLoggedInUser = new UserSchedule();
                                towerDetailsList.get(i).UserScheduleForLoggedInUser.TimeDimensionSelected = userScheduleCacheList.get(j).TimeDimensionSelected;
                                // TimeDimensionSelected 0 copies a day from Schedule_Date; any
                                // other value copies a month from Scheduled_Month.
                                if (userScheduleCacheList.get(j).TimeDimensionSelected == 0) {
                                    towerDetailsList.get(i).UserScheduleForLoggedInUser.Schedule_Date = userScheduleCacheList.get(j).Schedule_Date;
                                } else {
                                    towerDetailsList.get(i).UserScheduleForLoggedInUser.Scheduled_Month = userScheduleCacheList.get(j).Scheduled_Month;
                                }
                                towerDetailsList.get(i).UserScheduleForLoggedInUser.ReportStatus = userScheduleCacheList.get(j).TowerStatusSubmitStatus;
                            }
                    }


                    // Towers not flagged IsAcrossGroup have their schedule list and last patrol
                    // date rebuilt from the stored schedules; across-group towers skip this step.
                    if (towerDetailsList.get(i).IsAcrossGroup == false) {
                        towerDetailsList.get(i).Last_Patrolling_Date = null;
                        towerDetailsList.get(i).UserSchedule = new ArrayList<>();
                        if (userScheduleList != null && userScheduleList.size() > 0) {
                            // Coollection picks the user's schedules for this tower; the tower id
                            // is boxed as a Long to compare against the field.
                            List<UserSchedule> userScheduleListSelected = Coollection.from(userScheduleList).where("Tower_Id",
                                    Coollection.eq(new Long(towerDetailsList.get(i).Tower_Id))).all();
                            if (userScheduleListSelected != null && userScheduleListSelected.size() > 0) {
                                towerDetailsList.get(i).UserSchedule.addAll(userScheduleListSelected);
                                userScheduleListSelected = Coollection.from(userScheduleListSelected).where("ReportStatus",
                                        Coollection.eq(new Long(ConstantManager.PENDING.intValue()))).all();
                                if (userScheduleListSelected != null && userScheduleListSelected.size() > 0) {
                                    // The newest pending schedule by User_Schedule_Id wins and
                                    // replaces any choice made from the cache above.
                                    towerDetailsList.get(i).UserScheduleForLoggedInUser = Coollection.from(userScheduleListSelected).orderBy("User_Schedule_Id", Order.DESC).first();
                                } else {
                                    // Without a pending schedule, the most recently inspected
                                    // completed schedule of the tower is used.
                                    userScheduleListSelected = Coollection.from(towerDetailsList.get(i).UserSchedule).where("ReportStatus",
                                            Coollection.eq(new Long(ConstantManager.COMPLETED.intValue()))).all();
                                    if (userScheduleListSelected != null && userScheduleListSelected.size() > 0) {
                                        towerDetailsList.get(i).UserScheduleForLoggedInUser = Coollection.from(userScheduleListSelected).orderBy("Inspection_Date", Order.DESC).first();
                                    }
                                }
                            }
                            userScheduleListSelected = Coollection.from(towerDetailsList.get(i).UserSchedule).where("ReportStatus",
                                    Coollection.eq(new Long(ConstantManager.COMPLETED.intValue()))).all();
                            if (userScheduleListSelected != null && userScheduleListSelected.size() > 0) {
                                // Last_Patrolling_Date is the latest Inspection_Date among
                                // completed schedules, whichever schedule was chosen above.
                                towerDetailsList.get(i).Last_Patrolling_Date = Coollection.from(userScheduleListSelected).orderBy("Inspection_Date", Order.DESC).first().Inspection_Date;
                            }
                        }
                    }
                    // The tower's status follows the chosen schedule; for a cache-based choice
                    // that is the report's TowerStatusSubmitStatus.
                    if (towerDetailsList.get(i).UserScheduleForLoggedInUser != null) {
                        towerDetailsList.get(i).ReportStatus = towerDetailsList.get(i).UserScheduleForLoggedInUser.ReportStatus;
                    } else {
                        towerDetailsList.get(i).ReportStatus = 6L;
                    }
                }
                towerDetailsDao.detachAll();
                userScheduleDao.detachAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return towerDetailsList;
    }

    /**
     * All stored lines, highest Line_Details_Id first; never null, and empty on failure.
     */
    @Override
    public List<LineDetails> getLineDetailsFromDb() {
        List<LineDetails> lineDetailsList = null;
        try {
            lineDetailsDao = App.getsDaoSession().getLineDetailsDao();
            lineDetailsList = App
                    .getsDaoSession()
                    .queryBuilder(LineDetails.class)
                    .orderDesc(LineDetailsDao.Properties.Line_Details_Id)
                    .build()
                    .list();
        } catch (Exception e) {

        }
        return lineDetailsList = lineDetailsList == null ? new ArrayList<>() : lineDetailsList;
    }

    /**
     * All stored vulnerability categories, highest level id first; never null. The schedule
     * filters scan this list for the tower's level.
     */
    @Override
    public List<VulnerableCatagory> getVulnerableCatagoryDetailsFromDb() {
        List<VulnerableCatagory> vulnerableCatagoryList = null;
        try {
            vulnerableCatagoryDao = App.getsDaoSession().getVulnerableCatagoryDao();
            vulnerableCatagoryList = App
                    .getsDaoSession()
                    .queryBuilder(VulnerableCatagory.class)
                    .orderDesc(VulnerableCatagoryDao.Properties.Vulnerability_Levels_Id)
                    .build()
                    .list();
        } catch (Exception e) {

        }
        return vulnerableCatagoryList = vulnerableCatagoryList == null ? new ArrayList<>() : vulnerableCatagoryList;
    }

    /**
     * All stored tower configurations, highest id first; never null, and empty on failure.
     */
    @Override
    public List<TowerConfiguration> getTowerConfiguration() {
        List<TowerConfiguration> configurationList = null;
        try {
            towerConfigurationDao = App.getsDaoSession().getTowerConfigurationDao();
            configurationList = App
                    .getsDaoSession()
                    .queryBuilder(TowerConfiguration.class)
                    .orderDesc(TowerConfigurationDao.Properties.Tower_Configuration_Id)
                    .build()
                    .list();
        } catch (Exception e) {

        }
        return configurationList = configurationList == null ? new ArrayList<>() : configurationList;
    }

    /**
     * Returns the Tower_Configuration text of the configuration with the given id. It returns an
     * empty string when the id is not stored or on failure.
     */
    @Override
    public String getTowerConfigurationBtConfigId(long towerConfigurationId) {
        try {
            List<TowerConfiguration> lineDetailsList = getTowerConfiguration();
            if (lineDetailsList != null && lineDetailsList.size() > 0) {
                List<TowerConfiguration> qList = Coollection.from(lineDetailsList)
                        .where("Tower_Configuration_Id", Coollection.eq(new Long(towerConfigurationId))).all();
                if (qList != null && qList.size() > 0)
                    return qList.get(0).Tower_Configuration;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * All stored towers, highest Tower_Id first; never null.
     */
    @Override
    public List<TowerDetails> getAllTowerDetailsList() {
        List<TowerDetails> towerDetailsList = null;
        try {
            towerDetailsDao = App.getsDaoSession().getTowerDetailsDao();
            towerDetailsList = App
                    .getsDaoSession()
                    .queryBuilder(TowerDetails.class)
                    .orderDesc(TowerDetailsDao.Properties.Tower_Id)
                    .build()
                    .list();
        } catch (Exception e) {

        }
        return towerDetailsList = towerDetailsList == null ? new ArrayList<>() : towerDetailsList;
    }

    /**
     * Builds a new TowerDetails describing one tower for the stored user: its UserSchedule list,
     * the chosen UserScheduleForLoggedInUser, ReportStatus and Last_Patrolling_Date. A pending
     * schedule of the current year and cycle is preferred, otherwise the latest completed one.
     * Then, unless inspectionType is 3, a cached report inspected by the user overrides the choice
     * and the status.
     */
    @Override
    public TowerDetails getUserScheduleListForTower(long towerId, int inspectionType) {
        List<UserSchedule> userScheduleList = null;
        List<UserScheduleCache> userScheduleCacheList = null;
        TowerDetails towerDetails = new TowerDetails();

        try {
            userScheduleDao = App.getsDaoSession().getUserScheduleDao();
            User user = getUserDetailsFromDb();
            // The whereOr and where calls combine as (assigned to the user OR inspected by the
            // user) AND this tower.
            userScheduleList = mDaoSession.queryBuilder(UserSchedule.class)
                    .whereOr(UserScheduleDao.Properties.Assigned_To.eq(user.User_Id),
                            UserScheduleDao.Properties.Inspection_By.eq(user.User_Id))
                    .where(UserScheduleDao.Properties.Tower_Id.eq(towerId))
                    .build()
                    .list();
            userScheduleCacheList = mDaoSession.queryBuilder(UserScheduleCache.class)
                    .whereOr(UserScheduleCacheDao.Properties.Assigned_To.eq(user.User_Id),
                            UserScheduleCacheDao.Properties.Inspection_By.eq(user.User_Id))
                    .where(UserScheduleCacheDao.Properties.Tower_Id.eq(towerId))
                    .build()
                    .list();


            towerDetails.Last_Patrolling_Date = null;
            towerDetails.UserSchedule = new ArrayList<>();
            if (userScheduleList != null && userScheduleList.size() > 0) {
                towerDetails.UserSchedule.addAll(userScheduleList);
                List<UserSchedule> pendingScheduleList = Coollection.from(userScheduleList).where("ReportStatus",
                        Coollection.eq(new Long(ConstantManager.PENDING.intValue()))).all();
                List<UserSchedule> cycleScheduleList = null;
                if (pendingScheduleList != null && pendingScheduleList.size() > 0) {
                    long cycle = 0;
                    userScheduleDao = App.getsDaoSession().getUserScheduleDao();
                    Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
                    int m = calendar.get(Calendar.MONTH);
                    int currentMonth = m + 1;
                    int currentYear = calendar.get(Calendar.YEAR);
                    List<UserSchedule> yearScheduleList = StreamSupport.stream(pendingScheduleList).filter(s -> (s.getYear() == currentYear)).collect(Collectors.toList());
                    TowerDetails tower = getTowerDetailsByTowerId(towerId);
                    long vulnerabilityId = tower.getVulnerability_Levels_Id();
                    List<VulnerableCatagory> vulnerableCatagoryList = getVulnerableCatagoryDetailsFromDb();
                    if (vulnerableCatagoryList != null && vulnerableCatagoryList.size() > 0) {

                        for (int k = 0; k < vulnerableCatagoryList.size(); k++) {
                            if (vulnerabilityId == vulnerableCatagoryList.get(k).Vulnerability_Levels_Id) {
                                double d = Double.valueOf(currentMonth) / Double.valueOf(vulnerableCatagoryList.get(k).Duration_In_Month);
                                cycle = (long) Math.ceil(d);
                            }
                        }
                    }
                    if (yearScheduleList != null && yearScheduleList.size() > 0) {
                        long finalCycle = cycle;
                        // Example: in month 5 with a Duration_In_Month of 2, ceil(2.5) = 3, so
                        // only this year's pending schedules with Cycle 3 qualify.
                        cycleScheduleList = StreamSupport.stream(yearScheduleList).filter(s -> (s.Cycle == finalCycle)).collect(Collectors.toList());
                    }
                }
                if (cycleScheduleList != null && cycleScheduleList.size() > 0) {
                    // The first schedule of the filtered list is taken in query order; no sort is
                    // applied here.
                    towerDetails.UserScheduleForLoggedInUser = cycleScheduleList.get(0);
                } else {
                    List<UserSchedule> completedList = Coollection.from(userScheduleList).where("ReportStatus",
                            Coollection.eq(new Long(ConstantManager.COMPLETED.intValue()))).all();
                    if (completedList != null && completedList.size() > 0) {
                        towerDetails.UserScheduleForLoggedInUser = Coollection.from(completedList).orderBy("Inspection_Date", Order.DESC).first();
                    }
                }
                List<UserSchedule> completedScheduleList = Coollection.from(userScheduleList).where("ReportStatus",
                        Coollection.eq(new Long(ConstantManager.COMPLETED.intValue()))).all();
                if (completedScheduleList != null && completedScheduleList.size() > 0) {
                    towerDetails.Last_Patrolling_Date = Coollection.from(completedScheduleList).orderBy("Inspection_Date", Order.DESC).first().Inspection_Date;
                }
            }
            if (towerDetails.UserScheduleForLoggedInUser != null) {
                towerDetails.ReportStatus = towerDetails.UserScheduleForLoggedInUser.ReportStatus;
            } else {
                // 6 is stored when neither a pending schedule of the cycle nor a completed
                // schedule was found.
                towerDetails.ReportStatus = 6L;
            }
            // A null cache list skips this step and an empty one loops zero times. When several
            // rows were inspected by the user, the last one wins.
            if (userScheduleCacheList != null && inspectionType != 3) {
                for (int j = 0; j < userScheduleCacheList.size(); j++)
                    if (userScheduleCacheList.get(j).Inspection_By == user.User_Id.longValue()) {
                        // Only rows whose Inspection_By is this user are applied here, unlike
                        // getListTowerAssignedFromDb, which matches on Assigned_To.
                        towerDetails.ReportStatus = userScheduleCacheList.get(j).TowerStatusSubmitStatus;
                        towerDetails.UserScheduleForLoggedInUser = new UserSchedule();
                        towerDetails.UserScheduleForLoggedInUser.TimeDimensionSelected = userScheduleCacheList.get(j).TimeDimensionSelected;
                        if ( userScheduleCacheList.get(j).TimeDimensionSelected == 0) {
                            towerDetails.UserScheduleForLoggedInUser.Schedule_Date = userScheduleCacheList.get(j).Schedule_Date;
                        } else {
                            towerDetails.UserScheduleForLoggedInUser.Scheduled_Month = userScheduleCacheList.get(j).Scheduled_Month;
                            // For a month-based report the year is copied as well.
                            towerDetails.UserScheduleForLoggedInUser.Year = userScheduleCacheList.get(j).Year;
                        }
                        towerDetails.UserScheduleForLoggedInUser.ReportStatus = userScheduleCacheList.get(j).TowerStatusSubmitStatus;
                    }
            }
            userScheduleDao.detachAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return towerDetails;
    }

    /**
     * Returns the first stored user, with its region, group and office mappings attached, or null
     * when no user is stored. Callers read User_Id from the result, so with no user they end in
     * their own catch blocks.
     */
    public User getUserDetailsFromDb() {
        User user = null;
        try {

            user = mDaoSession.queryBuilder(User.class)
                    .build()
                    .list()
                    .get(0);
            user.User_Rgn_Grp_Ofc_Mapping = mDaoSession.queryBuilder(User_Rgn_Grp_Ofc_Mapping.class)
                    .where(User_Rgn_Grp_Ofc_MappingDao.Properties.User_Id
                            .eq(user.User_Id))
                    .build()
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return user;
    }

    /**
     * Pending schedules assigned to the stored user whose Schedule_Date lies strictly between this
     * moment yesterday and this moment now, that is, within the last 24 hours. Returns null on
     * failure.
     */
    @Override
    public List<UserSchedule> getListTowerAssignedDateFromDb() {
        List<UserSchedule> userScheduleList = null;
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, -1);
        Date yesterday = cal.getTime();
        // Adding the day back returns to the call time, so the window ends at the current moment,
        // not at the end of today.
        cal.add(Calendar.DAY_OF_YEAR, 1); // add one day
        Date now = cal.getTime();
        try {
            User user = getUserDetailsFromDb();
            userScheduleList = mDaoSession.queryBuilder(UserSchedule.class)
                    .where(UserScheduleDao.Properties.Assigned_To.eq(user.User_Id),
                            UserScheduleDao.Properties.Schedule_Date.gt(yesterday),
                            UserScheduleDao.Properties.Schedule_Date.lt(now),
                            UserScheduleDao.Properties.ReportStatus.eq(ConstantManager.PENDING))
                    .build()
                    .list();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return userScheduleList;
    }

    /**
     * Replaces the stored questions with the downloaded ones and resets IsVisible and IsCopied to
     * false on each. The answer table is replaced only when at least one question brought answers;
     * otherwise the old answers stay. A null or empty list changes nothing.
     */
    @Override
    public void addQuestionDetailsToDb(List<QuestionDetails> questionDetailsList) {
        try {
            if (questionDetailsList != null && questionDetailsList.size() > 0) {
                List<AnswerDetails> answerDetailsList = new ArrayList<>();

                questionDetailsDao = App.getsDaoSession().getQuestionDetailsDao();
                answerDetailsDao = App.getsDaoSession().getAnswerDetailsDao();
                for (int i = 0; i < questionDetailsList.size(); i++) {
                    questionDetailsList.get(i).IsVisible = false;
                    questionDetailsList.get(i).IsCopied = false;
                    if (questionDetailsList.get(i).AnswerDetails != null && questionDetailsList.get(i).AnswerDetails.size() > 0) {
                        answerDetailsList.addAll(questionDetailsList.get(i).AnswerDetails);
                    }
                }
                questionDetailsDao.deleteAll();
                questionDetailsDao.insertInTx(questionDetailsList);
                if (answerDetailsList.size() > 0) {
                    answerDetailsDao.deleteAll();
                    answerDetailsDao.insertInTx(answerDetailsList);
                    answerDetailsDao.detachAll();
                }
                questionDetailsDao.detachAll();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same as addQuestionDetailsToDb, except that both tables are cleared up front, so a download
     * carrying no answers leaves the answer table empty.
     */
    @Override
    public void addAllQuestionDetailsToDb(List<QuestionDetails> questionDetailsList) {
        try {
            if (questionDetailsList != null && questionDetailsList.size() > 0) {
                List<AnswerDetails> answerDetailsList = new ArrayList<>();
                questionDetailsDao = App.getsDaoSession().getQuestionDetailsDao();
                answerDetailsDao = App.getsDaoSession().getAnswerDetailsDao();
                questionDetailsDao.deleteAll();
                answerDetailsDao.deleteAll();
                for (int i = 0; i < questionDetailsList.size(); i++) {
                    questionDetailsList.get(i).IsVisible = false;
                    questionDetailsList.get(i).IsCopied = false;
                    if (questionDetailsList.get(i).AnswerDetails != null && questionDetailsList.get(i).AnswerDetails.size() > 0) {
                        answerDetailsList.addAll(questionDetailsList.get(i).AnswerDetails);
                    }
                }

                questionDetailsDao.insertInTx(questionDetailsList);
                questionDetailsDao.detachAll();
                if (answerDetailsList.size() > 0) {
                    answerDetailsDao.insertInTx(answerDetailsList);
                    answerDetailsDao.detachAll();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns the inspection-type-1 questions of a tower configuration in Ques_SeqNo order, each
     * with its AnswerDetails and its parsed AnswerId_To_Be_SelectedList. A configuration with a
     * non-zero Question_Same_As_Id uses that other configuration's questions. Returns null on a
     * failure before the question query finishes.
     */
    @Override
    public List<QuestionDetails> getListQuestionDetailsByConfigurationFromDb(long towerConfigurationId, long towerId) {
        List<QuestionDetails> questionDetailsList = null;
        try {
            List<LineTowerMapping> lineTowerMapping;
            List<LineDetails> lineDetailsList = mDaoSession.queryBuilder(LineDetails.class)
                    .build()
                    .list();
            lineTowerMapping = mDaoSession.queryBuilder(LineTowerMapping.class)
                    .where(LineTowerMappingDao.Properties.Tower_Id.eq(towerId))
                    .orderAsc(LineTowerMappingDao.Properties.Line_Tower_Mapping_Id)
                    .build()
                    .list();

            List<TowerConfiguration> towerConfigurationList = mDaoSession.queryBuilder(TowerConfiguration.class)
                    .build()
                    .list();
            if (towerConfigurationList != null && towerConfigurationList.size() > 0) {
                for (int i = 0; i < towerConfigurationList.size(); i++) {
                    if (towerConfigurationId == towerConfigurationList.get(i).Tower_Configuration_Id) {
                        // Example: configuration 4 with Question_Same_As_Id 2 makes the question
                        // query use 2, while 0 keeps 4.
                        if (towerConfigurationList.get(i).Question_Same_As_Id != 0) {
                            towerConfigurationId = towerConfigurationList.get(i).Question_Same_As_Id;
                        }
                    }
                }
            }

            // Each mapping gets the Line_Name of its line, so that questions bound to a line
            // position can show it.
            if (lineTowerMapping != null && lineTowerMapping.size() > 0) {
                for (int i = 0; i < lineTowerMapping.size(); i++) {
                    if (lineDetailsList != null && lineDetailsList.size() > 0) {
                        for (int j = 0; j < lineDetailsList.size(); j++) {
                            if (lineDetailsList.get(j).Line_Details_Id == lineTowerMapping.get(i).Line_Details_Id) {
                                lineTowerMapping.get(i).Line_Name = lineDetailsList.get(j).Line_Name;
                                break;
                            }
                        }
                    }
                }
            }
            questionDetailsDao = App.getsDaoSession().getQuestionDetailsDao();
            answerDetailsDao = App.getsDaoSession().getAnswerDetailsDao();
            questionDetailsList = questionDetailsDao
                    .queryBuilder()
                    .where(QuestionDetailsDao.Properties.Tower_Configuration_Id.eq(towerConfigurationId), QuestionDetailsDao.Properties.Tower_Inspection_Type.eq(1))
                    .orderAsc(QuestionDetailsDao.Properties.Ques_SeqNo)
                    .build()
                    .list();

            if (questionDetailsList != null && questionDetailsList.size() > 0) {
                List<Long> questionIdSequence = new ArrayList<>();
                int listSize = questionDetailsList.size();
                for (int i = 0; i < listSize; i++) {
                    if (questionDetailsList.get(i).Line_Details_No > 0) {
                        // Line_Details_No counts from 1 over the tower's mappings in
                        // Line_Tower_Mapping_Id order: 1 takes the first mapping. A number beyond
                        // the mapping count leaves the question text unchanged.
                        if (lineTowerMapping != null && lineTowerMapping.size() >= questionDetailsList.get(i).Line_Details_No) {
                            questionDetailsList.get(i).Question = lineTowerMapping.get(questionDetailsList.get(i).Line_Details_No - 1).Line_Name;

                        }

                    }


                    if (questionDetailsList.get(i).Header_Level == 7 && questionDetailsList.get(i).Answer_Type == 11)
                        questionIdSequence.add(questionDetailsList.get(i).Question_Id);
                }

                // All stored answers are loaded and matched to questions by Question_Id, so every
                // question gets its answers here, not only the header-level-7, answer-type-11
                // questions as in the readers below.
                List<AnswerDetails> answerDetailsList =
                        answerDetailsDao.queryBuilder().orderAsc(AnswerDetailsDao.Properties.Question_Id).build().list();
                for (int i = 0; i < questionDetailsList.size(); i++) {
                    questionDetailsList.get(i).AnswerDetails = new ArrayList<>();
                    if (questionDetailsList.get(i).AnswerId_To_Be_Selected != null) {
                        questionDetailsList.get(i).AnswerId_To_Be_Selected = questionDetailsList.get(i).AnswerId_To_Be_Selected.trim();
                        if (!questionDetailsList.get(i).AnswerId_To_Be_Selected.equals("")) {
                            // The comma-separated ids are trimmed and parsed, so " 3, 8 ,12"
                            // becomes [3, 8, 12]. A non-numeric entry throws
                            // NumberFormatException; the catch logs it and the list is returned as
                            // far as it was processed.
                            String[] answerIds_Str_Array = questionDetailsList.get(i).AnswerId_To_Be_Selected.split(",");
                            questionDetailsList.get(i).AnswerId_To_Be_SelectedList = new ArrayList<>();
                            for (int j = 0; j < answerIds_Str_Array.length; j++)
                                questionDetailsList.get(i).AnswerId_To_Be_SelectedList.add(Long.parseLong(answerIds_Str_Array[j].trim()));
                        }
                    }
                    if (answerDetailsList != null && answerDetailsList.size() > 0) {
                        for (int j = 0; j < answerDetailsList.size(); j++) {
                            if (answerDetailsList.get(j).Question_Id == questionDetailsList.get(i).Question_Id) {
                                questionDetailsList.get(i).AnswerDetails.add(answerDetailsList.get(j));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return questionDetailsList;
    }

    /**
     * Inspection-type-1 questions not tied to any configuration (Tower_Configuration_Id 0), in
     * Ques_SeqNo order. Only questions with Header_Level 7 and Answer_Type 11 get answers
     * attached; the others get an empty AnswerDetails list.
     */
    @Override
    public List<QuestionDetails> getListQuestionDetailsNonShutdownFromDb() {
        List<QuestionDetails> questionDetailsList = new ArrayList<>();
        List<AnswerDetails> answerDetailsList = new ArrayList<>();
        try {
            questionDetailsDao = App.getsDaoSession().getQuestionDetailsDao();
            answerDetailsDao = App.getsDaoSession().getAnswerDetailsDao();
            questionDetailsList = questionDetailsDao
                    .queryBuilder()
                    .where(QuestionDetailsDao.Properties.Tower_Configuration_Id.eq(0), QuestionDetailsDao.Properties.Tower_Inspection_Type.eq(1))
                    .orderAsc(QuestionDetailsDao.Properties.Ques_SeqNo)
                    .build()
                    .list();
            if (questionDetailsList != null && questionDetailsList.size() > 0) {
                List<Long> questionIdSequence = new ArrayList<>();
                for (int i = 0; i < questionDetailsList.size(); i++) {
                    if (questionDetailsList.get(i).Header_Level == 7 &&
                            questionDetailsList.get(i).Answer_Type == 11)
                        questionIdSequence.add(questionDetailsList.get(i).Question_Id);
                }

                // The IN condition holds only those question ids, so the answer query reads no
                // rows for other questions.
                answerDetailsList = answerDetailsDao.queryBuilder().where(AnswerDetailsDao.Properties.Question_Id.in(questionIdSequence)).build().list();

                for (int i = 0; i < questionDetailsList.size(); i++) {
                    questionDetailsList.get(i).AnswerDetails = new ArrayList<>();
                    if (questionDetailsList.get(i).AnswerId_To_Be_Selected != null) {
                        questionDetailsList.get(i).AnswerId_To_Be_Selected = questionDetailsList.get(i).AnswerId_To_Be_Selected.trim();
                        if (!questionDetailsList.get(i).AnswerId_To_Be_Selected.equals("")) {
                            String[] answerIds_Str_Array = questionDetailsList.get(i).AnswerId_To_Be_Selected.split(",");
                            questionDetailsList.get(i).AnswerId_To_Be_SelectedList = new ArrayList<>();
                            for (int j = 0; j < answerIds_Str_Array.length; j++)
                                questionDetailsList.get(i).AnswerId_To_Be_SelectedList.add(Long.parseLong(answerIds_Str_Array[j].trim()));
                        }
                    }
                    if (answerDetailsList != null && answerDetailsList.size() > 0) {
                        for (int j = 0; j < answerDetailsList.size(); j++) {
                            if (answerDetailsList.get(j).Question_Id == questionDetailsList.get(i).Question_Id) {
                                questionDetailsList.get(i).AnswerDetails.add(answerDetailsList.get(j));
                            }
                        }
                    }
                }
            }
            questionDetailsDao.detachAll();
            answerDetailsDao.detachAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return questionDetailsList;
    }

    /**
     * Same as the version without arguments, but it first keeps only questions whose ApplicableFor
     * text occurs, ignoring case, inside towerConfigId. Example: ApplicableFor "ab" matches a
     * towerConfigId of "XAB1" but not "XA1".
     */
    @Override
    public List<QuestionDetails> getListQuestionDetailsNonShutdownFromDb(String towerConfigId) {
        List<QuestionDetails> questionDetailsList = new ArrayList<>();
        List<AnswerDetails> answerDetailsList = new ArrayList<>();

        try {
            questionDetailsDao = App.getsDaoSession().getQuestionDetailsDao();
            answerDetailsDao = App.getsDaoSession().getAnswerDetailsDao();
            List<QuestionDetails> questionDetailsListLocal = questionDetailsDao
                    .queryBuilder()
                    .where(QuestionDetailsDao.Properties.Tower_Configuration_Id.eq(0), QuestionDetailsDao.Properties.Tower_Inspection_Type.eq(1))
                    .orderAsc(QuestionDetailsDao.Properties.Ques_SeqNo)
                    .build()
                    .list();

            if (questionDetailsListLocal != null && questionDetailsListLocal.size() > 0) {
                for (int i = 0; i < questionDetailsListLocal.size(); i++) {
                    if (questionDetailsListLocal.get(i).ApplicableFor != null) {
                        // Questions limited to a configuration are added only when it matches
                        if (towerConfigId.toLowerCase().contains(questionDetailsListLocal.get(i).ApplicableFor.toLowerCase()))
                            questionDetailsList.add(questionDetailsListLocal.get(i));
                    } else {
                        // Questions without ApplicableFor are always added.
                        questionDetailsList.add(questionDetailsListLocal.get(i));
                    }
                }

            }
            if (questionDetailsList.size() > 0) {
                List<Long> questionIdSequence = new ArrayList<>();
                for (int i = 0; i < questionDetailsList.size(); i++) {
                    if (questionDetailsList.get(i).Header_Level == 7 &&
                            questionDetailsList.get(i).Answer_Type == 11)
                        questionIdSequence.add(questionDetailsList.get(i).Question_Id);
                }

                // The answers are read only for the filtered questions that are header level 7
                // with answer type 11.
                answerDetailsList = answerDetailsDao.queryBuilder().where(AnswerDetailsDao.Properties.Question_Id.in(questionIdSequence)).build().list();

                for (int i = 0; i < questionDetailsList.size(); i++) {
                    questionDetailsList.get(i).AnswerDetails = new ArrayList<>();
                    if (questionDetailsList.get(i).AnswerId_To_Be_Selected != null) {
                        questionDetailsList.get(i).AnswerId_To_Be_Selected = questionDetailsList.get(i).AnswerId_To_Be_Selected.trim();
                        if (!questionDetailsList.get(i).AnswerId_To_Be_Selected.equals("")) {
                            String[] answerIds_Str_Array = questionDetailsList.get(i).AnswerId_To_Be_Selected.split(",");
                            questionDetailsList.get(i).AnswerId_To_Be_SelectedList = new ArrayList<>();
                            for (int j = 0; j < answerIds_Str_Array.length; j++)
                                questionDetailsList.get(i).AnswerId_To_Be_SelectedList.add(Long.parseLong(answerIds_Str_Array[j].trim()));
                        }
                    }
                    if (answerDetailsList != null && answerDetailsList.size() > 0) {
                        for (int j = 0; j < answerDetailsList.size(); j++) {
                            if (answerDetailsList.get(j).Question_Id == questionDetailsList.get(i).Question_Id) {
                                questionDetailsList.get(i).AnswerDetails.add(answerDetailsList.get(j));
                            }
                        }
                    }
                }
            }
            questionDetailsDao.detachAll();
            answerDetailsDao.detachAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return questionDetailsList;
    }

    /**
     * Questions of the given inspection type across all configurations, in Ques_SeqNo order.
     * Answers are attached by the same header-level-7, answer-type-11 rule as the
     * non-configuration readers. Returns null on a failure before the query finishes.
     */
    @Override
    public List<QuestionDetails> getQuestionDetailsByInspectionTypeFromDb(int inspectionType) {
        List<QuestionDetails> questionDetailsList = null;
        try {
            questionDetailsDao = App.getsDaoSession().getQuestionDetailsDao();

            questionDetailsList = questionDetailsDao
                    .queryBuilder()
                    .where(QuestionDetailsDao.Properties.Tower_Inspection_Type.eq(inspectionType))
                    .orderAsc(QuestionDetailsDao.Properties.Ques_SeqNo)
                    .build()
                    .list();
            if (questionDetailsList != null && questionDetailsList.size() > 0) {
                List<Long> questionIdSequence = new ArrayList<>();
                for (int i = 0; i < questionDetailsList.size(); i++) {
                    if (questionDetailsList.get(i).Header_Level == 7 && questionDetailsList.get(i).Answer_Type == 11)
                        questionIdSequence.add(questionDetailsList.get(i).Question_Id);
                }
                answerDetailsDao = App.getsDaoSession().getAnswerDetailsDao();
                List<AnswerDetails> answerDetailsList = answerDetailsDao.queryBuilder().where(AnswerDetailsDao.Properties.Question_Id.in(questionIdSequence)).build().list();
                for (int i = 0; i < questionDetailsList.size(); i++) {
                    questionDetailsList.get(i).AnswerDetails = new ArrayList<>();
                    if (questionDetailsList.get(i).AnswerId_To_Be_Selected != null) {
                        questionDetailsList.get(i).AnswerId_To_Be_Selected = questionDetailsList.get(i).AnswerId_To_Be_Selected.trim();
                        if (!questionDetailsList.get(i).AnswerId_To_Be_Selected.equals("")) {
                            String[] answerIds_Str_Array = questionDetailsList.get(i).AnswerId_To_Be_Selected.split(",");
                            questionDetailsList.get(i).AnswerId_To_Be_SelectedList = new ArrayList<>();
                            for (int j = 0; j < answerIds_Str_Array.length; j++)
                                questionDetailsList.get(i).AnswerId_To_Be_SelectedList.add(Long.parseLong(answerIds_Str_Array[j].trim()));
                        }
                    }
                    if (answerDetailsList != null && answerDetailsList.size() > 0) {
                        for (int j = 0; j < answerDetailsList.size(); j++) {
                            if (answerDetailsList.get(j).Question_Id == questionDetailsList.get(i).Question_Id) {
                                questionDetailsList.get(i).AnswerDetails.add(answerDetailsList.get(j));
                            }
                        }
                    }
                }
            }
            questionDetailsDao.detachAll();
            answerDetailsDao.detachAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return questionDetailsList;
    }


    /**
     * True when a question with this id is stored locally. getTowerDetailsForLastInspectionAPI
     * uses it to decide whether downloaded answers can be stored.
     */
    @Override
    public Boolean getAndCheckAvailabilityOfQuestionDetailsFromDb(long questionId) {
        Boolean isAvailable = false;
        try {
            questionDetailsDao = App.getsDaoSession().getQuestionDetailsDao();
            List<QuestionDetails> questionDetailsList = questionDetailsDao.queryBuilder().where(QuestionDetailsDao.Properties.Question_Id.eq(questionId)).build().list();
            if (questionDetailsList != null && questionDetailsList.size() != 0) {
                isAvailable = true;
            }
            questionDetailsDao.detachAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isAvailable;
    }

    /**
     * All stored location rows in query order, or null if the query fails.
     */
    @Override
    public List<TowerLocation> getCurrentLocationTowerListFromDb() {
        List<TowerLocation> towerLocationList = null;
        try {
            towerLocationList = App
                    .getsDaoSession()
                    .queryBuilder(TowerLocation.class)
                    .build()
                    .list();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return towerLocationList;
    }

    /**
     * True when some tower has UpdateStatusOfTower 1. getTowerDetailsOfCurrentFromDb moves a tower
     * from 2 to 1 when it picks it, and updateTowerLocationForService moves the first tower at 1
     * back to 2.
     */
    @Override
    public boolean isAnyTowerBeingUpdated() {
        boolean value = false;
        try {
            TowerDetails towerDetails = App
                    .getsDaoSession()
                    .queryBuilder(TowerDetails.class)
                    .where(TowerDetailsDao.Properties.UpdateStatusOfTower.eq(1))
                    .build()
                    .list()
                    .get(0);
            if (towerDetails != null)
                value = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * True when some cached report is INPROGRESSSAVEFROMSERVICE, the state
     * getUserScheduleReportOfCurrentUserFromDb gives to the report it picks. False when none
     * match, because get(0) throws.
     */
    @Override
    public boolean isAnyProgressSchedule() {
        List<UserScheduleCache> userScheduleCacheList = new ArrayList<>();
        boolean value = false;
        try {
            userScheduleCacheList = App
                    .getsDaoSession()
                    .queryBuilder(UserScheduleCache.class)
                    .build()
                    .list();
            UserScheduleCache userScheduleCache = App
                    .getsDaoSession()
                    .queryBuilder(UserScheduleCache.class)
                    .where(UserScheduleCacheDao.Properties.TowerStatusSubmitStatus.eq(ConstantManager.INPROGRESSSAVEFROMSERVICE))
                    .build()
                    .list()
                    .get(0);
            if (userScheduleCache != null)
                value = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Returns the first in-progress report to SUBMITTEDBUTNOTSAVED, so that
     * getUserScheduleReportOfCurrentUserFromDb selects it again.
     */
    @Override
    public void updateTowerStatusOfUserSchedule() {
        try {
            UserScheduleCache userScheduleCache = App
                    .getsDaoSession()
                    .queryBuilder(UserScheduleCache.class)
                    .where(UserScheduleCacheDao.Properties.TowerStatusSubmitStatus.eq(ConstantManager.INPROGRESSSAVEFROMSERVICE))
                    .build()
                    .list()
                    .get(0);
            if (userScheduleCache != null) {
                userScheduleCache.TowerStatusSubmitStatus = ConstantManager.SUBMITTEDBUTNOTSAVED;
                userScheduleCacheDao = App.getsDaoSession().getUserScheduleCacheDao();
                userScheduleCacheDao.update(userScheduleCache);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the first tower with UpdateStatusOfTower 1 back to 2, the value
     * getTowerDetailsOfCurrentFromDb looks for.
     */
    @Override
    public void updateTowerLocationForService() {
        try {
            TowerDetails towerDetails = App
                    .getsDaoSession()
                    .queryBuilder(TowerDetails.class)
                    .where(TowerDetailsDao.Properties.UpdateStatusOfTower.eq(1))
                    .build()
                    .list()
                    .get(0);
            if (towerDetails != null) {
                towerDetails.UpdateStatusOfTower = 2L;
                towerDetailsDao = App.getsDaoSession().getTowerDetailsDao();
                towerDetailsDao.update(towerDetails);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records a tower's offline download status. Status 1 also stamps lastDownloadedTime with the
     * current time in the dd-MMM-yyyy,hh:mm aa form that
     * deleteOldDownloadedPatrollingDataFromCache later reads by its day part; any other status
     * leaves the time as it is.
     */
    @Override
    public void updateTowerInspectionDataOfflineStatus(long towerId, int updateStatus) {
        try {

            TowerDetails towerDetails = App
                    .getsDaoSession()
                    .queryBuilder(TowerDetails.class)
                    .where(TowerDetailsDao.Properties.Tower_Id.eq(towerId))
                    .build()
                    .list()
                    .get(0);
            if (towerDetails != null && updateStatus == 1) {
                towerDetails.offlineDownloadStatus = updateStatus;
                Date newDate = new Date();
                SimpleDateFormat simpleDate = new SimpleDateFormat("dd-MMM-yyyy,hh:mm aa");
                String dateNow = simpleDate.format(newDate);
                towerDetails.lastDownloadedTime = dateNow;
                towerDetailsDao = App.getsDaoSession().getTowerDetailsDao();
                towerDetailsDao.update(towerDetails);
            } else {
                towerDetails.offlineDownloadStatus = updateStatus;
                towerDetailsDao = App.getsDaoSession().getTowerDetailsDao();
                towerDetailsDao.update(towerDetails);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Picks the first report waiting for upload, marks it INPROGRESSSAVEFROMSERVICE in the table,
     * and returns it with its answers. Because the mark is written before the return, a second
     * call cannot select the same report while it is in progress. Returns null when no report is
     * waiting.
     */
    @Override
    public UserScheduleCache getUserScheduleReportOfCurrentUserFromDb() {
        UserScheduleCache userScheduleCache = null;
        try {
            userScheduleCacheDao = App.getsDaoSession().getUserScheduleCacheDao();
            userScheduleCache = userScheduleCacheDao
                    .queryBuilder()
                    .where(UserScheduleCacheDao.Properties.TowerStatusSubmitStatus.eq(ConstantManager.SUBMITTEDBUTNOTSAVED))
                    .build()
                    .list()
                    .get(0);
            int status = userScheduleCache.TowerStatusSubmitStatus;

            userScheduleCache.TowerStatusSubmitStatus = ConstantManager.INPROGRESSSAVEFROMSERVICE;
            userScheduleCacheDao.update(userScheduleCache);
            // The row is read back only to log the previous and stored status side by side.
            UserScheduleCache userScheduleCache1 = userScheduleCacheDao
                    .queryBuilder()
                    .where(UserScheduleCacheDao.Properties.Id.eq(userScheduleCache.Id))
                    .build()
                    .list()
                    .get(0);
            if (userScheduleCache1 != null) {
                Log.d("Service Status", "Previous Status:" + status + "----Updated Status:" + userScheduleCache1.TowerStatusSubmitStatus);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            userScheduleCacheDao.detachAll();
        }
        // The answers are reloaded by the cache row's id after the status change, so the returned
        // object carries them for the upload.
        if (userScheduleCache != null)
            userScheduleCache.QuestionAnswerDetail = getUserScheduleWiseQuestionAnswerDetailFromDb(userScheduleCache.Id);

        if (userScheduleCache != null)
            Log.d("Service Status", "----Final Submit Status:" + userScheduleCache.TowerStatusSubmitStatus);
        return userScheduleCache;
    }

    /**
     * Takes the first tower with UpdateStatusOfTower 2, sets it to 1 and returns it; null when
     * none is at 2.
     */
    @Override
    public TowerDetails getTowerDetailsOfCurrentFromDb() {
        TowerDetails towerDetails = null;
        try {
            towerDetailsDao = App.getsDaoSession().getTowerDetailsDao();
            towerDetails = App
                    .getsDaoSession()
                    .queryBuilder(TowerDetails.class)
                    .where(TowerDetailsDao.Properties.UpdateStatusOfTower.eq(2))
                    .build()
                    .list()
                    .get(0);
            if (towerDetails != null) {
                towerDetails.UpdateStatusOfTower = 1L;
                towerDetailsDao.update(towerDetails);

            }
            towerDetailsDao.detachAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return towerDetails;
    }

    /**
     * Tower images whose User_Schedule_Id matches, each with FileContent set to a 300 by 300 JPEG
     * at quality 80 decoded from its Image_Url. The aspect ratio is not kept.
     */
    @Override
    public List<TowerImage> getUserScheduleWiseTowerImageFromDb(long userScheduleId) {
        List<TowerImage> towerImageList = null;
        try {
            towerImageList = mDaoSession.queryBuilder(TowerImage.class)
                    .where(TowerImageDao.Properties.User_Schedule_Id.eq(userScheduleId))
                    .build()
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (towerImageList != null) {
            for (int i = 0; i < towerImageList.size(); i++) {
                try {
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        Bitmap bm = BitmapFactory.decodeFile(towerImageList.get(i).Image_Url, options);
                        // decodeFile gives null for a missing or unreadable file, and the scaling
                        // then throws. The catch logs it, that image keeps no content, and the
                        // loop goes on.
                        Bitmap bMapScaled = Bitmap.createScaledBitmap(bm, 300, 300, false);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bMapScaled.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                        byte[] byteArray = stream.toByteArray();
                        towerImageList.get(i).FileContent = byteArray;
                        stream.flush();
                        bMapScaled.recycle();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        return towerImageList;
    }

    /**
     * Answers whose User_Schedule_Id matches. addListQuestionAnswerToDb stores the report's local
     * cache id in that field, so callers pass the cache row's Id.
     */
    @Override
    public List<QuestionAnswerDetails> getUserScheduleWiseQuestionAnswerDetailFromDb(long userScheduleId) {
        List<QuestionAnswerDetails> questionAnswerDetailsList = null;
        try {
            questionAnswerDetailsList = mDaoSession.queryBuilder(QuestionAnswerDetails.class)
                    .where(QuestionAnswerDetailsDao.Properties.User_Schedule_Id.eq(userScheduleId))
                    .build()
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return questionAnswerDetailsList;
    }

    /**
     * Removes every stored location row.
     */
    @Override
    public void clearCurrentLocationTowerListFromDb() {
        try {
            towerLocationDao = App.getsDaoSession().getTowerLocationDao();
            towerLocationDao.deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Next local report id: the largest cache Id plus one, or 1 for an empty table. Example: ids
     * 1, 2 and 5 give 6. An id freed by deleting the newest row is handed out again.
     */
    @Override
    public long getMaximumIdUserScheduleFromDb() {
        UserScheduleCache userScheduleCache = null;
        try {
            userScheduleCache = App.getsDaoSession().queryBuilder(UserScheduleCache.class).orderDesc(UserScheduleCacheDao.Properties.Id).limit(1).build().list().get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (userScheduleCache != null ? userScheduleCache.Id : 0) + 1;
    }

    @Override
    public long getAnswerIdFromLocalOfSavedData(long questionId, QuestionDetails questionDetails, LastInspectedQuestionData lastInspectedQuestionData) {
        QuestionDetails qusetionDetails = App.getsDaoSession().queryBuilder(QuestionDetails.class).where(QuestionDetailsDao
                .Properties
                .Question_Id.eq(lastInspectedQuestionData.Question_Id)).unique();
        return 0;
    }


    /**
     * Latest Updated_Date among the stored schedules, which getAllUserSchedulesOfMyGroupAPI uses
     * as the start of the incremental schedule download. Null when no schedule is stored.
     */
    @Override
    public Date getMaximumUserScheduleUserScheduleFromDb() {
        UserSchedule userSchedule = null;
        Date maxMaxUserSchedule = null;
        try {
            userSchedule = App.getsDaoSession()
                    .queryBuilder(UserSchedule.class)
                    .orderDesc(UserScheduleDao.Properties.Updated_Date)
                    .limit(1)
                    .build()
                    .list()
                    .get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (userSchedule != null)
            maxMaxUserSchedule = userSchedule.getUpdated_Date();
        return maxMaxUserSchedule;

    }

    /**
     * Latest Updated_Date among the stored towers, sent as the cut-off for the incremental tower
     * download; null when no tower is stored.
     */
    @Override
    public Date getMaximumTowerDetailsUpdatedDateFromDb() {
        TowerDetails towerDetails = null;
        Date maxtowerDetails = null;
        try {
            towerDetails = App.getsDaoSession()
                    .queryBuilder(TowerDetails.class)
                    .orderDesc(TowerDetailsDao.Properties.Updated_Date)
                    .limit(1)
                    .build()
                    .list()
                    .get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (towerDetails != null)
            maxtowerDetails = towerDetails.getUpdated_Date();
        return maxtowerDetails;

    }

    /**
     * Highest Tower_Id among the towers flagged IsAcrossGroup, or 0 when there are none; unlike
     * the local id helpers, no one is added.
     */
    @Override
    public long getMaximumIdTowerDetailsOfOthersFromDb() {
        TowerDetails towerDetails = null;
        try {
            towerDetails = App.getsDaoSession()
                    .queryBuilder(TowerDetails.class)
                    .where(TowerDetailsDao.Properties.IsAcrossGroup.eq(true))
                    .orderDesc(TowerDetailsDao.Properties.Tower_Id)
                    .limit(1)
                    .build()
                    .list()
                    .get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return towerDetails != null ? towerDetails.Tower_Id : 0;
    }

    /**
     * Highest Tower_Id among the towers not flagged IsAcrossGroup, or 0 when there are none.
     */
    @Override
    public long getMaximumIdTowerDetailsOfGroupFromDb() {
        TowerDetails towerDetails = null;
        try {
            towerDetails = App.getsDaoSession()
                    .queryBuilder(TowerDetails.class)
                    .where(TowerDetailsDao.Properties.IsAcrossGroup.eq(false))
                    .orderDesc(TowerDetailsDao.Properties.Tower_Id)
                    .limit(1)
                    .build()
                    .list()
                    .get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return towerDetails != null ? towerDetails.Tower_Id : 0;
    }

    /**
     * Highest stored Line_Details_Id, or 0 for an empty table.
     */
    @Override
    public long getMaximumIdLineDetailsFromDb() {
        LineDetails lineDetails = null;
        try {
            lineDetails = App.getsDaoSession()
                    .queryBuilder(LineDetails.class)
                    .orderDesc(LineDetailsDao.Properties.Line_Details_Id)
                    .limit(1)
                    .build()
                    .list()
                    .get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lineDetails != null ? lineDetails.Line_Details_Id : 0;
    }

    /**
     * Highest stored Question_Id, or 0 for an empty table.
     */
    @Override
    public long getMaximumIdQuestionilsFromDb() {
        QuestionDetails questionDetails = null;
        try {
            questionDetails = App.getsDaoSession()
                    .queryBuilder(QuestionDetails.class)
                    .orderDesc(QuestionDetailsDao.Properties.Question_Id)
                    .limit(1)
                    .build()
                    .list()
                    .get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return questionDetails != null ? questionDetails.Question_Id : 0;
    }

    /**
     * The stored login entry for the user id, or null when absent. saveTowerStatusReportAPI passes
     * its access_token to mHeadInterceptor.setInterceptor.
     */
    public LoggedInUserList getLoggedInUserByIdFromDb(Long userId) {
        LoggedInUserList loggedInUser = null;
        try {
            loggedInUserListDao = App.getsDaoSession().getLoggedInUserListDao();
            loggedInUser = loggedInUserListDao.queryBuilder()
                    .where(LoggedInUserListDao.Properties.User_Id.eq(userId))
                    .build()
                    .list()
                    .get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return loggedInUser;
    }

    /**
     * Runs an incremental sync of up to three requests. Towers updated since the newest local
     * tower date are fetched and merged, the schedules of those in the user's groups are fetched
     * and merged, and then getAllUserSchedulesByUpdatedDateAPI reports to the caller. A non-200 or
     * empty tower answer skips straight to that last step.
     */
    @Override
    public void getAllUserSchedulesOfMyGroupAPI(final CallbackForAPI<List<UserSchedule>> callbackForAPI) {
        try {
            Date maxUserScheduleDate = getMaximumUserScheduleUserScheduleFromDb();
            Date maxTowerUpdatedDate = getMaximumTowerDetailsUpdatedDateFromDb();
            // The tower cut-off is sent as yyyy-MM-dd HH:mm:ss text. With no stored tower the date
            // is null, formatting throws, and the catch calls callOnFailure.
            String towerUpdatedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(maxTowerUpdatedDate);
            if (maxUserScheduleDate == null) {
                // Without any stored schedule, a value kept in the dummyMaxScheduleDate
                // preferences is parsed with the default SimpleDateFormat pattern instead. A
                // missing value throws and also ends in callOnFailure.
                String dummyScheduleDate = App.getContext().getSharedPreferences("dummyMaxScheduleDate", Context.MODE_PRIVATE).getString("dummyScheduleDate", null);
                maxUserScheduleDate = new SimpleDateFormat().parse(dummyScheduleDate);
            }
            final Date finalMaxUserScheduleDate = maxUserScheduleDate;
            mRestService.getAllTowerDetailsByUpdatedDate(towerUpdatedDate).enqueue(new Callback<List<TowerDetails>>() {
                @Override
                public void onResponse(Call<List<TowerDetails>> call, Response<List<TowerDetails>> response) {
                    if (response.code() == 200) {
                        if (response.body() != null && response.body().size() > 0) {
                            towerDetailsDao.insertOrReplaceInTx(response.body());
                            towerDetailsDao.detachAll();
                            TowerIdsSearchParam towerIdsSearchParam = new TowerIdsSearchParam();
                            // Only the ids of towers in the user's stored groups are sent; see
                            // getTowerIds.
                            towerIdsSearchParam.Tower_IDs = getTowerIds(response.body());
                            mRestService.getUserScheduleOfTowers(towerIdsSearchParam).enqueue(new Callback<List<UserSchedule>>() {
                                @Override
                                public void onResponse(Call<List<UserSchedule>> call1, Response<List<UserSchedule>> response1) {
                                    if (response1.body() != null && response1.body().size() > 0) {
                                        addListUserScheduleToDb(response1.body());
                                    }
                                    // The final step runs whether or not schedules came back, so
                                    // every path that does not fail reaches it.
                                    getAllUserSchedulesByUpdatedDateAPI(callbackForAPI, finalMaxUserScheduleDate);
                                }

                                @Override
                                public void onFailure(Call<List<UserSchedule>> call1, Throwable t) {
                                    // A failed schedule request ends the chain here without the
                                    // final schedule download.
                                    call1.cancel();
                                    if (t instanceof ConnectException) {
                                        callbackForAPI.callOnFailure(t);
                                    } else {
                                        callbackForAPI.callOnFailure();
                                    }
                                }
                            });
                        } else {
                            getAllUserSchedulesByUpdatedDateAPI(callbackForAPI, finalMaxUserScheduleDate);
                        }
                    } else if (response.code() == 404) {
                        getAllUserSchedulesByUpdatedDateAPI(callbackForAPI, finalMaxUserScheduleDate);
                    } else {
                        getAllUserSchedulesByUpdatedDateAPI(callbackForAPI, finalMaxUserScheduleDate);
                    }
                }

                @Override
                public void onFailure(Call<List<TowerDetails>> call, Throwable t) {
                    if (t instanceof ConnectException) {
                        callbackForAPI.callOnFailure(t);
                    } else {
                        callbackForAPI.callOnFailure();
                    }
                }
            });
        } catch (Exception e) {
            callbackForAPI.callOnFailure();
        }
    }

    /**
     * Sends a UserSchedule whose Updated_Date holds the cut-off, merges the returned schedules and
     * passes them to the caller. A null date fails at once without a request.
     */
    public void getAllUserSchedulesByUpdatedDateAPI(final CallbackForAPI<List<UserSchedule>> callbackForAPI, Date maxUserSchedule) {
        try {
            Date maxDate = maxUserSchedule;
            if (maxDate != null) {
                UserSchedule userSchedule = new UserSchedule();
                userSchedule.setUpdated_Date(maxDate);
                mRestService.getAllUserSchedulesOfMyGroup(userSchedule).enqueue(new Callback<List<UserSchedule>>() {
                    @Override
                    public void onResponse(Call<List<UserSchedule>> call1, Response<List<UserSchedule>> response) {
                        if (response.code() == 200) {
                            // addListUserScheduleToDb ignores a null or empty body, and the caller
                            // still receives that body.
                            addListUserScheduleToDb(response.body());
                            callbackForAPI.callOnSuccess(response.body());
                        } else if (response.code() == 404) {
                            callbackForAPI.callOnFailure();
                        } else {
                            APIError error = mErrorUtils.parseError(response);
                            callbackForAPI.callOnFailure(response.code(), error.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<UserSchedule>> call, Throwable t) {
                        if (t instanceof ConnectException) {
                            callbackForAPI.callOnFailure(t);
                        } else {
                            callbackForAPI.callOnFailure();
                        }
                    }
                });
            } else {
                callbackForAPI.callOnFailure();
            }
        } catch (Exception e) {
            e.printStackTrace();
            callbackForAPI.callOnFailure();
        }
    }

    /**
     * Fetches all towers and hands them to the caller without storing them.
     */
    @Override
    public void getAllTowerDetailsAPI(final CallbackForAPI<List<TowerDetails>> callbackForAPI) {
        try {
            mRestService.getAllTowerDetails().enqueue(new Callback<List<TowerDetails>>() {
                @Override
                public void onResponse(Call<List<TowerDetails>> call, Response<List<TowerDetails>> response) {
                    if (response.code() == 200) {
                        callbackForAPI.callOnSuccess(response.body());

                    } else if (response.code() == 404) {
                        callbackForAPI.callOnFailure();
                    } else {
                        APIError error = mErrorUtils.parseError(response);
                        callbackForAPI.callOnFailure(response.code(), error.message());
                    }
                }

                @Override
                public void onFailure(Call<List<TowerDetails>> call, Throwable t) {
                    callbackForAPI.callOnFailure();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callbackForAPI.callOnFailure();
        }
    }

    /**
     * Chains three requests: the region's towers, then the line-tower mappings and schedules for
     * the ids of towers in the user's groups. Towers, schedules and mappings are merged through
     * addListTowerAssignedToDb before success is reported. Every tower of the first response is
     * stored, not only those whose ids were sent.
     */
    @Override
    public void getListTowerAssignedAPI(final CallbackForAPI<List<TowerDetails>> callbackForAPI) {
        try {
            mRestService.getAllTowersOfRegion().enqueue(new Callback<List<TowerDetails>>() {
                @Override
                public void onResponse(Call<List<TowerDetails>> call, final Response<List<TowerDetails>> response) {
                    if (response.code() == 200) {
                        if (response.body() != null && response.body().size() > 0) {
                            final TowerIdsSearchParam towerIdsSearchParam = new TowerIdsSearchParam();
                            towerIdsSearchParam.Tower_IDs = getTowerIds(response.body());
                            final List<TowerDetails> finalTowerDetailsList = response.body();
                            mRestService.getLineTowermapingsOfTowers(towerIdsSearchParam).enqueue(new Callback<List<LineTowerMapping>>() {
                                @Override
                                public void onResponse(Call<List<LineTowerMapping>> call1, Response<List<LineTowerMapping>> response1) {
                                    // An empty or missing mapping list ends the chain with the
                                    // mapping response's code, and nothing is stored.
                                    if (response1.body() != null && response1.body().size() > 0) {
                                        final List<LineTowerMapping> lineTowerMappingList = response1.body();
                                        mRestService.getUserScheduleOfTowers(towerIdsSearchParam).enqueue(new Callback<List<UserSchedule>>() {
                                            @Override
                                            public void onResponse(Call<List<UserSchedule>> call2, Response<List<UserSchedule>> response2) {
                                                // An empty schedule response still stores the towers
                                                // and mappings and reports success.
                                                if (response2.body() != null && response2.body().size() > 0) {
                                                    List<UserSchedule> listUserSchedule = response2.body();
                                                    addListTowerAssignedToDb(finalTowerDetailsList, listUserSchedule, lineTowerMappingList);
                                                    callbackForAPI.callOnSuccess(finalTowerDetailsList);
                                                } else {
                                                    addListTowerAssignedToDb(finalTowerDetailsList, null, lineTowerMappingList);
                                                    callbackForAPI.callOnSuccess(finalTowerDetailsList);
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<List<UserSchedule>> call2, Throwable t) {
                                                call2.cancel();
                                                callbackForAPI.callOnFailure();
                                            }
                                        });
                                    } else {
                                        callbackForAPI.callOnFailure(response1.code(), "No data found");
                                    }
                                }

                                @Override
                                public void onFailure(Call<List<LineTowerMapping>> call1, Throwable t) {
                                    call1.cancel();
                                    callbackForAPI.callOnFailure();
                                }
                            });
                        } else {
                            callbackForAPI.callOnFailure(response.code(), "No data found");
                        }
                    } else if (response.code() == 404) {
                        callbackForAPI.callOnFailure();
                    } else {
                        APIError error = mErrorUtils.parseError(response);
                        callbackForAPI.callOnFailure(response.code(), error.message());
                    }
                }

                @Override
                public void onFailure(Call<List<TowerDetails>> call, Throwable t) {
                    if (t instanceof ConnectException) {
                        callbackForAPI.callOnFailure(t);
                    } else {
                        callbackForAPI.callOnFailure();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callbackForAPI.callOnFailure();
        }
    }

    /**
     * The same three-request chain and merge as getListTowerAssignedAPI, started from the group
     * tower endpoint instead of the region one.
     */
    @Override
    public void getAllLoadGroupTowerAPI(final CallbackForAPI<List<TowerDetails>> callbackForAPI) {
        try {
            mRestService.getAllTowerDetailsOfGroup().enqueue(new Callback<List<TowerDetails>>() {
                @Override
                public void onResponse(Call<List<TowerDetails>> call, final Response<List<TowerDetails>> response) {
                    if (response.code() == 200) {
                        if (response.body() != null && response.body().size() > 0) {
                            final TowerIdsSearchParam towerIdsSearchParam = new TowerIdsSearchParam();
                            towerIdsSearchParam.Tower_IDs = getTowerIds(response.body());
                            final List<TowerDetails> finalTowerDetailsList = response.body();
                            mRestService.getLineTowermapingsOfTowers(towerIdsSearchParam).enqueue(new Callback<List<LineTowerMapping>>() {
                                @Override
                                public void onResponse(Call<List<LineTowerMapping>> call1, Response<List<LineTowerMapping>> response1) {
                                    if (response1.body() != null && response1.body().size() > 0) {
                                        final List<LineTowerMapping> lineTowerMappingList = response1.body();
                                        mRestService.getUserScheduleOfTowers(towerIdsSearchParam).enqueue(new Callback<List<UserSchedule>>() {
                                            @Override
                                            public void onResponse(Call<List<UserSchedule>> call2, Response<List<UserSchedule>> response2) {
                                                if (response2.body() != null && response2.body().size() > 0) {
                                                    List<UserSchedule> listUserSchedule = response2.body();
                                                    addListTowerAssignedToDb(finalTowerDetailsList, listUserSchedule, lineTowerMappingList);
                                                    callbackForAPI.callOnSuccess(finalTowerDetailsList);
                                                } else {
                                                    addListTowerAssignedToDb(finalTowerDetailsList, null, lineTowerMappingList);
                                                    callbackForAPI.callOnSuccess(finalTowerDetailsList);
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<List<UserSchedule>> call1, Throwable t) {
                                                call1.cancel();
                                                callbackForAPI.callOnFailure();
                                            }
                                        });
                                    } else {
                                        callbackForAPI.callOnFailure(response1.code(), "No data found");
                                    }
                                }

                                @Override
                                public void onFailure(Call<List<LineTowerMapping>> call1, Throwable t) {
                                    call1.cancel();
                                    callbackForAPI.callOnFailure();
                                }
                            });
                        } else {
                            callbackForAPI.callOnFailure(response.code(), "No data found");
                        }
                    } else if (response.code() == 404) {
                        callbackForAPI.callOnFailure();
                    } else {
                        APIError error = mErrorUtils.parseError(response);
                        callbackForAPI.callOnFailure(response.code(), error.message());
                    }
                }

                @Override
                public void onFailure(Call<List<TowerDetails>> call, Throwable t) {
                    if (t instanceof ConnectException) {
                        callbackForAPI.callOnFailure(t);
                    } else {
                        callbackForAPI.callOnFailure();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callbackForAPI.callOnFailure();
        }
    }

    /**
     * Keeps the towers whose Group_Id appears in any stored group mapping and returns their ids in
     * input order. The list is empty when none match or on failure.
     */
    private List<Long> getTowerIds(List<TowerDetails> towerDetailsList) {
        List<Long> towerIdList = new ArrayList<>();
        try {
            if (towerDetailsList != null && towerDetailsList.size() > 0) {
                for (int i = 0; i < towerDetailsList.size(); i++) {
                    if (isTowerBelongsToAssignedGroup(towerDetailsList.get(i))) {
                        towerIdList.add(towerDetailsList.get(i).Tower_Id);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return towerIdList;
    }

    /**
     * Reads the mapping table on every call, so filtering n towers runs n queries. The loop does
     * not stop at the first match.
     */
    private Boolean isTowerBelongsToAssignedGroup(TowerDetails towerDetails) {
        Boolean fine = false;
        List<Long> groupIdList = new ArrayList<>();
        try {
            List<User_Rgn_Grp_Ofc_Mapping> user_rgn_grp_ofc_mappingList = mDaoSession.queryBuilder(User_Rgn_Grp_Ofc_Mapping.class).build().list();
            if (user_rgn_grp_ofc_mappingList != null && user_rgn_grp_ofc_mappingList.size() > 0) {
                if (user_rgn_grp_ofc_mappingList != null && user_rgn_grp_ofc_mappingList.size() > 0) {
                    // Membership is checked against every stored group mapping.
                    for (int i = 0; i < user_rgn_grp_ofc_mappingList.size(); i++) {
                        if (towerDetails.Group_Id == user_rgn_grp_ofc_mappingList.get(i).Group_Id)
                            fine = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fine;
    }

    /**
     * The same chain from the group endpoint, but stored through addAllListTowerAssignedToDb,
     * which first empties the tower and mapping tables.
     */
    @Override
    public void getAllLoadGroupAllTowerAPI(final CallbackForAPI<List<TowerDetails>> callbackForAPI) {
        try {
            mRestService.getAllTowerDetailsOfGroup().enqueue(new Callback<List<TowerDetails>>() {
                @Override
                public void onResponse(Call<List<TowerDetails>> call, final Response<List<TowerDetails>> response) {
                    if (response.code() == 200) {
                        if (response.body() != null && response.body().size() > 0) {
                            final TowerIdsSearchParam towerIdsSearchParam = new TowerIdsSearchParam();
                            towerIdsSearchParam.Tower_IDs = getTowerIds(response.body());
                            final List<TowerDetails> finalTowerDetailsList = response.body();
                            mRestService.getLineTowermapingsOfTowers(towerIdsSearchParam).enqueue(new Callback<List<LineTowerMapping>>() {
                                @Override
                                public void onResponse(Call<List<LineTowerMapping>> call1, Response<List<LineTowerMapping>> response1) {
                                    if (response1.body() != null && response1.body().size() > 0) {
                                        final List<LineTowerMapping> lineTowerMappingList = response1.body();
                                        mRestService.getUserScheduleOfTowers(towerIdsSearchParam).enqueue(new Callback<List<UserSchedule>>() {
                                            @Override
                                            public void onResponse(Call<List<UserSchedule>> call2, Response<List<UserSchedule>> response2) {
                                                if (response2.body() != null && response2.body().size() > 0) {
                                                    List<UserSchedule> listUserSchedule = response2.body();
                                                    addAllListTowerAssignedToDb(finalTowerDetailsList, listUserSchedule, lineTowerMappingList);
                                                    callbackForAPI.callOnSuccess(finalTowerDetailsList);
                                                } else {
                                                    addAllListTowerAssignedToDb(finalTowerDetailsList, null, lineTowerMappingList);
                                                    callbackForAPI.callOnSuccess(finalTowerDetailsList);
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<List<UserSchedule>> call1, Throwable t) {
                                                call1.cancel();
                                                callbackForAPI.callOnFailure();
                                            }
                                        });
                                    } else {
                                        callbackForAPI.callOnFailure(response1.code(), "No data found");
                                    }
                                }

                                @Override
                                public void onFailure(Call<List<LineTowerMapping>> call1, Throwable t) {
                                    call1.cancel();
                                    callbackForAPI.callOnFailure();
                                }
                            });
                        } else {
                            callbackForAPI.callOnFailure(response.code(), "No data found");
                        }
                    } else if (response.code() == 404) {
                        callbackForAPI.callOnFailure();
                    } else {
                        APIError error = mErrorUtils.parseError(response);
                        callbackForAPI.callOnFailure(response.code(), error.message());
                    }
                }

                @Override
                public void onFailure(Call<List<TowerDetails>> call, Throwable t) {
                    if (t instanceof ConnectException) {
                        callbackForAPI.callOnFailure(t);
                    } else {
                        callbackForAPI.callOnFailure();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callbackForAPI.callOnFailure();
        }
    }

    /**
     * Only two requests: the region's towers, then their line mappings. The tower and mapping
     * tables are replaced through addAllTowerDetailsToLocalDB, and no schedules are fetched.
     */
    @Override
    public void getAllListTowerAssignedAPI(final CallbackForAPI<List<TowerDetails>> callbackForAPI) {
        try {
            mRestService.getAllTowersOfRegion().enqueue(new Callback<List<TowerDetails>>() {
                @Override
                public void onResponse(Call<List<TowerDetails>> call, final Response<List<TowerDetails>> response) {
                    if (response.code() == 200) {
                        if (response.body() != null && response.body().size() > 0) {
                            TowerIdsSearchParam towerIdsSearchParam = new TowerIdsSearchParam();
                            towerIdsSearchParam.Tower_IDs = getTowerIds(response.body());
                            final List<TowerDetails> finalTowerDetailsList = response.body();
                            mRestService.getLineTowermapingsOfTowers(towerIdsSearchParam).enqueue(new Callback<List<LineTowerMapping>>() {
                                @Override
                                public void onResponse(Call<List<LineTowerMapping>> call1, Response<List<LineTowerMapping>> response1) {
                                    if (response1.body() != null && response1.body().size() > 0) {
                                        List<LineTowerMapping> lineTowerMappingList = response1.body();
                                        addAllTowerDetailsToLocalDB(finalTowerDetailsList, null, lineTowerMappingList);
                                        callbackForAPI.callOnSuccess(finalTowerDetailsList);
                                    } else {
                                        callbackForAPI.callOnFailure(response1.code(), "No data found");
                                    }
                                }

                                @Override
                                public void onFailure(Call<List<LineTowerMapping>> call1, Throwable t) {
                                    call1.cancel();
                                    callbackForAPI.callOnFailure();
                                }
                            });
                        } else {
                            callbackForAPI.callOnFailure(response.code(), "No data found");
                        }
                    } else if (response.code() == 404) {
                        callbackForAPI.callOnFailure();
                    } else {
                        APIError error = mErrorUtils.parseError(response);
                        callbackForAPI.callOnFailure(response.code(), error.message());
                    }
                }

                @Override
                public void onFailure(Call<List<TowerDetails>> call, Throwable t) {
                    if (t instanceof ConnectException) {
                        callbackForAPI.callOnFailure(t);
                    } else {
                        callbackForAPI.callOnFailure();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callbackForAPI.callOnFailure();
        }
    }

    /**
     * Merges the lines of a 200 answer into the table and then passes them on.
     */
    @Override
    public void getListOfLinesAPI(final CallbackForAPI<List<LineDetails>> callbackForAPI) {
        try {
            mRestService.getAllLineDetailsList().enqueue(new Callback<List<LineDetails>>() {
                @Override
                public void onResponse(Call<List<LineDetails>> call, Response<List<LineDetails>> response) {
                    if (response.code() == 200) {
                        addListOfLinesToDb(response.body());
                        callbackForAPI.callOnSuccess(response.body());
                    } else if (response.code() == 404) {
                        callbackForAPI.callOnFailure();
                    } else {
                        APIError error = mErrorUtils.parseError(response);
                        callbackForAPI.callOnFailure(response.code(), error.message());
                    }
                }

                @Override
                public void onFailure(Call<List<LineDetails>> call, Throwable t) {
                    callbackForAPI.callOnFailure();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callbackForAPI.callOnFailure();
        }
    }

    /**
     * After a non-empty line list, fetches the vulnerability categories, and only when that second
     * request answers are both tables replaced. A failed second request leaves both tables as they
     * were.
     */
    @Override
    public void getListOfAllLinesAPI(final CallbackForAPI<List<LineDetails>> callbackForAPI) {
        try {
            mRestService.getAllLineDetailsList().enqueue(new Callback<List<LineDetails>>() {
                @Override
                public void onResponse(Call<List<LineDetails>> call, Response<List<LineDetails>> response) {
                    if (response.code() == 200) {
                        if (response.body() != null && response.body().size() > 0) {
                            final List<LineDetails> responseLine = response.body();
                            mRestService.getAllvulnerabilityDetailsList().enqueue(new Callback<List<VulnerableCatagory>>() {
                                @Override
                                public void onResponse(Call<List<VulnerableCatagory>> call, final Response<List<VulnerableCatagory>> response) {
                                    // The second answer's status code is not checked, so a null
                                    // body here empties the category table.
                                    addListOfAllLinesToDb(responseLine);
                                    addListOfAllVulnerableCategoryToDb(response.body());
                                    callbackForAPI.callOnSuccess(responseLine);
                                }

                                @Override
                                public void onFailure(Call<List<VulnerableCatagory>> call, Throwable t) {

                                    call.cancel();
                                    callbackForAPI.callOnFailure();
                                }
                            });
                        } else {
                            callbackForAPI.callOnFailure(response.code(), "No data found");
                        }
                    } else if (response.code() == 404) {
                        callbackForAPI.callOnFailure();
                    } else {
                        APIError error = mErrorUtils.parseError(response);
                        callbackForAPI.callOnFailure(response.code(), error.message());
                    }
                }

                @Override
                public void onFailure(Call<List<LineDetails>> call, Throwable t) {
                    if (t instanceof ConnectException) {
                        callbackForAPI.callOnFailure(t);
                    } else {
                        callbackForAPI.callOnFailure();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callbackForAPI.callOnFailure();
        }
    }

    /**
     * Passes the list to the caller before merging it into the table, so the caller's callback
     * runs ahead of the write.
     */
    @Override
    public void getAllTowerConfigurationAPI(final CallbackForAPI<List<TowerConfiguration>> callbackForAPI) {
        try {
            mRestService.getAllTowerConfiguationList().enqueue(new Callback<List<TowerConfiguration>>() {
                @Override
                public void onResponse(Call<List<TowerConfiguration>> call, Response<List<TowerConfiguration>> response) {
                    if (response.code() == 200) {
                        callbackForAPI.callOnSuccess(response.body());
                        addListOfTowerConfigurationToDb(response.body());
                    } else if (response.code() == 404) {
                        callbackForAPI.callOnFailure();
                    } else {
                        APIError error = mErrorUtils.parseError(response);
                        callbackForAPI.callOnFailure(response.code(), error.message());
                    }
                }

                @Override
                public void onFailure(Call<List<TowerConfiguration>> call, Throwable t) {
                    callbackForAPI.callOnFailure();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callbackForAPI.callOnFailure();
        }
    }

    /**
     * Same as getAllTowerConfigurationAPI, but the configuration table is replaced rather than
     * merged, again after the caller's callback.
     */
    @Override
    public void getAllTowerConfigurationSettingsAPI(final CallbackForAPI<List<TowerConfiguration>> callbackForAPI) {
        try {
            mRestService.getAllTowerConfiguationList().enqueue(new Callback<List<TowerConfiguration>>() {
                @Override
                public void onResponse(Call<List<TowerConfiguration>> call, Response<List<TowerConfiguration>> response) {
                    if (response.code() == 200) {
                        callbackForAPI.callOnSuccess(response.body());
                        addListOfTowerConfigurationToDbSettings(response.body());
                    } else if (response.code() == 404) {
                        callbackForAPI.callOnFailure();
                    } else {
                        APIError error = mErrorUtils.parseError(response);
                        callbackForAPI.callOnFailure(response.code(), error.message());
                    }
                }

                @Override
                public void onFailure(Call<List<TowerConfiguration>> call, Throwable t) {
                    if (t instanceof ConnectException) {
                        callbackForAPI.callOnFailure(t);
                    } else {
                        callbackForAPI.callOnFailure();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callbackForAPI.callOnFailure();
        }
    }

    /**
     * Fetches the last submitted answers for a tower and user and passes them on without storing
     * them. Codes other than 200 and 404 reach callOnFailure with only the code.
     */
    @Override
    public void getAllQuestionWithAnswerLastSubmission(final CallbackForAPI<List<QuestionAnswerDetails>> callbackForAPI, long towerId, long userId) {
        try {
            mRestService.getAllQuestionWithAnswerLastSubmission(towerId, userId).enqueue(new Callback<List<QuestionAnswerDetails>>() {
                @Override
                public void onResponse(Call<List<QuestionAnswerDetails>> call, Response<List<QuestionAnswerDetails>> response) {
                    if (response.code() == 200) {
                        callbackForAPI.callOnSuccess(response.body());
                    } else if (response.code() == 404) {
                        callbackForAPI.callOnFailure();
                    } else {
                        callbackForAPI.callOnFailure(response.code());
                    }
                }

                @Override
                public void onFailure(Call<List<QuestionAnswerDetails>> call, Throwable t) {
                    callbackForAPI.callOnFailure();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callbackForAPI.callOnFailure();
        }
    }

    /**
     * Stores the questions through addQuestionDetailsToDb, which keeps the old answers when none
     * arrive, and then passes the list on.
     */
    @Override
    public void getAllQuestionsAPI(final CallbackForAPI<List<QuestionDetails>> callbackForAPI, long tower_Config_Id) {
        try {
            mRestService.getAllQuestions(tower_Config_Id).enqueue(new Callback<List<QuestionDetails>>() {
                @Override
                public void onResponse(Call<List<QuestionDetails>> call, Response<List<QuestionDetails>> response) {
                    if (response.code() == 200) {
                        addQuestionDetailsToDb(response.body());
                        callbackForAPI.callOnSuccess(response.body());
                    } else if (response.code() == 404) {
                        callbackForAPI.callOnFailure();
                    } else {
                        APIError error = mErrorUtils.parseError(response);
                        callbackForAPI.callOnFailure(response.code(), error.message());
                    }
                }

                @Override
                public void onFailure(Call<List<QuestionDetails>> call, Throwable t) {
                    callbackForAPI.callOnFailure();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callbackForAPI.callOnFailure();
        }
    }

    /**
     * Stores the questions through addAllQuestionDetailsToDb, which clears both question and
     * answer tables first, and then passes the list on.
     */
    @Override
    public void getAllQuestionsInSettingsAPI(final CallbackForAPI<List<QuestionDetails>> callbackForAPI, long tower_Config_Id) {
        try {
            mRestService.getAllQuestions(tower_Config_Id).enqueue(new Callback<List<QuestionDetails>>() {
                @Override
                public void onResponse(Call<List<QuestionDetails>> call, Response<List<QuestionDetails>> response) {
                    if (response.code() == 200) {
                        addAllQuestionDetailsToDb(response.body());
                        callbackForAPI.callOnSuccess(response.body());
                    } else if (response.code() == 404) {
                        callbackForAPI.callOnFailure();
                    } else {
                        APIError error = mErrorUtils.parseError(response);
                        callbackForAPI.callOnFailure(response.code(), error.message());
                    }
                }

                @Override
                public void onFailure(Call<List<QuestionDetails>> call, Throwable t) {
                    if (t instanceof ConnectException) {
                        callbackForAPI.callOnFailure(t);
                    } else {
                        callbackForAPI.callOnFailure();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callbackForAPI.callOnFailure();
        }
    }

    /**
     * Points requests at the region URL stored under the RegionUrlFile preference before sending
     * the tower update. A 401 maps to callOnFailureTokenExpiry; 404 and other codes map to
     * callOnFailure.
     */
    @Override
    public void updateTowerDetailsAPI(final CallBackForTokenExpiry<Boolean> callbackForAPI, TowerDetails TowerUpdateServiceCallAPI) {
        try {
            String baseURl = App.getContext().getSharedPreferences("RegionUrlFile", Context.MODE_PRIVATE).getString("region", "No URL");
            if (!baseURl.equals("No URL")) {
                mHeadInterceptor.setURLInterceptor(baseURl);
            } else {
                callbackForAPI.callOnFailure();
            }
            mRestService.updateTowerDetails(TowerUpdateServiceCallAPI).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.code() == 200) {
                        callbackForAPI.callOnSuccess(response.body());
                    } else if (response.code() == 404) {
                        callbackForAPI.callOnFailure();
                    } else if (response.code() == 401) {
                        callbackForAPI.callOnFailureTokenExpiry();
                    } else {
                        APIError error = mErrorUtils.parseError(response);
                        callbackForAPI.callOnFailure();
                        Log.d("PowerGrid", error.message());
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    callbackForAPI.callOnFailure();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callbackForAPI.callOnFailure();
        }
    }

    /**
     * Uploads one audio row, including the AudioContent bytes filled by getUserRecrdingAudio, to
     * the region URL. A 401 maps to callOnFailureTokenExpiry.
     */
    @Override
    public void saveUserRecordingAudioReportAPI(final CallBackForTokenExpiry<Boolean> callbackForAPI, UserScheduleLogAudio latestRecordingAudioReport) {
        try {
            String baseURl = App.getContext().getSharedPreferences("RegionUrlFile", Context.MODE_PRIVATE).getString("region", "No URL");
            if (!baseURl.equals("No URL")) {
                mHeadInterceptor.setURLInterceptor(baseURl);
            } else {
                callbackForAPI.callOnFailure();
            }
            mRestService.saveAudioOfAScheduleMobile(latestRecordingAudioReport).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.code() == 200) {
                        callbackForAPI.callOnSuccess(response.body());
                    } else if (response.code() == 404) {
                        callbackForAPI.callOnFailure();
                    } else if (response.code() == 401) {
                        callbackForAPI.callOnFailureTokenExpiry();
                    } else {
                        APIError error = mErrorUtils.parseError(response);
                        callbackForAPI.callOnFailure();
                        Log.d("PowerGrid", error.message());
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    callbackForAPI.callOnFailure();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callbackForAPI.callOnFailure();
        }

    }

    /**
     * Uploads one selfie row with the UserImageContent set by getUserSelfieImage, and handles
     * status codes the same way as the audio upload.
     */
    @Override
    public void saveUserSelfieImagesReportAPI(final CallBackForTokenExpiry<Boolean> callbackForAPI, UserScheduleLogSelfie latestUploadedUserSelfie) {
        try {
            String baseURl = App.getContext().getSharedPreferences("RegionUrlFile", Context.MODE_PRIVATE).getString("region", "No URL");
            if (!baseURl.equals("No URL")) {
                mHeadInterceptor.setURLInterceptor(baseURl);
            } else {
                callbackForAPI.callOnFailure();
            }
            mRestService.saveSelfieOfAScheduleMobile(latestUploadedUserSelfie).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.code() == 200) {
                        callbackForAPI.callOnSuccess(response.body());
                    } else if (response.code() == 404) {
                        callbackForAPI.callOnFailure();
                    } else if (response.code() == 401) {
                        callbackForAPI.callOnFailureTokenExpiry();
                    } else {
                        callbackForAPI.callOnFailure();
                        Log.d("Powergrid", response.errorBody().toString());
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    callbackForAPI.callOnFailure();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callbackForAPI.callOnFailure();
        }
    }

    /**
     * Uploads one tower image with the FileContent set by getTowerImage, and handles status codes
     * the same way as the other media uploads.
     */
    @Override
    public void saveTowerImagesReportAPI(final CallBackForTokenExpiry<Boolean> callbackForAPI, TowerImage latestUploadedTowerImages) {
        try {
            String baseURl = App.getContext().getSharedPreferences("RegionUrlFile", Context.MODE_PRIVATE).getString("region", "No URL");
            if (!baseURl.equals("No URL")) {
                mHeadInterceptor.setURLInterceptor(baseURl);
            } else {
                callbackForAPI.callOnFailure();
            }
            mRestService.saveTowerImageOfAScheduleMobile(latestUploadedTowerImages).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.code() == 200) {
                        callbackForAPI.callOnSuccess(response.body());
                    } else if (response.code() == 404) {
                        callbackForAPI.callOnFailure();
                    } else if (response.code() == 401) {
                        callbackForAPI.callOnFailureTokenExpiry();
                    } else {
                        callbackForAPI.callOnFailure();
                        Log.d("Powergrid", response.errorBody().toString());
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    callbackForAPI.callOnFailure();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callbackForAPI.callOnFailure();
        }
    }

    /**
     * Sends a new tower and passes the server's tower object to the caller; nothing is stored
     * locally.
     */
    @Override
    public void addNewTowerRecordAPI(final CallbackForAPI<TowerDetails> callbackForAPI, TowerDetails addNewTowerService) {
        try {
            mRestService.addNewTowerRecord(addNewTowerService).enqueue(new Callback<TowerDetails>() {
                @Override
                public void onResponse(Call<TowerDetails> call, Response<TowerDetails> response) {
                    if (response.code() == 200) {
                        callbackForAPI.callOnSuccess(response.body());
                    } else if (response.code() == 404) {
                        callbackForAPI.callOnFailure();
                    } else {
                        APIError error = mErrorUtils.parseError(response);
                        callbackForAPI.callOnFailure(response.code(), error.message());
                    }
                }

                @Override
                public void onFailure(Call<TowerDetails> call, Throwable t) {
                    callbackForAPI.callOnFailure();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callbackForAPI.callOnFailure();
        }
    }

    /**
     * Uploads one cached report. Every HTTP answer and transport failure fills an ErrorDetails
     * with a code, message, submit status and a yyyy/MM/dd HH:mm:ss time, attaches it to the
     * report and posts an ErrorEvent on the default EventBus after the callback.
     */
    @Override
    public void saveTowerStatusReportAPI(final CallBackForTokenExpiry<UserSchedule> callbackForAPI, UserScheduleCache reportOfTowerInspectionFromService) {
        try {
            ErrorDetails errorDetails = new ErrorDetails();
            LoggedInUserList loggedInUser = getLoggedInUserByIdFromDb(reportOfTowerInspectionFromService.Inspection_By);
            // The token is looked up by Inspection_By, so the report is sent under its inspector's
            // stored login. Without such a login the interceptor keeps the token it already has.
            if (loggedInUser != null)
                mHeadInterceptor.setInterceptor(loggedInUser.access_token);
            String baseURl = App.getContext().getSharedPreferences("RegionUrlFile", Context.MODE_PRIVATE).getString("region", "No URL");
            if (!baseURl.equals("No URL")) {
                mHeadInterceptor.setURLInterceptor(baseURl);
            } else {
                callbackForAPI.callOnFailure();
            }
            mRestService.saveTowerStatusReport(reportOfTowerInspectionFromService).enqueue(new Callback<UserSchedule>() {
                @Override
                public void onResponse(Call<UserSchedule> call, Response<UserSchedule> response) {
                    // On success the callback runs first, and the event is posted afterwards with
                    // the message "No errors".
                    if (response.code() == 200) {
                        callbackForAPI.callOnSuccess(response.body());
                        String.valueOf(response.raw());
                        errorDetails.setStatusCode(String.valueOf(response.code()));
                        errorDetails.setErrorMessage("No errors");
                        errorDetails.setSubmitStatus("Successfully submited");
                        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                        String dateNow = simpleDate.format(new Date());
                        errorDetails.setErrorDate(dateNow);
                        reportOfTowerInspectionFromService.errorDetails = errorDetails;
                        EventBus.getDefault().post(new ErrorEvent(reportOfTowerInspectionFromService));
                    } else if (response.code() == 404) {
                        callbackForAPI.callOnFailure();
                        String.valueOf(response.raw());
                        errorDetails.setStatusCode(String.valueOf(response.code()));
                        errorDetails.setErrorMessage(response.message());
                        errorDetails.setSubmitStatus("Failed to submit");
                        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                        String dateNow = simpleDate.format(new Date());
                        errorDetails.setErrorDate(dateNow);
                        reportOfTowerInspectionFromService.errorDetails = errorDetails;
                        EventBus.getDefault().post(new ErrorEvent(reportOfTowerInspectionFromService));
                    } else if (response.code() == 401) {
                        callbackForAPI.callOnFailureTokenExpiry();
                        errorDetails.setStatusCode(String.valueOf(response.code()));
                        errorDetails.setErrorMessage(response.message());
                        errorDetails.setSubmitStatus("Failed to submit");
                        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                        String dateNow = simpleDate.format(new Date());
                        errorDetails.setErrorDate(dateNow);
                        reportOfTowerInspectionFromService.errorDetails = errorDetails;
                        EventBus.getDefault().post(new ErrorEvent(reportOfTowerInspectionFromService));
                    } else if (response.code() == 406) {
                        // Code 406 has its own callback, callOnFailureTowerNotExist, separate from
                        // the generic failure.
                        callbackForAPI.callOnFailureTowerNotExist();
                        errorDetails.setStatusCode(String.valueOf(response.code()));
                        errorDetails.setErrorMessage(response.message());
                        errorDetails.setSubmitStatus("Failed to submit");
                        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                        String dateNow = simpleDate.format(new Date());
                        errorDetails.setErrorDate(dateNow);
                        reportOfTowerInspectionFromService.errorDetails = errorDetails;
                        EventBus.getDefault().post(new ErrorEvent(reportOfTowerInspectionFromService));
                    } else {
                        callbackForAPI.callOnFailure();
                        APIError error = mErrorUtils.parseError(response);
                        // For other codes the recorded status comes from the parsed error body
                        // rather than from response.code().
                        errorDetails.setStatusCode(String.valueOf(error.status()));
                        errorDetails.setErrorMessage(error.message());
                        errorDetails.setSubmitStatus("Failed to submit");
                        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                        String dateNow = simpleDate.format(new Date());
                        errorDetails.setErrorDate(dateNow);
                        reportOfTowerInspectionFromService.errorDetails = errorDetails;
                        EventBus.getDefault().post(new ErrorEvent(reportOfTowerInspectionFromService));
                    }
                }

                @Override
                public void onFailure(Call<UserSchedule> call, Throwable t) {
                    callbackForAPI.callOnFailure();
                    // A transport failure has no HTTP code, so "N/A" is recorded together with the
                    // throwable's message.
                    errorDetails.setStatusCode("N/A");
                    errorDetails.setErrorMessage(t.getMessage());
                    errorDetails.setSubmitStatus("Failed to submit");
                    SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                    String dateNow = simpleDate.format(new Date());
                    errorDetails.setErrorDate(dateNow);
                    reportOfTowerInspectionFromService.errorDetails = errorDetails;
                    EventBus.getDefault().post(new ErrorEvent(reportOfTowerInspectionFromService));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callbackForAPI.callOnFailure();
        }
    }

    /**
     * Fetches last-inspection records for the schedule's towers. A null or empty body is passed on
     * unchanged without storing anything.
     */
    @Override
    public void getTowerDetailsForLastInspectionAPI(final CallbackForAPI<List<LastInspectedRecord>> callbackForAPI, UserSchedule userSchedule) {
        try {
            mRestService.getTowerDetailsForLastInspection(userSchedule).enqueue(new Callback<List<LastInspectedRecord>>() {
                @Override
                public void onResponse(Call<List<LastInspectedRecord>> call, Response<List<LastInspectedRecord>> response) {
                    if (response.code() == 200) {
                        if (response.body() != null && response.body().size() > 0) {
                            // The records are stored only if the first record has no answers or
                            // its first answer's question is known locally. Otherwise the caller
                            // gets null.
                            if (response.body().get(0).QuestionAnswers.isEmpty() || getAndCheckAvailabilityOfQuestionDetailsFromDb(response.body().get(0).QuestionAnswers.get(0).Question_Id)) {
                                // userSchedule.Tower_IDs lists the towers whose old answers are
                                // deleted before the new ones are stored.
                                addListOfLastInspectionDataToDb(response.body(), userSchedule.Tower_IDs);
                                callbackForAPI.callOnSuccess(response.body());
                            } else {
                                callbackForAPI.callOnSuccess(null);
                            }
                        } else
                            callbackForAPI.callOnSuccess(response.body());
                    } else if (response.code() == 404) {
                        callbackForAPI.callOnFailure();
                    } else {
                        APIError error = mErrorUtils.parseError(response);
                        callbackForAPI.callOnFailure(response.code(), error.message());
                    }

                }

                @Override
                public void onFailure(Call<List<LastInspectedRecord>> call, Throwable t) {
                    if (t instanceof ConnectException) {
                        callbackForAPI.callOnFailure(t);
                    } else {
                        callbackForAPI.callOnFailure();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callbackForAPI.callOnFailure();
        }
    }

    /**
     * Sends new schedules and passes the server's text reply to the caller; nothing is stored
     * locally.
     */
    @Override
    public void saveScheduleForUserAPI(final CallbackForAPI<String> callbackForAPI, List<UserSchedule> userScheduleList) {
        try {
            mRestService.saveScheduleForUser(userScheduleList).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call1, Response<String> response) {
                    if (response.code() == 200) {
                        callbackForAPI.callOnSuccess(response.body());
                    } else if (response.code() == 404) {
                        callbackForAPI.callOnFailure();
                    } else {
                        APIError error = mErrorUtils.parseError(response);
                        callbackForAPI.callOnFailure(response.code(), error.message());
                    }
                }

                @Override
                public void onFailure(Call<String> call1, Throwable t) {
                    callbackForAPI.callOnFailure();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callbackForAPI.callOnFailure();
        }
    }
}
