/*
 * Loads the user's account information from the repository and exposes the outcome to the UI as
 * LiveData. getUserInformation collects the repository flow in viewModelScope and routes each
 * emitted NetworkResult, by its type, into errorMessage, userInformation or booleanResult.
 * Exceptions thrown by the flow become a generic error message.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.infoUpdate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.model.response.GetUserInformationResponseDTO
import com.ralvetro.data.network.ErrorMapper
import com.ralvetro.data.network.NetworkResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import uf.BaseViewModel
import yi.AccountInfoUpdateRepository
import javax.inject.Inject

class AccountInfoUpdateViewModel @Inject constructor(private val repository: AccountInfoUpdateRepository) :
    BaseViewModel() {
    /**
     * Mutable backing field; observers get only the read-only userInformation view.
     */
    private val userInformationData = MutableLiveData<GetUserInformationResponseDTO>()
    val userInformation: LiveData<GetUserInformationResponseDTO>
        get() = userInformationData
    /**
     * Starts as false until a BooleanResult arrives.
     */
    val booleanResult = MutableLiveData(false)
    val errorMessage = MutableLiveData<String>()
    fun getUserInformation() {
        viewModelScope.launch {
            repository.getUserInformation()
                .onEach {
                    when (it) {
                        is NetworkResult.Error -> {
                            errorMessage.value = it.value
                        }
                        is NetworkResult.Success -> {
                            userInformationData.value = it.value
                        }
                        is NetworkResult.BooleanResult -> {
                            booleanResult.value = it.value
                        }
                    }
                }
                .catch {
                    errorMessage.value = ErrorMapper.getGenericErrorMessage()
                }
                .collect()
        }

    }


}
