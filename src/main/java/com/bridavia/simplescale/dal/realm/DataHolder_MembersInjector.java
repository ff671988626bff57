/*
 * Dagger member injector that sets DataHolder's dataService and gson fields from their providers,
 * asking each provider once per injectMembers call; create is its static factory.
 */
package com.bridavia.simplescale.dal.realm;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataHolder_MembersInjector implements MembersInjector<DataHolder> {
  private final Provider<DataService> dataServiceProvider;
  private final Provider<Gson> gsonProvider;

  public DataHolder_MembersInjector(
      Provider<DataService> dataServiceProvider, Provider<Gson> gsonProvider) {
    // These checks only run when the JVM has assertions enabled.
    assert dataServiceProvider != null;
    this.dataServiceProvider = dataServiceProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(DataHolder instance) {
    // A null target is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataService = dataServiceProvider.get();
    instance.gson = gsonProvider.get();
  }

  public static MembersInjector<DataHolder> create(
      Provider<DataService> dataServiceProvider, Provider<Gson> gsonProvider) {
    return new DataHolder_MembersInjector(dataServiceProvider, gsonProvider);
  }
}
