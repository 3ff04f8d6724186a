/*
 * Declares the method a Hilt component uses to fill a TlPackagesActivity's dependencies.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.tlpackages;

public interface TlPackagesActivity_GeneratedInjector {
  void injectTlPackagesActivity(TlPackagesActivity tlPackagesActivity);
}
