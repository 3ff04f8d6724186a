/*
 * Dagger module that binds SysabexPackageViewModel to the ViewModel type, so the concrete class
 * can be supplied wherever a ViewModel binding is requested.
 */
package com.ralvetro.android.onlineislem.ui.main.packages;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SysabexPackageViewModel_HiltModules$BindsModule {
  private SysabexPackageViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SysabexPackageViewModel vm);
}
