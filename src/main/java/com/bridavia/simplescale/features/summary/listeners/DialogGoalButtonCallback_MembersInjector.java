/*
 * Fills DialogGoalButtonCallback's injected fields. One Provider is kept per dependency, and
 * injectMembers asks each for a value and assigns it to the instance's package-visible fields. The
 * providers are asked again on every call, so whether instances are shared depends on their
 * scoping.
 */
package com.bridavia.simplescale.features.summary.listeners;

import com.bridavia.simplescale.dal.Dao;
import com.bridavia.simplescale.dal.realm.DataHolder;
import com.bridavia.simplescale.util.WeightUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogGoalButtonCallback_MembersInjector implements MembersInjector<DialogGoalButtonCallback> {
  private final Provider<Dao> daoProvider;

  private final Provider<WeightUtil> weightUtilProvider;

  private final Provider<DataHolder> dataHolderProvider;

  public DialogGoalButtonCallback_MembersInjector(
      Provider<Dao> daoProvider,
      Provider<WeightUtil> weightUtilProvider,
      Provider<DataHolder> dataHolderProvider) {  
    // These null checks run only when JVM assertions are enabled.
    assert daoProvider != null;
    this.daoProvider = daoProvider;  
    assert weightUtilProvider != null;
    this.weightUtilProvider = weightUtilProvider;  
    assert dataHolderProvider != null;
    this.dataHolderProvider = dataHolderProvider;
  }

  @Override
  public void injectMembers(DialogGoalButtonCallback instance) {  
    // A null instance is rejected with an explicit message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dao = daoProvider.get();
    instance.weightUtil = weightUtilProvider.get();
    instance.dataHolder = dataHolderProvider.get();
  }

  public static MembersInjector<DialogGoalButtonCallback> create(
      Provider<Dao> daoProvider,
      Provider<WeightUtil> weightUtilProvider,
      Provider<DataHolder> dataHolderProvider) {  
    return new DialogGoalButtonCallback_MembersInjector(
        daoProvider, weightUtilProvider, dataHolderProvider);
  }
}
