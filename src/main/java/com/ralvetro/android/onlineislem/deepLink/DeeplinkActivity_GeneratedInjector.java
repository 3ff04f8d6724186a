/*
 * Lets a Hilt component fill the injected members of a DeeplinkActivity.
 */
package com.ralvetro.android.onlineislem.deepLink;

public interface DeeplinkActivity_GeneratedInjector {
  void injectDeeplinkActivity(DeeplinkActivity deeplinkActivity);
}
