package com.sysabex.turac.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds this view model into the ViewModel multibinding; never instantiated.
 */
@Module
public abstract class TuracViewModel_HiltModules$BindsModule {
  private TuracViewModel_HiltModules$BindsModule() {
  }

  /**
   * The parameter type alone selects the class bound.
   */
  @Binds
  public abstract ViewModel binds(TuracViewModel vm);
}
