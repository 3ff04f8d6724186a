/*
 * Builds a logout or logout-all request, copies the single flag argument into it, passes it
 * through RequestFactory.getRequestDto and returns the HesabimService ResponseState as is. The two
 * methods share no state, so they can be called in any order.
 */
package com.ralvetro.data.network.datasources.profile.account.infoUpdate

import com.ralvetro.data.model.request.LogoutAllRequestDto
import com.ralvetro.data.model.request.LogoutRequestDto
import com.ralvetro.data.model.response.LogoutResponseDto
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountInfoUpdateRemoteDataSourceImpl @Inject constructor(private var hesabimService: HesabimService) :
    AccountInfoUpdateRemoteDataSource{

    override suspend fun logoutCoroutine(fromPermissionPopup: String?): ResponseState<LogoutResponseDto> {

        val request = LogoutRequestDto()
        // Null is copied through as well, so the field stays null when callers use the default.
        request.fromPermissionPopup = fromPermissionPopup

        return hesabimService.logOutCoroutine(RequestFactory.getRequestDto(request))
    }

    override suspend fun logOutAllCoroutine(showPopup: Boolean?): ResponseState<LogoutResponseDto> {
        val request = LogoutAllRequestDto()
        // showPopup is nullable and assigned unchanged; this method sets nothing else on the
        // request object.
        request.showPopup = showPopup
        return hesabimService.logOutAllCoroutine(RequestFactory.getRequestDto(request))
    }

}
