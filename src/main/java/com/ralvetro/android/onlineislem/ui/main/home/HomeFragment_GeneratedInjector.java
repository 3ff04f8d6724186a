/*
 * Component contract that injects dependencies into a HomeFragment instance.
 */
package com.ralvetro.android.onlineislem.ui.main.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
