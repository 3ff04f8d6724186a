/*
 * Maps the TL card's dependencies for Dagger: TlCardRepository resolves to TlCardRepositoryImpl,
 * and TlStatusCardMicroService is created from the injected Retrofit instance.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.di

import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.data.remote.TlStatusCardMicroService
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.data.repository.TlCardRepositoryImpl
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.domain.repository.TlCardRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class TlCardModule {

        @Binds
        abstract fun bindsTlCardRepository(repositoryImpl: TlCardRepositoryImpl): TlCardRepository

        companion object {

                @Provides
                fun providesTlStatusCardMicroservice(retrofit: Retrofit): TlStatusCardMicroService {
                        // Retrofit builds the service implementation at runtime from the
                        // interface's annotations.
                        return retrofit.create(TlStatusCardMicroService::class.java)
                }
        }
}
