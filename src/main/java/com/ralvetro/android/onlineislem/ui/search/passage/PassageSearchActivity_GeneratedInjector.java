/*
 * Component entry point that injects a PassageSearchActivity's dependencies.
 */
package com.ralvetro.android.onlineislem.ui.search.passage;

public interface PassageSearchActivity_GeneratedInjector {
  void injectPassageSearchActivity(PassageSearchActivity passageSearchActivity);
}
