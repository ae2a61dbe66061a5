/*
 * Sets the towerBusiness field of a TowerImagesSchedulingService. injectMembers asks the provider
 * for a value on each call and passes it to the static injectTowerBusiness, which can also be used
 * directly. The field is protected, and this class is in the same package, so it can assign the
 * field directly.
 */
package com.calmenex.aptransco.patrosoft.services.alarm_schedule_service;

import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TowerImagesSchedulingService_MembersInjector implements MembersInjector<TowerImagesSchedulingService> {
  private final Provider<ITowerBusiness> towerBusinessProvider;

  public TowerImagesSchedulingService_MembersInjector(
      Provider<ITowerBusiness> towerBusinessProvider) {
    this.towerBusinessProvider = towerBusinessProvider;
  }

  public static MembersInjector<TowerImagesSchedulingService> create(
      Provider<ITowerBusiness> towerBusinessProvider) {
    return new TowerImagesSchedulingService_MembersInjector(towerBusinessProvider);
  }

  @Override
  public void injectMembers(TowerImagesSchedulingService instance) {
    injectTowerBusiness(instance, towerBusinessProvider.get());
  }

  public static void injectTowerBusiness(TowerImagesSchedulingService instance,
      ITowerBusiness towerBusiness) {
    instance.towerBusiness = towerBusiness;
  }
}
