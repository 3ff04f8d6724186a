/*
 * Drives an account settings screen. Each request method launches a coroutine in viewModelScope,
 * collects one repository Flow of NetworkResult values and routes each value into LiveData the
 * view observes. A Success goes to that request's result LiveData, and an Error message goes to
 * its error LiveData. A BooleanResult goes to the shared checked state, so any request can change
 * it. A separate bindInputs call connects repository callbacks to the checked, HTML and text
 * LiveData, and keeps the returned Disposable for onCleared to release.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account

import android.text.Spanned
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.model.response.AccountAddResponseDto
import com.ralvetro.data.model.response.IdentityValidationResponseDto
import com.ralvetro.data.model.response.OtpValidationResponseDto
import com.ralvetro.data.model.response.ReloadAccountResponseDto
import com.ralvetro.data.model.response.RemoveAccountResponseDto
import com.ralvetro.data.model.response.SolPermissionControlResponseDto
import com.ralvetro.data.network.ErrorMapper
import com.ralvetro.data.network.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ki.AccountSettingsRepository
import lm.Disposable
import tf.HtmlTextUtils
import uf.BaseViewModel

class AccountSettingsViewModel @Inject constructor(
    private val accountSettingsRepository: AccountSettingsRepository
) : BaseViewModel() {

    /**
     * Holds the handle returned by bindInputs. It is null until bindInputs runs, so the safe call
     * in onCleared does nothing if inputs were never bound.
     */
    private var disposable: Disposable? = null

    private val _solPermission = MutableLiveData<SolPermissionControlResponseDto>()
    val solPermissionResult: LiveData<SolPermissionControlResponseDto> = _solPermission
    /**
     * Error fields are public MutableLiveData with no private backing field, unlike the results,
     * so any holder of this view model can set them as well as this class.
     */
    val solPermissionError = MutableLiveData<String>()

    private val _identityValidation = MutableLiveData<IdentityValidationResponseDto>()
    val identityValidationResult: LiveData<IdentityValidationResponseDto> = _identityValidation
    val identityValidationError = MutableLiveData<String>()

    private val _htmlMessage = MutableLiveData<Spanned>()
    val htmlMessage: LiveData<Spanned> = _htmlMessage

    private val _textInput = MutableLiveData<String>()
    /**
     * Exposed as MutableLiveData and referring to the same object as _textInput, so outside writes
     * and the repository callback update one shared value.
     */
    val textInput: MutableLiveData<String> = _textInput

    private val _otpValidation = MutableLiveData<OtpValidationResponseDto>()
    val otpValidationResult: LiveData<OtpValidationResponseDto> = _otpValidation
    val otpValidationError = MutableLiveData<String>()

    private val _accountAdd = MutableLiveData<AccountAddResponseDto>()
    val accountAddResult: LiveData<AccountAddResponseDto> = _accountAdd
    val accountAddError = MutableLiveData<String>()

    private val _accountReload = MutableLiveData<ReloadAccountResponseDto>()
    val accountReloadResult: LiveData<ReloadAccountResponseDto> = _accountReload
    val accountReloadError = MutableLiveData<String>()

    private val _accountRemove = MutableLiveData<RemoveAccountResponseDto>()
    val accountRemoveResult: LiveData<RemoveAccountResponseDto> = _accountRemove
    val accountRemoveError = MutableLiveData<String>()

    /**
     * Starts as false so observers get a value before any request or input arrives. It is written
     * by every request's BooleanResult branch, by bindInputs and, because it is exposed as
     * MutableLiveData, by outside code.
     */
    private val _checkedState = MutableLiveData(false)
    val checkedState: MutableLiveData<Boolean> = _checkedState

    override fun onCleared() {
        // Released before super.onCleared. Coroutines started in viewModelScope are cancelled when
        // the view model is cleared, so only this subscription needs manual release.
        disposable?.dispose()
        super.onCleared()
    }

    fun getIdentityValidation(tckn: String, birthDate: String, checked: Boolean) {
        // viewModelScope runs on the main dispatcher and onEach runs in the collector's context,
        // so the LiveData setters below run on the main thread as setValue requires. Example: if
        // the flow emits BooleanResult(true) then Success(dto), checkedState becomes true first
        // and identityValidationResult then receives dto.
        viewModelScope.launch {
            // This flow has a catch operator after onEach, like the other calls.
            accountSettingsRepository.validateIdentity(tckn, birthDate, checked)
                .onEach { result ->
                    when (result) {
                        is NetworkResult.BooleanResult -> _checkedState.value = result.value
                        is NetworkResult.Success -> _identityValidation.value = result.data
                        is NetworkResult.Error -> identityValidationError.value = result.message
                    }
                }
                .catch {
                    // Any exception thrown upstream or inside onEach ends the flow here. The
                    // exception is dropped and observers get the generic ErrorMapper message,
                    // whereas a NetworkResult.Error carries its own message.
                    identityValidationError.value = ErrorMapper.defaultMessage()
                }
                .collect()
        }
    }

    fun getOtpValidation(otpPassword: String) {
        viewModelScope.launch {
            // Same routing as identity validation, with successes and errors going to the OTP
            // fields and BooleanResult still going to the shared checked state.
            accountSettingsRepository.validateOtp(otpPassword)
                .onEach { result ->
                    when (result) {
                        is NetworkResult.BooleanResult -> _checkedState.value = result.value
                        is NetworkResult.Success -> _otpValidation.value = result.data
                        is NetworkResult.Error -> otpValidationError.value = result.message
                    }
                }
                .catch {
                    otpValidationError.value = ErrorMapper.defaultMessage()
                }
                .collect()
        }
    }

    fun getSolPermission() {
        viewModelScope.launch {
            // Takes no arguments; its routing matches the other requests, targeting the permission
            // fields.
            accountSettingsRepository.fetchSolPermission()
                .onEach { result ->
                    when (result) {
                        is NetworkResult.BooleanResult -> _checkedState.value = result.value
                        is NetworkResult.Success -> _solPermission.value = result.data
                        is NetworkResult.Error -> solPermissionError.value = result.message
                    }
                }
                .catch {
                    solPermissionError.value = ErrorMapper.defaultMessage()
                }
                .collect()
        }
    }

    fun getAccountAdd() {
        viewModelScope.launch {
            // Takes no arguments; a failure before or during collection sets accountAddError to
            // the generic message.
            accountSettingsRepository.addAccount()
                .onEach { result ->
                    when (result) {
                        is NetworkResult.BooleanResult -> _checkedState.value = result.value
                        is NetworkResult.Success -> _accountAdd.value = result.data
                        is NetworkResult.Error -> accountAddError.value = result.message
                    }
                }
                .catch {
                    accountAddError.value = ErrorMapper.defaultMessage()
                }
                .collect()
        }
    }

    fun getAccountReload(autoReload: Boolean) {
        viewModelScope.launch {
            // autoReload is passed straight to the repository; this method does not inspect it.
            accountSettingsRepository.reloadAccount(autoReload)
                .onEach { result ->
                    when (result) {
                        is NetworkResult.BooleanResult -> _checkedState.value = result.value
                        is NetworkResult.Success -> _accountReload.value = result.data
                        is NetworkResult.Error -> accountReloadError.value = result.message
                    }
                }
                .catch {
                    accountReloadError.value = ErrorMapper.defaultMessage()
                }
                .collect()
        }
    }

    fun getAccountRemove() {
        viewModelScope.launch {
            // Takes no arguments; routing matches the other requests, targeting the remove fields.
            accountSettingsRepository.removeAccount()
                .onEach { result ->
                    when (result) {
                        is NetworkResult.BooleanResult -> _checkedState.value = result.value
                        is NetworkResult.Success -> _accountRemove.value = result.data
                        is NetworkResult.Error -> accountRemoveError.value = result.message
                    }
                }
                .catch {
                    accountRemoveError.value = ErrorMapper.defaultMessage()
                }
                .collect()
        }
    }

    // Subscribes to the repository's input streams; the subscription is disposed in onCleared.
    fun bindInputs() {
        // Each callback writes with setValue, so the repository has to invoke them on the main
        // thread. The HTML string is converted to Spanned through HtmlTextUtils before it reaches
        // observers.
        disposable = accountSettingsRepository.bindInputs(
            onCheckedObservable = { checked ->
                _checkedState.value = checked
            },
            onHtmlSignal = { htmlContent ->
                _htmlMessage.value = HtmlTextUtils.fromHtml(htmlContent)
            },
            onTextObservable = { text ->
                _textInput.value = text
            }
        )
    }

}
