/*
 * Wires the communication-language feature into Dagger. The repository interface resolves to its
 * implementation, and the remote service is generated from the shared Retrofit instance, so the
 * repository can receive it by injection.
 */
package com.ralvetro.data.network.repositories.profile.communicationLanguage.domain.di

import com.ralvetro.data.network.repositories.profile.communicationLanguage.data.remote.CommunicationLanguageMicroService
import com.ralvetro.data.network.repositories.profile.communicationLanguage.data.repository.CommunicationLanguageRepositoryImpl
import com.ralvetro.data.network.repositories.profile.communicationLanguage.domain.repository.CommunicationLanguageRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
abstract class CommunicationLanguageModule {

    /**
     * Any request for the interface gets this implementation, so Dagger must be able to construct
     * it.
     */
    @Binds
    abstract fun bindCommLanguageRepo(repositoryImpl: CommunicationLanguageRepositoryImpl):
            CommunicationLanguageRepository

    companion object {
        @Provides
        fun provideCommLanguageService(
            retrofit: Retrofit
        ): CommunicationLanguageMicroService {
            return retrofit.create(CommunicationLanguageMicroService::class.java)
        }
    }
}
