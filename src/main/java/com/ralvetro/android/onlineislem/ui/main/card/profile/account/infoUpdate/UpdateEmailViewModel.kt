/*
 * Runs the account information update for the email screen and turns the repository's result flow
 * into LiveData that the fragment observes.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.infoUpdate

import accountinfo.AccountInfoUpdateRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.model.response.UpdateUserInformationResponseDTO
import com.ralvetro.data.network.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel

class UpdateEmailViewModel @Inject constructor(
    private val repository: AccountInfoUpdateRepository
    ) : BaseViewModel() {

    private val _updateResult = MutableLiveData<UpdateUserInformationResponseDTO?>()
    /**
     * Holds null until the first successful response arrives; observers get this read-only view of
     * the private field.
     */
    val updateResult : LiveData<UpdateUserInformationResponseDTO?> = _updateResult

    private val _booleanResult = MutableLiveData<Boolean>()
    val booleanResult : LiveData<Boolean>
        get() = _booleanResult

    /**
     * Exposed as MutableLiveData, so outside code can also write to it, unlike the other two
     * streams.
     */
    val errorMessage = MutableLiveData<String>()

    /**
     * Both parameters default to null; the email screen passes only the email. Collection runs in
     * viewModelScope, so it stops when the view model is cleared, and each call starts a new
     * collection without cancelling earlier ones.
     */
    fun updateUserInformation(email: String? = null, phone: String? = null) {
        viewModelScope.launch {
            // Each emitted result is routed by type. Success fills updateResult, Error fills
            // errorMessage, BooleanResult drives the loading flag, and any other type is ignored.
            repository.updateUserInformation(email, phone).collect() { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        _updateResult.value = result.value
                    }
                    is NetworkResult.Error -> {
                        errorMessage.value = result.message
                    }
                    is NetworkResult.BooleanResult -> {
                        _booleanResult.value = result.value
                    }
                    else -> {}
                }
            }
        }
    }

}
