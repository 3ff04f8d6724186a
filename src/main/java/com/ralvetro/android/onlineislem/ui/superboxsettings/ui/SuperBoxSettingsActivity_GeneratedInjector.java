/*
 * Injection entry point for SuperBoxSettingsActivity, reached through the component by
 * Hilt_SuperBoxSettingsActivity.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.ui;

public interface SuperBoxSettingsActivity_GeneratedInjector {
  void injectSuperBoxSettingsActivity(SuperBoxSettingsActivity superBoxSettingsActivity);
}
