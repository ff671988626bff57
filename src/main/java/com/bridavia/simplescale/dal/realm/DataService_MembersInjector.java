/*
 * Dagger member injector that fills DataService's weightUtil and realmHolder fields from their
 * providers on each injectMembers call; create builds one from the two providers.
 */
package com.bridavia.simplescale.dal.realm;

import com.bridavia.simplescale.util.WeightUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataService_MembersInjector implements MembersInjector<DataService> {
  private final Provider<WeightUtil> weightUtilProvider;

  private final Provider<RealmHolder> realmHolderProvider;

  public DataService_MembersInjector(
      Provider<WeightUtil> weightUtilProvider, Provider<RealmHolder> realmHolderProvider) {
    // Null providers are only caught here when assertions are enabled; otherwise injectMembers
    // fails when it calls get.
    assert weightUtilProvider != null;
    this.weightUtilProvider = weightUtilProvider;
    assert realmHolderProvider != null;
    this.realmHolderProvider = realmHolderProvider;
  }

  @Override
  public void injectMembers(DataService instance) {
    // Rejects a null target before touching either provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must stay package-visible in DataService for this
    // to compile.
    instance.weightUtil = weightUtilProvider.get();
    instance.realmHolder = realmHolderProvider.get();
  }

  public static MembersInjector<DataService> create(
      Provider<WeightUtil> weightUtilProvider, Provider<RealmHolder> realmHolderProvider) {
    return new DataService_MembersInjector(weightUtilProvider, realmHolderProvider);
  }
}
