/*
 * The component-side hook that injects a TkuSelectDebtTypeToPayActivity, reached from that
 * activity's Hilt base class.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku;

public interface TkuSelectDebtTypeToPayActivity_GeneratedInjector {
  void injectTkuSelectDebtTypeToPayActivity(TkuSelectDebtTypeToPayActivity activity);
}
