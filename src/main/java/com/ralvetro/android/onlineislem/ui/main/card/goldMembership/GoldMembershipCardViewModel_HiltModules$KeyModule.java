/*
 * Supplies GoldMembershipCardViewModel's fully qualified class name as a String binding, the same
 * text as the binds module's map key.
 */
package com.ralvetro.android.onlineislem.ui.main.card.goldMembership;

import dagger.Provides;

@dagger.Module
public final class GoldMembershipCardViewModel_HiltModules$KeyModule {
  private GoldMembershipCardViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.card.goldMembership.GoldMembershipCardViewModel";
  }
}
