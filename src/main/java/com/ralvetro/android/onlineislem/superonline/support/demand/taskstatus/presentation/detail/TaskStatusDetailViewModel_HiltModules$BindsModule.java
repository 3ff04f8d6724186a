/*
 * Module binding TaskStatusDetailViewModel to the ViewModel type, so a ViewModel request where
 * this module is installed resolves to it.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TaskStatusDetailViewModel_HiltModules$BindsModule {
  private TaskStatusDetailViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(TaskStatusDetailViewModel vm);
}
