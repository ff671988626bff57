/*
 * Sets DialogOnShowListener's MiscUtil field from a Provider, asking it again on each
 * injectMembers call. A null instance throws NullPointerException.
 */
package com.bridavia.simplescale.features.summary.listeners;

import com.bridavia.simplescale.util.MiscUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogOnShowListener_MembersInjector implements MembersInjector<DialogOnShowListener> {
  private final Provider<MiscUtil> miscUtilProvider;

  public DialogOnShowListener_MembersInjector(Provider<MiscUtil> miscUtilProvider) {  
    // Checked only when JVM assertions are enabled.
    assert miscUtilProvider != null;
    this.miscUtilProvider = miscUtilProvider;
  }

  @Override
  public void injectMembers(DialogOnShowListener instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.miscUtil = miscUtilProvider.get();
  }

  public static MembersInjector<DialogOnShowListener> create(Provider<MiscUtil> miscUtilProvider) {  
    return new DialogOnShowListener_MembersInjector(miscUtilProvider);
  }
}
