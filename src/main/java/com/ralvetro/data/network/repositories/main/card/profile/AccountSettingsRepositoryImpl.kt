/*
 * Exposes the account settings operations to callers by delegating each one to the injected remote
 * data source. Most methods hand a lambda around one data source call to apiCall from
 * BaseRepository, which turns it into a Flow of ResponseState. The one exception is getAgreement,
 * which reports through callbacks and returns an RxJava Disposable. The class keeps no state
 * between calls beyond the data source reference.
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
import com.ralvetro.data.network.datasources.main.card.profile.AccountSettingsRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/**
 * There is a single injected instance, and no call depends on any earlier one.
 */
@Singleton
class AccountSettingsRepositoryImpl @Inject constructor(val dataSource: AccountSettingsRemoteDataSource) :
    AccountSettingsRepository, BaseRepository() {

    /**
     * Every Flow method follows this shape: the arguments go to the data source unchanged, with no
     * mapping here.
     */
    override fun getSolPermission(): Flow<ResponseState<SolPermissionControlResponseDto>> =
        apiCall { dataSource.getSolPermission() }

    override fun getIdentityValidation(
        tckn: String,
        birthDate: String,
        permission: Boolean
    ): Flow<ResponseState<IdentityValidationResponseDto>> =
        apiCall { dataSource.getIdentityValidation(tckn, birthDate, permission) }

    override fun getOtpValidation(otpPassword: String): Flow<ResponseState<OtpValidationResponseDto>> =
        apiCall { dataSource.getOtpValidation(otpPassword) }

    override fun getAccountAdd(): Flow<ResponseState<AccountAddResponseDto>> =
        apiCall { dataSource.getAccountAdd() }

    override fun getAccountReload(forceSysabexAccountUpdate: Boolean): Flow<ResponseState<ReloadAccountResponseDto>> =
        apiCall { dataSource.getAccountReload(forceSysabexAccountUpdate) }

    /**
     * The nullable msisdn is passed through as is, so handling null is left to the data source.
     */
    override fun getAccountRemove(msisdn: String?): Flow<ResponseState<RemoveAccountResponseDto>> =
        apiCall { dataSource.getAccountRemove(msisdn) }

    /**
     * The loading, content and error callbacks go straight to the data source, and the caller
     * keeps the returned Disposable to cancel the request.
     */
    override fun getAgreement(
        showLoading: (isLoading: Boolean) -> Unit,
        agreementString: (content: String) -> Unit,
        agreementError: (message: String) -> Unit
    ): Disposable =
        dataSource.getAgreement(showLoading, agreementString, agreementError)

    override fun getSecurityQuestionList(): Flow<ResponseState<GetSecurityQuestionListResponseDTO>> =
        apiCall { dataSource.getSecurityQuestionList() }

    override fun setSecurityQuestion(requestDTO: SetSecurityQuestionRequestDTO): Flow<ResponseState<SetSecurityQuestionResponseDTO>> =
        apiCall { dataSource.setSecurityQuestion(requestDTO) }
}
