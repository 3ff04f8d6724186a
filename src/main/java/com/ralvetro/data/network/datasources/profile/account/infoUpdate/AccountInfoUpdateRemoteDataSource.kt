/*
 * Contract for the single and all-sessions logout calls; fromPermissionPopup defaults to null
 * here, and the implementation's override inherits that default.
 */
package com.ralvetro.data.network.datasources.profile.account.infoUpdate

import com.ralvetro.data.model.response.LogoutResponseDto
import com.ralvetro.data.network.ResponseState
import javax.inject.Singleton

@Singleton
interface AccountInfoUpdateRemoteDataSource {

    suspend fun logoutCoroutine(fromPermissionPopup: String? = null): ResponseState<LogoutResponseDto>
    suspend fun logOutAllCoroutine(showPopup: Boolean?): ResponseState<LogoutResponseDto>

}
