/*
 * Supplies LastTopUpsViewModel's fully qualified class name as a plain String binding, with no map
 * or set annotation.
 */
package com.ralvetro.android.onlineislem.ui.main.card.lasttopups.presentation;

import dagger.Provides;

@dagger.Module
public final class LastTopUpsViewModel_HiltModules$KeyModule {
  private LastTopUpsViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.card.lasttopups.presentation.LastTopUpsViewModel";
  }
}
