/*
 * Declares the method a Dagger component implements to inject a DSPackageFilterFragment instance.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.filtering;

public interface DSPackageFilterFragment_GeneratedInjector {
  void injectDSPackageFilterFragment(DSPackageFilterFragment dSPackageFilterFragment);
}
