/*
 * Supplies a Retrofit instance to the Dagger graph by having DIModule build it from a Gson and an
 * OkHttpClient. get passes through provideInstance, which draws one value from each provider, to
 * proxyProvideRetrofit, which calls the module. Each get asks the providers and the module again.
 */
package com.calmenex.aptransco.patrosoft.utils.ninject;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DIModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final DIModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DIModule_ProvideRetrofitFactory(
      DIModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideInstance(
      DIModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    // The Gson provider is resolved before the client provider on every call.
    return proxyProvideRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static DIModule_ProvideRetrofitFactory create(
      DIModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new DIModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit proxyProvideRetrofit(
      DIModule instance, Gson gson, OkHttpClient client) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        instance.provideRetrofit(gson, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
