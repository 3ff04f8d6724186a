/*
 * Declares the one method through which a component fills a SysabexSearchMainFragment's injected
 * members.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.main;

public interface SysabexSearchMainFragment_GeneratedInjector {
  void injectSysabexSearchMainFragment(SysabexSearchMainFragment sysabexSearchMainFragment);
}
