/*
 * Dagger members injector for SummaryFragment. injectMembers first runs the KFragment injector,
 * then fills the four @Inject fields from their providers. Each call asks every provider again, so
 * whether the same instances are reused depends on how those providers are scoped. SummaryFragment
 * calls this indirectly through getComponent(this).inject(this) in onCreate.
 */
package com.bridavia.simplescale.features.summary;

import com.bridavia.simplescale.dal.realm.DataHolder;
import com.bridavia.simplescale.fragments.KFragment;
import com.bridavia.simplescale.util.MiscUtil;
import com.bridavia.simplescale.util.SettingUtil;
import com.bridavia.simplescale.util.WeightUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryFragment_MembersInjector implements MembersInjector<SummaryFragment> {
  private final MembersInjector<KFragment> supertypeInjector;
  private final Provider<DataHolder> dataHolderProvider;
  private final Provider<SettingUtil> settingUtilProvider;
  private final Provider<WeightUtil> weightUtilProvider;
  private final Provider<MiscUtil> miscUtilProvider;

  public SummaryFragment_MembersInjector(
      MembersInjector<KFragment> supertypeInjector,
      Provider<DataHolder> dataHolderProvider,
      Provider<SettingUtil> settingUtilProvider,
      Provider<WeightUtil> weightUtilProvider,
      Provider<MiscUtil> miscUtilProvider) {
    // These asserts only take effect when JVM assertions are enabled; without them, a null
    // provider fails later at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dataHolderProvider != null;
    this.dataHolderProvider = dataHolderProvider;
    assert settingUtilProvider != null;
    this.settingUtilProvider = settingUtilProvider;
    assert weightUtilProvider != null;
    this.weightUtilProvider = weightUtilProvider;
    assert miscUtilProvider != null;
    this.miscUtilProvider = miscUtilProvider;
  }

  @Override
  public void injectMembers(SummaryFragment instance) {
    // Fails fast with a clear message instead of throwing deeper inside one of the injectors.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected first, so KFragment's dependencies are in place before the
    // subclass fields.
    supertypeInjector.injectMembers(instance);
    // Each field gets whatever its provider returns at this moment; the fields must keep package
    // visibility so this class can assign them directly.
    instance.dataHolder = dataHolderProvider.get();
    instance.settingUtil = settingUtilProvider.get();
    instance.weightUtil = weightUtilProvider.get();
    instance.miscUtil = miscUtilProvider.get();
  }

  /**
   * Static factory that matches the constructor; it exists so that generated components can build
   * the injector.
   */
  public static MembersInjector<SummaryFragment> create(
      MembersInjector<KFragment> supertypeInjector,
      Provider<DataHolder> dataHolderProvider,
      Provider<SettingUtil> settingUtilProvider,
      Provider<WeightUtil> weightUtilProvider,
      Provider<MiscUtil> miscUtilProvider) {    return new SummaryFragment_MembersInjector(
        supertypeInjector, dataHolderProvider, settingUtilProvider, weightUtilProvider, miscUtilProvider);
  }
}
