/*
 * Supplies an OkHttpClient to the Dagger graph by having DIModule build it from a Cache and a
 * HeadInterceptor. get passes through provideInstance, which draws one value from each provider,
 * to proxyProvideOkHttpClient, which calls the module. Nothing here keeps the result, so each get
 * asks the providers and the module again.
 */
package com.calmenex.aptransco.patrosoft.utils.ninject;

import com.calmenex.aptransco.patrosoft.api_manager.interceptors.HeadInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class DIModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final DIModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<HeadInterceptor> interceptorProvider;

  public DIModule_ProvideOkHttpClientFactory(
      DIModule module, Provider<Cache> cacheProvider, Provider<HeadInterceptor> interceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, cacheProvider, interceptorProvider);
  }

  public static OkHttpClient provideInstance(
      DIModule module, Provider<Cache> cacheProvider, Provider<HeadInterceptor> interceptorProvider) {
    // The cache provider is resolved before the interceptor provider on every call.
    return proxyProvideOkHttpClient(module, cacheProvider.get(), interceptorProvider.get());
  }

  public static DIModule_ProvideOkHttpClientFactory create(
      DIModule module, Provider<Cache> cacheProvider, Provider<HeadInterceptor> interceptorProvider) {
    return new DIModule_ProvideOkHttpClientFactory(module, cacheProvider, interceptorProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(
      DIModule instance, Cache cache, HeadInterceptor interceptor) {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // callers never receive a null client.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(cache, interceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
