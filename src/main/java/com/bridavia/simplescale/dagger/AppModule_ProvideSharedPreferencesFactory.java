/*
 * Supplies SharedPreferences by delegating every get call to AppModule.provideSharedPreferences();
 * SettingUtil_MembersInjector reads its preferences through such a provider.
 */
package com.bridavia.simplescale.dagger;

import android.content.SharedPreferences;

import dagger.internal.Factory;

public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  public AppModule_ProvideSharedPreferencesFactory(AppModule module) {
    // With assertions disabled, a null module is not caught until get.
    assert module != null;
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return module.provideSharedPreferences();
  }

  public static Factory<SharedPreferences> create(AppModule module) {
    return new AppModule_ProvideSharedPreferencesFactory(module);
  }
}
