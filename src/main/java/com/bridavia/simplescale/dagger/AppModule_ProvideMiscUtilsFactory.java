/*
 * Supplies MiscUtil by delegating each get call to AppModule.provideMiscUtils(); the factory keeps
 * no instance of its own.
 */
package com.bridavia.simplescale.dagger;

import com.bridavia.simplescale.util.MiscUtil;

import dagger.internal.Factory;

public final class AppModule_ProvideMiscUtilsFactory implements Factory<MiscUtil> {
  private final AppModule module;

  public AppModule_ProvideMiscUtilsFactory(AppModule module) {
    // Enforced only with assertions enabled; a null module otherwise fails in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public MiscUtil get() {
    return module.provideMiscUtils();
  }

  public static Factory<MiscUtil> create(AppModule module) {
    return new AppModule_ProvideMiscUtilsFactory(module);
  }
}
