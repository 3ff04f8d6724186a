/*
 * Dagger module that wires the TL packages chain: Retrofit builds the service, the service feeds
 * the data source, and the data source feeds the repository. Every binding is @Singleton, so each
 * is created once per scoped component. A Retrofit binding must exist in the same graph.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.domain.di

import com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.data.datasource.TlPackagesRemoteDataSourceImpl
import com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.data.remote.TlPackagesMicroService
import com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.data.repository.TlPackagesRepositoryImpl
import com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.domain.datasource.TlPackagesRemoteDataSource
import com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.domain.repository.TlPackagesRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class TlPackagesModule {

    /**
     * retrofit.create builds the implementation at runtime from the interface's HTTP annotations.
     */
    @Provides
    @Singleton
    fun providesTlPackagesMicoService(retrofit: Retrofit): TlPackagesMicroService =
        retrofit.create(TlPackagesMicroService::class.java)

    @Provides
    @Singleton
    fun provideTlPackagesRemoteDataSource(tlPackagesMicroService: TlPackagesMicroService): TlPackagesRemoteDataSource =
        TlPackagesRemoteDataSourceImpl(tlPackagesMicroService)

    /**
     * Binding to the interface type lets consumers inject TlPackagesRepository without knowing the
     * Impl.
     */
    @Provides
    @Singleton
    fun providesTlPackagesRepository(tlPackagesRemoteDataSource: TlPackagesRemoteDataSource): TlPackagesRepository =
        TlPackagesRepositoryImpl(tlPackagesRemoteDataSource)
}
