package com.sysabex.passage.categories.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Makes PsjCategoryViewModel injectable through the ViewModel map.
 */
@dagger.Module
public abstract class PsjCategoryViewModel_HiltModules$BindsModule {
  private PsjCategoryViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(PsjCategoryViewModel vm);
}
