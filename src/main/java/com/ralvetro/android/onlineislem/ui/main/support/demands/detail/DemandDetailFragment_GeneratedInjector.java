/*
 * Defines the one call through which Hilt fills a DemandDetailFragment's injected fields.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.detail;

public interface DemandDetailFragment_GeneratedInjector {
  void injectDemandDetailFragment(DemandDetailFragment demandDetailFragment);
}
