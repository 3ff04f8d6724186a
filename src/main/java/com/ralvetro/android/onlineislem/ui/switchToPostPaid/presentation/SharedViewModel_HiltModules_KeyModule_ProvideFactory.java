/*
 * Provider for the SharedViewModel key string: get and provide both delegate to the key module and
 * throw if it returns null.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SharedViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SharedViewModel_HiltModules$KeyModule.provide());
  }
}
