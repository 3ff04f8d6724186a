/*
 * Registers TaskStatusListViewModel in the map Hilt's view model factory reads, keyed by the
 * class's fully qualified name.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds TaskStatusListViewModel into the ViewModel map.
 */
@Module
public abstract class TaskStatusListViewModel_HiltModules$BindsModule {
  private TaskStatusListViewModel_HiltModules$BindsModule() {
  }

  /**
   * The key string must match the name returned by the list KeyModule, since a different string
   * finds no entry; two bindings with one key in this map fail the Dagger build.
   */
  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.list.TaskStatusListViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(TaskStatusListViewModel vm);
}
