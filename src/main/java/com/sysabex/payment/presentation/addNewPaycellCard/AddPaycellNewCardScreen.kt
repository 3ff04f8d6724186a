/*
 * Screen where the user enters a new Paycell card, driven entirely by the view model's uiState
 * flow. The card form sits inside a modal bottom sheet whose date picker writes the chosen
 * expiration date back through setExpirationDate. Effects keyed on state fields handle navigation.
 * On success it pops back to PaymentConfirmScreen unless saveCardBeforePayment is set. On error it
 * hands the message to that entry's savedStateHandle under "errormessage", clears the view model
 * data, then pops back.
 */
package com.sysabex.payment.presentation.addNewPaycellCard

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.ralvetro.android.onlineislem.core.ui.compose.component.datepicker.DatePickerBottomSheetContent
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.ContentType
import com.ralvetro.core.dialog.model.PopupType
import com.sysabex.analytics.util.getCurrentMonth
import com.sysabex.analytics.util.getCurrentYear
import com.sysabex.payment.presentation.PaymentScreens
import com.sysabex.payment.presentation.addNewPaycellCard.component.AddNewCardComponent

import kotlinx.coroutines.launch

/**
 * Top-level values are computed once, when the file's class is first loaded, so they stay fixed
 * for the process even if the month changes while the app is open.
 */
val currentYear = getCurrentYear();
val currentMonth = getCurrentMonth();

@ExperimentalMaterialApi
@Composable
fun AddNewPaycellCardScreen(
    navController: NavController,
    viewModel: AddNewPaycellCardViewModel = hiltViewModel()
) {
    val state by viewModel.uiState.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val viewId by remember { mutableStateOf("ui-main-payment-addPaycellNewCardScreen") }
    // Rejecting HalfExpanded and setting skipHalfExpanded means the sheet only moves between
    // Hidden and Expanded.
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden, confirmValueChange = {
            it != ModalBottomSheetValue.HalfExpanded
        }, skipHalfExpanded = true
    )

    // Back presses are intercepted only while the sheet is visible; they close the sheet instead
    // of leaving the screen.
    BackHandler(sheetState.isVisible) {
        coroutineScope.launch {
            sheetState.hide()
        }
    }

    if (state.loading)
        TLoadingDialogCompose()

    LaunchedEffect(state.isNewCardEnteredSuccessfully) {
        // Keyed on the success flag, so it runs when the flag changes. With saveCardBeforePayment
        // true the screen stays put; otherwise it returns to PaymentConfirmScreen, which stays on
        // the stack because inclusive is false.
        if (state.isNewCardEnteredSuccessfully && (!viewModel.provider.saveCardBeforePayment.value)) {
            navController.popBackStack(
                PaymentScreens.PaymentConfirmScreen.route,
                inclusive = false,
                saveState = false
            )
        }
    }

    // Runs on every recomposition, so unchecking the save option always forces the recurring
    // option off as well.
    if (!state.isSaveCardCheckBoxChecked.value) {
        viewModel.setIsRecurringPaymentCheckBoxChecked(false)
    }

    LaunchedEffect(state.errorMessage) {
        state.errorMessage.let {
            if (it != null) {
                // getBackStackEntry throws if PaymentConfirmScreen is not on the back stack, so
                // this path assumes the screen was reached from there.
                navController.getBackStackEntry(PaymentScreens.PaymentConfirmScreen.route)
                    .savedStateHandle
                    .set("errormessage", it)
                // Clearing the message lets this effect rerun with null and do nothing, so the
                // same error is not delivered twice.
                viewModel.clearErrorMessage()
                viewModel.clearNewCardData()
                navController.popBackStack(
                    PaymentScreens.PaymentConfirmScreen.route,
                    inclusive = false,
                    saveState = false
                )
            }
        }
    }

    /**Agreement Dialog**/
    if (state.agreementDialog != null) {
        // onDismissRequest does nothing, so the dialog closes only through its button calling
        // dismissAgreementDialog.
        DialogMessage(
            popupType = PopupType.AGREEMENT,
            contentType = ContentType.HTML,
            title = state.agreementDialog?.title ?: "",
            description = state.agreementDialog?.message ?: "",
            buttonList = listOf(
                ButtonUIState(
                    buttonText = state.agreementDialog?.buttonText ?: "",
                    onClick = {
                        viewModel.dismissAgreementDialog()
                    }
                )
            ),
            onDismissRequest = {}
        )
    }

    // When the screen leaves composition, loading is reset so the view model does not stay in a
    // loading state afterwards.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.setLoadingState(false)
        }
    }

    ModalBottomSheetLayout(modifier = Modifier
        .fillMaxSize()
        .systemBarsPadding(),
        sheetContent = {
            DatePickerBottomSheetContent(
                coroutineScope = coroutineScope,
                modalSheetState = sheetState,
                bottomSheetTitle = state.bottomSheetTitleText,
                setExpirationDate = {
                    viewModel.setExpirationDate(it)
                },
                currentMonth = currentMonth,
                currentYear = currentYear
            )
        },
        sheetState = sheetState,
        sheetBackgroundColor = Color.paleGray,
        scrimColor = Color.Transparent,
        content = {
            AddNewCardComponent(
                state, coroutineScope, sheetState,
                viewModel,
                topBarButtonOnClick = {
                    navController.popBackStack()
                },
                viewId = viewId
            )
        })
}
