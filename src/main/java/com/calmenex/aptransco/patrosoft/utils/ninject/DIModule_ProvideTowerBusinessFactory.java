/*
 * Supplies an ITowerBusiness to the Dagger graph by calling DIModule.provideTowerBusiness with no
 * inputs, reached from get through provideInstance and proxyProvideTowerBusiness.
 */
package com.calmenex.aptransco.patrosoft.utils.ninject;

import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DIModule_ProvideTowerBusinessFactory implements Factory<ITowerBusiness> {
  private final DIModule module;

  public DIModule_ProvideTowerBusinessFactory(DIModule module) {
    this.module = module;
  }

  @Override
  public ITowerBusiness get() {
    return provideInstance(module);
  }

  public static ITowerBusiness provideInstance(DIModule module) {
    return proxyProvideTowerBusiness(module);
  }

  public static DIModule_ProvideTowerBusinessFactory create(DIModule module) {
    return new DIModule_ProvideTowerBusinessFactory(module);
  }

  public static ITowerBusiness proxyProvideTowerBusiness(DIModule instance) {
    // A null from the module throws NullPointerException with this message, and each get calls the
    // module again.
    return Preconditions.checkNotNull(
        instance.provideTowerBusiness(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
