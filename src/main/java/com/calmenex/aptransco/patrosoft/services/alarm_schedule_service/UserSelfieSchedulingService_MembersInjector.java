/*
 * Sets the protected towerBusiness field of a UserSelfieSchedulingService, which is why this class
 * must stay in the same package. injectMembers calls the provider's get each time it runs. The
 * static injectTowerBusiness assigns an ITowerBusiness that the caller already holds, without
 * going through a provider.
 */
package com.calmenex.aptransco.patrosoft.services.alarm_schedule_service;

import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSelfieSchedulingService_MembersInjector implements MembersInjector<UserSelfieSchedulingService> {
  private final Provider<ITowerBusiness> towerBusinessProvider;

  public UserSelfieSchedulingService_MembersInjector(Provider<ITowerBusiness> towerBusinessProvider) {
    this.towerBusinessProvider = towerBusinessProvider;
  }

  public static MembersInjector<UserSelfieSchedulingService> create(
      Provider<ITowerBusiness> towerBusinessProvider) {
    return new UserSelfieSchedulingService_MembersInjector(towerBusinessProvider);
  }

  @Override
  public void injectMembers(UserSelfieSchedulingService instance) {
    injectTowerBusiness(instance, towerBusinessProvider.get());
  }

  public static void injectTowerBusiness(UserSelfieSchedulingService instance,
      ITowerBusiness towerBusiness) {
    instance.towerBusiness = towerBusiness;
  }
}
