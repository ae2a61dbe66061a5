/*
 * Sends one pending tower image per job through saveTowerImagesReportAPI and records the result in
 * the database. onHandleIntent reads the image into the towerImageCache field and passes it with a
 * callback to the API; the callback sets progressStatus and writes the row back. onDestroy reads
 * that same field: an image still held when the service is destroyed is stored as submitted but
 * not saved. No notification is posted on any path.
 */
package com.calmenex.aptransco.patrosoft.services.alarm_schedule_service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.business.CallBackForTokenExpiry;
import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;
import com.calmenex.aptransco.patrosoft.models.TowerImage;
import com.calmenex.aptransco.patrosoft.utils.constants_manager.ConstantManager;

import javax.inject.Inject;

public class TowerImagesSchedulingService extends JobIntentService {
    /**
     * Unique job ID for this service.
     */
    static final int SERVICE_JOB_ID = 153;
    TowerImage towerImageCache = null;
    public boolean isAPICall = false;

    /**
     * TowerImagesAlarmReceiver calls this with the broadcast intent, after setting the intent's
     * component to this service.
     */
    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, TowerImagesSchedulingService.class, SERVICE_JOB_ID, work);
    }

    @Inject
    protected ITowerBusiness towerBusiness;

    /**
     * Injection runs in the constructor, so towerBusiness is set before onHandleWork runs.
     */
    public TowerImagesSchedulingService() {
        App application = (App) App.getContext();
        App.getDependencyComponent().inject(TowerImagesSchedulingService.this);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        onHandleIntent(intent);
    }

    protected void onHandleIntent(Intent intent) {
        try {
            // When no image is returned, the job ends without calling the API.
            towerImageCache = towerBusiness.getTowerImage();
            if (towerImageCache == null)
                return;

            // =============== handling the result of the tower image upload ===============
            CallBackForTokenExpiry callBackForTokenExpiry = new CallBackForTokenExpiry<Boolean>() {
                @Override
                public void callOnSuccess(Boolean data) {
                    // Only true marks the image SUBMITTEDANDSAVED and clears the field; on false
                    // nothing is written and the image stays held, so if the service is then
                    // destroyed, onDestroy marks it SUBMITTEDBUTNOTSAVED.
                    if (data) {
                        towerImageCache.progressStatus = ConstantManager.SUBMITTEDANDSAVED;
                        towerBusiness.updateTowerImagesToDb(towerImageCache);
                        towerImageCache = null;
                    }
                }

                @Override
                public void callOnFailure() {
                    try {
                        if (towerImageCache == null)
                            return;
                        towerImageCache.progressStatus = ConstantManager.SUBMITTEDBUTNOTSAVED;
                        towerBusiness.updateTowerImagesToDb(towerImageCache);
                        towerImageCache = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void callOnFailureTokenExpiry() {
                    try {
                        if (towerImageCache == null)
                            return;
                        // Token expiry is treated like any other failure here: the row is marked
                        // SUBMITTEDBUTNOTSAVED and no login prompt is shown.
                        towerImageCache.progressStatus = ConstantManager.SUBMITTEDBUTNOTSAVED;
                        towerBusiness.updateTowerImagesToDb(towerImageCache);
                        towerImageCache = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // =============== saving the Tower Images to the backend using WebService ===============
            towerBusiness.saveTowerImagesReportAPI(callBackForTokenExpiry, towerImageCache);
            // Releases the wake lock that TowerImagesAlarmReceiver took for this broadcast; it is
            // skipped if the save call throws.
            TowerImagesAlarmReceiver.completeWakefulIntent(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * An image still held here got no success outcome before the service ended, so it is written
     * back as submitted but not saved.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (towerImageCache == null)
                return;
            else {
                towerImageCache.progressStatus = ConstantManager.SUBMITTEDBUTNOTSAVED;
                towerBusiness.updateTowerImagesToDb(towerImageCache);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
