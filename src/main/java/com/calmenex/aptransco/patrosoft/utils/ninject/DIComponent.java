/*
 * Dagger component listing the classes that receive field injection from the graph DIModule
 * builds. Each inject method fills the @Inject fields of the instance it is given with objects
 * DIModule provides, and a class not listed here cannot be injected through this component.
 * Because the component is @Singleton, providers marked @Singleton hand every injected class the
 * same instance for the life of one component, while the unscoped OkHttpClient provider builds a
 * new client whenever one is requested. Each class must call its inject method before it reads
 * injected fields, or those fields stay null.
 */
package com.calmenex.aptransco.patrosoft.utils.ninject;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.business.BaseBusiness;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.AudioReportAlarmReceiver;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.AudioReportSchedulingService;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.NotificationSchedulingService;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.TowerFormAlarmReceiver;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.TowerFormSchedulingService;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.TowerImagesAlarmReceiver;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.TowerImagesSchedulingService;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.TowerLocationUpdateAlarmReciever;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.TowerLocationUpdateService;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.UserSelfieImageAlarmReceiver;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.UserSelfieSchedulingService;
import com.calmenex.aptransco.patrosoft.services.fcm_service.MyFirebaseInstanceIDService;
import com.calmenex.aptransco.patrosoft.services.fcm_service.MyFirebaseMessagingService;
import com.calmenex.aptransco.patrosoft.services.location_service.FusedLocationSingleton;
import com.calmenex.aptransco.patrosoft.ui.activities.BaseActivity;
import com.calmenex.aptransco.patrosoft.ui.activities.ChooseRegionActivity;
import com.calmenex.aptransco.patrosoft.ui.activities.SplashScreenActivity;
import com.calmenex.aptransco.patrosoft.ui.fragments.AddUserListForTowerFragment;
import com.calmenex.aptransco.patrosoft.ui.fragments.ChangePasswordFragment;
import com.calmenex.aptransco.patrosoft.ui.fragments.DynamicFormFragment;
import com.calmenex.aptransco.patrosoft.ui.fragments.ErrorDetailsFragment;
import com.calmenex.aptransco.patrosoft.ui.fragments.NotSavedTowerDetailsFragment;
import com.calmenex.aptransco.patrosoft.ui.fragments.ScheduleMapFragment;
import com.calmenex.aptransco.patrosoft.ui.fragments.TowerListFragment;
import com.calmenex.aptransco.patrosoft.ui.fragments.TowerListTabFragment;
import com.calmenex.aptransco.patrosoft.utils.ErrorUtils;

import dagger.Component;

import javax.inject.Singleton;

/**
 * This is the component which will inject dependencies to all classes that needs it.
 */
@Singleton
@Component(modules = {DIModule.class})
public interface DIComponent {

    // Dagger chooses the overload by the declared parameter type. An instance passed here gets the
    // fields of that type and its supertypes, but not fields that only a subclass declares.
    void inject(App app);

    // DIModule builds BaseBusiness with a plain constructor, and Dagger does not inject fields of
    // objects that a @Provides method returns. That object, or any other instance, gets its own
    // fields only when it is passed here.
    void inject(BaseBusiness baseBusiness);

    // The platform creates receivers and services rather than Dagger, so each must call its own
    // inject method itself.
    void inject(AudioReportAlarmReceiver audioReportAlarmReceiver);

    void inject(AudioReportSchedulingService audioReportSchedulingService);

    void inject(NotificationSchedulingService notificationSchedulingService);

    void inject(TowerFormAlarmReceiver towerFormAlarmReceiver);

    void inject(TowerFormSchedulingService towerFormSchedulingService);

    void inject(TowerImagesAlarmReceiver towerImagesAlarmReceiver);

    void inject(TowerImagesSchedulingService towerImagesSchedulingService);

    void inject(TowerLocationUpdateAlarmReciever towerLocationUpdateAlarmReciever);

    void inject(TowerLocationUpdateService towerLocationUpdateService);

    void inject(UserSelfieImageAlarmReceiver userSelfieImageAlarmReceiver);

    void inject(UserSelfieSchedulingService userSelfieSchedulingService);

    void inject(MyFirebaseInstanceIDService myFirebaseInstanceIDService);

    void inject(MyFirebaseMessagingService myFirebaseMessagingService);

    void inject(FusedLocationSingleton fusedLocationSingleton);

    // This fills fields of an existing activity, which is separate from the BaseActivity singleton
    // that provideBaseActivity builds.
    void inject(BaseActivity baseActivity);

    void inject(ChooseRegionActivity chooseRegionActivity);

    void inject(SplashScreenActivity splashScreenActivity);

    void inject(AddUserListForTowerFragment addUserListForTowerFragment);

    void inject(ChangePasswordFragment changePasswordFragment);

    void inject(DynamicFormFragment dynamicFormFragment);

    void inject(ErrorDetailsFragment errorDetailsFragment);

    void inject(NotSavedTowerDetailsFragment notSavedTowerDetailsFragment);

    void inject(ScheduleMapFragment scheduleMapFragment);

    void inject(TowerListFragment towerListFragment);

    void inject(TowerListTabFragment towerListTabFragment);

    // An ErrorUtils from provideErrorUtils still has to be passed here before its own @Inject
    // fields are set.
    void inject(ErrorUtils errorUtils);

}
