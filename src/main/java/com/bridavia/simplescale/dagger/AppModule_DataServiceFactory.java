/*
 * Supplies DataService to the dependency graph: each get call returns whatever
 * AppModule.dataService() returns, and create wraps one module.
 */
package com.bridavia.simplescale.dagger;

import com.bridavia.simplescale.dal.realm.DataService;

import dagger.internal.Factory;

public final class AppModule_DataServiceFactory implements Factory<DataService> {
  private final AppModule module;

  public AppModule_DataServiceFactory(AppModule module) {
    // With assertions off, a null module is only caught later, inside get.
    assert module != null;
    this.module = module;
  }

  @Override
  public DataService get() {
    return module.dataService();
  }

  public static Factory<DataService> create(AppModule module) {
    return new AppModule_DataServiceFactory(module);
  }
}
