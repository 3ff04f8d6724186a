/*
 * Binds DemandsListingViewModel to the ViewModel type, so the Dagger graph can supply it wherever
 * a ViewModel is requested.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandslisting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DemandsListingViewModel_HiltModules$BindsModule {
  /**
   * The private constructor on an abstract class means the module can never be instantiated.
   */
  private DemandsListingViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(DemandsListingViewModel vm);
}
