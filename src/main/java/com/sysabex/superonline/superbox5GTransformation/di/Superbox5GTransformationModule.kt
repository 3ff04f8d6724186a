/*
 * Supplies two dependencies to a Dagger graph: the network service, built from whatever Retrofit
 * instance the graph provides, and the repository interface, bound to its implementation class.
 */
package com.sysabex.superonline.superbox5GTransformation.di

import com.sysabex.superonline.superbox5GTransformation.data.api.Superbox5GTransformationService
import com.sysabex.superonline.superbox5GTransformation.data.repository.Superbox5GTransformationRepositoryImpl
import com.sysabex.superonline.superbox5GTransformation.domain.repository.Superbox5GTransformationRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class Superbox5GTransformationModule {

    companion object {
        @Provides
        fun providesSuperbox5GTransformationService(retrofit: Retrofit): Superbox5GTransformationService {
            return retrofit.create(Superbox5GTransformationService::class.java)
        }
    }

    /**
     * The binding adds no wrapper, so a request for the repository interface receives the injected
     * implementation instance directly.
     */
    @Binds
    abstract fun bindsSuperbox5GTransformationRepository(repository: Superbox5GTransformationRepositoryImpl): Superbox5GTransformationRepository
}
