package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds TaskStatusListViewModel into the ViewModel set.
 */
@Module
public abstract class TaskStatusListViewModel_HiltModules$BindsModule {
  private TaskStatusListViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(TaskStatusListViewModel vm);
}
