/*
 * Supplies RealmHolder to the graph: each get returns the result of
 * AppModule.provideRealmHolder(), with no caching in this class.
 */
package com.bridavia.simplescale.dagger;

import com.bridavia.simplescale.dal.realm.RealmHolder;

import dagger.internal.Factory;

public final class AppModule_ProvideRealmHolderFactory implements Factory<RealmHolder> {
  private final AppModule module;

  public AppModule_ProvideRealmHolderFactory(AppModule module) {
    // Only active with assertions enabled, so a null module otherwise fails in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public RealmHolder get() {
    return module.provideRealmHolder();
  }

  public static Factory<RealmHolder> create(AppModule module) {
    return new AppModule_ProvideRealmHolderFactory(module);
  }
}
