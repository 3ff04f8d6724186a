/*
 * Implements the account settings calls against HesabimService. Each suspend method builds a
 * request DTO from its arguments, wraps it with RequestFactory.getRequestDto and returns the
 * service's ResponseState as is. getAgreement is different: it picks the agreement variant from
 * the active account in AccountUtils, runs an RxJava call on the io scheduler and turns the HTTP
 * response into callbacks on the Android main thread.
 */
package com.ralvetro.data.network.datasources.main.card.profile

import com.ralvetro.core.extension.getHtmlString
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.request.AccountAddRequestDto
import com.ralvetro.data.model.request.IdentityValidationRequestDto
import com.ralvetro.data.model.request.OtpValidationRequestDto
import com.ralvetro.data.model.request.ReloadAccountRequestDto
import com.ralvetro.data.model.request.RemoveAccountRequestDto
import com.ralvetro.data.model.request.SolPermissionControlRequestDto
import com.ralvetro.data.model.request.loginsdk.GetSecurityQuestionListRequestDTO
import com.ralvetro.data.model.request.loginsdk.SetSecurityQuestionRequestDTO
import com.ralvetro.data.model.response.AccountAddResponseDto
import com.ralvetro.data.model.response.IdentityValidationResponseDto
import com.ralvetro.data.model.response.OtpValidationResponseDto
import com.ralvetro.data.model.response.ReloadAccountResponseDto
import com.ralvetro.data.model.response.RemoveAccountResponseDto
import com.ralvetro.data.model.response.SolPermissionControlResponseDto
import com.ralvetro.data.model.response.loginsdk.GetSecurityQuestionListResponseDTO
import com.ralvetro.data.model.response.loginsdk.SetSecurityQuestionResponseDTO
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.util.AccountUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.text.Regex
import kotlin.text.RegexOption

@Singleton
class AccountSettingsRemoteDataSourceImpl @Inject constructor(private var hesabimService: HesabimService) :
    AccountSettingsRemoteDataSource {

    override suspend fun getSolPermission(): ResponseState<SolPermissionControlResponseDto> {
        val requestDto = SolPermissionControlRequestDto()

        return hesabimService.getSolPermissionControl(RequestFactory.getRequestDto(requestDto))
    }

    override suspend fun getIdentityValidation(
        tckn: String?,
        birthDate: String?,
        permission: Boolean
    ): ResponseState<IdentityValidationResponseDto> {
        val requestDto = IdentityValidationRequestDto()
        requestDto.tckn = tckn
        requestDto.birthDate = birthDate
        // permission is stored as isPermission, and tckn and birthDate are copied as given, nulls
        // included.
        requestDto.isPermission = permission
        return hesabimService.getIdentityValidation(RequestFactory.getRequestDto(requestDto))
    }

    override suspend fun getOtpValidation(otpPassword: String?): ResponseState<OtpValidationResponseDto> {
        val requestDto = OtpValidationRequestDto()
        requestDto.otpPassword = otpPassword
        return hesabimService.getOtpValidation(RequestFactory.getRequestDto(requestDto))
    }

    override suspend fun getAccountAdd(): ResponseState<AccountAddResponseDto> {
       val requestDto = AccountAddRequestDto()
        return hesabimService.getAccountAddCoroutine(RequestFactory.getRequestDto(requestDto))

    }

    override suspend fun getAccountReload(forceSysabexAccountUpdate: Boolean):ResponseState<ReloadAccountResponseDto> {
            val requestDto = ReloadAccountRequestDto()
            requestDto.forceSysabexAccountUpdate = forceSysabexAccountUpdate
        return hesabimService.getAccountReloadCoroutine(RequestFactory.getRequestDto(requestDto))
    }

    override suspend fun getAccountRemove(msisdn: String?): ResponseState<RemoveAccountResponseDto> {
        // Unlike the other requests, the msisdn goes in through the DTO constructor rather than
        // being set afterwards.
        val requestDto = RemoveAccountRequestDto(msisdn)
        return hesabimService.getAccountRemove(RequestFactory.getRequestDto(requestDto))
    }

    override fun getAgreement(
        showLoading: (Boolean) -> Unit,
        agreementString: (String) -> Unit,
        agreementError: (String) -> Unit
    ): Disposable {
        // Loading is switched on before subscribing, and both handlers below switch it off before
        // reporting, so it never stays on after a result.
        showLoading(true)
        // SOL accounts get their own agreement text
        val disposable =
            hesabimService.getAgreement(AccountUtils.getActiveAccount()?.accountType?.let {
                when (it) {
                    AccountType.SOL -> true
                    else -> false
                }
            } ?: false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // observeOn makes both handlers run on the main thread, so the callbacks may
                    // touch the UI directly.
                    showLoading(false)
                    // A non-2xx HTTP status arrives here, not in the error handler, and reports
                    // the fixed text "hata" instead of a server message.
                    if (it.isSuccessful) {
                        // Script blocks are stripped before the HTML is rendered to text
                        val htmlString =
                            (it.body()?.string()
                                ?.getHtmlString(Regex("<script.*?</script>", RegexOption.DOT_MATCHES_ALL))
                                ?: "hata".getHtmlString())
                        // A null body makes the fixed text "hata" go through getHtmlString
                        // instead, so agreementString still receives a value rather than
                        // agreementError.
                        agreementString(htmlString.toString())
                    } else {
                        agreementError("hata")
                    }
                }, {
                    // Thrown errors such as a failed connection land here. The exception message
                    // is passed on, or "hata" when it has none.
                    showLoading(false)
                    agreementError(it.message ?: "hata")
                })

        // Disposing this cancels the subscription, after which none of the three callbacks fire.
        return disposable
    }

    override suspend fun getSecurityQuestionList(): ResponseState<GetSecurityQuestionListResponseDTO> {
        return hesabimService.getSecurityQuestions(RequestFactory.getRequestDto(GetSecurityQuestionListRequestDTO()))
    }

    override suspend fun setSecurityQuestion(requestDTO: SetSecurityQuestionRequestDTO?): ResponseState<SetSecurityQuestionResponseDTO> {
        // The caller builds this DTO, and it is handed to RequestFactory.getRequestDto as passed,
        // with no fields filled in here.
        return hesabimService.setSecurityQuestion(RequestFactory.getRequestDto(requestDTO))
    }
}
