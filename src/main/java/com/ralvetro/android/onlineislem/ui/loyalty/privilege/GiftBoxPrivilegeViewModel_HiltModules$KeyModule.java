/*
 * Supplies GiftBoxPrivilegeViewModel's fully qualified class name as a String binding from a
 * static method that needs no instance.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.privilege;

import dagger.Provides;

@dagger.Module
public final class GiftBoxPrivilegeViewModel_HiltModules$KeyModule {
  private GiftBoxPrivilegeViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.loyalty.privilege.GiftBoxPrivilegeViewModel";
  }
}
