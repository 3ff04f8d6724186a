/*
 * Declares the call a Hilt component implements to inject an AdditionalPackagesActivity.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages;

public interface AdditionalPackagesActivity_GeneratedInjector {
  void injectAdditionalPackagesActivity(AdditionalPackagesActivity additionalPackagesActivity);
}
