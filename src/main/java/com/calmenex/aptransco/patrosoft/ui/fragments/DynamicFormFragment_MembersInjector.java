/*
 * Dagger members injector for DynamicFormFragment. Each injectMembers call takes a new value from
 * the ITowerBusiness provider and writes it into the fragment's towerBusiness field through the
 * static injectTowerBusiness.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicFormFragment_MembersInjector implements MembersInjector<DynamicFormFragment> {
  private final Provider<ITowerBusiness> towerBusinessProvider;

  public DynamicFormFragment_MembersInjector(Provider<ITowerBusiness> towerBusinessProvider) {
    this.towerBusinessProvider = towerBusinessProvider;
  }

  public static MembersInjector<DynamicFormFragment> create(
      Provider<ITowerBusiness> towerBusinessProvider) {
    return new DynamicFormFragment_MembersInjector(towerBusinessProvider);
  }

  @Override
  public void injectMembers(DynamicFormFragment instance) {
    // The provider is asked once per call, so each injected fragment gets whatever instance the
    // provider hands out at that moment.
    injectTowerBusiness(instance, towerBusinessProvider.get());
  }

  public static void injectTowerBusiness(DynamicFormFragment instance,
      ITowerBusiness towerBusiness) {
    instance.towerBusiness = towerBusiness;
  }
}
