/*
 * Sets the towerBusiness field of a NotificationSchedulingService from a Provider. injectMembers
 * calls the provider's get once per injection and passes the result to the static
 * injectTowerBusiness. That method assigns the package-private field directly, which works only
 * because both classes share a package.
 */
package com.calmenex.aptransco.patrosoft.services.alarm_schedule_service;

import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSchedulingService_MembersInjector implements MembersInjector<NotificationSchedulingService> {
  private final Provider<ITowerBusiness> towerBusinessProvider;

  public NotificationSchedulingService_MembersInjector(
      Provider<ITowerBusiness> towerBusinessProvider) {
    this.towerBusinessProvider = towerBusinessProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<NotificationSchedulingService> create(
      Provider<ITowerBusiness> towerBusinessProvider) {
    return new NotificationSchedulingService_MembersInjector(towerBusinessProvider);
  }

  @Override
  public void injectMembers(NotificationSchedulingService instance) {
    injectTowerBusiness(instance, towerBusinessProvider.get());
  }

  public static void injectTowerBusiness(NotificationSchedulingService instance,
      ITowerBusiness towerBusiness) {
    instance.towerBusiness = towerBusiness;
  }
}
