/*
 * Fills the weight list adapter's injected fields. Each call first runs the injector for the
 * ArrayAdapter superclass, then sets weightUtil and miscUtil from their providers. Instances come
 * from the constructor or from the equivalent static create factory.
 */
package com.bridavia.simplescale.features.summary;

import android.widget.ArrayAdapter;

import com.bridavia.simplescale.dal.realm.Weight;
import com.bridavia.simplescale.util.MiscUtil;
import com.bridavia.simplescale.util.WeightUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllWeightArrayAdapter_MembersInjector implements MembersInjector<AllWeightArrayAdapter> {
  private final MembersInjector<ArrayAdapter<Weight>> supertypeInjector;
  private final Provider<WeightUtil> weightUtilProvider;
  private final Provider<MiscUtil> miscUtilProvider;

  public AllWeightArrayAdapter_MembersInjector(
      MembersInjector<ArrayAdapter<Weight>> supertypeInjector,
      Provider<WeightUtil> weightUtilProvider,
      Provider<MiscUtil> miscUtilProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider goes
    // unnoticed until injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert weightUtilProvider != null;
    this.weightUtilProvider = weightUtilProvider;
    assert miscUtilProvider != null;
    this.miscUtilProvider = miscUtilProvider;
  }

  @Override
  public void injectMembers(AllWeightArrayAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass is injected first, then this class's own two fields.
    supertypeInjector.injectMembers(instance);
    // Each injection asks both providers again rather than reusing earlier results.
    instance.weightUtil = weightUtilProvider.get();
    instance.miscUtil = miscUtilProvider.get();
  }

  public static MembersInjector<AllWeightArrayAdapter> create(
      MembersInjector<ArrayAdapter<Weight>> supertypeInjector,
      Provider<WeightUtil> weightUtilProvider,
      Provider<MiscUtil> miscUtilProvider) {
    return new AllWeightArrayAdapter_MembersInjector(
        supertypeInjector, weightUtilProvider, miscUtilProvider);
  }
}
