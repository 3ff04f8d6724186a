/*
 * Provides AddAccountViewModel's fully qualified class name as a String binding, returning the
 * same constant on every call.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.add;

import dagger.Provides;

@dagger.Module
public final class AddAccountViewModel_HiltModules$KeyModule {
  private AddAccountViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.card.profile.account.add.AddAccountViewModel";
  }
}
