/*
 * Provides the fully qualified class name of AddChangeEmailFragmentViewModel as a String binding;
 * the value is a fixed constant.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel;

import dagger.Provides;

@dagger.Module
public final class AddChangeEmailFragmentViewModel_HiltModules$KeyModule {
  private AddChangeEmailFragmentViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel.AddChangeEmailFragmentViewModel";
  }
}
