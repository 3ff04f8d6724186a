/*
 * Tracks UI state for a critical-text screen: a StateFlow exposing whether a GIF has played, and
 * two private animation flags. Callers send UiEvent values to onEvent, and StartAnimation followed
 * by AnimationComplete moves the flags that shouldAnimate reads.
 */
package com.sysabex.cpandroidsdk.contents.criticaltext

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CriticalTextViewModel : ViewModel() {

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()
    private var isAnimating = false
    private var hasAnimated = false

    fun onEvent(event: UiEvent) {
        when (event) {
            is UiEvent.OnGifPlayed -> _uiState.update {
                it.copy(hasPlayed = event.played)
            }

            is UiEvent.StartAnimation -> {
                isAnimating = true
                hasAnimated = false
            }

            is UiEvent.AnimationComplete -> {
                isAnimating = false
                hasAnimated = true
            }
        }
    }

    /**
     * This is true only before the first StartAnimation, because from then on either isAnimating
     * or hasAnimated stays set.
     */
    fun shouldAnimate(): Boolean = !hasAnimated && !isAnimating


    data class UiState(val hasPlayed: Boolean = false)

    sealed interface UiEvent {

        data class OnGifPlayed(val played: Boolean) : UiEvent

        data object StartAnimation : UiEvent

        data object AnimationComplete : UiEvent
    }
}
