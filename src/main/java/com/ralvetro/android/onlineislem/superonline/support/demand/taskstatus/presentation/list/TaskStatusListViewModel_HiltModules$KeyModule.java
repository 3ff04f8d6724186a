/*
 * Dagger module whose only provider returns the fully qualified class name of
 * TaskStatusListViewModel as a constant, non-null String.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.list;

import dagger.Module;
import dagger.Provides;

@Module
public final class TaskStatusListViewModel_HiltModules$KeyModule {
  private TaskStatusListViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.list.TaskStatusListViewModel";
  }
}
