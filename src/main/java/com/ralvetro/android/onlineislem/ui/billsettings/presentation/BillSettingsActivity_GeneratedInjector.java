/*
 * Injection contract that Hilt_BillSettingsActivity casts the activity's component to in order to
 * inject BillSettingsActivity.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation;

public interface BillSettingsActivity_GeneratedInjector {
  void injectBillSettingsActivity(BillSettingsActivity Settings);
}
