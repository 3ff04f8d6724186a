/*
 * Routes the states of a seamless login token request into the view model. Loading flags and the
 * token response are copied into its UI state, and errors are only logged to Crashlytics.
 */
package com.sysabex.passage.landingpage.presentation.landingpage

import com.ralvetro.data.model.response.SeamlessLoginTokenResponseDTO
import com.ralvetro.data.network.ResponseState
import com.sysabex.analytics.FCrashlytics

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

private class SeamlessLoginTokenCollector(private val model: LandingPageViewModel) :
    FlowCollector<ResponseState<SeamlessLoginTokenResponseDTO>> {
    override suspend fun emit(value: ResponseState<SeamlessLoginTokenResponseDTO>) {
        when (value) {
            is ResponseState.Loading -> {
                // update applies the copy atomically, so concurrent writers to _uiState don't
                // overwrite this change.
                model._uiState.update {
                    it.copy(loading = value.loading)
                }
            }

            is ResponseState.Success -> {
                model._uiState.update {
                    // Only the token field changes; the loading flag is left as it was.
                    it.copy(seamlessLoginTokenResponseDTO = value.data)
                }
            }

            is ResponseState.Error -> {
                // Errors leave the UI state unchanged.
                FCrashlytics.apply {
                    logIt("Pasaj - getSeamlessLoginToken - cause : ${value.errorMessage}")
                    customLogIt("Pasaj")
                }
            }
        }
    }
}
