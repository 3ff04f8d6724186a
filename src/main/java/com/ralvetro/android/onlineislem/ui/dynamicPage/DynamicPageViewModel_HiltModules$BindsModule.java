/*
 * Dagger module that binds DynamicPageViewModel as a ViewModel for injection.
 */
package com.ralvetro.android.onlineislem.ui.dynamicPage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class DynamicPageViewModel_HiltModules$BindsModule {
  /**
   * The private constructor blocks instantiation, since only the binding is used.
   */
  private DynamicPageViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(DynamicPageViewModel vm);
}
