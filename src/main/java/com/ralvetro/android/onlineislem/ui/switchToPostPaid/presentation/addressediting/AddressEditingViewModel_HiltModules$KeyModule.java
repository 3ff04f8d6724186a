/*
 * Provides AddressEditingViewModel's fully qualified class name as a String binding, returned
 * through AddressEditingViewModel_HiltModules_KeyModule_ProvideFactory.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.addressediting;

import dagger.Provides;

@dagger.Module
public final class AddressEditingViewModel_HiltModules$KeyModule {
  private AddressEditingViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.addressediting.AddressEditingViewModel";
  }
}
