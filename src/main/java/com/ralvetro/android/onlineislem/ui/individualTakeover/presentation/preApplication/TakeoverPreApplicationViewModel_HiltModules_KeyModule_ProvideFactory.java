package com.ralvetro.android.onlineislem.ui.individualTakeover.presentation.preApplication;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provider that returns the pre-application ViewModel key string from its KeyModule after a null
 * check.
 */
public final class TakeoverPreApplicationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null module result, so get and provide only ever return
    // the class-name string.
    return Preconditions.checkNotNullFromProvides(TakeoverPreApplicationViewModel_HiltModules$KeyModule.provide());
  }
}
