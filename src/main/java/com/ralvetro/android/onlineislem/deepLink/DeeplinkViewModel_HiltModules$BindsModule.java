/*
 * Dagger module that binds DeeplinkViewModel to the ViewModel type, so Hilt can supply it wherever
 * a ViewModel is requested.
 */
package com.ralvetro.android.onlineislem.deepLink;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DeeplinkViewModel_HiltModules$BindsModule {
  private DeeplinkViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(DeeplinkViewModel vm);
}
