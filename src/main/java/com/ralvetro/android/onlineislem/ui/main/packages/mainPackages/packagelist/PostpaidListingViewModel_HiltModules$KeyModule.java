package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist;

import dagger.Provides;

@dagger.Module
public final class PostpaidListingViewModel_HiltModules$KeyModule {
  private PostpaidListingViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    // The string is the lookup key for this view model, so it must track the class's package and
    // name.
    return "com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist.PostpaidListingViewModel";
  }
}
