/*
 * Provider of the AddressEditingViewModel class-name string: get calls the static provide, which
 * takes the key module's value and throws if it is null.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.addressediting;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AddressEditingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddressEditingViewModel_HiltModules$KeyModule.provide());
  }
}
