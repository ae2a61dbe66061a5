/*
 * Sets the towerBusiness field of a TowerFormAlarmReceiver from a Provider. injectMembers calls
 * the provider's get once per injection and passes the result to the static injectTowerBusiness.
 * That method assigns the protected field directly, which works only because both classes share a
 * package.
 */
package com.calmenex.aptransco.patrosoft.services.alarm_schedule_service;

import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TowerFormAlarmReceiver_MembersInjector implements MembersInjector<TowerFormAlarmReceiver> {
  private final Provider<ITowerBusiness> towerBusinessProvider;

  public TowerFormAlarmReceiver_MembersInjector(Provider<ITowerBusiness> towerBusinessProvider) {
    this.towerBusinessProvider = towerBusinessProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<TowerFormAlarmReceiver> create(
      Provider<ITowerBusiness> towerBusinessProvider) {
    return new TowerFormAlarmReceiver_MembersInjector(towerBusinessProvider);
  }

  @Override
  public void injectMembers(TowerFormAlarmReceiver instance) {
    injectTowerBusiness(instance, towerBusinessProvider.get());
  }

  public static void injectTowerBusiness(TowerFormAlarmReceiver instance,
      ITowerBusiness towerBusiness) {
    instance.towerBusiness = towerBusiness;
  }
}
