/*
 * Dagger module contributing the fully qualified TakeoverAgreementViewModel class name into a
 * multibound String set marked as Hilt's view model key set, matching the string key used by the
 * binds module.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.authentication;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class TakeoverAgreementViewModel_HiltModules$KeyModule {
  private TakeoverAgreementViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.sysabex.acquisition.individualTakeOver.presentation.authentication.TakeoverAgreementViewModel";
  }
}
