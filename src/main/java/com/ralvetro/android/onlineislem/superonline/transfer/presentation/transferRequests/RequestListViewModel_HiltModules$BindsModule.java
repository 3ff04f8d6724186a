/*
 * Puts RequestListViewModel into Hilt's ViewModel map under its fully qualified class name, so a
 * lookup by that string builds the instance through Dagger.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferRequests;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class RequestListViewModel_HiltModules$BindsModule {
  private RequestListViewModel_HiltModules$BindsModule() {
  }

  /**
   * This key must match the string that RequestListViewModel_HiltModules$KeyModule adds to the key
   * set, so renaming the class means updating both.
   */
  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferRequests.RequestListViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(RequestListViewModel vm);
}
