/*
 * Declares the one method a component uses to inject a SysabexSearchResultFragment.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.result;

public interface SysabexSearchResultFragment_GeneratedInjector {
  void injectSysabexSearchResultFragment(SysabexSearchResultFragment sysabexSearchResultFragment);
}
