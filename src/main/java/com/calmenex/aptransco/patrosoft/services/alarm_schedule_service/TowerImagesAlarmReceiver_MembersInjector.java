/*
 * Sets the towerBusiness field of a TowerImagesAlarmReceiver. injectMembers asks the provider for
 * a value on each call and passes it to the static injectTowerBusiness, which can also be called
 * directly. Because both classes share a package, the protected field can be written from here.
 */
package com.calmenex.aptransco.patrosoft.services.alarm_schedule_service;

import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TowerImagesAlarmReceiver_MembersInjector implements MembersInjector<TowerImagesAlarmReceiver> {
  private final Provider<ITowerBusiness> towerBusinessProvider;

  public TowerImagesAlarmReceiver_MembersInjector(Provider<ITowerBusiness> towerBusinessProvider) {
    this.towerBusinessProvider = towerBusinessProvider;
  }

  public static MembersInjector<TowerImagesAlarmReceiver> create(
      Provider<ITowerBusiness> towerBusinessProvider) {
    return new TowerImagesAlarmReceiver_MembersInjector(towerBusinessProvider);
  }

  @Override
  public void injectMembers(TowerImagesAlarmReceiver instance) {
    injectTowerBusiness(instance, towerBusinessProvider.get());
  }

  public static void injectTowerBusiness(TowerImagesAlarmReceiver instance,
      ITowerBusiness towerBusiness) {
    instance.towerBusiness = towerBusiness;
  }
}
