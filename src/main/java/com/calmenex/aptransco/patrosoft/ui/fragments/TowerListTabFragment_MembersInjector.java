/*
 * Injects three dependencies into a TowerListTabFragment: user business, a header interceptor and
 * tower business. injectMembers requests a value from each provider in that order on every call.
 * It passes each value to the matching static setter, which writes the fragment's package-visible
 * field directly. If a provider throws, the fields after it stay unset.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import com.calmenex.aptransco.patrosoft.api_manager.interceptors.HeadInterceptor;
import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;
import com.calmenex.aptransco.patrosoft.business.IBusiness.IUserBusiness;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TowerListTabFragment_MembersInjector implements MembersInjector<TowerListTabFragment> {
  private final Provider<IUserBusiness> userBusinessProvider;

  private final Provider<HeadInterceptor> mHeadInterceptorProvider;

  private final Provider<ITowerBusiness> towerBusinessProvider;

  public TowerListTabFragment_MembersInjector(Provider<IUserBusiness> userBusinessProvider,
      Provider<HeadInterceptor> mHeadInterceptorProvider,
      Provider<ITowerBusiness> towerBusinessProvider) {
    this.userBusinessProvider = userBusinessProvider;
    this.mHeadInterceptorProvider = mHeadInterceptorProvider;
    this.towerBusinessProvider = towerBusinessProvider;
  }

  /**
   * Does the same as calling the constructor. The arguments must be given in the same order as the
   * constructor's parameters.
   */
  public static MembersInjector<TowerListTabFragment> create(
      Provider<IUserBusiness> userBusinessProvider,
      Provider<HeadInterceptor> mHeadInterceptorProvider,
      Provider<ITowerBusiness> towerBusinessProvider) {
    return new TowerListTabFragment_MembersInjector(userBusinessProvider, mHeadInterceptorProvider, towerBusinessProvider);
  }

  @Override
  public void injectMembers(TowerListTabFragment instance) {
    injectUserBusiness(instance, userBusinessProvider.get());
    injectMHeadInterceptor(instance, mHeadInterceptorProvider.get());
    injectTowerBusiness(instance, towerBusinessProvider.get());
  }

  public static void injectUserBusiness(TowerListTabFragment instance,
      IUserBusiness userBusiness) {
    instance.userBusiness = userBusiness;
  }

  /**
   * The setter name follows the field name mHeadInterceptor, prefix included.
   */
  public static void injectMHeadInterceptor(TowerListTabFragment instance,
      HeadInterceptor mHeadInterceptor) {
    instance.mHeadInterceptor = mHeadInterceptor;
  }

  public static void injectTowerBusiness(TowerListTabFragment instance,
      ITowerBusiness towerBusiness) {
    instance.towerBusiness = towerBusiness;
  }
}
