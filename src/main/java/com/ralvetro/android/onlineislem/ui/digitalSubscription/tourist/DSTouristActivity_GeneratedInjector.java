/*
 * Declares the method a Dagger component implements to inject a DSTouristActivity.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.tourist;

public interface DSTouristActivity_GeneratedInjector {
  void injectDSTouristActivity(DSTouristActivity dSTouristActivity);
}
