/*
 * Declares the one callback a component uses to inject a NearestStoreFragment.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation;

public interface NearestStoreFragment_GeneratedInjector {
  void injectNearestStoreFragment(NearestStoreFragment nearestStoreFragment);
}
