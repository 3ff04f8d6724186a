/*
 * Declares the one method a Hilt component uses to inject PackageFilterActivity.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.filter;

public interface PackageFilterActivity_GeneratedInjector {
  void injectPackageFilterActivity(PackageFilterActivity packageFilterActivity);
}
