/*
 * Builds a TaskStatusService from Retrofit for Dagger. get() asks the stored provider for a
 * Retrofit on each call and passes it to the static method, which delegates to
 * TaskStatusModule.Companion. A null result from that companion method is rejected with a
 * NullPointerException, so callers never receive null.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.di;

import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.TaskStatusService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class TaskStatusModule_Companion_ProvidesTaskStatusServiceFactory implements Provider {
  private final Provider<Retrofit> retrofitProvider;

  public TaskStatusModule_Companion_ProvidesTaskStatusServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaskStatusService get() {
    return providesTaskStatusService(retrofitProvider.get());
  }

  public static TaskStatusService providesTaskStatusService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(TaskStatusModule.Companion.providesTaskStatusService(retrofit));
  }
}
