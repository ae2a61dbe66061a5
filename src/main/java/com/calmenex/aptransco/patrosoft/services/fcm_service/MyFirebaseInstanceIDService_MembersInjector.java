/*
 * Dagger members injector: each injectMembers call fetches an IUserBusiness from its provider and
 * assigns it to the service's package-private userBusiness field.
 */
package com.calmenex.aptransco.patrosoft.services.fcm_service;

import com.calmenex.aptransco.patrosoft.business.IBusiness.IUserBusiness;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected IUserBusiness field on MyFirebaseInstanceIDService.
 */
public final class MyFirebaseInstanceIDService_MembersInjector implements MembersInjector<MyFirebaseInstanceIDService> {
  private final Provider<IUserBusiness> userBusinessProvider;

  public MyFirebaseInstanceIDService_MembersInjector(Provider<IUserBusiness> userBusinessProvider) {
    this.userBusinessProvider = userBusinessProvider;
  }

  public static MembersInjector<MyFirebaseInstanceIDService> create(
      Provider<IUserBusiness> userBusinessProvider) {
    return new MyFirebaseInstanceIDService_MembersInjector(userBusinessProvider);
  }

  @Override
  public void injectMembers(MyFirebaseInstanceIDService instance) {
    // The provider is asked on every call. Whether each service gets a new object or a shared one
    // depends on how IUserBusiness is bound.
    injectUserBusiness(instance, userBusinessProvider.get());
  }

  /**
   * This is static, so the field can be set without an injector instance. It works because the
   * field is package-private and in the same package.
   */
  public static void injectUserBusiness(MyFirebaseInstanceIDService instance,
      IUserBusiness userBusiness) {
    instance.userBusiness = userBusiness;
  }
}
