/*
 * Runs queued work that uploads one pending user selfie record. onHandleIntent fetches the record
 * through towerBusiness, passes it to saveUserSelfieImagesReportAPI, and a callback writes the
 * resulting progressStatus back to the database. The userScheduleLogSelfie field is shared by
 * onHandleIntent, the callbacks and onDestroy. A callback that records an outcome clears the
 * field, so onDestroy marks the record SUBMITTEDBUTNOTSAVED only when it is still set.
 */
package com.calmenex.aptransco.patrosoft.services.alarm_schedule_service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.business.CallBackForTokenExpiry;
import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;
import com.calmenex.aptransco.patrosoft.models.UserScheduleLogSelfie;
import com.calmenex.aptransco.patrosoft.utils.constants_manager.ConstantManager;

import javax.inject.Inject;

public class UserSelfieSchedulingService extends JobIntentService {
    @Inject
    protected ITowerBusiness towerBusiness;
    /**
     * JobIntentService needs one fixed job id per service class; this must differ from
     * TowerLocationUpdateService's id of 154.
     */
    static final int SERVICE_JOB_ID = 155;

    UserScheduleLogSelfie userScheduleLogSelfie = null;
    public boolean isAPICall = false;

    public UserSelfieSchedulingService() {
        App app = (App) App.getContext();
        app.getDependencyComponent().inject(this);
    }

    /**
     * Used by UserSelfieImageAlarmReceiver; queuing under SERVICE_JOB_ID makes repeated alarms add
     * items that run one after another.
     */
    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, UserSelfieSchedulingService.class, SERVICE_JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        onHandleIntent(intent);

    }

    protected void onHandleIntent(Intent intent) {
        try {
            // Returns without uploading or writing anything when no selfie record is pending.
            userScheduleLogSelfie = towerBusiness.getUserSelfieImage();
            if (userScheduleLogSelfie == null) {
                return;
            }
            // Success writes SUBMITTEDANDSAVED only when b is true. If b is false, nothing is
            // written and the field stays set, so onDestroy later writes SUBMITTEDBUTNOTSAVED.
            // Both failure callbacks write SUBMITTEDBUTNOTSAVED directly and clear the field.
            CallBackForTokenExpiry callBackForTokenExpiry = new CallBackForTokenExpiry<Boolean>() {
                @Override
                public void callOnSuccess(Boolean b) {
                    if (b) {
                        userScheduleLogSelfie.progressStatus = ConstantManager.SUBMITTEDANDSAVED;
                        towerBusiness.updateUserSelfieToDb(userScheduleLogSelfie);
                        userScheduleLogSelfie = null;
                    }
                }

                @Override
                public void callOnFailure() {
                    try {
                        if (userScheduleLogSelfie != null) {
                            userScheduleLogSelfie.progressStatus = ConstantManager.SUBMITTEDBUTNOTSAVED;
                            towerBusiness.updateUserSelfieToDb(userScheduleLogSelfie);
                            userScheduleLogSelfie = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void callOnFailureTokenExpiry() {

                    if (userScheduleLogSelfie != null) {
                        userScheduleLogSelfie.progressStatus = ConstantManager.SUBMITTEDBUTNOTSAVED;
                        towerBusiness.updateUserSelfieToDb(userScheduleLogSelfie);
                        userScheduleLogSelfie = null;
                    }
                }
            };
            towerBusiness.saveUserSelfieImagesReportAPI(callBackForTokenExpiry, userScheduleLogSelfie);
            // The wakeful intent is released as soon as the upload call returns; any exception
            // before this point is printed and swallowed.
            UserSelfieImageAlarmReceiver.completeWakefulIntent(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        try {
            if (userScheduleLogSelfie != null) {
                userScheduleLogSelfie.progressStatus = ConstantManager.SUBMITTEDBUTNOTSAVED;
                towerBusiness.updateUserSelfieToDb(userScheduleLogSelfie);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
