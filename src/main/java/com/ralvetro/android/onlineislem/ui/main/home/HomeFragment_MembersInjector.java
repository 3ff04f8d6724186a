/*
 * Fills HomeFragment's turacUtil and shMsUtil fields from two providers. injectMembers fetches one
 * instance from each provider and assigns it through the static setters. Those setters write the
 * fields directly, so the fields must not be private.
 */
package com.ralvetro.android.onlineislem.ui.main.home;

import com.ralvetro.android.onlineislem.util.ShMsUtil;
import com.sysabex.turac.util.TuracUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<TuracUtil> turacUtilProvider;

  private final Provider<ShMsUtil> shMsUtilProvider;

  public HomeFragment_MembersInjector(Provider<TuracUtil> turacUtilProvider,
      Provider<ShMsUtil> shMsUtilProvider) {
    this.turacUtilProvider = turacUtilProvider;
    this.shMsUtilProvider = shMsUtilProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // TuracUtil is fetched and set before ShMsUtil, and each call pulls a value from the provider
    // again.
    injectTuracUtil(instance, turacUtilProvider.get());
    injectShMsUtil(instance, shMsUtilProvider.get());
  }

  public static void injectTuracUtil(HomeFragment instance, TuracUtil turacUtil) {
    instance.turacUtil = turacUtil;
  }

  public static void injectShMsUtil(HomeFragment instance, ShMsUtil shMsUtil) {
    instance.shMsUtil = shMsUtil;
  }
}
