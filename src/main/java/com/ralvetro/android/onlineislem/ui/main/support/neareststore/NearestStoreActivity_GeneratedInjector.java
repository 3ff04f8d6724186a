/*
 * Declares the one callback a component uses to inject a NearestStoreActivity.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore;

public interface NearestStoreActivity_GeneratedInjector {
  void injectNearestStoreActivity(NearestStoreActivity nearestStoreActivity);
}
