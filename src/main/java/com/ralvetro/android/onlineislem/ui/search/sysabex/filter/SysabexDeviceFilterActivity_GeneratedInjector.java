/*
 * Declares the one method through which a Hilt component injects SysabexDeviceFilterActivity.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.filter;

public interface SysabexDeviceFilterActivity_GeneratedInjector {
  void injectSysabexDeviceFilterActivity(SysabexDeviceFilterActivity sysabexDeviceFilterActivity);
}
