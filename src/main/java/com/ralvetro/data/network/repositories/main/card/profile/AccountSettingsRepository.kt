/*
 * Declares account-settings operations: adding, removing and reloading accounts, OTP and identity
 * checks, setting and listing security questions, and a permission check. All but one return a
 * Flow of ResponseState. getAgreement instead reports loading, content and errors through three
 * callbacks and returns an RxJava Disposable that the caller holds.
 */
package com.ralvetro.data.network.repositories.main.card.profile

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

import kotlinx.coroutines.flow.Flow

@Singleton
interface AccountSettingsRepository {
    fun getAccountAdd(): Flow<ResponseState<AccountAddResponseDto>>
    /**
     * msisdn is nullable, so callers may pass null; how null is handled is left to the
     * implementation.
     */
    fun getAccountRemove(msisdn: String?): Flow<ResponseState<RemoveAccountResponseDto>>
    fun getOtpValidation(otpPassword: String): Flow<ResponseState<OtpValidationResponseDto>>
    /**
     * permission is sent with tckn and birthDate, and birthDate is a plain String whose format
     * this signature does not enforce.
     */
    fun getIdentityValidation(tckn: String, birthDate:String,permission:Boolean): Flow<ResponseState<IdentityValidationResponseDto>>
    /**
     * Keep the returned Disposable and dispose it when the caller goes away, so the request stops
     * and the callbacks no longer fire.
     */
    fun getAgreement( showLoading:(isLoading: Boolean) -> Unit,agreementString: (content: String) -> Unit, agreementError: (message: String) -> Unit ): Disposable
    fun getAccountReload(forceSysabexAccountUpdate: Boolean): Flow<ResponseState<ReloadAccountResponseDto>>
    fun setSecurityQuestion(requestDTO: SetSecurityQuestionRequestDTO): Flow<ResponseState<SetSecurityQuestionResponseDTO>>
    fun getSecurityQuestionList(): Flow<ResponseState<GetSecurityQuestionListResponseDTO>>
    fun getSolPermission(): Flow<ResponseState<SolPermissionControlResponseDto>>
}
