/*
 * Declares the component call that fills an AddAccountActivity's injected fields.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.add;

public interface AddAccountActivity_GeneratedInjector {
  void injectAddAccountActivity(AddAccountActivity addAccountActivity);
}
