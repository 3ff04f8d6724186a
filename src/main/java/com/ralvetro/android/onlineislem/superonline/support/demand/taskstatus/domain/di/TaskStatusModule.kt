/*
 * Wires the task status layers for Dagger. The two @Binds methods map the data source and
 * repository interfaces to their Impl classes. The provider builds TaskStatusService from the
 * injected Retrofit instance.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.di

import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.datasource.TaskStatusRemoteDataSourceImpl
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.remote.TaskStatusService
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.data.repository.TaskStatusRepositoryImpl
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.datasource.TaskStatusRemoteDataSource
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.repository.TaskStatusRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class TaskStatusModule {

    @Binds
    abstract fun bindsTaskStatusDataSource(impl: TaskStatusRemoteDataSourceImpl): TaskStatusRemoteDataSource

    @Binds
    abstract fun bindsTaskStatusRepository(impl: TaskStatusRepositoryImpl): TaskStatusRepository

    companion object {
        /**
         * The provider sits in the companion object so that a concrete method can live in an
         * abstract module. It is unscoped, so it runs on each request.
         */
        @Provides
        fun providesTaskStatusService(retrofit: Retrofit): TaskStatusService {
            return retrofit.create(TaskStatusService::class.java)
        }
    }
}
