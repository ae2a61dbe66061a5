/*
 * Base for business-layer classes: each constructor call pulls the Retrofit client, header
 * interceptor and error helper from the app's dependency component, builds a RestService from that
 * Retrofit, and takes the app-wide DaoSession. Subclasses can therefore reach both the REST API
 * and the local database. The many protected DAO fields are declared here for subclasses, but this
 * constructor does not assign them.
 */
package com.calmenex.aptransco.patrosoft.business;

import android.content.Context;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.api_manager.interceptors.HeadInterceptor;
import com.calmenex.aptransco.patrosoft.api_manager.interceptors.RestService;
import com.calmenex.aptransco.patrosoft.models.AnswerDetailsDao;
import com.calmenex.aptransco.patrosoft.models.BroadcastMessagesDao;
import com.calmenex.aptransco.patrosoft.models.CurrentLocationDao;
import com.calmenex.aptransco.patrosoft.models.DaoSession;
import com.calmenex.aptransco.patrosoft.models.LastInspectedQuestionDataDao;
import com.calmenex.aptransco.patrosoft.models.LastInspectedRecordDao;
import com.calmenex.aptransco.patrosoft.models.LineDetailsDao;
import com.calmenex.aptransco.patrosoft.models.LineTowerMappingDao;
import com.calmenex.aptransco.patrosoft.models.LoggedInUserListDao;
import com.calmenex.aptransco.patrosoft.models.NewUpdateDao;
import com.calmenex.aptransco.patrosoft.models.QuestionAnswerDetailsDao;
import com.calmenex.aptransco.patrosoft.models.QuestionDetailsDao;
import com.calmenex.aptransco.patrosoft.models.TokenDao;
import com.calmenex.aptransco.patrosoft.models.TowerConfigurationDao;
import com.calmenex.aptransco.patrosoft.models.TowerDetailsDao;
import com.calmenex.aptransco.patrosoft.models.TowerImageDao;
import com.calmenex.aptransco.patrosoft.models.TowerLocationDao;
import com.calmenex.aptransco.patrosoft.models.TowerStatusDao;
import com.calmenex.aptransco.patrosoft.models.UserDao;
import com.calmenex.aptransco.patrosoft.models.UserDetailsListDao;
import com.calmenex.aptransco.patrosoft.models.UserScheduleCacheDao;
import com.calmenex.aptransco.patrosoft.models.UserScheduleDao;
import com.calmenex.aptransco.patrosoft.models.UserScheduleLogAudioDao;
import com.calmenex.aptransco.patrosoft.models.UserScheduleLogSelfieDao;
import com.calmenex.aptransco.patrosoft.models.User_Rgn_Grp_Ofc_MappingDao;
import com.calmenex.aptransco.patrosoft.models.VulnerableCatagoryDao;
import com.calmenex.aptransco.patrosoft.utils.ErrorUtils;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class BaseBusiness {

    /**
     * Shared session from App.getsDaoSession(); GenericRepo queries through it directly by entity
     * class.
     */
    protected DaoSession mDaoSession;

    private Context mContext;
    /**
     * Filled only by the component's inject call in the constructor, so it is null until that call
     * returns.
     */
    @Inject
    protected Retrofit mRetrofit;
    /**
     * Retrofit proxy for the RestService interface, built once per instance after injection.
     */
    public RestService mRestService;
    @Inject
    protected HeadInterceptor mHeadInterceptor;
    @Inject
     protected ErrorUtils mErrorUtils;

    private static BaseBusiness INSTANCE;
    protected LoggedInUserListDao loggedInUserListDao;
    protected VulnerableCatagoryDao vulnerableCatagoryDao;
    protected User_Rgn_Grp_Ofc_MappingDao user_Rgn_Grp_Ofc_MappingDao;
    protected TowerDetailsDao towerDetailsDao;
    protected UserScheduleDao userScheduleDao;
    protected TowerImageDao towerImageDao;
    protected QuestionDetailsDao questionDetailsDao;
    protected AnswerDetailsDao answerDetailsDao;
    protected TowerLocationDao towerLocationDao;
    protected UserDao userDao;
    protected BroadcastMessagesDao broadcastMessagesDao;
    protected TokenDao tokenDao;
    protected UserDetailsListDao userDetailsListDao;
    protected UserScheduleCacheDao userScheduleCacheDao;
    protected QuestionAnswerDetailsDao questionAnswerDetailsDao;
    protected CurrentLocationDao currentLocationDao;
    protected LineDetailsDao lineDetailsDao;
    protected TowerConfigurationDao towerConfigurationDao;
    protected LineTowerMappingDao lineTowerMappingDao;
    protected TowerStatusDao towerStatusDao;
    protected NewUpdateDao newUpdateDao;
    protected LastInspectedQuestionDataDao lastInspectedQuestionDataDao;
    protected LastInspectedRecordDao lastInspectedRecordDao;
    protected UserScheduleLogSelfieDao userScheduleLogSelfieDao;
    protected UserScheduleLogAudioDao userScheduleLogAudioDao;

    public BaseBusiness() {
        App mApp = (App) App.getContext();
        // Must run before the create call below: mRetrofit is only set by this injection, and
        // calling create on a null field would throw a NullPointerException. Since subclass
        // constructors call this one first, each subclass instance gets these three fields
        // injected as well.
        App.getDependencyComponent().inject(this);
        mContext = App.getContext();
        mRestService = mRetrofit.create(RestService.class);
        mDaoSession = App.getsDaoSession();

    }

    /**
     * Returns the context taken from App.getContext() at construction.
     */
    public Context getContext() {
        return mContext;
    }

}
