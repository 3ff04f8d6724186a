/*
 * Holds the seamless-login token state for DeeplinkActivity. A request collects the repository's
 * response flow in viewModelScope and folds each ResponseState into one SeamlessLoginTokenUIState.
 * That state lives in a MutableStateFlow and is exposed read-only for the activity to observe.
 */
package com.ralvetro.android.onlineislem.deepLink

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.seamless.SeamlessFlowRepository
import com.sysabex.analytics.FCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DeeplinkViewModel @Inject constructor(
    private val seamlessFlowRepository: SeamlessFlowRepository
) : ViewModel() {

    /**
     * The state starts from the default SeamlessLoginTokenUIState until the first response
     * arrives.
     */
    private val _seamlessLoginTokenUIState = MutableStateFlow(SeamlessLoginTokenUIState())
    val seamlessLoginTokenUIState: StateFlow<SeamlessLoginTokenUIState> = _seamlessLoginTokenUIState.asStateFlow()

    /**
     * Each call launches its own collection. Nothing cancels earlier calls, so parallel calls
     * update the same state.
     */
    fun getSeamlessLoginTokenForService(serviceName: String) {
        viewModelScope.launch {
            seamlessFlowRepository
                .getSeamlessLoginTokenForService(serviceName)
                .collect { response ->
                    when (response) {
                        is ResponseState.Loading -> {
                            // The loading flag is copied from the response, so the repository can
                            // turn it on and off.
                            _seamlessLoginTokenUIState.update { it.copy(isLoading = response.loading) }
                        }

                        is ResponseState.Success -> {
                            // Success clears loading and stores the DTO; a redirectURL in it
                            // triggers the activity's redirect.
                            _seamlessLoginTokenUIState.update {
                                it.copy(
                                    isLoading = false,
                                    seamlessLoginTokenResponseDTO = response.data
                                )
                            }
                        }

                        is ResponseState.Error -> {
                            // An error is only logged and the state is left as it was, so
                            // isLoading keeps the last value a Loading response set.
                            FCrashlytics.logIt("SeamlessLoginPresenter - getSeamlessLoginToken - cause : ${response.errorMessage}")
                        }

                        else -> {}
                    }
                }
        }
    }
}
