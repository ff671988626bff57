/*
 * Hands the graph the Dao from AppModule.provideDao(), asking the module again on every get call.
 */
package com.bridavia.simplescale.dagger;

import com.bridavia.simplescale.dal.Dao;

import dagger.internal.Factory;

public final class AppModule_ProvideDaoFactory implements Factory<Dao> {
  private final AppModule module;

  public AppModule_ProvideDaoFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Dao get() {
    return module.provideDao();
  }

  /**
   * Same as calling the constructor; the module is kept for the factory's lifetime.
   */
  public static Factory<Dao> create(AppModule module) {
    return new AppModule_ProvideDaoFactory(module);
  }
}
