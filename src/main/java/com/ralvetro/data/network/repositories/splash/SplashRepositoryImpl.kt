/*
 * Singleton implementation of SplashRepository that receives a SplashDataSource by injection and
 * extends BaseRepository, adding no methods of its own.
 */
package com.ralvetro.data.network.repositories.splash

import com.ralvetro.data.network.datasources.splash.SplashDataSource
import com.ralvetro.data.network.repositories.BaseRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SplashRepositoryImpl @Inject constructor(
    private val splashDataSource: SplashDataSource,
):BaseRepository(),SplashRepository {

}
