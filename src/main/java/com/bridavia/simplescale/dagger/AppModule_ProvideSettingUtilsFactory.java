/*
 * Supplies SettingUtil by calling AppModule.provideSettingUtils() on each get; whether callers
 * share one instance is up to the module.
 */
package com.bridavia.simplescale.dagger;

import com.bridavia.simplescale.util.SettingUtil;

import dagger.internal.Factory;

public final class AppModule_ProvideSettingUtilsFactory implements Factory<SettingUtil> {
  private final AppModule module;

  public AppModule_ProvideSettingUtilsFactory(AppModule module) {
    // Runs only when assertions are enabled; otherwise a null module fails at get.
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingUtil get() {
    return module.provideSettingUtils();
  }

  public static Factory<SettingUtil> create(AppModule module) {
    return new AppModule_ProvideSettingUtilsFactory(module);
  }
}
