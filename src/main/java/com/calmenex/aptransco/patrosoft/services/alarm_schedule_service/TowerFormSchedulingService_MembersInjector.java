/*
 * Sets the towerBusiness field of a TowerFormSchedulingService. injectMembers asks the provider
 * for a value on each call and hands it to the static injectTowerBusiness, which can also be
 * called directly with an instance and a value already at hand.
 */
package com.calmenex.aptransco.patrosoft.services.alarm_schedule_service;

import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TowerFormSchedulingService_MembersInjector implements MembersInjector<TowerFormSchedulingService> {
  private final Provider<ITowerBusiness> towerBusinessProvider;

  public TowerFormSchedulingService_MembersInjector(Provider<ITowerBusiness> towerBusinessProvider) {
    this.towerBusinessProvider = towerBusinessProvider;
  }

  public static MembersInjector<TowerFormSchedulingService> create(
      Provider<ITowerBusiness> towerBusinessProvider) {
    return new TowerFormSchedulingService_MembersInjector(towerBusinessProvider);
  }

  @Override
  public void injectMembers(TowerFormSchedulingService instance) {
    injectTowerBusiness(instance, towerBusinessProvider.get());
  }

  public static void injectTowerBusiness(TowerFormSchedulingService instance,
      ITowerBusiness towerBusiness) {
    // The field is protected and this class is in the same package, so it can write the field
    // directly.
    instance.towerBusiness = towerBusiness;
  }
}
