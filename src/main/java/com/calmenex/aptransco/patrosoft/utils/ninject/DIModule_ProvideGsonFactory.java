/*
 * Dagger factory that supplies the Gson built by the module's provideGson: get, provideInstance
 * and the static proxy all end in that one call, made again on every get with no caching here, and
 * a null result is rejected by checkNotNull with the message shown.
 */
package com.calmenex.aptransco.patrosoft.utils.ninject;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DIModule_ProvideGsonFactory implements Factory<Gson> {
  private final DIModule module;

  public DIModule_ProvideGsonFactory(DIModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(DIModule module) {
    return proxyProvideGson(module);
  }

  public static DIModule_ProvideGsonFactory create(DIModule module) {
    return new DIModule_ProvideGsonFactory(module);
  }

  public static Gson proxyProvideGson(DIModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
