/*
 * Fills the activity's injected fields. Each call first runs the injector for the superclass, then
 * sets miscUtil and settingUtil from their providers. Instances come from the constructor or from
 * the equivalent static create factory.
 */
package com.bridavia.simplescale.features.pager;

import android.support.v7.app.AppCompatActivity;

import com.bridavia.simplescale.util.MiscUtil;
import com.bridavia.simplescale.util.SettingUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewPagerActivity_MembersInjector implements MembersInjector<ViewPagerActivity> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  private final Provider<MiscUtil> miscUtilProvider;
  private final Provider<SettingUtil> settingUtilProvider;

  public ViewPagerActivity_MembersInjector(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<MiscUtil> miscUtilProvider,
      Provider<SettingUtil> settingUtilProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider goes
    // unnoticed until injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert miscUtilProvider != null;
    this.miscUtilProvider = miscUtilProvider;
    assert settingUtilProvider != null;
    this.settingUtilProvider = settingUtilProvider;
  }

  @Override
  public void injectMembers(ViewPagerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass is injected before this class's own fields are set.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get on the providers again, so whether the helper instances are shared
    // is up to the providers.
    instance.miscUtil = miscUtilProvider.get();
    instance.settingUtil = settingUtilProvider.get();
  }

  public static MembersInjector<ViewPagerActivity> create(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<MiscUtil> miscUtilProvider,
      Provider<SettingUtil> settingUtilProvider) {
    return new ViewPagerActivity_MembersInjector(
        supertypeInjector, miscUtilProvider, settingUtilProvider);
  }
}
