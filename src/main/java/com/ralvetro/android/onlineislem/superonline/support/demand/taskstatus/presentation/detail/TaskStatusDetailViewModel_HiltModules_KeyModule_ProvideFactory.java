/*
 * Exposes the TaskStatusDetailViewModel name string to Dagger; get() and provide() both read
 * KeyModule and reject a null value with NullPointerException.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TaskStatusDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TaskStatusDetailViewModel_HiltModules$KeyModule.provide());
  }
}
