/*
 * Builds one shared set of app-wide objects and writes them into the fields of the activities,
 * fragments, services, receivers and helpers that ask for them. Those objects are a request-header
 * interceptor, user and tower business objects, Gson, an HTTP cache, a Retrofit client built on an
 * OkHttp client, an error helper and a base business object. A Builder takes the required
 * DIModule, build() checks it, and the constructor runs initialize(), which turns each DIModule
 * factory into a provider without yet calling any module method. Each public inject overload
 * forwards to a private method that reads the providers and sets the target's fields through that
 * target's MembersInjector. All providers except the OkHttp client one are memoized, so within one
 * component every target receives the same instance of each type.
 */
package com.calmenex.aptransco.patrosoft.utils.ninject;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.api_manager.interceptors.HeadInterceptor;
import com.calmenex.aptransco.patrosoft.business.BaseBusiness;
import com.calmenex.aptransco.patrosoft.business.BaseBusiness_MembersInjector;
import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;
import com.calmenex.aptransco.patrosoft.business.IBusiness.IUserBusiness;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.AudioReportAlarmReceiver;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.AudioReportAlarmReceiver_MembersInjector;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.AudioReportSchedulingService;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.AudioReportSchedulingService_MembersInjector;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.NotificationSchedulingService;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.NotificationSchedulingService_MembersInjector;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.TowerFormAlarmReceiver;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.TowerFormAlarmReceiver_MembersInjector;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.TowerFormSchedulingService;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.TowerFormSchedulingService_MembersInjector;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.TowerImagesAlarmReceiver;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.TowerImagesAlarmReceiver_MembersInjector;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.TowerImagesSchedulingService;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.TowerImagesSchedulingService_MembersInjector;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.TowerLocationUpdateAlarmReciever;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.TowerLocationUpdateAlarmReciever_MembersInjector;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.TowerLocationUpdateService;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.TowerLocationUpdateService_MembersInjector;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.UserSelfieImageAlarmReceiver;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.UserSelfieImageAlarmReceiver_MembersInjector;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.UserSelfieSchedulingService;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.UserSelfieSchedulingService_MembersInjector;
import com.calmenex.aptransco.patrosoft.services.fcm_service.MyFirebaseInstanceIDService;
import com.calmenex.aptransco.patrosoft.services.fcm_service.MyFirebaseInstanceIDService_MembersInjector;
import com.calmenex.aptransco.patrosoft.services.fcm_service.MyFirebaseMessagingService;
import com.calmenex.aptransco.patrosoft.services.fcm_service.MyFirebaseMessagingService_MembersInjector;
import com.calmenex.aptransco.patrosoft.services.location_service.FusedLocationSingleton;
import com.calmenex.aptransco.patrosoft.ui.activities.BaseActivity;
import com.calmenex.aptransco.patrosoft.ui.activities.BaseActivity_MembersInjector;
import com.calmenex.aptransco.patrosoft.ui.activities.ChooseRegionActivity;
import com.calmenex.aptransco.patrosoft.ui.activities.ChooseRegionActivity_MembersInjector;
import com.calmenex.aptransco.patrosoft.ui.activities.SplashScreenActivity;
import com.calmenex.aptransco.patrosoft.ui.activities.SplashScreenActivity_MembersInjector;
import com.calmenex.aptransco.patrosoft.ui.fragments.AddUserListForTowerFragment;
import com.calmenex.aptransco.patrosoft.ui.fragments.AddUserListForTowerFragment_MembersInjector;
import com.calmenex.aptransco.patrosoft.ui.fragments.ChangePasswordFragment;
import com.calmenex.aptransco.patrosoft.ui.fragments.ChangePasswordFragment_MembersInjector;
import com.calmenex.aptransco.patrosoft.ui.fragments.DynamicFormFragment;
import com.calmenex.aptransco.patrosoft.ui.fragments.DynamicFormFragment_MembersInjector;
import com.calmenex.aptransco.patrosoft.ui.fragments.ErrorDetailsFragment;
import com.calmenex.aptransco.patrosoft.ui.fragments.NotSavedTowerDetailsFragment;
import com.calmenex.aptransco.patrosoft.ui.fragments.NotSavedTowerDetailsFragment_MembersInjector;
import com.calmenex.aptransco.patrosoft.ui.fragments.ScheduleMapFragment;
import com.calmenex.aptransco.patrosoft.ui.fragments.ScheduleMapFragment_MembersInjector;
import com.calmenex.aptransco.patrosoft.ui.fragments.TowerListFragment;
import com.calmenex.aptransco.patrosoft.ui.fragments.TowerListFragment_MembersInjector;
import com.calmenex.aptransco.patrosoft.ui.fragments.TowerListTabFragment;
import com.calmenex.aptransco.patrosoft.ui.fragments.TowerListTabFragment_MembersInjector;
import com.calmenex.aptransco.patrosoft.utils.ErrorUtils;
import com.calmenex.aptransco.patrosoft.utils.ErrorUtils_MembersInjector;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

import retrofit2.Retrofit;

/**
 * The providers live on this instance, so the single objects they hand out are shared only among
 * targets injected by the same component; a second component built from a new Builder starts its
 * own separate set.
 */
public final class DaggerDIComponent implements DIComponent {
  /**
   * Each provider field is assigned only in initialize, which the constructor runs before any
   * inject method can be reached, so the injectors read them without null checks.
   */
  private Provider<BaseBusiness> provideBaseBusinessProvider;

  private Provider<ErrorUtils> provideErrorUtilsProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<HeadInterceptor> provideHeadInterceptorProvider;

  private Provider<Cache> provideOkHttpCacheProvider;

  /**
   * Kept as the plain factory rather than a memoized provider, so each get() on it calls the
   * module again; in this class it is read only by the Retrofit factory, never by an inject
   * method.
   */
  private DIModule_ProvideOkHttpClientFactory provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ITowerBusiness> provideTowerBusinessProvider;

  private Provider<IUserBusiness> provideUserBusinessProvider;

  /**
   * Private so instances come only from Builder.build(), which has already confirmed that a
   * DIModule is present before initialize reads builder.dIModule.
   */
  private DaggerDIComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters where one factory takes another provider: the cache and header interceptor
   * providers are assigned before the OkHttp factory is created, and Gson and OkHttp before
   * Retrofit, because a field read earlier would still be null and null would be passed in as the
   * dependency. DoubleCheck.provider makes get() call the wrapped factory once, lazily and under a
   * lock, then return that cached value on later calls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Creating a factory here only records the module and its dependency providers; nothing is
    // built until the first get() from an inject method or from another provider.
    this.provideHeadInterceptorProvider = DoubleCheck.provider(DIModule_ProvideHeadInterceptorFactory.create(builder.dIModule));

    // The user and tower business providers take no other provider, so each is built the first
    // time any target needing it is injected, with no effect on the Retrofit chain.
    this.provideUserBusinessProvider = DoubleCheck.provider(DIModule_ProvideUserBusinessFactory.create(builder.dIModule));

    this.provideTowerBusinessProvider = DoubleCheck.provider(DIModule_ProvideTowerBusinessFactory.create(builder.dIModule));

    this.provideGsonProvider = DoubleCheck.provider(DIModule_ProvideGsonFactory.create(builder.dIModule));

    this.provideOkHttpCacheProvider = DoubleCheck.provider(DIModule_ProvideOkHttpCacheFactory.create(builder.dIModule));

    // Its two dependencies are memoized, so any client this factory builds shares one Cache and
    // one HeadInterceptor with every other holder of those objects.
    this.provideOkHttpClientProvider = DIModule_ProvideOkHttpClientFactory.create(builder.dIModule, provideOkHttpCacheProvider, provideHeadInterceptorProvider);

    // Memoized, so the Gson and OkHttp client Retrofit is built with are fixed by the first
    // provideRetrofitProvider.get(), which happens when a BaseBusiness or an ErrorUtils target is
    // first injected.
    this.provideRetrofitProvider = DoubleCheck.provider(DIModule_ProvideRetrofitFactory.create(builder.dIModule, provideGsonProvider, provideOkHttpClientProvider));

    this.provideErrorUtilsProvider = DoubleCheck.provider(DIModule_ProvideErrorUtilsFactory.create(builder.dIModule));

    // In this component the BaseBusiness from this provider is read only by the
    // ChooseRegionActivity injector.
    this.provideBaseBusinessProvider = DoubleCheck.provider(DIModule_ProvideBaseBusinessFactory.create(builder.dIModule));
  }

  /**
   * Java picks the overload from the argument's static type at compile time, so an object passed
   * as a supertype gets only the fields that the supertype's injector sets; for example, a
   * ChooseRegionActivity passed as BaseActivity skips its own two fields.
   */
  @Override
  public void inject(SplashScreenActivity target) {
    injectSplashScreenActivity(target);
  }

  @Override
  public void inject(BaseActivity target) {
    injectBaseActivity(target);
  }

  @Override
  public void inject(BaseBusiness target) {
    injectBaseBusiness(target);
  }

  @Override
  public void inject(TowerFormSchedulingService target) {
    injectTowerFormSchedulingService(target);
  }

  @Override
  public void inject(AudioReportSchedulingService target) {
    injectAudioReportSchedulingService(target);
  }

  @Override
  public void inject(AudioReportAlarmReceiver target) {
    injectAudioReportAlarmReceiver(target);
  }

  @Override
  public void inject(NotificationSchedulingService target) {
    injectNotificationSchedulingService(target);
  }

  @Override
  public void inject(UserSelfieImageAlarmReceiver target) {
    injectUserSelfieImageAlarmReceiver(target);
  }

  @Override
  public void inject(TowerImagesAlarmReceiver target) {
    injectTowerImagesAlarmReceiver(target);
  }

  @Override
  public void inject(TowerImagesSchedulingService target) {
    injectTowerImagesSchedulingService(target);
  }

  @Override
  public void inject(UserSelfieSchedulingService target) {
    injectUserSelfieSchedulingService(target);
  }

  @Override
  public void inject(TowerLocationUpdateService target) {
    injectTowerLocationUpdateService(target);
  }

  @Override
  public void inject(TowerFormAlarmReceiver target) {
    injectTowerFormAlarmReceiver(target);
  }

  @Override
  public void inject(TowerLocationUpdateAlarmReciever target) {
    injectTowerLocationUpdateAlarmReciever(target);
  }

  @Override
  public void inject(MyFirebaseInstanceIDService target) {
    injectMyFirebaseInstanceIDService(target);
  }

  @Override
  public void inject(MyFirebaseMessagingService target) {
    injectMyFirebaseMessagingService(target);
  }

  @Override
  public void inject(TowerListTabFragment target) {
    injectTowerListTabFragment(target);
  }

  @Override
  public void inject(ScheduleMapFragment target) {
    injectScheduleMapFragment(target);
  }

  @Override
  public void inject(TowerListFragment target) {
    injectTowerListFragment(target);
  }

  @Override
  public void inject(AddUserListForTowerFragment target) {
    injectAddUserListForTowerFragment(target);
  }

  @Override
  public void inject(DynamicFormFragment target) {
    injectDynamicFormFragment(target);
  }

  @Override
  public void inject(ErrorUtils errorUtils) {
    injectErrorUtils(errorUtils);
  }

  @Override
  public void inject(ChangePasswordFragment target) {
    injectChangePasswordFragment(target);
  }

  @Override
  public void inject(ChooseRegionActivity target) {
    injectChooseRegionActivity(target);
  }

  @Override
  public void inject(NotSavedTowerDetailsFragment target) {
    injectNotSavedTowerDetailsFragment(target);
  }

  @Override
  public void inject(App target) {
  }

  @Override
  public void inject(FusedLocationSingleton fusedLocationSingleton) {
  }

  @Override
  public void inject(ErrorDetailsFragment fragment) {
  }

  /**
   * Each private injector reads every provider it needs at call time, hands the value to a static
   * MembersInjector setter, then returns the same instance, which the public callers ignore.
   * Because the providers are memoized, injecting the same target twice hands over the same
   * objects again rather than fresh ones.
   */
  private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
    SplashScreenActivity_MembersInjector.injectHeadInterceptor(instance, provideHeadInterceptorProvider.get());
    SplashScreenActivity_MembersInjector.injectUserBusiness(instance, provideUserBusinessProvider.get());
    return instance;
  }

  /**
   * Sets the three BaseActivity fields; the user business, tower business and interceptor are the
   * same objects that the fragments and services below receive.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectUserBusiness(instance, provideUserBusinessProvider.get());
    BaseActivity_MembersInjector.injectTowerBusiness(instance, provideTowerBusinessProvider.get());
    BaseActivity_MembersInjector.injectMHeadInterceptor(instance, provideHeadInterceptorProvider.get());
    return instance;
  }

  /**
   * One of the two targets whose injection pulls Retrofit, and with it Gson, the HTTP cache and an
   * OkHttp client, into existence on first use; the interceptor and ErrorUtils it receives are the
   * shared instances.
   */
  private BaseBusiness injectBaseBusiness(BaseBusiness instance) {
    BaseBusiness_MembersInjector.injectMRetrofit(instance, provideRetrofitProvider.get());
    BaseBusiness_MembersInjector.injectMHeadInterceptor(instance, provideHeadInterceptorProvider.get());
    BaseBusiness_MembersInjector.injectMErrorUtils(instance, provideErrorUtilsProvider.get());
    return instance;
  }

  /**
   * The scheduling services and alarm receivers from here through TowerLocationUpdateAlarmReciever
   * each take only the tower business object, so all of them, and the UI classes, work against one
   * ITowerBusiness instance.
   */
  private TowerFormSchedulingService injectTowerFormSchedulingService(TowerFormSchedulingService instance) {
    TowerFormSchedulingService_MembersInjector.injectTowerBusiness(instance, provideTowerBusinessProvider.get());
    return instance;
  }

  private AudioReportSchedulingService injectAudioReportSchedulingService(AudioReportSchedulingService instance) {
    AudioReportSchedulingService_MembersInjector.injectTowerBusiness(instance, provideTowerBusinessProvider.get());
    return instance;
  }

  private AudioReportAlarmReceiver injectAudioReportAlarmReceiver(AudioReportAlarmReceiver instance) {
    AudioReportAlarmReceiver_MembersInjector.injectTowerBusiness(instance, provideTowerBusinessProvider.get());
    return instance;
  }

  private NotificationSchedulingService injectNotificationSchedulingService(NotificationSchedulingService instance) {
    NotificationSchedulingService_MembersInjector.injectTowerBusiness(instance, provideTowerBusinessProvider.get());
    return instance;
  }

  private UserSelfieImageAlarmReceiver injectUserSelfieImageAlarmReceiver(UserSelfieImageAlarmReceiver instance) {
    UserSelfieImageAlarmReceiver_MembersInjector.injectTowerBusiness(instance, provideTowerBusinessProvider.get());
    return instance;
  }

  private TowerImagesAlarmReceiver injectTowerImagesAlarmReceiver(TowerImagesAlarmReceiver instance) {
    TowerImagesAlarmReceiver_MembersInjector.injectTowerBusiness(instance, provideTowerBusinessProvider.get());
    return instance;
  }

  private TowerImagesSchedulingService injectTowerImagesSchedulingService(TowerImagesSchedulingService instance) {
    TowerImagesSchedulingService_MembersInjector.injectTowerBusiness(instance, provideTowerBusinessProvider.get());
    return instance;
  }

  private UserSelfieSchedulingService injectUserSelfieSchedulingService(UserSelfieSchedulingService instance) {
    UserSelfieSchedulingService_MembersInjector.injectTowerBusiness(instance, provideTowerBusinessProvider.get());
    return instance;
  }

  private TowerLocationUpdateService injectTowerLocationUpdateService(TowerLocationUpdateService instance) {
    TowerLocationUpdateService_MembersInjector.injectTowerBusiness(instance, provideTowerBusinessProvider.get());
    return instance;
  }

  private TowerFormAlarmReceiver injectTowerFormAlarmReceiver(TowerFormAlarmReceiver instance) {
    TowerFormAlarmReceiver_MembersInjector.injectTowerBusiness(instance, provideTowerBusinessProvider.get());
    return instance;
  }

  private TowerLocationUpdateAlarmReciever injectTowerLocationUpdateAlarmReciever(TowerLocationUpdateAlarmReciever instance) {
    TowerLocationUpdateAlarmReciever_MembersInjector.injectTowerBusiness(instance, provideTowerBusinessProvider.get());
    return instance;
  }

  /**
   * Takes only the user business object, the same one that the activities and fragments hold.
   */
  private MyFirebaseInstanceIDService injectMyFirebaseInstanceIDService(MyFirebaseInstanceIDService instance) {
    MyFirebaseInstanceIDService_MembersInjector.injectUserBusiness(instance, provideUserBusinessProvider.get());
    return instance;
  }

  /**
   * The messaging service gets both business objects, the user one first; the order does not
   * matter since neither getter depends on the other.
   */
  private MyFirebaseMessagingService injectMyFirebaseMessagingService(MyFirebaseMessagingService instance) {
    MyFirebaseMessagingService_MembersInjector.injectUserBusiness(instance, provideUserBusinessProvider.get());
    MyFirebaseMessagingService_MembersInjector.injectTowerBusiness(instance, provideTowerBusinessProvider.get());
    return instance;
  }

  /**
   * The tab fragment is the one fragment here that also receives the shared header interceptor
   * alongside both business objects.
   */
  private TowerListTabFragment injectTowerListTabFragment(TowerListTabFragment instance) {
    TowerListTabFragment_MembersInjector.injectUserBusiness(instance, provideUserBusinessProvider.get());
    TowerListTabFragment_MembersInjector.injectMHeadInterceptor(instance, provideHeadInterceptorProvider.get());
    TowerListTabFragment_MembersInjector.injectTowerBusiness(instance, provideTowerBusinessProvider.get());
    return instance;
  }

  /**
   * Receives the same user and tower business instances as TowerListFragment below, so state held
   * in those objects is visible to both.
   */
  private ScheduleMapFragment injectScheduleMapFragment(ScheduleMapFragment instance) {
    ScheduleMapFragment_MembersInjector.injectUserBusiness(instance, provideUserBusinessProvider.get());
    ScheduleMapFragment_MembersInjector.injectTowerBusiness(instance, provideTowerBusinessProvider.get());
    return instance;
  }

  private TowerListFragment injectTowerListFragment(TowerListFragment instance) {
    TowerListFragment_MembersInjector.injectUserBusiness(instance, provideUserBusinessProvider.get());
    TowerListFragment_MembersInjector.injectTowerBusiness(instance, provideTowerBusinessProvider.get());
    return instance;
  }

  /**
   * Takes only the user business object.
   */
  private AddUserListForTowerFragment injectAddUserListForTowerFragment(AddUserListForTowerFragment instance) {
    AddUserListForTowerFragment_MembersInjector.injectUserBusiness(instance, provideUserBusinessProvider.get());
    return instance;
  }

  /**
   * Takes only the tower business object.
   */
  private DynamicFormFragment injectDynamicFormFragment(DynamicFormFragment instance) {
    DynamicFormFragment_MembersInjector.injectTowerBusiness(instance, provideTowerBusinessProvider.get());
    return instance;
  }

  /**
   * Both values come from memoized providers, so this interceptor is the same one the activities
   * and BaseBusiness hold, and this Retrofit is the same client given to BaseBusiness; the call
   * builds Retrofit if no earlier injection has.
   */
  private ErrorUtils injectErrorUtils(ErrorUtils instance) {
    ErrorUtils_MembersInjector.injectMHEAD_INTERCEPTOR(instance, provideHeadInterceptorProvider.get());
    ErrorUtils_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  /**
   * Takes only the user business object.
   */
  private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
    ChangePasswordFragment_MembersInjector.injectUserBusiness(instance, provideUserBusinessProvider.get());
    return instance;
  }

  /**
   * Sets the inherited BaseActivity fields itself rather than calling injectBaseActivity, then its
   * own two fields. The interceptor is fetched twice, once for the inherited field and once for
   * the subclass field, and because the provider is memoized both fields end up holding one
   * object.
   */
  private ChooseRegionActivity injectChooseRegionActivity(ChooseRegionActivity instance) {
    BaseActivity_MembersInjector.injectUserBusiness(instance, provideUserBusinessProvider.get());
    BaseActivity_MembersInjector.injectTowerBusiness(instance, provideTowerBusinessProvider.get());
    BaseActivity_MembersInjector.injectMHeadInterceptor(instance, provideHeadInterceptorProvider.get());
    ChooseRegionActivity_MembersInjector.injectHeadInterceptor(instance, provideHeadInterceptorProvider.get());
    // The one place in this component where the BaseBusiness provider is read, so that object is
    // built on the first injection of this activity.
    ChooseRegionActivity_MembersInjector.injectBaseBusiness(instance, provideBaseBusinessProvider.get());
    return instance;
  }

  /**
   * Sets the tower business before the user business; each comes from its own memoized provider,
   * so the order has no effect on the values.
   */
  private NotSavedTowerDetailsFragment injectNotSavedTowerDetailsFragment(NotSavedTowerDetailsFragment instance) {
    NotSavedTowerDetailsFragment_MembersInjector.injectTowerBusiness(instance, provideTowerBusinessProvider.get());
    NotSavedTowerDetailsFragment_MembersInjector.injectUserBusiness(instance, provideUserBusinessProvider.get());
    return instance;
  }

  /**
   * Holds the single required module until build(); calling the setter again replaces the earlier
   * module, so the last one set is used.
   */
  public static final class Builder {
    private DIModule dIModule;

    private Builder() {
    }

    /**
     * Throws IllegalStateException when no module was set, before any provider exists; the result
     * is exposed only through the DIComponent interface.
     */
    public DIComponent build() {
      Preconditions.checkBuilderRequirement(dIModule, DIModule.class);
      return new DaggerDIComponent(this);
    }

    /**
     * Rejects a null module at once with a NullPointerException from checkNotNull, and returns
     * this builder so calls can be chained, as in builder().dIModule(module).build().
     */
    public Builder dIModule(DIModule dIModule) {
      this.dIModule = Preconditions.checkNotNull(dIModule);
      return this;
    }
  }
}
