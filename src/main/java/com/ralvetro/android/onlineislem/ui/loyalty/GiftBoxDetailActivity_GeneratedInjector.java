package com.ralvetro.android.onlineislem.ui.loyalty;

/**
 * The GiftBoxDetailActivity component is cast to this type so that it can inject the activity.
 */
public interface GiftBoxDetailActivity_GeneratedInjector {
  void injectGiftBoxDetailActivity(GiftBoxDetailActivity unsafeCast);
}
