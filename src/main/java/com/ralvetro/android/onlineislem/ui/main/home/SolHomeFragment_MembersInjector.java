/*
 * Sets SolHomeFragment's turacUtil and shMsUtil fields in the same way as the HomeFragment
 * injector. injectMembers takes one object from each provider and passes it to a static setter
 * that assigns the field directly, so those fields cannot be private.
 */
package com.ralvetro.android.onlineislem.ui.main.home;

import com.ralvetro.android.onlineislem.util.ShMsUtil;
import com.sysabex.turac.util.TuracUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SolHomeFragment_MembersInjector implements MembersInjector<SolHomeFragment> {
  private final Provider<TuracUtil> turacUtilProvider;

  private final Provider<ShMsUtil> shMsUtilProvider;

  public SolHomeFragment_MembersInjector(Provider<TuracUtil> turacUtilProvider,
      Provider<ShMsUtil> shMsUtilProvider) {
    this.turacUtilProvider = turacUtilProvider;
    this.shMsUtilProvider = shMsUtilProvider;
  }

  @Override
  public void injectMembers(SolHomeFragment instance) {
    // The order is TuracUtil first, then ShMsUtil, and each injectMembers call gets new values
    // from the providers.
    injectTuracUtil(instance, turacUtilProvider.get());
    injectShMsUtil(instance, shMsUtilProvider.get());
  }

  public static void injectTuracUtil(SolHomeFragment instance, TuracUtil turacUtil) {
    instance.turacUtil = turacUtil;
  }

  public static void injectShMsUtil(SolHomeFragment instance, ShMsUtil shMsUtil) {
    instance.shMsUtil = shMsUtil;
  }
}
