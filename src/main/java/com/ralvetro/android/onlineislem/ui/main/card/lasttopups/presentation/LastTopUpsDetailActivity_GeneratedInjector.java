/*
 * Lets a Hilt component inject fields into a LastTopUpsDetailActivity.
 */
package com.ralvetro.android.onlineislem.ui.main.card.lasttopups.presentation;

public interface LastTopUpsDetailActivity_GeneratedInjector {
  void injectLastTopUpsDetailActivity(LastTopUpsDetailActivity lastTopUpsDetailActivity);
}
