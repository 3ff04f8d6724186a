/*
 * Declares the one method a Hilt component implements to inject the SOL bill dashboard activity.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol;

public interface SolBillDashBoardActivity_GeneratedInjector {
  void injectSolBillDashBoardActivity(SolBillDashBoardActivity solBillDashBoardActivity);
}
