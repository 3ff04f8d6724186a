/*
 * Dagger module supplying the fully qualified CommunicationLanguageViewModel class name as a
 * String, which its key factory reads through the static provide method.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.communicationLanguage;

import dagger.Provides;

@dagger.Module
public final class CommunicationLanguageViewModel_HiltModules$KeyModule {
  private CommunicationLanguageViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {

    return "com.ralvetro.android.onlineislem.ui.main.card.profile.communicationLanguage.CommunicationLanguageViewModel";
  }
}
