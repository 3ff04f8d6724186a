/*
 * Dagger module whose single provider returns the fully qualified class name of
 * TaskStatusDetailViewModel as a fixed, non-null String.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail;

import dagger.Module;
import dagger.Provides;

@Module
public final class TaskStatusDetailViewModel_HiltModules$KeyModule {
  private TaskStatusDetailViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.TaskStatusDetailViewModel";
  }
}
