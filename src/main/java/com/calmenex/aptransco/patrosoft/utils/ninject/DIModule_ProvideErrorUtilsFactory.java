/*
 * Supplies ErrorUtils through provideErrorUtils on the held module. get delegates to
 * provideInstance, which delegates to proxyProvideErrorUtils, where checkNotNull throws if the
 * provider returns null. The factory stores no result, so each get creates a fresh ErrorUtils.
 */
package com.calmenex.aptransco.patrosoft.utils.ninject;

import com.calmenex.aptransco.patrosoft.utils.ErrorUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DIModule_ProvideErrorUtilsFactory implements Factory<ErrorUtils> {
  private final DIModule module;

  public DIModule_ProvideErrorUtilsFactory(DIModule module) {
    this.module = module;
  }

  @Override
  public ErrorUtils get() {
    return provideInstance(module);
  }

  public static ErrorUtils provideInstance(DIModule module) {
    return proxyProvideErrorUtils(module);
  }

  public static DIModule_ProvideErrorUtilsFactory create(DIModule module) {
    return new DIModule_ProvideErrorUtilsFactory(module);
  }

  public static ErrorUtils proxyProvideErrorUtils(DIModule instance) {
    return Preconditions.checkNotNull(instance.provideErrorUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
