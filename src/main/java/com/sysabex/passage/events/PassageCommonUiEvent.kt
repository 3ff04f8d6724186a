/*
 * Sealed set of UI events for passage screens, so a when over PassageCommonUiEvent can be
 * exhaustive. Data classes carry the values a handler needs, and data objects stand for events
 * with no payload.
 */
package com.sysabex.passage.events

import com.ralvetro.core.util.TimerTime

sealed class PassageCommonUiEvent {
    data class OnDiscountCodeCopy(
        val code: String,
        val label: String,
        val toastMessage: String
    ) : PassageCommonUiEvent()

    data object OnSetUiStateDefaultValues : PassageCommonUiEvent()

    /**
     * Use this event to update timer texts.
     */
    data class OnTimerUpdated(
        val type: String,
        val newTime: TimerTime,
        val timeUpText: String
    ) : PassageCommonUiEvent()

    /**
     * The lambda makes equality depend on its reference, so two events with equal fields but
     * different lambdas are not equal.
     */
    data class OnFavoriteButtonClick(
        val isFavorite: Boolean,
        val favoriteDeviceId: Long,
        val favoriteDevicePath: String,
        val layoutType: String,
        val index: Int,
        val onFavoriteEventAction: () -> Unit
    ) : PassageCommonUiEvent()

    data class OnCardCategorizedItemCategoryClick(
        val itemOrder: String,
        val type: String
    ) : PassageCommonUiEvent()

    data class OnStoryCardClick(
        val redirectUrl: String
    ) : PassageCommonUiEvent()

    data object OnClickToShare : PassageCommonUiEvent()

    data class OnSmartTransactionClick(
        val redirectUrl: String
    ) : PassageCommonUiEvent()

    data class OnSeamlessLoginCall(
        val serviceName: String
    ) : PassageCommonUiEvent()
}
