/*
 * Shows the physical SIM card change success page by handing the success state's header image,
 * titles, process steps and button text, plus the order id with brackets trimmed, to a shared
 * stepper success layout whose button closes the activity.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.success

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ralvetro.android.onlineislem.core.ui.compose.layout.StepperSuccessScreenLayout
import com.ralvetro.core.extension.trimBrackets

import kotlinx.collections.immutable.toImmutableList

@Composable
fun PhysicalSimCardSuccessScreen(
    modifier: Modifier = Modifier,
    uiState: PhysicalSimCardSuccessUIState,
    orderId: String,
    closeTheActivity: () -> Unit
) {
    val headerImageUrl = uiState.headerImageUrl
    val orderNoTitle = uiState.orderNoTitle
    val formattedOrderNo = orderId.trimBrackets()
    val pageTitle = uiState.pageTitle
    // Turned into an immutable list before being passed as the layout's process steps.
    val processStepList = uiState.processStepList.toImmutableList()
    val buttonText = uiState.buttonText
    // Every view id in this layout gets the fixed prefix passed here.
    StepperSuccessScreenLayout(
        modifier = modifier,
        viewIdPrefix = "ui-digital-subscription-sim-card-change-physical-sim-card-success-",
        headerImage = headerImageUrl,
        orderNoTitle = orderNoTitle,
        orderNo = formattedOrderNo,
        pageTitle = pageTitle,
        processSteps = processStepList,
        buttonText = buttonText,
        onButtonClick = { closeTheActivity() }
    )
}
