/*
 * Runs four repository calls (sending a one-time code, verifying it, updating user information and
 * logging out) and exposes their outcomes as LiveData for a view to observe. Each method launches
 * a coroutine in viewModelScope and collects a flow of NetworkResult. BooleanResult values go to
 * the loading flag that all four calls share, Success data goes to that call's result LiveData,
 * and Error messages go to that call's error LiveData. An exception thrown by a flow is caught and
 * posted as the generic network error message instead.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.infoUpdate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.model.response.LogoutResponseDto
import com.ralvetro.data.model.response.OTPResponseDTO
import com.ralvetro.data.model.response.UpdateUserInformationResponseDTO
import com.ralvetro.data.network.ErrorMapper
import com.ralvetro.data.network.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import uf.BaseViewModel
import yi.AccountInfoUpdateRepository

class UpdateGsmOtpViewModel @Inject constructor(
    private val repository: AccountInfoUpdateRepository
) : BaseViewModel() {

    /**
     * All four calls write this one flag, so overlapping calls can overwrite each other's loading
     * state. It starts false.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Result fields are writable only inside the class and are exposed read-only, while the error
     * fields below are public MutableLiveData.
     */
    private val _userInfoUpdateResult = MutableLiveData<UpdateUserInformationResponseDTO>()
    val userInfoUpdateResult: LiveData<UpdateUserInformationResponseDTO>
        get() = _userInfoUpdateResult

    private val _sendOtpResult = MutableLiveData<OTPResponseDTO>()
    val sendOtpResult: LiveData<OTPResponseDTO>
        get() = _sendOtpResult

    private val _verifyOtpResult = MutableLiveData<OTPResponseDTO>()
    val verifyOtpResult: LiveData<OTPResponseDTO>
        get() = _verifyOtpResult

    private val _logoutResult = MutableLiveData<LogoutResponseDto>()
    val logoutResult: LiveData<LogoutResponseDto>
        get() = _logoutResult

    /**
     * Receives either a NetworkResult.Error message or, after an exception,
     * ErrorMapper.networkErrorMessage().
     */
    val userInfoUpdateError: MutableLiveData<String> = MutableLiveData()

    val sendOtpError: MutableLiveData<String> = MutableLiveData()

    val verifyOtpError: MutableLiveData<String> = MutableLiveData()

    val logoutError: MutableLiveData<String> = MutableLiveData()

    /**
     * Each call launches a new coroutine, so repeated taps start concurrent requests whose results
     * arrive in whatever order the flows emit.
     */
    fun sendOtp(otpMsisdn: String, token: String? = null) {
        viewModelScope.launch {
            // collect() with no action only drives the onEach side effects. LiveData is set
            // directly with value, which works because viewModelScope dispatches on the main
            // thread.
            repository.sendOtp(otpMsisdn, token).onEach { result ->
                when (result) {
                    is NetworkResult.BooleanResult -> {
                        loading.value = result.value
                    }
                    is NetworkResult.Success -> {
                        _sendOtpResult.value = result.data
                    }
                    is NetworkResult.Error -> {
                        sendOtpError.value = result.message
                    }
                }
            }.catch {
                // catch handles exceptions from the repository flow and from onEach above it.
                // Collection then ends, and the generic message is posted instead of any server
                // message.
                sendOtpError.value = ErrorMapper.networkErrorMessage()
            }.collect()
        }
    }

    fun logout(token: String? = null) {
        viewModelScope.launch {
            // Uses the same routing as sendOtp, with the logout response going to logoutResult and
            // failures going to logoutError.
            repository.logout(token).onEach { result ->
                when (result) {
                    is NetworkResult.BooleanResult -> {
                        loading.value = result.value
                    }
                    is NetworkResult.Success -> {
                        _logoutResult.value = result.data
                    }
                    is NetworkResult.Error -> {
                        logoutError.value = result.message
                    }
                }
            }.catch {
                logoutError.value = ErrorMapper.networkErrorMessage()
            }.collect()
        }
    }

    fun updateUserInformation( token: String? = null,fingerToken: String? = null
    ) {
        viewModelScope.launch {
            // Like the other calls, an exception thrown while collecting this flow is mapped to
            // userInfoUpdateError instead of reaching the coroutine scope.
            repository.updateUserInformation(token, fingerToken)
                .onEach { result ->
                    when (result) {
                        is NetworkResult.BooleanResult -> {
                            loading.value = result.value
                        }

                        is NetworkResult.Success -> {
                            _userInfoUpdateResult.value = result.data
                        }

                        is NetworkResult.Error -> {
                            userInfoUpdateError.value = result.message
                        }
                    }
                }.catch {
                    // An exception ends the flow before any closing BooleanResult can arrive, so
                    // loading is reset here before the error is posted.
                    loading.value = false
                    userInfoUpdateError.value = ErrorMapper.networkErrorMessage()
                }.collect()
        }
    }



    /**
     * Its response has the same OTPResponseDTO type as sendOtp's but is posted to verifyOtpResult,
     * so observers can tell the two responses apart.
     */
    fun verifyOtp( token: String? = null,otpToken: String? = null
    ) {
        viewModelScope.launch {
            repository.verifyOtp(token, otpToken).onEach { result ->
                when (result) {
                    is NetworkResult.BooleanResult -> {
                        loading.value = result.value
                    }
                    is NetworkResult.Success -> {
                        _verifyOtpResult.value = result.data
                    }
                    is NetworkResult.Error -> {
                        verifyOtpError.value = result.message
                    }
                }
            }.catch {
                // Unlike the update call's catch, this catch leaves loading as it was when the
                // exception occurred.
                verifyOtpError.value = ErrorMapper.networkErrorMessage()
            }.collect()
        }
    }

}
