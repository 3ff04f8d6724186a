/*
 * Injector contract that Hilt_PayBillOfAnotherPersonActivity casts its component to, in order to
 * fill a PayBillOfAnotherPersonActivity's members.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation;

public interface PayBillOfAnotherPersonActivity_GeneratedInjector {
  void injectPayBillOfAnotherPersonActivity(PayBillOfAnotherPersonActivity payBillOfAnotherPersonActivity);
}
