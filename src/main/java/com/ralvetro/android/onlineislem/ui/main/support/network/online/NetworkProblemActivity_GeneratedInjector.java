/*
 * Callback contract through which a component fills a NetworkProblemActivity's injected members.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.online;

public interface NetworkProblemActivity_GeneratedInjector {
  void injectNetworkProblemActivity(NetworkProblemActivity networkProblemActivity);
}
