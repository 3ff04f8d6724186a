/*
 * Gives Dagger the BillMicroService, which Retrofit builds from that interface's annotations, for
 * any class that injects it.
 */
package com.ralvetro.data.di

import com.ralvetro.data.network.api.BillMicroService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class BillModule {
    @Provides
    fun providesBillMicroservice(retrofit: Retrofit): BillMicroService =
        retrofit.create(BillMicroService::class.java)
}
