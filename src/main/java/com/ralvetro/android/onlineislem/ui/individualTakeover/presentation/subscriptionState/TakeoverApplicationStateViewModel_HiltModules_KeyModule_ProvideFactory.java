package com.ralvetro.android.onlineislem.ui.individualTakeover.presentation.subscriptionState;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provider that returns the application-state ViewModel key string from its KeyModule after a null
 * check.
 */
public final class TakeoverApplicationStateViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null module result, so callers receive only the
    // non-null class-name string.
    return Preconditions.checkNotNullFromProvides(TakeoverApplicationStateViewModel_HiltModules$KeyModule.provide());
  }
}
