/*
 * Sets OnDateClickListener's MiscUtil field from a Provider, asking it again on each injectMembers
 * call. A null instance throws NullPointerException.
 */
package com.bridavia.simplescale.features.summary.listeners;

import com.bridavia.simplescale.util.MiscUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnDateClickListener_MembersInjector implements MembersInjector<OnDateClickListener> {
  private final Provider<MiscUtil> miscUtilProvider;

  public OnDateClickListener_MembersInjector(Provider<MiscUtil> miscUtilProvider) {  
    // Checked only when JVM assertions are enabled.
    assert miscUtilProvider != null;
    this.miscUtilProvider = miscUtilProvider;
  }

  @Override
  public void injectMembers(OnDateClickListener instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.miscUtil = miscUtilProvider.get();
  }

  public static MembersInjector<OnDateClickListener> create(Provider<MiscUtil> miscUtilProvider) {  
    return new OnDateClickListener_MembersInjector(miscUtilProvider);
  }
}
