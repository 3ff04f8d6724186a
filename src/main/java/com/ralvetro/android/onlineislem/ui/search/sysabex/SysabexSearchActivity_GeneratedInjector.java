/*
 * Declares the one method a Hilt component uses to inject SysabexSearchActivity.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex;

public interface SysabexSearchActivity_GeneratedInjector {
  void injectSysabexSearchActivity(SysabexSearchActivity sysabexSearchActivity);
}
