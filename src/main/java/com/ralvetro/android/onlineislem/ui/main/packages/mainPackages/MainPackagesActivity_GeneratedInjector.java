/*
 * Hilt_MainPackagesActivity casts its generated component to this interface and calls it to inject
 * the activity.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages;

public interface MainPackagesActivity_GeneratedInjector {
  void injectMainPackagesActivity(MainPackagesActivity mainPackagesActivity);
}
