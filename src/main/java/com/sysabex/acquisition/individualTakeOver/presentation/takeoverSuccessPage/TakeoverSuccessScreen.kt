/*
 * Shows the takeover success screen using labels from TakeoverSuccessViewModel, reports the
 * loading flag to the host, and shows a one-button error dialog while the state carries an error.
 * The primary button asks the view model to create the takeover order from both request DTOs and
 * goes to the authentication screen when the callback reports success. Both the back press and the
 * error dialog's button call finish, so either one leaves the flow.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.takeoverSuccessPage

import android.app.Dialog
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.ralvetro.android.onlineislem.core.ui.compose.layout.BaseSuccessScreenLayout
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.sysabex.acquisition.individualTakeOver.R
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.TransfereeRequestDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.TransferorRequestDto
import com.sysabex.acquisition.individualTakeOver.navigation.TakeoverScreens

@Composable
fun TakeoverSuccessScreen(
    viewModel: TakeoverSuccessViewModel = hiltViewModel(),
    transferorRequestDto: TransferorRequestDto,
    transfereeRequestDto: TransfereeRequestDto,
    navController: NavController,
    finish: () -> Unit,
    showLoadingDialog: (Boolean) -> Unit
) {
    val uiState = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // The remembered handle stops a new dialog from opening on each recomposition while the error
    // stays set. Clearing it in the click handler lets a later error open a fresh dialog.
    var oneButtonDialog: Dialog? by remember { mutableStateOf(null) }

    BackHandler(onBack = finish)

    val isLoading = uiState.value.isLoading
    // This runs on every recomposition rather than in an effect, so the host gets the current flag
    // each time the state is collected.
    showLoadingDialog(isLoading)
    val oneButtonErrorDialogMessage = uiState.value.oneButtonErrorDialog
    if (oneButtonErrorDialogMessage != null) {
        if (oneButtonDialog == null) {
            // The click handler calls the view model first, then closes and forgets the dialog,
            // then calls finish.
            oneButtonDialog = TDialogFactoryCommon.showOneButtonErrorDialog(
                context = context,
                description = oneButtonErrorDialogMessage.message,
                onPositiveButtonClickListener = {
                    viewModel.dismissDialog()
                    oneButtonDialog?.dismiss()
                    oneButtonDialog = null
                    finish()
                }
            )
        }
    }

    BaseSuccessScreenLayout(
        topImageDrawableRes = R.drawable.topup_success_top_image,
        title = uiState.value.pageTitle,
        description = uiState.value.pageDetailText,
        primaryButtonTitle = uiState.value.continueButtonText,
        onClickPrimaryButton = {
            viewModel.createTakeoverOrder(transfereeRequestDto, transferorRequestDto) { success ->
                if (success) {
                    // When success is false, nothing navigates here. launchSingleTop stops a
                    // second authentication destination from being pushed if one is already on
                    // top.
                    navController.navigate(TakeoverScreens.AuthenticationScreen.route) {
                        launchSingleTop = true
                    }
                }
            }
           },
    )

}
