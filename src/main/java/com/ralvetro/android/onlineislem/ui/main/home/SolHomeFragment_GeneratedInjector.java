/*
 * Component contract that injects dependencies into a SolHomeFragment instance.
 */
package com.ralvetro.android.onlineislem.ui.main.home;

public interface SolHomeFragment_GeneratedInjector {
  void injectSolHomeFragment(SolHomeFragment solHomeFragment);
}
