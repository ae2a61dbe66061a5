/*
 * Supplies the OkHttp Cache by calling provideOkHttpCache on the held module, with checkNotNull
 * rejecting a null result. The factory caches nothing, so each get creates another Cache over the
 * same cache directory.
 */
package com.calmenex.aptransco.patrosoft.utils.ninject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Cache;

public final class DIModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final DIModule module;

  public DIModule_ProvideOkHttpCacheFactory(DIModule module) {
    this.module = module;
  }

  @Override
  public Cache get() {
    return provideInstance(module);
  }

  public static Cache provideInstance(DIModule module) {
    return proxyProvideOkHttpCache(module);
  }

  public static DIModule_ProvideOkHttpCacheFactory create(DIModule module) {
    return new DIModule_ProvideOkHttpCacheFactory(module);
  }

  public static Cache proxyProvideOkHttpCache(DIModule instance) {
    return Preconditions.checkNotNull(instance.provideOkHttpCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
