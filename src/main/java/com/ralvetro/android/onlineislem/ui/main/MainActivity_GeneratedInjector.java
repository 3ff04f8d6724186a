/*
 * Declares how the component injects dependencies into a MainActivity instance.
 */
package com.ralvetro.android.onlineislem.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
