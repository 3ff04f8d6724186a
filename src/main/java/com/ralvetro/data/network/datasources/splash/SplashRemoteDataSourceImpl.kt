/*
 * Binds SplashDataSource to a singleton that holds an injected HesabimService but declares no
 * calls.
 */
package com.ralvetro.data.network.datasources.splash

import com.ralvetro.data.network.HesabimService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SplashRemoteDataSourceImpl @Inject constructor(
    private val hesabimService: HesabimService
) : SplashDataSource {
}
