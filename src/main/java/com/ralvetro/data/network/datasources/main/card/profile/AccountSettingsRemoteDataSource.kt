/*
 * Declares the account settings calls: identity and OTP checks, adding, reloading and removing
 * accounts, the agreement text and security questions. Every member but getAgreement is a suspend
 * function returning a ResponseState. getAgreement instead reports through three callbacks and
 * returns a Disposable that the caller holds to stop the request.
 */
package com.ralvetro.data.network.datasources.main.card.profile

import com.ralvetro.data.model.request.loginsdk.SetSecurityQuestionRequestDTO
import com.ralvetro.data.model.response.AccountAddResponseDto
import com.ralvetro.data.model.response.IdentityValidationResponseDto
import com.ralvetro.data.model.response.OtpValidationResponseDto
import com.ralvetro.data.model.response.ReloadAccountResponseDto
import com.ralvetro.data.model.response.RemoveAccountResponseDto
import com.ralvetro.data.model.response.SolPermissionControlResponseDto
import com.ralvetro.data.model.response.loginsdk.GetSecurityQuestionListResponseDTO
import com.ralvetro.data.model.response.loginsdk.SetSecurityQuestionResponseDTO
import com.ralvetro.data.network.ResponseState

import io.reactivex.disposables.Disposable

import javax.inject.Singleton

@Singleton
interface AccountSettingsRemoteDataSource {

    suspend fun getSolPermission(): ResponseState<SolPermissionControlResponseDto>

    suspend fun getIdentityValidation(
        tckn: String?,
        birthDate: String?,
        permission: Boolean
    ): ResponseState<IdentityValidationResponseDto>

    suspend fun getOtpValidation(otpPassword: String?): ResponseState<OtpValidationResponseDto>

    suspend fun getAccountAdd(): ResponseState<AccountAddResponseDto>

    /**
     * The flag is copied onto the reload request as forceSysabexAccountUpdate.
     */
    suspend fun getAccountReload(forceSysabexAccountUpdate: Boolean): ResponseState<ReloadAccountResponseDto>

    suspend fun getAccountRemove(msisdn: String?): ResponseState<RemoveAccountResponseDto>

    /**
     * The implementation calls showLoading with true at the start and with false once a result
     * arrives, and then calls exactly one of agreementString or agreementError.
     */
    fun getAgreement(
        showLoading: (Boolean) -> Unit,
        agreementString: (String) -> Unit,
        agreementError: (String) -> Unit
    ): Disposable

    suspend fun getSecurityQuestionList(): ResponseState<GetSecurityQuestionListResponseDTO>

    suspend fun setSecurityQuestion(requestDTO: SetSecurityQuestionRequestDTO?): ResponseState<SetSecurityQuestionResponseDTO>

}
