/*
 * Supplies an IUserBusiness to the Dagger graph by calling DIModule.provideUserBusiness with no
 * inputs, reached from get through provideInstance and proxyProvideUserBusiness.
 */
package com.calmenex.aptransco.patrosoft.utils.ninject;

import com.calmenex.aptransco.patrosoft.business.IBusiness.IUserBusiness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DIModule_ProvideUserBusinessFactory implements Factory<IUserBusiness> {
  private final DIModule module;

  public DIModule_ProvideUserBusinessFactory(DIModule module) {
    this.module = module;
  }

  @Override
  public IUserBusiness get() {
    return provideInstance(module);
  }

  public static IUserBusiness provideInstance(DIModule module) {
    return proxyProvideUserBusiness(module);
  }

  public static DIModule_ProvideUserBusinessFactory create(DIModule module) {
    return new DIModule_ProvideUserBusinessFactory(module);
  }

  public static IUserBusiness proxyProvideUserBusiness(DIModule instance) {
    // A null from the module throws NullPointerException with this message, and each get calls the
    // module again.
    return Preconditions.checkNotNull(
        instance.provideUserBusiness(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
