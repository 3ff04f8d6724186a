package com.ralvetro.android.onlineislem.ui.loyalty;

/**
 * Single entry point for member injection of a SysabexGiftFragment instance.
 */
public interface SysabexGiftFragment_GeneratedInjector {
  void injectSysabexGiftFragment(SysabexGiftFragment unsafeCast);
}
