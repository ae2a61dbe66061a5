/*
 * Sets the protected towerBusiness field of a TowerLocationUpdateAlarmReciever, which is why this
 * class must stay in the same package. injectMembers calls the provider's get each time it runs.
 * The static injectTowerBusiness assigns an ITowerBusiness that the caller already holds, without
 * going through a provider.
 */
package com.calmenex.aptransco.patrosoft.services.alarm_schedule_service;

import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TowerLocationUpdateAlarmReciever_MembersInjector implements MembersInjector<TowerLocationUpdateAlarmReciever> {
  private final Provider<ITowerBusiness> towerBusinessProvider;

  public TowerLocationUpdateAlarmReciever_MembersInjector(Provider<ITowerBusiness> towerBusinessProvider) {
    this.towerBusinessProvider = towerBusinessProvider;
  }

  public static MembersInjector<TowerLocationUpdateAlarmReciever> create(
      Provider<ITowerBusiness> towerBusinessProvider) {
    return new TowerLocationUpdateAlarmReciever_MembersInjector(towerBusinessProvider);
  }

  @Override
  public void injectMembers(TowerLocationUpdateAlarmReciever instance) {
    injectTowerBusiness(instance, towerBusinessProvider.get());
  }

  public static void injectTowerBusiness(TowerLocationUpdateAlarmReciever instance,
      ITowerBusiness towerBusiness) {
    instance.towerBusiness = towerBusiness;
  }
}
