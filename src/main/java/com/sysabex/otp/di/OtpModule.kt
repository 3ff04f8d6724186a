/*
 * Wires the OTP types into a Dagger graph: the repository interface resolves to its
 * implementation, and the service is built from a Retrofit instance the graph must provide.
 */
package com.sysabex.otp.di

import com.sysabex.otp.data.remote.MSOtpService
import com.sysabex.otp.data.repository.MSOtpRepositoryImpl
import com.sysabex.otp.domain.repository.MSOtpRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Dependency Injection Module that provides the Retrofit
 * implementation for the [MSOtpService] interface.
 **/
@Module
abstract class OtpModule {

    @Binds
    abstract fun bindsMSOtpRepository(
        repositoryImpl: MSOtpRepositoryImpl
    ): MSOtpRepository

    /**
     * Concrete providers sit in the companion because the module class is abstract.
     */
    companion object {

        @Provides
        fun providesMSOtpMicroservice(retrofit: Retrofit): MSOtpService {
            return retrofit.create(MSOtpService::class.java)
        }
    }
}
