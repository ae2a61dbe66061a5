/*
 * Fills a TowerListFragment's user and tower business fields from two providers. injectMembers
 * asks each provider for an instance on every call, user first and then tower, so a throwing user
 * provider leaves the tower field unset.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;
import com.calmenex.aptransco.patrosoft.business.IBusiness.IUserBusiness;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TowerListFragment_MembersInjector implements MembersInjector<TowerListFragment> {
  private final Provider<IUserBusiness> userBusinessProvider;

  private final Provider<ITowerBusiness> towerBusinessProvider;

  public TowerListFragment_MembersInjector(Provider<IUserBusiness> userBusinessProvider,
      Provider<ITowerBusiness> towerBusinessProvider) {
    this.userBusinessProvider = userBusinessProvider;
    this.towerBusinessProvider = towerBusinessProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<TowerListFragment> create(
      Provider<IUserBusiness> userBusinessProvider, Provider<ITowerBusiness> towerBusinessProvider) {
    return new TowerListFragment_MembersInjector(userBusinessProvider, towerBusinessProvider);
  }

  @Override
  public void injectMembers(TowerListFragment instance) {
    injectUserBusiness(instance, userBusinessProvider.get());
    injectTowerBusiness(instance, towerBusinessProvider.get());
  }

  /**
   * These static setters let a caller assign one field with an instance it already holds. The
   * field must be visible in this package because it is written directly.
   */
  public static void injectUserBusiness(TowerListFragment instance,
      IUserBusiness userBusiness) {
    instance.userBusiness = userBusiness;
  }

  public static void injectTowerBusiness(TowerListFragment instance,
      ITowerBusiness towerBusiness) {
    instance.towerBusiness = towerBusiness;
  }
}
