/*
 * Supplies a single PageManagerApi by letting the injected Retrofit instance build the interface
 * implementation from its annotations.
 */
package com.sysabex.pagemanager.di

import com.sysabex.pagemanager.network.PageManagerApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class PageManagerModule {
    @Provides
    @Singleton
    fun providePageManagerApi(retrofit: Retrofit): PageManagerApi {
        return retrofit.create(PageManagerApi::class.java)
    }
}
