/*
 * Runs the forget-me request and exposes its progress, result and error as LiveData for
 * ForgetMeActivity. submitForgetMe collects the repository flow in viewModelScope and routes each
 * NetworkResult to one of three fields.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.forgetMe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.model.response.ForgetMeResponseDto
import com.ralvetro.data.network.ErrorMapper
import com.ralvetro.data.network.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import repository.ForgetMeRepository
import viewmodel.BaseViewModel

@HiltViewModel
class ForgetMeViewModel @Inject constructor(private val forgetMeRepository: ForgetMeRepository): BaseViewModel() {
    /**
     * Only submitForgetMe writes this field; observers get the read-only forgetMeResult.
     */
    private val _forgetMeResult = MutableLiveData<ForgetMeResponseDto>()
    val forgetMeResult: LiveData<ForgetMeResponseDto>
        get() = _forgetMeResult

    /**
     * Starts as false, so the loader stays hidden until the repository reports progress.
     */
    val loading = MutableLiveData<Boolean>(false)
    val errorMessage = MutableLiveData<String>()

    fun submitForgetMe() {
        viewModelScope.launch {
            // BooleanResult sets the loading flag, Success sets the response and Error sets the
            // message. Assigning value is allowed here because viewModelScope runs on the main
            // thread.
            forgetMeRepository.forgetMe().onEach { result ->
                when (result) {
                    is NetworkResult.BooleanResult -> loading.value = result.data
                    is NetworkResult.Success -> _forgetMeResult.value = result.data
                    is NetworkResult.Error -> errorMessage.value = result.message
                }
            }
                .catch { e ->
                    loading.value = false
                    // An exception ends the flow, so no later BooleanResult can reset the loader;
                    // the line above clears it. The message then comes from ErrorMapper instead of
                    // from the exception.
                    errorMessage.value = ErrorMapper.generalErrorMessage()
                }
                .collect()
        }
    }
}
