/*
 * Component contract that injects dependencies into an ExploreFragment instance.
 */
package com.ralvetro.android.onlineislem.ui.main.explore.presentation.screens;

public interface ExploreFragment_GeneratedInjector {
  void injectExploreFragment(ExploreFragment exploreFragment);
}
