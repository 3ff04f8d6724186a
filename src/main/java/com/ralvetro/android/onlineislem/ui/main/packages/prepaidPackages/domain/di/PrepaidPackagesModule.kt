/*
 * Wires the prepaid packages chain for Dagger. A Retrofit instance becomes the service, the
 * service is wrapped in the data source, and the data source feeds the repository. Each provider
 * takes the previous one's output, so Dagger resolves them in that order when a repository is
 * requested. The graph this module is installed in must supply Retrofit.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.domain.di

import com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.data.datasource.PrepaidPackagesRemoteDataSourceImpl
import com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.data.remote.PrepaidPackagesMicroService
import com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.data.repository.PrepaidPackagesRepositoryImpl
import com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.domain.datasource.PrepaidPackagesRemoteDataSource
import com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.domain.repository.PrepaidPackagesRepository
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class PrepaidPackagesModule {

    /**
     * None of these providers has a scope annotation, so Dagger calls them again for each
     * injection of their type.
     */
    @Provides
    fun providesPrepaidPackagesMicoService (retrofit: Retrofit): PrepaidPackagesMicroService {
        // Builds a proxy that turns each annotated interface method into an HTTP call.
        return retrofit.create(PrepaidPackagesMicroService::class.java)
    }

    @Provides
    fun provideTopUpPackagesRemoteDataSource(prepaidPackagesMicroService: PrepaidPackagesMicroService): PrepaidPackagesRemoteDataSource {
        // Binds the domain interface to the Retrofit-backed implementation.
        return PrepaidPackagesRemoteDataSourceImpl(prepaidPackagesMicroService)
    }

    @Provides
    fun providesTopUpPackagesRepository(prepaidPackagesRemoteDataSource: PrepaidPackagesRemoteDataSource): PrepaidPackagesRepository {
        return PrepaidPackagesRepositoryImpl(prepaidPackagesRemoteDataSource)
    }
}
