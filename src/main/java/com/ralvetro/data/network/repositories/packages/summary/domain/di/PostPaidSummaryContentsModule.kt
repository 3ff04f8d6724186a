/*
 * Dagger wiring for summary contents: requests for PostpaidSummaryContentsRepository receive the
 * singleton PostpaidSummaryContentsRepositoryImpl. The service it depends on is built from the
 * shared Retrofit instance.
 */
package com.ralvetro.data.network.repositories.packages.summary.domain.di

import com.ralvetro.data.network.repositories.packages.summary.data.remote.PostpaidSummaryContentsMicroService
import com.ralvetro.data.network.repositories.packages.summary.data.repository.PostpaidSummaryContentsRepositoryImpl
import com.ralvetro.data.network.repositories.packages.summary.domain.repository.PostpaidSummaryContentsRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
abstract class PostPaidSummaryContentsModule {

    @Binds
    abstract fun bindPostpaidSummaryContentRepo(repositoryImpl: PostpaidSummaryContentsRepositoryImpl): PostpaidSummaryContentsRepository

    companion object {
        /**
         * This provider carries no scope, so each injection calls retrofit.create again. The
         * singleton repository asks for it only once.
         */
        @Provides
        fun providePostpaidSummaryContentService(retrofit: Retrofit): PostpaidSummaryContentsMicroService =
            retrofit.create(PostpaidSummaryContentsMicroService::class.java)
    }
}
