/*
 * Declares the one method a Hilt component implements to fill this fragment's injected members.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.payment;

public interface BillPaymentSuccessFragment_GeneratedInjector {
  void injectBillPaymentSuccessFragment(BillPaymentSuccessFragment billPaymentSuccessFragment);
}
