/*
 * Dagger module whose abstract binds method makes the ViewModel type resolve to the injected
 * AppBarViewModel; the private constructor stops instantiation.
 */
package com.ralvetro.android.onlineislem.ui.main.appbar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AppBarViewModel_HiltModules$BindsModule {
  private AppBarViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(AppBarViewModel vm);
}
