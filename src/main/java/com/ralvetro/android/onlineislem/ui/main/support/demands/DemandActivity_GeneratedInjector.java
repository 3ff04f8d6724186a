/*
 * Defines the one call through which Hilt fills a DemandActivity's injected fields.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands;

public interface DemandActivity_GeneratedInjector {
  void injectDemandActivity(DemandActivity demandActivity);
}
