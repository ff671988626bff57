/*
 * Supplies WeightUtil by calling AppModule.provideWeightUtil() each time get runs; the factory
 * holds only the module.
 */
package com.bridavia.simplescale.dagger;

import com.bridavia.simplescale.util.WeightUtil;

import dagger.internal.Factory;

public final class AppModule_ProvideWeightUtilFactory implements Factory<WeightUtil> {
  private final AppModule module;

  public AppModule_ProvideWeightUtilFactory(AppModule module) {
    // Only enforced with assertions on; otherwise get throws on a null module.
    assert module != null;
    this.module = module;
  }

  @Override
  public WeightUtil get() {
    return module.provideWeightUtil();
  }

  public static Factory<WeightUtil> create(AppModule module) {
    return new AppModule_ProvideWeightUtilFactory(module);
  }
}
