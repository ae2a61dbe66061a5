/*
 * Uploads one recorded audio report per job and stores the outcome on that report. onHandleWork
 * runs on the JobIntentService worker thread and calls onHandleIntent. onHandleIntent loads the
 * pending report into the userScheduleLogAudio field, builds a callback and passes both to
 * saveUserRecordingAudioReportAPI. The callback and onDestroy share that field: each outcome
 * writes a status and clears the field, and onDestroy marks any report still held as
 * SUBMITTEDBUTNOTSAVED.
 */
package com.calmenex.aptransco.patrosoft.services.alarm_schedule_service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.business.CallBackForTokenExpiry;
import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;
import com.calmenex.aptransco.patrosoft.models.UserScheduleLogAudio;
import com.calmenex.aptransco.patrosoft.utils.constants_manager.ConstantManager;

import javax.inject.Inject;

public class AudioReportSchedulingService extends JobIntentService {

    @Inject
    protected ITowerBusiness towerBusiness;
    /**
     * The report the current job is uploading; null means none was pending or its result has
     * already been written.
     */
    UserScheduleLogAudio userScheduleLogAudio = null;
    public boolean isAPICall = false;

    /**
     * JobIntentService needs a distinct job ID for each service class;
     * NotificationSchedulingService uses 151.
     */
    static final int SERVICE_JOB_ID = 150;

    /**
     * AudioReportAlarmReceiver calls this with an intent already aimed at this service.
     */
    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, AudioReportSchedulingService.class, SERVICE_JOB_ID, work);
    }
    public AudioReportSchedulingService() {
        App context = (App)App.getContext();
        App.getDependencyComponent().inject(this);
    }

    //Handing work of JobIntentService
    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        onHandleIntent(intent);
    }

    /**
     * This method is invoked on the worker thread with a request to process
     * work.
     */
    protected  void onHandleIntent(Intent intent){
        try{
              userScheduleLogAudio =  towerBusiness.getUserRecrdingAudio();
              // With no pending report the job ends here, with no upload and no call to
              // completeWakefulIntent.
              if (userScheduleLogAudio==null){
                  return ;
              }
              CallBackForTokenExpiry callBackForTokenExpiry = null;


              try {
                  callBackForTokenExpiry =  new CallBackForTokenExpiry<Boolean>() {

                      @Override
                      public void callOnSuccess(Boolean responseModel) {
                          // Only a true response counts as saved. A false one writes nothing and
                          // leaves the field set, so onDestroy later marks the report
                          // SUBMITTEDBUTNOTSAVED.
                          if(responseModel){
                              try {
                                  userScheduleLogAudio.progressStatus = ConstantManager.SUBMITTEDANDSAVED;
                                  towerBusiness.updateAudioDetailsToDb(userScheduleLogAudio);
                                  // Clearing the field stops onDestroy from overwriting the saved
                                  // status.
                                  userScheduleLogAudio=null;
                              } catch (Exception e) {
                                  e.printStackTrace();
                              }
                          }

                      }

                      @Override
                      public void callOnFailure() {
                         try {
                             if(userScheduleLogAudio!=null){
                                 userScheduleLogAudio.progressStatus = ConstantManager.SUBMITTEDBUTNOTSAVED;
                                 towerBusiness.updateAudioDetailsToDb(userScheduleLogAudio);
                                 userScheduleLogAudio = null;
                             }
                         }catch (Exception e){
                             e.printStackTrace();
                         }
                      }

                      @Override
                      public void callOnFailureTokenExpiry() {
                          try {
                              if(userScheduleLogAudio!=null){
                                  // Token expiry is recorded with the same status as any other
                                  // failure.
                                  userScheduleLogAudio.progressStatus = ConstantManager.SUBMITTEDBUTNOTSAVED;
                                  towerBusiness.updateAudioDetailsToDb(userScheduleLogAudio);
                                  userScheduleLogAudio = null;
                              }
                          }catch (Exception e){
                              e.printStackTrace();
                          }
                      }
                  };
              }catch (Exception e){
                  e.printStackTrace();
              }
            //Sends the recorded audio report to the server
             towerBusiness.saveUserRecordingAudioReportAPI(callBackForTokenExpiry,userScheduleLogAudio);
            // Runs once the upload call returns, whether or not a callback has fired by then.
            AudioReportAlarmReceiver.completeWakefulIntent(intent);

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onDestroy() {
        try{

            //Have to reset audio Details
            if(userScheduleLogAudio!=null){
                // Reached only when no callback has cleared the field, for example after a false
                // success response, so the stored report gets SUBMITTEDBUTNOTSAVED.
                userScheduleLogAudio.progressStatus = ConstantManager.SUBMITTEDBUTNOTSAVED;
                towerBusiness.updateAudioDetailsToDb(userScheduleLogAudio);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
