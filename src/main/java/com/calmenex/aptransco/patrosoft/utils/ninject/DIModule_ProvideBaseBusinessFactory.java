/*
 * Supplies BaseBusiness by calling provideBaseBusiness on the held module. get, provideInstance
 * and proxyProvideBaseBusiness reach the same call, and a null result makes checkNotNull throw
 * with the stated message. Nothing is cached here, so every get returns a new BaseBusiness.
 */
package com.calmenex.aptransco.patrosoft.utils.ninject;

import com.calmenex.aptransco.patrosoft.business.BaseBusiness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DIModule_ProvideBaseBusinessFactory implements Factory<BaseBusiness> {
  private final DIModule module;

  public DIModule_ProvideBaseBusinessFactory(DIModule module) {
    this.module = module;
  }

  @Override
  public BaseBusiness get() {
    return provideInstance(module);
  }

  public static BaseBusiness provideInstance(DIModule module) {
    return proxyProvideBaseBusiness(module);
  }

  public static DIModule_ProvideBaseBusinessFactory create(DIModule module) {
    return new DIModule_ProvideBaseBusinessFactory(module);
  }

  public static BaseBusiness proxyProvideBaseBusiness(DIModule instance) {
    return Preconditions.checkNotNull(instance.provideBaseBusiness(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
