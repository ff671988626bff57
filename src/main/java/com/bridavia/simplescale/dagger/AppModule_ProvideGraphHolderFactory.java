/*
 * Supplies the GraphHolder that AppModule.provideGraphHolder() returns, asking the module afresh
 * on every get call.
 */
package com.bridavia.simplescale.dagger;

import com.bridavia.simplescale.features.graph.GraphHolder;

import dagger.internal.Factory;

public final class AppModule_ProvideGraphHolderFactory implements Factory<GraphHolder> {
  private final AppModule module;

  public AppModule_ProvideGraphHolderFactory(AppModule module) {
    // A null module passes here when assertions are off and fails in get instead.
    assert module != null;
    this.module = module;
  }

  @Override
  public GraphHolder get() {
    return module.provideGraphHolder();
  }

  public static Factory<GraphHolder> create(AppModule module) {
    return new AppModule_ProvideGraphHolderFactory(module);
  }
}
