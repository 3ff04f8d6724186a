/*
 * Dagger module that supplies app-wide helpers: a disposable container, a scheduler provider and a
 * coroutine scope provider.
 */
package com.ralvetro.android.onlineislem.di

import com.ralvetro.android.onlineislem.core.AppCoroutineScopeProvider
import com.ralvetro.android.onlineislem.core.AppSchedulersProvider
import com.ralvetro.android.onlineislem.core.CoroutineScopeProvider
import com.ralvetro.android.onlineislem.core.SchedulersProvider
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable

@Module
internal object AppModule {

    /**
     * The provider is unscoped, so each injection point gets its own new CompositeDisposable.
     */
    @Provides
    fun provideCompositeDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }

    /**
     * This is also unscoped, so each request builds a fresh provider instance.
     */
    @Provides
    fun provideSchedulers(): SchedulersProvider {
        return AppSchedulersProvider()
    }

    @Provides
    fun provideCoroutineScopeProvider(): CoroutineScopeProvider {
        return AppCoroutineScopeProvider()
    }
}
