/*
 * Callback contract through which a component fills a NetworkProblemMapActivity's injected
 * members.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.map;

public interface NetworkProblemMapActivity_GeneratedInjector {
  void injectNetworkProblemMapActivity(NetworkProblemMapActivity networkProblemMapActivity);
}
