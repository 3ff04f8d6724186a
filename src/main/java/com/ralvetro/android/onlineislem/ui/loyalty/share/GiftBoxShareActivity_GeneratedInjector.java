/*
 * Declares the member-injection entry point that Hilt_GiftBoxShareActivity calls on its component.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.share;

public interface GiftBoxShareActivity_GeneratedInjector {
  void injectGiftBoxShareActivity(GiftBoxShareActivity giftBoxShareActivity);
}
