/*
 * Sets the two injected fields of SplashScreenActivity from Dagger providers. injectMembers asks
 * each provider for a value and assigns headInterceptor first, then userBusiness. The static
 * helpers each write one field. They assign the fields directly, so those fields must stay
 * non-private and the activity must stay in this package.
 */
package com.calmenex.aptransco.patrosoft.ui.activities;

import com.calmenex.aptransco.patrosoft.api_manager.interceptors.HeadInterceptor;
import com.calmenex.aptransco.patrosoft.business.IBusiness.IUserBusiness;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<HeadInterceptor> headInterceptorProvider;

  private final Provider<IUserBusiness> userBusinessProvider;

  public SplashScreenActivity_MembersInjector(Provider<HeadInterceptor> headInterceptorProvider,
      Provider<IUserBusiness> userBusinessProvider) {
    this.headInterceptorProvider = headInterceptorProvider;
    this.userBusinessProvider = userBusinessProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<HeadInterceptor> headInterceptorProvider,
      Provider<IUserBusiness> userBusinessProvider) {
    return new SplashScreenActivity_MembersInjector(headInterceptorProvider, userBusinessProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // Each call to get() may return a new object or a shared one, depending on how the binding is
    // scoped, so repeated injection can hand the activity different instances.
    injectHeadInterceptor(instance, headInterceptorProvider.get());
    injectUserBusiness(instance, userBusinessProvider.get());
  }

  public static void injectHeadInterceptor(SplashScreenActivity instance,
      HeadInterceptor headInterceptor) {
    instance.headInterceptor = headInterceptor;
  }

  public static void injectUserBusiness(SplashScreenActivity instance,
      IUserBusiness userBusiness) {
    instance.userBusiness = userBusiness;
  }
}
