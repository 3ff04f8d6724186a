/*
 * Wires the Ms packages layer into Dagger. Requests for MsPackagesRepository receive
 * MsPackagesRepositoryImpl, and the Retrofit client already in the graph is turned into a
 * PackagesMicroService proxy that the implementation can depend on.
 */
package com.ralvetro.data.network.repositories.packages.domain.di

import com.ralvetro.data.network.repositories.packages.data.remote.PackagesMicroService
import com.ralvetro.data.network.repositories.packages.data.repository.MsPackagesRepositoryImpl
import com.ralvetro.data.network.repositories.packages.domain.repository.MsPackagesRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
abstract class PackagesModule {

    /**
     * The binding is abstract, so it needs no body; Dagger builds MsPackagesRepositoryImpl through
     * its own injectable constructor.
     */
    @Binds
    abstract fun bindPackageRepo(
        repositoryImpl: MsPackagesRepositoryImpl
    ): MsPackagesRepository

    companion object {
        /**
         * This is unscoped, so each injection point triggers a fresh retrofit.create call.
         */
        @Provides
        fun providePackagesMicroService(
            retrofit: Retrofit,
        ): PackagesMicroService = retrofit.create(PackagesMicroService::class.java)
    }
}
