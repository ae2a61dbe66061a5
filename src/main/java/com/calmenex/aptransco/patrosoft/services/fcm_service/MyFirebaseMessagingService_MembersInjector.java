/*
 * Dagger members injector for MyFirebaseMessagingService. injectMembers fetches one IUserBusiness
 * and one ITowerBusiness from its providers. It assigns them to the service's package-private
 * fields through the static inject methods, in that order.
 */
package com.calmenex.aptransco.patrosoft.services.fcm_service;

import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;
import com.calmenex.aptransco.patrosoft.business.IBusiness.IUserBusiness;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected userBusiness and towerBusiness fields on MyFirebaseMessagingService.
 */
public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<IUserBusiness> userBusinessProvider;

  private final Provider<ITowerBusiness> towerBusinessProvider;

  public MyFirebaseMessagingService_MembersInjector(Provider<IUserBusiness> userBusinessProvider,
      Provider<ITowerBusiness> towerBusinessProvider) {
    this.userBusinessProvider = userBusinessProvider;
    this.towerBusinessProvider = towerBusinessProvider;
  }

  /**
   * create only stores the two providers. Nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<IUserBusiness> userBusinessProvider, Provider<ITowerBusiness> towerBusinessProvider) {
    return new MyFirebaseMessagingService_MembersInjector(userBusinessProvider, towerBusinessProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // Both providers are asked again on each call. Whether the service shares these objects with
    // other classes is decided by the bindings, not by this class.
    injectUserBusiness(instance, userBusinessProvider.get());
    injectTowerBusiness(instance, towerBusinessProvider.get());
  }

  public static void injectUserBusiness(MyFirebaseMessagingService instance,
      IUserBusiness userBusiness) {
    instance.userBusiness = userBusiness;
  }

  /**
   * The static setters let generated code assign a single field without building an injector.
   */
  public static void injectTowerBusiness(MyFirebaseMessagingService instance,
      ITowerBusiness towerBusiness) {
    instance.towerBusiness = towerBusiness;
  }
}
