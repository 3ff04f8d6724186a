/*
 * Folds a seamless login token response stream into the view model's UI state: Loading sets
 * isLoading, Success stores the token, and Error is only logged.
 */
package com.sysabex.passage.home.presentation.home

import com.ralvetro.data.model.response.SeamlessLoginTokenResponseDTO
import com.ralvetro.data.network.ResponseState
import com.sysabex.analytics.FCrashlytics

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SeamlessLoginTokenCollector(
    private val model: HomeViewModel
) : FlowCollector<ResponseState<SeamlessLoginTokenResponseDTO?>> {

    override suspend fun emit(value: ResponseState<SeamlessLoginTokenResponseDTO?>) {
        when (value) {
            is ResponseState.Loading -> {
                // update reruns the lambda if another writer changed the state meanwhile, and copy
                // keeps every other field.
                model._uiState.update { currentState ->
                    currentState.copy(isLoading = value.loading)
                }
            }

            is ResponseState.Success -> {
                model._uiState.update { currentState ->
                    currentState.copy(seamlessLoginToken = value.data)
                }
            }

            is ResponseState.Error -> {
                // UI state is left unchanged, so isLoading stays at whatever the last Loading
                // emission set.
                FCrashlytics.logIt("Pasaj - getSeamlessLoginToken - cause : ${value.errorMessage}")
                FCrashlytics.customLogIt("Pasaj")
            }
        }
    }
}
