/*
 * Declares the single method a component uses to inject DynamicPageFragment's dependencies.
 */
package com.ralvetro.android.onlineislem.ui.dynamicPage;

public interface DynamicPageFragment_GeneratedInjector {
  void injectDynamicPageFragment(DynamicPageFragment dynamicPageFragment);
}
