/*
 * Declares the server endpoints as a Retrofit interface. Each method returns an unexecuted Call,
 * which the caller runs with execute or enqueue. Paths are relative, so they resolve against the
 * Retrofit base URL and are then moved to the region URL by HeadInterceptor, which also adds the
 * bearer token. Downloads use GET with query parameters or POST with a search body. Uploads POST a
 * body serialized by the converter configured on the Retrofit instance.
 */
package com.calmenex.aptransco.patrosoft.api_manager.interceptors;

import com.calmenex.aptransco.patrosoft.models.BroadcastMessages;
import com.calmenex.aptransco.patrosoft.models.LastInspectedRecord;
import com.calmenex.aptransco.patrosoft.models.LineDetails;
import com.calmenex.aptransco.patrosoft.models.LineTowerMapping;
import com.calmenex.aptransco.patrosoft.models.OfficeDetails;
import com.calmenex.aptransco.patrosoft.models.QuestionAnswerDetails;
import com.calmenex.aptransco.patrosoft.models.QuestionDetails;
import com.calmenex.aptransco.patrosoft.models.Token;
import com.calmenex.aptransco.patrosoft.models.TowerConfiguration;
import com.calmenex.aptransco.patrosoft.models.TowerDetails;
import com.calmenex.aptransco.patrosoft.models.TowerIdsSearchParam;
import com.calmenex.aptransco.patrosoft.models.TowerImage;
import com.calmenex.aptransco.patrosoft.models.User;
import com.calmenex.aptransco.patrosoft.models.UserDetailsList;
import com.calmenex.aptransco.patrosoft.models.UserSchedule;
import com.calmenex.aptransco.patrosoft.models.UserScheduleCache;
import com.calmenex.aptransco.patrosoft.models.UserScheduleLogAudio;
import com.calmenex.aptransco.patrosoft.models.UserScheduleLogSelfie;
import com.calmenex.aptransco.patrosoft.models.VulnerableCatagory;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RestService {

    /**
     * Form-encoded: the three fields are sent in the request body as
     * username=..&password=..&grant_type=.., not as query parameters.
     */
    @FormUrlEncoded
    @POST("token")
    Call<Token> getToken(@Field("username") String username, @Field("password") String password, @Field("grant_type") String grant_type);

    @GET("api/user/details")
    Call<User> getUserDetails();

    @POST("api/user/update")
    Call<String> updateUserDetails(@Body User user);

    /**
     * Retrofit appends afterId to the URL as ?afterId=<value>. Being a primitive long, it is
     * always present.
     */
    @GET("api/broadcasts")
    Call<List<BroadcastMessages>> getBroadCastMsg(@Query("afterId") long afterId);

    @GET("api/users/byOffice")
    Call<List<UserDetailsList>> getUserDetailsListByOffice(@Query("officeId") long officeId);

    @GET("api/offices")
    Call<List<OfficeDetails>> getOfficeDetails();

    @GET("api/account/forgotPassword")
    Call<String> forgotPassword(@Query("email") String email);

    /**
     * All three values go into the query string of a POST that has no body, in the order the
     * parameters are declared.
     */
    @POST("api/account/changePassword")
    Call<String> changePassword(@Query("confirmPassword") String confirmPassword, @Query("newPassword") String newPassword, @Query("oldPassword") String oldPassword);

    /**
     * The date is passed as a ready-made string and Retrofit only URL-encodes it. The caller
     * decides the format the server receives.
     */
    @GET("api/towers/updatedAfter")
    Call<List<TowerDetails>> getAllTowerDetailsByUpdatedDate(@Query("date") String date);

    /**
     * The tower ids travel in the POST body inside TowerIdsSearchParam, so the size of the list is
     * not limited by URL length.
     */
    @POST("api/schedules/ofTowers")
    Call<List<UserSchedule>> getUserScheduleOfTowers(@Body TowerIdsSearchParam towerIds);

    @POST("api/schedules/ofMyGroup")
    Call<List<UserSchedule>> getAllUserSchedulesOfMyGroup(@Body UserSchedule userSchedule);

    @GET("api/towers/all")
    Call<List<TowerDetails>> getAllTowerDetails();

    @GET("api/towers/region")
    Call<List<TowerDetails>> getAllTowersOfRegion();

    @POST("api/lineTowerMappings/ofTowers")
    Call<List<LineTowerMapping>> getLineTowermapingsOfTowers(@Body TowerIdsSearchParam towerIds);

    @GET("api/towers/group")
    Call<List<TowerDetails>> getAllTowerDetailsOfGroup();

    @GET("api/lines")
    Call<List<LineDetails>> getAllLineDetailsList();

    @GET("api/vulnerabilityLevels")
    Call<List<VulnerableCatagory>> getAllvulnerabilityDetailsList();

    @GET("api/towerConfigurations")
    Call<List<TowerConfiguration>> getAllTowerConfiguationList();

    /**
     * Both ids are primitive longs, so both query parameters are always sent. Zero is sent as 0,
     * not left out.
     */
    @GET("api/questionAnswers/lastSubmission")
    Call<List<QuestionAnswerDetails>> getAllQuestionWithAnswerLastSubmission(@Query("towerId") long towerId, @Query("userId") long userId);

    @GET("api/questions")
    Call<List<QuestionDetails>> getAllQuestions(@Query("id") long id);

    /**
     * Uploads of this kind return a Boolean body, so the caller checks the response body as well
     * as the HTTP status.
     */
    @POST("api/towers/update")
    Call<Boolean> updateTowerDetails(@Body TowerDetails towerDetails);

    @POST("api/schedules/audio")
    Call<Boolean> saveAudioOfAScheduleMobile(@Body UserScheduleLogAudio audio);

    @POST("api/schedules/selfie")
    Call<Boolean> saveSelfieOfAScheduleMobile(@Body UserScheduleLogSelfie selfie);

    @POST("api/schedules/image")
    Call<Boolean> saveTowerImageOfAScheduleMobile(@Body TowerImage towerImage);

    /**
     * Returns the tower as the server created it, instead of echoing the object that was sent.
     */
    @POST("api/towers/add")
    Call<TowerDetails> addNewTowerRecord(@Body TowerDetails towerDetails);

    /**
     * Sends the device-side UserScheduleCache and gets back a UserSchedule. TowerImage rows keep
     * User_Schedule_Id at -1 until this save succeeds.
     */
    @POST("api/schedules/report")
    Call<UserSchedule> saveTowerStatusReport(@Body UserScheduleCache report);

    @POST("api/towers/lastInspection")
    Call<List<LastInspectedRecord>> getTowerDetailsForLastInspection(@Body UserSchedule userSchedule);

    /**
     * The whole list is posted as one body, and an empty list is still sent.
     */
    @POST("api/schedules/save")
    Call<String> saveScheduleForUser(@Body List<UserSchedule> userSchedules);
}
