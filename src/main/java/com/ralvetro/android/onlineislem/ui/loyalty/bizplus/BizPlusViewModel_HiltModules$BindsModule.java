/*
 * Dagger module that makes a BizPlusViewModel available wherever a plain ViewModel is requested,
 * with no map key attached.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
@SuppressWarnings({
    "unchecked",
    "unused",
    "cast",
    "deprecation"
})
public abstract class BizPlusViewModel_HiltModules$BindsModule {
  private BizPlusViewModel_HiltModules$BindsModule() {
  }

  // Being abstract, this binding is never called; Dagger reuses the existing BizPlusViewModel
  // binding.
  @Binds
  public abstract ViewModel binds(BizPlusViewModel vm);
}
