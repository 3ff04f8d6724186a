package com.sysabex.transferapplication.presentation.packagelisting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds this view model into the ViewModel multibinding; a private constructor keeps the module
 * from being instantiated.
 */
@Module
public abstract class PackagesListingViewModel_HiltModules$BindsModule {
  private PackagesListingViewModel_HiltModules$BindsModule() {
  }

  /**
   * Dagger implements this binding itself, so the parameter type alone selects the class bound.
   */
  @Binds
  public abstract ViewModel binds(PackagesListingViewModel vm);
}
