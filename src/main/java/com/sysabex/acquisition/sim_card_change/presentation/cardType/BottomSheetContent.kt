/*
 * Supplies the body of a modal bottom sheet as a composable function object. Each composition
 * reads the current card selection and the latest UI state. It passes them to
 * BottomSheetContentWrapper along with the navigation callbacks and two callbacks built around the
 * view model and the sheet's open flag.
 */
package com.sysabex.acquisition.sim_card_change.presentation.cardType

import android.content.Context

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

/**
 * Implementing a composable function type lets an instance go wherever a composable taking a
 * ColumnScope is expected; the scope argument is never used.
 */
internal class BottomSheetContent(
    private val selectedCardItem: MutableState<Int?>,
    private val viewModel: CardTypeSelectionViewModel,
    private val uiState: CardTypeSelectionViewModel.CardTypeSelectionUIState,
    private val viewId: String,
    private val context: Context,
    private val setSimCardType: (String) -> Unit,
    private val popupSimCardVisibilityState: MutableState<Boolean>,
    private val navigateToScreen: (String) -> Unit,
    private val isEsimSupported: Boolean,
    private val uiStateDelegate: State<CardTypeSelectionViewModel.CardTypeSelectionUIState>,
    private val isBottomSheetOpenDelegate: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(modalBottomSheetScope: ColumnScope) {
        // Reading the value during composition subscribes this call, so a new selection recomposes
        // the sheet.
        val selectedItem = selectedCardItem.value
        // The delegate supplies the latest UI state, while the uiState constructor field is used
        // only for shouldNewPhysicalFlow below.
        val currentUiState = uiStateDelegate.value

        // DismissBottomSheetAction is remembered so one instance survives recompositions, whereas
        // a fresh SimOperationsValidateAction is built on every composition.
        BottomSheetContentWrapper(
            viewId = viewId,
            context = context,
            uiState = currentUiState,
            selectedCardItem = selectedItem,
            setSimCardType = setSimCardType,
            popupSimCardVisibilityState = popupSimCardVisibilityState,
            navigateToScreen = navigateToScreen,
            getSimOperationsValidate = SimOperationsValidateAction(viewModel),
            shouldNewPhysicalFlow = uiState.shouldNewPhysicalFlow,
            onDismissBottomSheet = remember { DismissBottomSheetAction(isBottomSheetOpenDelegate) },
            isEsimSupported = isEsimSupported
        )
    }
}
