/*
 * Dagger module that provides the fully qualified ProfilePhotoViewModel class name as a String for
 * its key factory to read.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.photo;

import dagger.Provides;

@dagger.Module
public final class ProfilePhotoViewModel_HiltModules$KeyModule {
  private ProfilePhotoViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {

    return "com.ralvetro.android.onlineislem.ui.main.card.profile.photo.ProfilePhotoViewModel";
  }
}
