package com.sysabex.cpandroidsdk.contents.widget.progress

import androidx.lifecycle.ViewModel
import com.sysabex.cpandroidsdk.data.model.widget.ProgressCardResponseModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * ViewModel for the Progress Card widget.
 *
 * Manages the UI state for the card.
 */
internal class ProgressCardViewModel() : ViewModel() {

    /**
     * The state starts with a null model, so the UI must handle a null progressCardModel until
     * initModel or updateContent runs.
     */
    private val _uiState = MutableStateFlow(ProgressCardUiState())
    val uiState: StateFlow<ProgressCardUiState> = _uiState.asStateFlow()

    data class ProgressCardUiState(
        val progressCardModel: ProgressCardResponseModel? = null,
    )

    // Function for initial load
    fun initModel(model: ProgressCardResponseModel?) {
        // Passing null here clears the model; update applies the copy atomically, so concurrent
        // callers don't lose each other's changes.
        _uiState.update { currentState ->
            currentState.copy(progressCardModel = model)
        }
    }

    // Function for updating the UI when data changes
    fun updateContent(newModel: ProgressCardResponseModel) {
        // Unlike initModel, this takes a non-null model, so it can only replace the card data,
        // never clear it.
        _uiState.update { currentState ->
            currentState.copy(progressCardModel = newModel)
        }
    }
}
