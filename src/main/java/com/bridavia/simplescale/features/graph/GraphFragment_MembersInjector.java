/*
 * Fills a GraphFragment's injected fields. Superclass members are set first through the KFragment
 * injector, then graphHolder and miscUtil come from their providers, and get is called on each
 * provider every time injectMembers runs.
 */
package com.bridavia.simplescale.features.graph;

import com.bridavia.simplescale.fragments.KFragment;
import com.bridavia.simplescale.util.MiscUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GraphFragment_MembersInjector implements MembersInjector<GraphFragment> {
  private final MembersInjector<KFragment> supertypeInjector;
  private final Provider<GraphHolder> graphHolderProvider;
  private final Provider<MiscUtil> miscUtilProvider;

  public GraphFragment_MembersInjector(
      MembersInjector<KFragment> supertypeInjector,
      Provider<GraphHolder> graphHolderProvider,
      Provider<MiscUtil> miscUtilProvider) {
    // These assert checks run only when the JVM has assertions enabled; otherwise a null provider
    // is stored without complaint.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert graphHolderProvider != null;
    this.graphHolderProvider = graphHolderProvider;
    assert miscUtilProvider != null;
    this.miscUtilProvider = miscUtilProvider;
  }

  @Override
  public void injectMembers(GraphFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own fields, so KFragment members are
    // already set by the time graphHolder and miscUtil are assigned.
    supertypeInjector.injectMembers(instance);
    instance.graphHolder = graphHolderProvider.get();
    instance.miscUtil = miscUtilProvider.get();
  }

  /**
   * Static factory that wraps the three given arguments in a new injector.
   */
  public static MembersInjector<GraphFragment> create(
      MembersInjector<KFragment> supertypeInjector,
      Provider<GraphHolder> graphHolderProvider,
      Provider<MiscUtil> miscUtilProvider) {
    return new GraphFragment_MembersInjector(
        supertypeInjector, graphHolderProvider, miscUtilProvider);
  }
}
