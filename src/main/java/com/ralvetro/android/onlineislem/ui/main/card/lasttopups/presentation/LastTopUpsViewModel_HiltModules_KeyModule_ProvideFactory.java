/*
 * Dagger provider for that class-name String: get() delegates to provide(), which calls the key
 * module and throws on a null result.
 */
package com.ralvetro.android.onlineislem.ui.main.card.lasttopups.presentation;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LastTopUpsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LastTopUpsViewModel_HiltModules$KeyModule.provide());
  }
}
