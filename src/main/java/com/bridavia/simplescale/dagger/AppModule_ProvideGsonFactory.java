/*
 * Supplies Gson for the graph by calling AppModule.provideGson() on each get, so reuse depends on
 * the module.
 */
package com.bridavia.simplescale.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;

public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModule_ProvideGsonFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    return module.provideGson();
  }

  public static Factory<Gson> create(AppModule module) {
    // Builds a factory bound to this one module.
    return new AppModule_ProvideGsonFactory(module);
  }
}
