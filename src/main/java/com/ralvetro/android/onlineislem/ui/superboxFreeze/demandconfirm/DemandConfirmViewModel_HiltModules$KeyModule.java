/*
 * Provides DemandConfirmViewModel's fully qualified class name as a plain String binding, with no
 * qualifier or collection annotation.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandconfirm;

import dagger.Provides;

@dagger.Module
public final class DemandConfirmViewModel_HiltModules$KeyModule {
  private DemandConfirmViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.superboxFreeze.demandconfirm.DemandConfirmViewModel";
  }
}
