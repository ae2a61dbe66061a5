/*
 * Dagger members injector: each injectMembers call fetches an IUserBusiness from its provider and
 * assigns it to the fragment's package-private field.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import com.calmenex.aptransco.patrosoft.business.IBusiness.IUserBusiness;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that assigns userBusiness on AddUserListForTowerFragment.
 */
public final class AddUserListForTowerFragment_MembersInjector implements MembersInjector<AddUserListForTowerFragment> {
  private final Provider<IUserBusiness> userBusinessProvider;

  public AddUserListForTowerFragment_MembersInjector(Provider<IUserBusiness> userBusinessProvider) {
    this.userBusinessProvider = userBusinessProvider;
  }

  public static MembersInjector<AddUserListForTowerFragment> create(
      Provider<IUserBusiness> userBusinessProvider) {
    return new AddUserListForTowerFragment_MembersInjector(userBusinessProvider);
  }

  @Override
  public void injectMembers(AddUserListForTowerFragment instance) {
    injectUserBusiness(instance, userBusinessProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. onCreate reads userBusiness to
   * build the list, so the field must be set before then.
   */
  public static void injectUserBusiness(AddUserListForTowerFragment instance,
      IUserBusiness userBusiness) {
    instance.userBusiness = userBusiness;
  }
}
