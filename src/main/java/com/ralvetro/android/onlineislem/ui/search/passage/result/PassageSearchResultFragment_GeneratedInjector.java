/*
 * Declares the one method a Hilt component uses to inject PassageSearchResultFragment.
 */
package com.ralvetro.android.onlineislem.ui.search.passage.result;

public interface PassageSearchResultFragment_GeneratedInjector {
  void injectPassageSearchResultFragment(PassageSearchResultFragment passageSearchResultFragment);
}
