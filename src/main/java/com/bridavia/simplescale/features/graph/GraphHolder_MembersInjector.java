/*
 * Sets a GraphHolder's miscUtil, weightUtil and dataHolder fields from three providers, calling
 * get on each provider every time injectMembers runs.
 */
package com.bridavia.simplescale.features.graph;

import com.bridavia.simplescale.dal.realm.DataHolder;
import com.bridavia.simplescale.util.MiscUtil;
import com.bridavia.simplescale.util.WeightUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GraphHolder_MembersInjector implements MembersInjector<GraphHolder> {
  private final Provider<MiscUtil> miscUtilProvider;
  private final Provider<WeightUtil> weightUtilProvider;
  private final Provider<DataHolder> dataHolderProvider;

  public GraphHolder_MembersInjector(
      Provider<MiscUtil> miscUtilProvider,
      Provider<WeightUtil> weightUtilProvider,
      Provider<DataHolder> dataHolderProvider) {
    // The asserts check for null only when assertions are enabled at runtime; without them, a null
    // provider is stored as is.
    assert miscUtilProvider != null;
    this.miscUtilProvider = miscUtilProvider;
    assert weightUtilProvider != null;
    this.weightUtilProvider = weightUtilProvider;
    assert dataHolderProvider != null;
    this.dataHolderProvider = dataHolderProvider;
  }

  @Override
  public void injectMembers(GraphHolder instance) {
    // A null target raises NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // There is no supertype injector here, unlike the one for GraphFragment, so only these three
    // fields are set, in this order.
    instance.miscUtil = miscUtilProvider.get();
    instance.weightUtil = weightUtilProvider.get();
    instance.dataHolder = dataHolderProvider.get();
  }

  /**
   * Static factory that wraps the three providers in a new injector.
   */
  public static MembersInjector<GraphHolder> create(
      Provider<MiscUtil> miscUtilProvider,
      Provider<WeightUtil> weightUtilProvider,
      Provider<DataHolder> dataHolderProvider) {
    return new GraphHolder_MembersInjector(
        miscUtilProvider, weightUtilProvider, dataHolderProvider);
  }
}
