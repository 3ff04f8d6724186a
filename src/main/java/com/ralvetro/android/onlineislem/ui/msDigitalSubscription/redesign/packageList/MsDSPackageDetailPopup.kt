/*
 * Shows a package's details in a modal dialog only while dialogState is true. Dismissing the
 * dialog sets that state back to false, which removes it on the next composition. The view model
 * turns the package into center titles. An analytics event is sent with the package title, or an
 * empty string when there is no package, and a detail flag of true. The card's content is drawn
 * only when both the package and its titles exist.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.packageList

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.data.model.postpaid.list.PackagesDto
import com.sysabex.ms_digital_subscription.models.MsPromoCodeArg
import com.sysabex.ms_digital_subscription.packages.packageList.MsDSPackageViewModel
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel

@Composable
fun MsDSPackageDetailPopup(
    modifier: Modifier = Modifier,
    packageDto: PackagesDto?,
    dialogState: MutableState<Boolean>,
    isSelectButtonEnabled: Boolean = true,
    onClickClose: () -> Unit,
    onClickSelectPackage: (packageText: String, msPromoCodeArg: MsPromoCodeArg?) -> Unit,
    viewModel: MsDSPackageViewModel = hiltViewModel(),
    sharedPackageViewModel: MsDigitalSubscriptionSharedParamsViewModel,
    sendGAEvent: (eventValue: String, isDetailClick: Boolean?) -> Unit,
) {
    if (dialogState.value) {
        val density = LocalDensity.current
        // Remembered so the measured height survives recompositions; it holds 0.dp until the card
        // is first laid out.
        val columnHeightDp = remember {
            mutableStateOf(0.dp)
        }

        // This is null whenever packageDto is null, so one check further down covers both.
        val titles = packageDto?.let { viewModel.getCenterTitles(it) }
        val context = LocalContext.current
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()

        sendGAEvent(packageDto?.title ?: "", true)

        // A back press or an outside tap only clears dialogState; onClickClose is not called on
        // this path.
        Dialog(onDismissRequest = { dialogState.value = false }) {
            Card(
                modifier = modifier
                    .onGloballyPositioned {
                        // Stores two thirds of the card's pixel height, converted to dp; for
                        // example, 600 px divided by 1.5 gives 400 px, which is 200.dp at a
                        // density of 2.
                        columnHeightDp.value = with(density) { (it.size.height.div(1.5)).toInt().toDp() }
                    },
                shape = RoundedCornerShape(dimens.spacing.xl),
                colors = CardDefaults.cardColors(
                    containerColor = Color.White
                )
            ) {
                // If either value is null, an empty white card is shown.
                if (packageDto != null && titles != null) MsDSPackageDetailPopupCardContent(
                    isSelectButtonEnabled,
                    packageDto,
                    titles,
                    context,
                    uiState,
                    sendGAEvent,
                    onClickClose,
                    sharedPackageViewModel,
                    onClickSelectPackage
                )
            }
        }
    }
}
