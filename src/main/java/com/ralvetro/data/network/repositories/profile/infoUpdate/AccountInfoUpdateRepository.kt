/*
 * Declares two logout operations, each exposed as a Flow of ResponseState rather than as a suspend
 * call.
 */
package com.ralvetro.data.network.repositories.profile.infoUpdate

import com.ralvetro.data.model.response.LogoutResponseDto
import com.ralvetro.data.network.ResponseState

import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
interface AccountInfoUpdateRepository {
    /**
     * Callers may omit the argument, and overrides inherit this null default.
     */
    fun logoutCoroutine(fromPermissionPopup: String? = null): Flow<ResponseState<LogoutResponseDto>>
    fun logOutAllCoroutine(showPopup: Boolean?): Flow<ResponseState<LogoutResponseDto>>
}
