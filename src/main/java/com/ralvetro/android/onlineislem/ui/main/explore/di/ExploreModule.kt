/*
 * Wires the explore feature's network stack for Dagger. A Retrofit instance becomes an
 * ExploreMicroService proxy, that proxy backs ExploreDataSourceImpl, and the data source backs
 * ExploreRepositoryImpl.
 */
package com.ralvetro.android.onlineislem.ui.main.explore.di

import com.ralvetro.android.onlineislem.ui.main.explore.data.datasource.ExploreDataSourceImpl
import com.ralvetro.android.onlineislem.ui.main.explore.data.remote.ExploreMicroService
import com.ralvetro.android.onlineislem.ui.main.explore.data.repository.ExploreRepositoryImpl
import com.ralvetro.android.onlineislem.ui.main.explore.domain.datasource.ExploreDataSource
import com.ralvetro.android.onlineislem.ui.main.explore.domain.repository.ExploreRepository
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * None of the provides methods has a scope annotation, so Dagger builds a new instance for each
 * injection point that asks for one.
 */
@Module
class ExploreModule {

    @Provides
    fun provideMicroService(retrofit: Retrofit): ExploreMicroService {
        // retrofit.create builds a runtime proxy from the interface's annotations, and its base
        // URL and converters come from the injected Retrofit.
        return retrofit.create(ExploreMicroService::class.java)
    }

    @Provides
    fun provideDataSource(exploreMicroService: ExploreMicroService): ExploreDataSource {
        return ExploreDataSourceImpl(exploreMicroService)
    }

    @Provides
    fun provideRepository(dataSource: ExploreDataSource): ExploreRepository {
        return ExploreRepositoryImpl(dataSource)
    }
}
