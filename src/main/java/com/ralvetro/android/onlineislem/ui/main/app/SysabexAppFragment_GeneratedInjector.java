/*
 * Declares how the component injects dependencies into a SysabexAppFragment instance.
 */
package com.ralvetro.android.onlineislem.ui.main.app;

public interface SysabexAppFragment_GeneratedInjector {
  void injectSysabexAppFragment(SysabexAppFragment sysabexAppFragment);
}
