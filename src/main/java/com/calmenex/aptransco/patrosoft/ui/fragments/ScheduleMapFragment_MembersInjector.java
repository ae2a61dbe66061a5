/*
 * Injects the fragment's two business dependencies into its fields. The constructor or create
 * stores one provider per dependency. injectMembers then asks each provider for a value, user
 * business first and tower business second, and assigns it directly to the fragment's field. The
 * static inject methods let a single dependency be assigned without going through a provider.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;
import com.calmenex.aptransco.patrosoft.business.IBusiness.IUserBusiness;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleMapFragment_MembersInjector implements MembersInjector<ScheduleMapFragment> {
  private final Provider<IUserBusiness> userBusinessProvider;

  private final Provider<ITowerBusiness> towerBusinessProvider;

  public ScheduleMapFragment_MembersInjector(Provider<IUserBusiness> userBusinessProvider,
      Provider<ITowerBusiness> towerBusinessProvider) {
    this.userBusinessProvider = userBusinessProvider;
    this.towerBusinessProvider = towerBusinessProvider;
  }

  public static MembersInjector<ScheduleMapFragment> create(
      Provider<IUserBusiness> userBusinessProvider, Provider<ITowerBusiness> towerBusinessProvider) {
    return new ScheduleMapFragment_MembersInjector(userBusinessProvider, towerBusinessProvider);
  }

  @Override
  public void injectMembers(ScheduleMapFragment instance) {
    // get is called at injection time, so each injectMembers call asks the providers again and
    // receives whatever their scoping yields.
    injectUserBusiness(instance, userBusinessProvider.get());
    injectTowerBusiness(instance, towerBusinessProvider.get());
  }

  public static void injectUserBusiness(ScheduleMapFragment instance, IUserBusiness userBusiness) {
    instance.userBusiness = userBusiness;
  }

  public static void injectTowerBusiness(ScheduleMapFragment instance,
      ITowerBusiness towerBusiness) {
    instance.towerBusiness = towerBusiness;
  }
}
