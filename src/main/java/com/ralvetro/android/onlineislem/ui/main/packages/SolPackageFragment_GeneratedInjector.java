/*
 * Declares the call a Hilt component implements to inject a SolPackageFragment.
 */
package com.ralvetro.android.onlineislem.ui.main.packages;

public interface SolPackageFragment_GeneratedInjector {
  void injectSolPackageFragment(SolPackageFragment solPackageFragment);
}
