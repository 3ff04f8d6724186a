/*
 * Dagger component contract for member injection into a MsDSPackageFilterFragment instance.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.filtering;

public interface MsDSPackageFilterFragment_GeneratedInjector {
  void injectMsDSPackageFilterFragment(MsDSPackageFilterFragment msDSPackageFilterFragment);
}
