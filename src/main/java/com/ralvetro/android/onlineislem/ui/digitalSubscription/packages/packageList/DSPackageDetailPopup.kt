/*
 * Shows a package's details in a white rounded card inside a dialog, but only while the caller's
 * boolean state is true. Dismissing the dialog sets that same state to false, so the next
 * recomposition returns early and the dialog disappears. Titles come from the package view model,
 * and an analytics callback fires once for each package title shown. Button taps and the selected
 * package go back to the caller through the callbacks passed to the card content.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.packageList

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.data.model.postpaid.list.PackagesDto
import com.sysabex.acquisition.digital_subscription.model.PromoCodeArg
import com.sysabex.acquisition.digital_subscription.packages.packageList.DSPackageViewModel
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel

@Composable
fun DSPackageDetailPopup(
    modifier: Modifier = Modifier,
    packageDto: PackagesDto?,
    dialogState: MutableState<Boolean>,
    isSelectButtonEnabled: Boolean = true,
    onClickClose: () -> Unit,
    onClickSelectPackage: (packageId: String, promoCodeArg: PromoCodeArg) -> Unit,
    viewModel: DSPackageViewModel = hiltViewModel(),
    sharedPackageViewModel: DigitalSubscriptionSharedParamsViewModel,
    sendGAEvent: (String, Boolean) -> Unit
) {
    // Returning before any remember or LaunchedEffect drops their state while the dialog is
    // hidden, so reopening starts columnHeightDp at 0 again and re-sends the analytics event.
    if (!dialogState.value) return

    val localDensity = LocalDensity.current

    var columnHeightDp by remember {
        mutableStateOf(0.dp)
    }

    // Null when no package is given, so the card content has to handle missing titles.
    val getTitles = packageDto?.let { viewModel.getCenterTitles(it) }

    val context = LocalContext.current

    val uiState = viewModel.uiState.collectAsState()

    // Keyed on the title, so the event is sent again only when a different title appears; a null
    // package sends an empty title.
    LaunchedEffect(packageDto?.title) {
        sendGAEvent(packageDto?.title.orEmpty(), true)
    }

    Dialog(
        onDismissRequest = remember(dialogState) { { dialogState.value = false } },
    ) {
        // Draw a rectangle shape with rounded corners inside the dialog
        Card(
            modifier = modifier.onGloballyPositioned {
                // The division yields a Double, which is truncated to whole pixels before
                // conversion; for example, a 901 px card gives 600 px, which toDp converts using
                // the current density.
                columnHeightDp = with(localDensity) { (it.size.height / 1.5).toInt().toDp() }
            },
            shape = RoundedCornerShape(dimens.spacing.xl),
            colors = CardDefaults.cardColors(containerColor = Color.White),
        ) {
            // uiState is passed as the State object rather than its value, so the reads happen
            // inside the card content.
            DSPackageDetailCardContent(
                isSelectButtonEnabled = isSelectButtonEnabled,
                dto = packageDto,
                getTitles = getTitles,
                context = context,
                uiState = uiState,
                sendGAEvent = sendGAEvent,
                onClickClose = onClickClose,
                sharedPackageViewModel = sharedPackageViewModel,
                onClickSelectPackage = onClickSelectPackage
            )
        }
    }
}
