/*
 * Implements the logout repository by handing each call to the remote data source inside
 * BaseRepository's apiCall. apiCall turns the data-source call into the Flow of ResponseState that
 * the interface promises.
 */
package com.ralvetro.data.network.repositories.profile.infoUpdate

import com.ralvetro.data.model.response.LogoutResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.profile.account.infoUpdate.AccountInfoUpdateRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class AccountInfoUpdateRepositoryImpl @Inject constructor(
    private val accountInfoUpdateRemoteDataSource: AccountInfoUpdateRemoteDataSource
) : AccountInfoUpdateRepository, BaseRepository() {
    override fun logoutCoroutine(fromPermissionPopup: String?): Flow<ResponseState<LogoutResponseDto>> {
        return apiCall {
            accountInfoUpdateRemoteDataSource.logoutCoroutine()
        }
    }

    override fun logOutAllCoroutine(showPopup: Boolean?): Flow<ResponseState<LogoutResponseDto>> {
        return apiCall {
            // showPopup is passed on unchanged, including when it is null.
            accountInfoUpdateRemoteDataSource.logOutAllCoroutine(showPopup)
        }
    }
}
