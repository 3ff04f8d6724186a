/*
 * Declares the single method a component uses to inject DynamicPageActivity's dependencies.
 */
package com.ralvetro.android.onlineislem.ui.dynamicPage;

public interface DynamicPageActivity_GeneratedInjector {
  void injectDynamicPageActivity(DynamicPageActivity dynamicPageActivity);
}
