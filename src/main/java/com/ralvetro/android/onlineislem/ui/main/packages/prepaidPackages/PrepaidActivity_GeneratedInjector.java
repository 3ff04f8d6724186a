/*
 * Injection entry point for PrepaidActivity; Hilt_PrepaidActivity casts its component to this
 * interface.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages;

public interface PrepaidActivity_GeneratedInjector {
  void injectPrepaidActivity(PrepaidActivity prepaidActivity);
}
