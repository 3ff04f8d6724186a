/*
 * Component entry point that injects a PassageSearchAutocompleteFragment's dependencies.
 */
package com.ralvetro.android.onlineislem.ui.search.passage.autocomplete;

public interface PassageSearchAutocompleteFragment_GeneratedInjector {
  void injectPassageSearchAutocompleteFragment(
      PassageSearchAutocompleteFragment passageSearchAutocompleteFragment);
}
