/*
 * Declares the one callback a component uses to inject a ReopenDemandFragment.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.reopen;

public interface ReopenDemandFragment_GeneratedInjector {
  void injectReopenDemandFragment(ReopenDemandFragment reopenDemandFragment);
}
