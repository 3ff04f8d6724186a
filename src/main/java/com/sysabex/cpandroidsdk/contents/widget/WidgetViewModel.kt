/*
 * Builds display flags for each widget card once, at construction, and exposes them with the
 * current page as a read-only state flow. UI events go into onEvent. It either toggles one card's
 * expanded state and button label, or records the selected page. Each change replaces the
 * immutable UiState through copy, so collectors receive a new value.
 */
package com.sysabex.cpandroidsdk.contents.widget

import androidx.lifecycle.ViewModel
import com.sysabex.cpandroidsdk.contents.widget.text.WidgetCard
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class WidgetViewModel(cards: List<WidgetCard>) : ViewModel() {
    private val _state: MutableStateFlow<UiState>
    val state: StateFlow<UiState>

    init {
        val isMultiplePages = cards.size > 1
        val cardStates = cards.map {
            // A card can expand only when it has sub-description text and both button labels; for
            // example, a blank shrinkButtonText makes the card non-extendable and always expanded.
            val isExtendable = !it.subDescription.isNullOrBlank()
                    && !(it.extendButtonText.isNullOrBlank() || it.shrinkButtonText.isNullOrBlank())
            CardState(
                card = it,
                isDescriptionVisible = !it.description.isNullOrBlank(),
                isDividerVisible = !(it.description.isNullOrBlank() || it.subTitle.isNullOrBlank()),
                isSubContentTitleVisible = !it.subTitle.isNullOrBlank(),
                isSubContentDetailAvailable = !it.subDescription.isNullOrBlank(),
                extendShrinkButtonVisible = isExtendable,
                extendShrinkButtonText = when {
                    // Extendable cards start collapsed, so the first label offered is the extend
                    // text.
                    isExtendable -> it.extendButtonText
                    else -> null
                },
                // Cards without an extend/shrink button always show their full content
                isExpanded = !isExtendable,
                isActionButtonVisible = it.actionButton != null
            )
        }
        _state = MutableStateFlow(
            value = UiState(
                cardStates = cardStates,
                isMultiplePages = isMultiplePages
            )
        )
        state = _state.asStateFlow()
    }

    fun onEvent(event: UiEvent) {
        when (event) {
            is UiEvent.ExpandShrinkCard -> {
                // cardIndex must lie within cardStates; an out-of-range index throws
                // IndexOutOfBoundsException.
                val expandedCard = _state.value.cardStates[event.cardIndex]
                val updatedCardState = expandedCard.copy(
                    extendShrinkButtonText = when {
                        // The label names the action the next tap performs: an expanded card gets
                        // the extend text as it collapses, and a collapsed card gets the shrink
                        // text.
                        expandedCard.isExpanded -> expandedCard.card.extendButtonText
                        else -> expandedCard.card.shrinkButtonText
                    },
                    isExpanded = !expandedCard.isExpanded
                )
                // A new list is built instead of changing the existing one, so the previous
                // UiState stays unchanged and the flow emits a distinct value.
                val cardStates =
                    _state.value.cardStates.toMutableList().apply { this[event.cardIndex] = updatedCardState }
                _state.update { it.copy(cardStates = cardStates) }
            }

            is UiEvent.OnPageChange -> _state.update { it.copy(currentPage = event.page) }
        }
    }

    data class UiState(
        val cardStates: List<CardState>,
        val isMultiplePages: Boolean,
        val currentPage: Int = 0
    )

    data class CardState(
        val card: WidgetCard,
        val isDescriptionVisible: Boolean,
        val isDividerVisible: Boolean,
        val isSubContentTitleVisible: Boolean,
        val isSubContentDetailAvailable: Boolean,
        val extendShrinkButtonVisible: Boolean,
        val extendShrinkButtonText: String?,
        val isExpanded: Boolean = false,
        val isActionButtonVisible: Boolean
    )

    sealed interface UiEvent {
        data class ExpandShrinkCard(val cardIndex: Int) : UiEvent
        data class OnPageChange(val page: Int) : UiEvent
    }
}
