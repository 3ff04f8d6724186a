/*
 * Declares the hook through which Hilt injects the fields of a PassageOpportunitiesFragment.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.myAccount;

public interface PassageOpportunitiesFragment_GeneratedInjector {
  void injectPassageOpportunitiesFragment(PassageOpportunitiesFragment passageOpportunitiesFragment);
}
