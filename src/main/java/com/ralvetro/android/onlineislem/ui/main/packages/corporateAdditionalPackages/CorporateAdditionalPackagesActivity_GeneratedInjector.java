/*
 * Declares the call a Hilt component implements to inject fields into a
 * CorporateAdditionalPackagesActivity.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages;

public interface CorporateAdditionalPackagesActivity_GeneratedInjector {
  void injectCorporateAdditionalPackagesActivity(
      CorporateAdditionalPackagesActivity corporateAdditionalPackagesActivity);
}
