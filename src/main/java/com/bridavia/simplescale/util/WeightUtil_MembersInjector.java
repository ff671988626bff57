/*
 * Dagger members injector that sets WeightUtil's package-private settingUtil field from a
 * provider. It must stay in WeightUtil's package for that field access.
 */
package com.bridavia.simplescale.util;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeightUtil_MembersInjector implements MembersInjector<WeightUtil> {
  private final Provider<SettingUtil> settingUtilProvider;

  public WeightUtil_MembersInjector(Provider<SettingUtil> settingUtilProvider) {  
    assert settingUtilProvider != null;
    this.settingUtilProvider = settingUtilProvider;
  }

  @Override
  public void injectMembers(WeightUtil instance) {
    // A null instance is rejected before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called again on each injection, so whether instances share one SettingUtil
    // depends on the provider's scope.
    instance.settingUtil = settingUtilProvider.get();
  }

  public static MembersInjector<WeightUtil> create(Provider<SettingUtil> settingUtilProvider) {  
      return new WeightUtil_MembersInjector(settingUtilProvider);
  }
}
