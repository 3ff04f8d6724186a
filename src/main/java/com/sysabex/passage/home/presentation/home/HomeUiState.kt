/*
 * Holds the home screen's immutable state, defaulting to no components, no login token, a 5000 ms
 * slide interval and an empty URL.
 */
package com.sysabex.passage.home.presentation.home

import com.ralvetro.data.model.response.SeamlessLoginTokenResponseDTO
import com.sysabex.passage.uicomponents.model.Component

/**
 * isLoading is private, so it can be set through the constructor or copy but not read from
 * outside.
 */
data class HomeUiState(
    private val isLoading: Boolean = false,
    val homeComponents: List<Component> = listOf(),
    val seamlessLoginToken: SeamlessLoginTokenResponseDTO? = null,
    val autoSlideIntervalMillis: Long = 5000L,
    val smartTransactionUrl: String = ""
)
