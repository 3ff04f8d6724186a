/*
 * Dagger module that provides one default-configured Gson per singleton-scoped component.
 */
package com.sysabex.castlemock.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object CastleMockModule {

    @Provides
    @Singleton
    fun provideGson(): Gson {
        return Gson()
    }
}
