/*
 * Callback contract through which a component fills a NetworkProblemListFragment's injected
 * members.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.online;

public interface NetworkProblemListFragment_GeneratedInjector {
  void injectNetworkProblemListFragment(NetworkProblemListFragment networkProblemListFragment);
}
