/*
 * Defines the one call through which Hilt fills a DemandDetailActivity's injected fields.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.detail;

public interface DemandDetailActivity_GeneratedInjector {
  void injectDemandDetailActivity(DemandDetailActivity demandDetailActivity);
}
