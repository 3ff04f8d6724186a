/*
 * The component-side hook that injects a UsageCardDetailActivity, reached from that activity's
 * Hilt base class.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tcellusage;

public interface UsageCardDetailActivity_GeneratedInjector {
  void injectUsageCardDetailActivity(UsageCardDetailActivity activity);
}
