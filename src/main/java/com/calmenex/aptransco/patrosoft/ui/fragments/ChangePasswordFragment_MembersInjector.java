/*
 * Supplies ChangePasswordFragment's userBusiness field from a Dagger Provider. injectMembers gets
 * one instance from the provider on each call and assigns it through the static
 * injectUserBusiness, which writes the public field directly.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import com.calmenex.aptransco.patrosoft.business.IBusiness.IUserBusiness;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<IUserBusiness> userBusinessProvider;

  public ChangePasswordFragment_MembersInjector(Provider<IUserBusiness> userBusinessProvider) {
    this.userBusinessProvider = userBusinessProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<IUserBusiness> userBusinessProvider) {
    return new ChangePasswordFragment_MembersInjector(userBusinessProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // Calls provider.get() on each injection, so the provider's scoping decides whether fragments
    // share an instance.
    injectUserBusiness(instance, userBusinessProvider.get());
  }

  public static void injectUserBusiness(ChangePasswordFragment instance,
      IUserBusiness userBusiness) {
    instance.userBusiness = userBusiness;
  }
}
