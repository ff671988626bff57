/*
 * Supplies DataHolder by delegating each get call to AppModule.provideDataHolder(); any sharing of
 * one instance is up to the module.
 */
package com.bridavia.simplescale.dagger;

import com.bridavia.simplescale.dal.realm.DataHolder;

import dagger.internal.Factory;

public final class AppModule_ProvideDataHolderFactory implements Factory<DataHolder> {
  private final AppModule module;

  public AppModule_ProvideDataHolderFactory(AppModule module) {
    // Only checked with assertions enabled; otherwise get fails on null.
    assert module != null;
    this.module = module;
  }

  @Override
  public DataHolder get() {
    return module.provideDataHolder();
  }

  public static Factory<DataHolder> create(AppModule module) {
    return new AppModule_ProvideDataHolderFactory(module);
  }
}
