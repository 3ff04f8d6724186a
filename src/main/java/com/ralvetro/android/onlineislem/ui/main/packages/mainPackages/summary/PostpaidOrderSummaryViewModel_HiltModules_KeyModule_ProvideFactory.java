/*
 * Provider for the Postpaid view model's key string; get delegates to the static provide, which
 * calls the module and throws if it returns null.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PostpaidOrderSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PostpaidOrderSummaryViewModel_HiltModules$KeyModule.provide());
  }
}
