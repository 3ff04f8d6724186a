/*
 * Component contract that injects dependencies into a TLStatusItemisedActivity instance.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.detail;

public interface TLStatusItemisedActivity_GeneratedInjector {
  void injectTLStatusItemisedActivity(TLStatusItemisedActivity tLStatusItemisedActivity);
}
