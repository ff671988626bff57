/*
 * Injects SettingUtil's sharedPreferences field from a provider, which is read once for each
 * injectMembers call. Callers get an injector through create and run it on an instance before that
 * instance reads its preferences.
 */
package com.bridavia.simplescale.util;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingUtil_MembersInjector implements MembersInjector<SettingUtil> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SettingUtil_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    // This check runs only when assertions are enabled.
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public void injectMembers(SettingUtil instance) {
    // A null instance fails here before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so injecting again replaces it with a new provider.get()
    // result.
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  /**
   * Same as the constructor, including its assertion-only null check.
   */
  public static MembersInjector<SettingUtil> create(Provider<SharedPreferences> sharedPreferencesProvider) {
      return new SettingUtil_MembersInjector(sharedPreferencesProvider);
  }
}
