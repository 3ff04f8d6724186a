/*
 * Injection contract that Hilt_SolRtaContractActivity casts the component to when injecting
 * SolRtaContractActivity.
 */
package com.ralvetro.android.onlineislem.superonline.ui.solrta.contract;

public interface SolRtaContractActivity_GeneratedInjector {
  void injectSolRtaContractActivity(SolRtaContractActivity solRtaContractActivity);
}
