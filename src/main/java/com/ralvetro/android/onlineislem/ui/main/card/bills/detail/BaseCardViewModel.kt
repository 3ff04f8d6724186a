/*
 * Keeps a card's UI state in one StateFlow of CardAdapterUIState and turns incoming BaseCardEvents
 * into state changes or calls to the subclass's loadContent. A SetCardDto event stores the card
 * and then takes one of three paths: it shows inline content, it runs a one-time load and view
 * report when auto-load is on, or it shows the load prompt. Each change copies the current state,
 * so fields not named in the call keep their values. Subclasses implement loadContent and can set
 * the flags through showLoading, hideLoading and setBaseCardState.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail

import androidx.lifecycle.ViewModel
import com.ralvetro.android.onlineislem.core.AdjustHelper
import com.ralvetro.android.onlineislem.core.TrackEventType
import com.ralvetro.android.onlineislem.ui.main.card.bills.CardAdapterUIState
import com.ralvetro.android.onlineislem.util.analytics.ReportPresenter
import com.ralvetro.data.model.card.HomeCardDTO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

abstract class BaseCardViewModel : ViewModel() {

    private val _uiState = MutableStateFlow(CardAdapterUIState())
    val uiState = _uiState.asStateFlow()

    private val mPresenter: ReportPresenter by lazy {
        ReportPresenter()
    }

    fun onEvent(event: BaseCardEvent, pageUrl: String?) {
        if (event is BaseCardEvent.SetCardDto) {
            // Once content is shown, later SetCardDto events are ignored, so a rebind cannot
            // replace the card or start another load.
            if (uiState.value.showContent) return
            val cardDto = event.cardDto
            _uiState.value = uiState.value.copy(cardDto = cardDto)
            val cardContent = cardDto.dataSourceUrl
            // Cards without a data source but with inline content are shown directly
            if (cardContent.isNullOrEmpty() && cardDto.cardContent != null) {
                _uiState.value = uiState.value.copy(cardData = cardDto.cardContent)
                setBaseCardState(showContent = true)
            } else {
                if (event.autoLoad == true) {
                    // allowSendingRequestAgain works as a one-time guard. It is cleared before
                    // loading, so a repeated auto-load event sends no second request or report
                    // until it is set back to true.
                    if (uiState.value.allowSendingRequestAgain) {
                        setAllowSendingRequestAgain(false)
                        loadContent()
                        reportCardView(cardDto, pageUrl ?: "")
                    }
                } else {
                    setBaseCardState(showLoadContent = true)
                }
            }
        } else if (event is BaseCardEvent.SetDetailButtonState) {
            _uiState.value =
                uiState.value.copy(detailButtonState = event.detailButtonState)
        } else if (event is BaseCardEvent.LoadContent) {
            // Calls loadContent directly, without the showContent and allowSendingRequestAgain
            // checks that SetCardDto applies.
            loadContent()
        }
    }

    /**
     * Also clears showContent, which lets onEvent accept a new SetCardDto again.
     */
    fun setAllowSendingRequestAgain(allowSendingRequestAgain: Boolean) {
        _uiState.value = uiState.value.copy(
            showContent = false,
            allowSendingRequestAgain = allowSendingRequestAgain
        )
    }


    /**
     * Each flag not passed resets to false. For example, setBaseCardState(showContent = true) also
     * hides loading, the reload option, the load prompt and the detail button.
     */
    fun setBaseCardState(
        showLoadContent: Boolean = false,
        loading: Boolean = false,
        showReload: Boolean = false,
        showContent: Boolean = false,
        detailButtonState: Boolean = false
    ) {
        _uiState.value =
            uiState.value.copy(
                loading = loading, showReload = showReload,
                showLoadContent = showLoadContent, showContent = showContent,
                detailButtonState = detailButtonState
            )
    }

    fun showLoading() {
        // update applies the copy atomically to the latest value, unlike the plain assignments
        // used elsewhere.
        _uiState.update { uiState ->
            uiState.copy(loading = true)
        }
    }

    fun hideLoading() {
        _uiState.update { uiState ->
            uiState.copy(loading = false)
        }
    }

    abstract fun loadContent()

    /**
     * Sends nothing unless reporting is available for the card and cardId is non-null.
     */
    private fun reportCardView(cardDto: HomeCardDTO, pageUrl: String) {
        if (cardDto.isReportingAvailable) {
            cardDto.cardId?.let { cardId ->
                mPresenter.reportCardView(
                    cardId,
                    pageUrl
                )
            }
        }
    }

    fun addTrackEvent() {
        AdjustHelper.addAdjust(TrackEventType.VIEWREMAININUSAGES)

    }
}
