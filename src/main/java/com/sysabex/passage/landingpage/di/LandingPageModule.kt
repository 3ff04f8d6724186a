/*
 * Dagger module that wires the landing page data chain as singletons. Retrofit produces the
 * service, the service feeds the remote data source, and that data source backs the repository.
 * The repository is handed out only through the LandingPageRepository interface.
 */
package com.sysabex.passage.landingpage.di

import com.sysabex.passage.landingpage.data.datasource.LPRemoteDataSource
import com.sysabex.passage.landingpage.data.remote.PsjLandingPageService
import com.sysabex.passage.landingpage.data.repository.LPRepositoryImpl
import com.sysabex.passage.landingpage.domain.repository.LandingPageRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object LandingPageModule {

    @Singleton
    @Provides
    fun provideLandingPageApi(retrofit: Retrofit): PsjLandingPageService {
        // Retrofit builds the implementation from the annotations on the service interface.
        return retrofit.create(PsjLandingPageService::class.java)
    }

    @Singleton
    @Provides
    fun provideLandingPageRemoteDataSource(api: PsjLandingPageService): LPRemoteDataSource =
        LPRemoteDataSource(api)

    @Provides
    @Singleton
    fun provideLandingPageRepository(remoteDataSource: LPRemoteDataSource): LandingPageRepository {
        return LPRepositoryImpl(remoteDataSource)
    }
}
