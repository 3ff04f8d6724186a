package com.ralvetro.core.module

import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Hands the use cases and handlers the coroutine dispatchers they run their work on.
 */
@Module
object DispatcherModule {

    @Provides
    @Named("IoDispatcher")
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @Named("DefaultDispatcher")
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
