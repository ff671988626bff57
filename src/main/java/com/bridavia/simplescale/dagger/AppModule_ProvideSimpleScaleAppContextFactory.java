/*
 * Supplies the SimpleScaleApplication that AppModule.provideSimpleScaleAppContext() returns, so
 * classes needing the application get it from the graph rather than from a Context.
 */
package com.bridavia.simplescale.dagger;

import com.bridavia.simplescale.app.SimpleScaleApplication;

import dagger.internal.Factory;

public final class AppModule_ProvideSimpleScaleAppContextFactory implements Factory<SimpleScaleApplication> {
  private final AppModule module;

  public AppModule_ProvideSimpleScaleAppContextFactory(AppModule module) {
    // Checked only with assertions on; otherwise a null module fails in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public SimpleScaleApplication get() {
    return module.provideSimpleScaleAppContext();
  }

  public static Factory<SimpleScaleApplication> create(AppModule module) {
    return new AppModule_ProvideSimpleScaleAppContextFactory(module);
  }
}
