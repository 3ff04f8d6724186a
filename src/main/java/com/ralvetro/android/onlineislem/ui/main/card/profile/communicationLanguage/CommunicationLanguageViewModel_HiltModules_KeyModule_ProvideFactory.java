/*
 * Provider that hands out the CommunicationLanguageViewModel key string; get delegates to the
 * static provide, which wraps the module method and throws a NullPointerException if it ever
 * returns null.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.communicationLanguage;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommunicationLanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommunicationLanguageViewModel_HiltModules$KeyModule.provide());
  }
}
