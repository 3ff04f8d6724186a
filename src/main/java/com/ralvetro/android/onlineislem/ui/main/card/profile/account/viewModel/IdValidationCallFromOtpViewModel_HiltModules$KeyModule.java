/*
 * Contributes IdValidationCallFromOtpViewModel's fully qualified class name to Hilt's ViewModel
 * key set through @IntoSet, using the same string BindsModule uses as its map key.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class IdValidationCallFromOtpViewModel_HiltModules$KeyModule {
  private IdValidationCallFromOtpViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel.IdValidationCallFromOtpViewModel";
  }
}
