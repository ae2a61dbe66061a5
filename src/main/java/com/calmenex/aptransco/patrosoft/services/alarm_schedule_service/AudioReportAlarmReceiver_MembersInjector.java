/*
 * Sets the towerBusiness field of an AudioReportAlarmReceiver from a Provider. injectMembers calls
 * the provider's get once per injection and passes the result to the static injectTowerBusiness.
 * That method assigns the protected field directly, which works only because both classes are in
 * the same package.
 */
package com.calmenex.aptransco.patrosoft.services.alarm_schedule_service;

import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioReportAlarmReceiver_MembersInjector implements MembersInjector<AudioReportAlarmReceiver> {
  private final Provider<ITowerBusiness> towerBusinessProvider;

  public AudioReportAlarmReceiver_MembersInjector(Provider<ITowerBusiness> towerBusinessProvider) {
    this.towerBusinessProvider = towerBusinessProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<AudioReportAlarmReceiver> create(
      Provider<ITowerBusiness> towerBusinessProvider) {
    return new AudioReportAlarmReceiver_MembersInjector(towerBusinessProvider);
  }

  @Override
  public void injectMembers(AudioReportAlarmReceiver instance) {
    injectTowerBusiness(instance, towerBusinessProvider.get());
  }

  public static void injectTowerBusiness(AudioReportAlarmReceiver instance,
      ITowerBusiness towerBusiness) {
    instance.towerBusiness = towerBusiness;
  }
}
