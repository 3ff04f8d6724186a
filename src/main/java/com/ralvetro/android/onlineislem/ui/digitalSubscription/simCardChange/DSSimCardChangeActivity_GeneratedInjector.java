/*
 * Declares the method a Dagger component implements to inject a DSSimCardChangeActivity.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange;

public interface DSSimCardChangeActivity_GeneratedInjector {
  void injectDSSimCardChangeActivity(DSSimCardChangeActivity dSSimCardChangeActivity);
}
