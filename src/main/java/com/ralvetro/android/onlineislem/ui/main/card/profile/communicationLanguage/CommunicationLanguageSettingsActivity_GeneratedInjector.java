/*
 * Declares the one method through which a component fills in a
 * CommunicationLanguageSettingsActivity's dependencies.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.communicationLanguage;

public interface CommunicationLanguageSettingsActivity_GeneratedInjector {

  void injectCommunicationLanguageSettingsActivity(
      CommunicationLanguageSettingsActivity communicationLanguageSettingsActivity);
}
