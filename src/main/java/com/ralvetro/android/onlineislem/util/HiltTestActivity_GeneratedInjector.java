/*
 * Declares the call that injects a HiltTestActivity's dependencies.
 */
package com.ralvetro.android.onlineislem.util;

public interface HiltTestActivity_GeneratedInjector {
  void injectHiltTestActivity(HiltTestActivity hiltTestActivity);
}
