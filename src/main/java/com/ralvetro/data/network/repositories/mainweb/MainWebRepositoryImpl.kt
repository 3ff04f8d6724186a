/*
 * Implements the auth token lookup by handing the remote data source call to the shared apiCall
 * helper inherited from BaseRepository.
 */
package com.ralvetro.data.network.repositories.mainweb

import com.ralvetro.data.network.datasources.mainweb.MainWebRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MainWebRepositoryImpl @Inject constructor(
    private val mainWebRemoteDataSource: MainWebRemoteDataSource
) : MainWebRepository, BaseRepository() {

    /**
     * The return type is inferred from apiCall, so apiCall must produce the Flow of ResponseState
     * that the interface declares.
     */
    override fun getAuthToken() = apiCall {
        mainWebRemoteDataSource.getAuthToken()
    }
}
