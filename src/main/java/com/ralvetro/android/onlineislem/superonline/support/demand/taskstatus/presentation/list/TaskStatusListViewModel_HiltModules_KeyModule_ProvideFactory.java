/*
 * Supplies the TaskStatusListViewModel name string: get() calls the static provide(), which reads
 * KeyModule and throws NullPointerException if it returns null.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.list;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TaskStatusListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TaskStatusListViewModel_HiltModules$KeyModule.provide());
  }
}
