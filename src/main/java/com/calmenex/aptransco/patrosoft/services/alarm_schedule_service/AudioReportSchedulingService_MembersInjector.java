/*
 * Sets the towerBusiness field of an AudioReportSchedulingService from a Provider. injectMembers
 * calls the provider's get once per injection and passes the result to the static
 * injectTowerBusiness. That method assigns the protected field directly, which works only because
 * both classes share a package.
 */
package com.calmenex.aptransco.patrosoft.services.alarm_schedule_service;

import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioReportSchedulingService_MembersInjector implements MembersInjector<AudioReportSchedulingService> {
  private final Provider<ITowerBusiness> towerBusinessProvider;

  public AudioReportSchedulingService_MembersInjector(Provider<ITowerBusiness> towerBusinessProvider) {
    this.towerBusinessProvider = towerBusinessProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<AudioReportSchedulingService> create(
      Provider<ITowerBusiness> towerBusinessProvider) {
    return new AudioReportSchedulingService_MembersInjector(towerBusinessProvider);
  }

  @Override
  public void injectMembers(AudioReportSchedulingService instance) {
    injectTowerBusiness(instance, towerBusinessProvider.get());
  }

  public static void injectTowerBusiness(AudioReportSchedulingService instance,
      ITowerBusiness towerBusiness) {
    instance.towerBusiness = towerBusiness;
  }
}
