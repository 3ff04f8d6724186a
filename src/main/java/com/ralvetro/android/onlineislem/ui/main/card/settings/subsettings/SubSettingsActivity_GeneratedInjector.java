/*
 * Injection entry point a component implements to fill in a SubSettingsActivity's dependencies.
 */
package com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings;

public interface SubSettingsActivity_GeneratedInjector {

  void injectSubSettingsActivity(SubSettingsActivity subSettingsActivity);
}
