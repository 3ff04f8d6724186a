/*
 * Declares the one method a Hilt component uses to inject PassageSearchMainFragment.
 */
package com.ralvetro.android.onlineislem.ui.search.passage.main;

public interface PassageSearchMainFragment_GeneratedInjector {
  void injectPassageSearchMainFragment(PassageSearchMainFragment passageSearchMainFragment);
}
