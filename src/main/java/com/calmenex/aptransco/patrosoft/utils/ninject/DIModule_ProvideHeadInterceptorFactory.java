/*
 * Supplies HeadInterceptor by calling provideHeadInterceptor on the DIModule passed to create or
 * to the constructor. All three access paths end in proxyProvideHeadInterceptor, where
 * checkNotNull rejects a null result with the given message. Since this factory keeps nothing,
 * repeated get calls build separate interceptors.
 */
package com.calmenex.aptransco.patrosoft.utils.ninject;

import com.calmenex.aptransco.patrosoft.api_manager.interceptors.HeadInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DIModule_ProvideHeadInterceptorFactory implements Factory<HeadInterceptor> {
  private final DIModule module;

  public DIModule_ProvideHeadInterceptorFactory(DIModule module) {
    this.module = module;
  }

  @Override
  public HeadInterceptor get() {
    return provideInstance(module);
  }

  public static HeadInterceptor provideInstance(DIModule module) {
    return proxyProvideHeadInterceptor(module);
  }

  public static DIModule_ProvideHeadInterceptorFactory create(DIModule module) {
    return new DIModule_ProvideHeadInterceptorFactory(module);
  }

  public static HeadInterceptor proxyProvideHeadInterceptor(DIModule instance) {
    return Preconditions.checkNotNull(instance.provideHeadInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
