/*
 * Dagger module that builds the categories feature as a chain of singletons. Retrofit creates the
 * service, the service is passed into the remote data source, and that source backs the
 * implementation handed out as the repository interface.
 */
package com.sysabex.passage.categories.di

import com.sysabex.passage.categories.data.datasource.PsjCategoryRemoteDataSource
import com.sysabex.passage.categories.data.remote.PsjCategoryService
import com.sysabex.passage.categories.data.repository.PsjCategoryRepositoryImpl
import com.sysabex.passage.categories.domain.repository.PsjCategoryRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object CategoriesModule {

    @Provides
    @Singleton
    fun providePsjCategoriesService(retrofit: Retrofit): PsjCategoryService {
        return retrofit.create(PsjCategoryService::class.java)
    }

    @Provides
    @Singleton
    fun provideHomeRemoteDataSource(api: PsjCategoryService): PsjCategoryRemoteDataSource {
        return PsjCategoryRemoteDataSource(api)
    }

    /**
     * Binds the interface to its implementation, so callers depend only on the abstraction.
     */
    @Provides
    @Singleton
    fun providePsjRepository(remoteDataSource: PsjCategoryRemoteDataSource): PsjCategoryRepository =
        PsjCategoryRepositoryImpl(remoteDataSource)
}
