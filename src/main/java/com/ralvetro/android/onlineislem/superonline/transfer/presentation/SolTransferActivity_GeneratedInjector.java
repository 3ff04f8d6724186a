/*
 * Implemented by the generated component, which Hilt_SolTransferActivity casts to this type to
 * inject a SolTransferActivity's members.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation;

public interface SolTransferActivity_GeneratedInjector {
  void injectSolTransferActivity(SolTransferActivity solTransferActivity);
}
