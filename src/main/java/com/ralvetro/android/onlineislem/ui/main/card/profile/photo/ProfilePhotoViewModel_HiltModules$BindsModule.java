/*
 * Dagger module binding ProfilePhotoViewModel as the implementation returned when the graph is
 * asked for a ViewModel.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.photo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class ProfilePhotoViewModel_HiltModules$BindsModule {
  private ProfilePhotoViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(ProfilePhotoViewModel vm);
}
