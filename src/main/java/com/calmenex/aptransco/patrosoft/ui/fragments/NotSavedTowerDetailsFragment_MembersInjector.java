/*
 * Supplies NotSavedTowerDetailsFragment with its two business objects. injectMembers asks each
 * provider for an instance on every call and writes it into the fragment's package-private fields.
 * The static inject methods set one field each and can be called on their own.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;
import com.calmenex.aptransco.patrosoft.business.IBusiness.IUserBusiness;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotSavedTowerDetailsFragment_MembersInjector implements MembersInjector<NotSavedTowerDetailsFragment> {
  private final Provider<ITowerBusiness> towerBusinessProvider;

  private final Provider<IUserBusiness> userBusinessProvider;

  public NotSavedTowerDetailsFragment_MembersInjector(
      Provider<ITowerBusiness> towerBusinessProvider,
      Provider<IUserBusiness> userBusinessProvider) {
    this.towerBusinessProvider = towerBusinessProvider;
    this.userBusinessProvider = userBusinessProvider;
  }

  /**
   * This factory gives the same result as calling the constructor with the same two providers.
   */
  public static MembersInjector<NotSavedTowerDetailsFragment> create(
      Provider<ITowerBusiness> towerBusinessProvider,
      Provider<IUserBusiness> userBusinessProvider) {
    return new NotSavedTowerDetailsFragment_MembersInjector(towerBusinessProvider, userBusinessProvider);
  }

  @Override
  public void injectMembers(NotSavedTowerDetailsFragment instance) {
    // The tower business is set before the user business. Neither is read here, so the order does
    // not affect the fragment.
    injectTowerBusiness(instance, towerBusinessProvider.get());
    injectUserBusiness(instance, userBusinessProvider.get());
  }

  public static void injectTowerBusiness(NotSavedTowerDetailsFragment instance,
      ITowerBusiness towerBusiness) {
    instance.towerBusiness = towerBusiness;
  }

  public static void injectUserBusiness(NotSavedTowerDetailsFragment instance,
      IUserBusiness userBusiness) {
    instance.userBusiness = userBusiness;
  }
}
