/*
 * Dagger module that lets OtherPrepaidPackagesViewModel be injected wherever a plain ViewModel is
 * asked for; the private constructor means the module is never instantiated.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.otherPrepaidPackages;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class OtherPrepaidPackagesViewModel_HiltModules$BindsModule {
  private OtherPrepaidPackagesViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(OtherPrepaidPackagesViewModel vm);
}
