/*
 * Fills DialogButtonCallback's injected fields. The constructor, or create, keeps one Provider per
 * dependency. injectMembers then asks each Provider for a value and writes it into the instance's
 * package-visible fields. Each call asks the providers again, so whether instances are shared
 * depends on how those providers are scoped.
 */
package com.bridavia.simplescale.features.summary.listeners;

import com.bridavia.simplescale.dal.realm.DataHolder;
import com.bridavia.simplescale.util.MiscUtil;
import com.bridavia.simplescale.util.WeightUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogButtonCallback_MembersInjector implements MembersInjector<DialogButtonCallback> {
  private final Provider<WeightUtil> weightUtilProvider;

  private final Provider<MiscUtil> miscUtilProvider;

  private final Provider<DataHolder> dataHolderProvider;

  public DialogButtonCallback_MembersInjector(
      Provider<WeightUtil> weightUtilProvider,
      Provider<MiscUtil> miscUtilProvider,
      Provider<DataHolder> dataHolderProvider) {  
    // These null checks run only when JVM assertions are enabled.
    assert weightUtilProvider != null;
    this.weightUtilProvider = weightUtilProvider;  
    assert miscUtilProvider != null;
    this.miscUtilProvider = miscUtilProvider;  
    assert dataHolderProvider != null;
    this.dataHolderProvider = dataHolderProvider;
  }

  @Override
  public void injectMembers(DialogButtonCallback instance) {  
    // A null instance is rejected with an explicit message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.weightUtil = weightUtilProvider.get();
    instance.miscUtil = miscUtilProvider.get();
    instance.dataHolder = dataHolderProvider.get();
  }

  public static MembersInjector<DialogButtonCallback> create(
      Provider<WeightUtil> weightUtilProvider,
      Provider<MiscUtil> miscUtilProvider,
      Provider<DataHolder> dataHolderProvider) {  
    return new DialogButtonCallback_MembersInjector(
        weightUtilProvider, miscUtilProvider, dataHolderProvider);
  }
}
