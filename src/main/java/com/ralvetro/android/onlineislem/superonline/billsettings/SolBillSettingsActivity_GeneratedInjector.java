/*
 * Lets a Hilt component fill the injected members of a SolBillSettingsActivity.
 */
package com.ralvetro.android.onlineislem.superonline.billsettings;

public interface SolBillSettingsActivity_GeneratedInjector {
  void injectSolBillSettingsActivity(SolBillSettingsActivity solBillSettingsActivity);
}
