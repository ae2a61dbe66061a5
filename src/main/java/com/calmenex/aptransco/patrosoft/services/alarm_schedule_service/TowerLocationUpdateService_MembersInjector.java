/*
 * Sets the protected towerBusiness field of a TowerLocationUpdateService, which is why this class
 * must stay in the same package. injectMembers calls the provider's get each time it runs. The
 * static injectTowerBusiness assigns an ITowerBusiness that the caller already holds, without
 * going through a provider.
 */
package com.calmenex.aptransco.patrosoft.services.alarm_schedule_service;

import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TowerLocationUpdateService_MembersInjector implements MembersInjector<TowerLocationUpdateService> {
  private final Provider<ITowerBusiness> towerBusinessProvider;

  public TowerLocationUpdateService_MembersInjector(Provider<ITowerBusiness> towerBusinessProvider) {
    this.towerBusinessProvider = towerBusinessProvider;
  }

  public static MembersInjector<TowerLocationUpdateService> create(
      Provider<ITowerBusiness> towerBusinessProvider) {
    return new TowerLocationUpdateService_MembersInjector(towerBusinessProvider);
  }

  @Override
  public void injectMembers(TowerLocationUpdateService instance) {
    injectTowerBusiness(instance, towerBusinessProvider.get());
  }

  public static void injectTowerBusiness(TowerLocationUpdateService instance,
      ITowerBusiness towerBusiness) {
    instance.towerBusiness = towerBusiness;
  }
}
