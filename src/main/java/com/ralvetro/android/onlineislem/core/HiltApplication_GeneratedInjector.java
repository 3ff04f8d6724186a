/*
 * Declares one method that accepts a HiltApplication instance for injection.
 */
package com.ralvetro.android.onlineislem.core;

public interface HiltApplication_GeneratedInjector {
  void injectHiltApplication(HiltApplication hiltApplication);
}
