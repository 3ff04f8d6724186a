/*
 * Injection entry point for OtherPrepaidPackagesActivity; Hilt_OtherPrepaidPackagesActivity casts
 * its component to this interface.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.otherPrepaidPackages;

public interface OtherPrepaidPackagesActivity_GeneratedInjector {
  void injectOtherPrepaidPackagesActivity(OtherPrepaidPackagesActivity otherPrepaidPackagesActivity);
}
