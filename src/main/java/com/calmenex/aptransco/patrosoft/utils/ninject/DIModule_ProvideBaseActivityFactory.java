/*
 * Supplies BaseActivity by calling provideBaseActivity on the module it holds. get,
 * provideInstance and proxyProvideBaseActivity all lead to that one call, and
 * Preconditions.checkNotNull throws with the given message if it returns null. This factory keeps
 * no instance, so each get builds a new activity object.
 */
package com.calmenex.aptransco.patrosoft.utils.ninject;

import com.calmenex.aptransco.patrosoft.ui.activities.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DIModule_ProvideBaseActivityFactory implements Factory<BaseActivity> {
  private final DIModule module;

  public DIModule_ProvideBaseActivityFactory(DIModule module) {
    this.module = module;
  }

  @Override
  public BaseActivity get() {
    return provideInstance(module);
  }

  public static BaseActivity provideInstance(DIModule module) {
    return proxyProvideBaseActivity(module);
  }

  public static DIModule_ProvideBaseActivityFactory create(DIModule module) {
    return new DIModule_ProvideBaseActivityFactory(module);
  }

  public static BaseActivity proxyProvideBaseActivity(DIModule instance) {
    return Preconditions.checkNotNull(instance.provideBaseActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
