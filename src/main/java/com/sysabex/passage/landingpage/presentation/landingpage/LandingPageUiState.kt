/*
 * Holds everything the landing page screen shows as one immutable value: the loading flag, the
 * component list and layout, the seamless login token and its error, carousel timing, the campaign
 * countdown, and the share and stock texts.
 */
package com.sysabex.passage.landingpage.presentation.landingpage

import com.ralvetro.data.model.response.SeamlessLoginTokenResponseDTO
import com.sysabex.passage.uicomponents.model.Component
import com.sysabex.passage.uicomponents.model.LayoutInfo

/**
 * Every field has a default, so LandingPageUiState() is a non-loading state with no components and
 * the timer hidden. The auto-slide interval defaults to 5000 ms, which is 5 seconds. The remaining
 * time is kept as separate hour and minute counts, each with its own label text.
 */
data class LandingPageUiState(
    val isLoading: Boolean = false,
    val landingPageComponents: List<Component> = emptyList(),
    val layoutInfo: LayoutInfo? = null,
    val seamlessLoginToken: SeamlessLoginTokenResponseDTO? = null,
    val autoSlideIntervalMillis: Long = 5000L,
    val smartTransactionUrl: String = "",
    val campaignEndTitle: String = "",
    val showTimer: Boolean = false,
    val campaignIsOver: Boolean = false,
    val remainingHours: Long = 0L,
    val remainingMinutes: Long = 0L,
    val shareUrl: String = "",
    val productStockText: String = "",
    val hourLabel: String = "",
    val minuteLabel: String = "",
    val componentTextColorState: ComponentTextColorState? = null,
    /** The last seamless login failure's message, cleared when a token arrives or the state is reset. */
    val errorMessage: String? = null
)
