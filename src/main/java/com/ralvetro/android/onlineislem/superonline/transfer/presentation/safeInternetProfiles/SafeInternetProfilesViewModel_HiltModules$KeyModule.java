/*
 * Module that supplies the fully qualified class name of SafeInternetProfilesViewModel as a
 * String. Its private constructor prevents instances.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.safeInternetProfiles;

import dagger.Provides;

@dagger.Module
public final class SafeInternetProfilesViewModel_HiltModules$KeyModule {
  private SafeInternetProfilesViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.superonline.transfer.presentation.safeInternetProfiles.SafeInternetProfilesViewModel";
  }
}
