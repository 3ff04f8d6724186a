/*
 * Injection entry point through which a component fills in an AppInfoActivity's dependencies.
 */
package com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings.appInfo;

public interface AppInfoActivity_GeneratedInjector {

  void injectAppInfoActivity(AppInfoActivity appInfoActivity);
}
