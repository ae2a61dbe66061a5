/*
 * Dagger members injector for ChooseRegionActivity. It keeps five providers, one per field, and
 * fetches from each once per injectMembers call. The three fields inherited from BaseActivity are
 * filled through BaseActivity_MembersInjector's static setters, then the activity's own
 * headInterceptor and baseBusiness.
 */
package com.calmenex.aptransco.patrosoft.ui.activities;

import com.calmenex.aptransco.patrosoft.api_manager.interceptors.HeadInterceptor;
import com.calmenex.aptransco.patrosoft.business.BaseBusiness;
import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;
import com.calmenex.aptransco.patrosoft.business.IBusiness.IUserBusiness;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseRegionActivity_MembersInjector implements MembersInjector<ChooseRegionActivity> {
  private final Provider<IUserBusiness> userBusinessProvider;

  private final Provider<ITowerBusiness> towerBusinessProvider;

  /**
   * Backs the inherited mHeadInterceptor. headInterceptorProvider below backs the subclass field,
   * and whether the two yield the same object depends on how HeadInterceptor is bound.
   */
  private final Provider<HeadInterceptor> mHeadInterceptorProvider;

  private final Provider<HeadInterceptor> headInterceptorProvider;

  private final Provider<BaseBusiness> baseBusinessProvider;

  public ChooseRegionActivity_MembersInjector(Provider<IUserBusiness> userBusinessProvider,
      Provider<ITowerBusiness> towerBusinessProvider,
      Provider<HeadInterceptor> mHeadInterceptorProvider,
      Provider<HeadInterceptor> headInterceptorProvider,
      Provider<BaseBusiness> baseBusinessProvider) {
    this.userBusinessProvider = userBusinessProvider;
    this.towerBusinessProvider = towerBusinessProvider;
    this.mHeadInterceptorProvider = mHeadInterceptorProvider;
    this.headInterceptorProvider = headInterceptorProvider;
    this.baseBusinessProvider = baseBusinessProvider;
  }

  /**
   * create only stores the five providers. Nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<ChooseRegionActivity> create(
      Provider<IUserBusiness> userBusinessProvider,
      Provider<ITowerBusiness> towerBusinessProvider,
      Provider<HeadInterceptor> mHeadInterceptorProvider,
      Provider<HeadInterceptor> headInterceptorProvider,
      Provider<BaseBusiness> baseBusinessProvider) {
    return new ChooseRegionActivity_MembersInjector(userBusinessProvider, towerBusinessProvider, mHeadInterceptorProvider, headInterceptorProvider, baseBusinessProvider);
  }

  @Override
  public void injectMembers(ChooseRegionActivity instance) {
    // The superclass fields are set first, using the base injector's setters, so their assignment
    // stays the same as for a plain BaseActivity.
    BaseActivity_MembersInjector.injectUserBusiness(instance, userBusinessProvider.get());
    BaseActivity_MembersInjector.injectTowerBusiness(instance, towerBusinessProvider.get());
    BaseActivity_MembersInjector.injectMHeadInterceptor(instance, mHeadInterceptorProvider.get());
    // The subclass's own fields follow once the inherited ones are set.
    injectHeadInterceptor(instance, headInterceptorProvider.get());
    injectBaseBusiness(instance, baseBusinessProvider.get());
  }

  public static void injectHeadInterceptor(ChooseRegionActivity instance,
      HeadInterceptor headInterceptor) {
    instance.headInterceptor = headInterceptor;
  }

  /**
   * The static setters let generated code assign a single field without building the injector.
   */
  public static void injectBaseBusiness(ChooseRegionActivity instance, BaseBusiness baseBusiness) {
    instance.baseBusiness = baseBusiness;
  }
}
