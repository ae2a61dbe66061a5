/*
 * Dagger members injector for BaseActivity. It holds one provider per injected field.
 * injectMembers fetches a value from each provider and assigns them in the order userBusiness,
 * towerBusiness, mHeadInterceptor. Subclass injectors reuse its static inject methods to fill
 * these inherited fields.
 */
package com.calmenex.aptransco.patrosoft.ui.activities;

import com.calmenex.aptransco.patrosoft.api_manager.interceptors.HeadInterceptor;
import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;
import com.calmenex.aptransco.patrosoft.business.IBusiness.IUserBusiness;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<IUserBusiness> userBusinessProvider;

  private final Provider<ITowerBusiness> towerBusinessProvider;

  private final Provider<HeadInterceptor> mHeadInterceptorProvider;

  public BaseActivity_MembersInjector(Provider<IUserBusiness> userBusinessProvider,
      Provider<ITowerBusiness> towerBusinessProvider,
      Provider<HeadInterceptor> mHeadInterceptorProvider) {
    this.userBusinessProvider = userBusinessProvider;
    this.towerBusinessProvider = towerBusinessProvider;
    this.mHeadInterceptorProvider = mHeadInterceptorProvider;
  }

  /**
   * Factory used by generated component code. It only wraps the providers; nothing is fetched
   * until injectMembers runs.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<IUserBusiness> userBusinessProvider,
      Provider<ITowerBusiness> towerBusinessProvider,
      Provider<HeadInterceptor> mHeadInterceptorProvider) {
    return new BaseActivity_MembersInjector(userBusinessProvider, towerBusinessProvider, mHeadInterceptorProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each provider is asked on every call, so the bindings decide whether two activities receive
    // the same object.
    injectUserBusiness(instance, userBusinessProvider.get());
    injectTowerBusiness(instance, towerBusinessProvider.get());
    injectMHeadInterceptor(instance, mHeadInterceptorProvider.get());
  }

  /**
   * Public and static so that injectors of subclasses, such as ChooseRegionActivity's, can set
   * this inherited public field.
   */
  public static void injectUserBusiness(BaseActivity instance, IUserBusiness userBusiness) {
    instance.userBusiness = userBusiness;
  }

  public static void injectTowerBusiness(BaseActivity instance, ITowerBusiness towerBusiness) {
    instance.towerBusiness = towerBusiness;
  }

  public static void injectMHeadInterceptor(BaseActivity instance,
      HeadInterceptor mHeadInterceptor) {
    instance.mHeadInterceptor = mHeadInterceptor;
  }
}
