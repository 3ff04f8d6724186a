/*
 * Lets a Hilt component inject fields into a SysabexBillSummaryActivity.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary;

public interface SysabexBillSummaryActivity_GeneratedInjector {
  void injectSysabexBillSummaryActivity(SysabexBillSummaryActivity sysabexBillSummaryActivity);
}
