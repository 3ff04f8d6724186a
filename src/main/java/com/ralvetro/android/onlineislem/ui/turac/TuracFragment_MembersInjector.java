/*
 * Field injector for TuracFragment: each injectMembers call reads one TuracUtil from its provider
 * and assigns it through injectTuracUtil, which writes the fragment's non-private turacUtil field
 * directly.
 */
package com.ralvetro.android.onlineislem.ui.turac;

import com.sysabex.turac.util.TuracUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TuracFragment_MembersInjector implements MembersInjector<TuracFragment> {
  private final Provider<TuracUtil> turacUtilProvider;

  public TuracFragment_MembersInjector(Provider<TuracUtil> turacUtilProvider) {
    this.turacUtilProvider = turacUtilProvider;
  }

  @Override
  public void injectMembers(TuracFragment instance) {
    injectTuracUtil(instance, turacUtilProvider.get());
  }

  public static void injectTuracUtil(TuracFragment instance, TuracUtil turacUtil) {
    instance.turacUtil = turacUtil;
  }
}
