/*
 * Renders an eSIM information screen from the state flow of ESimInfoViewModel. While that state is
 * loading, only a full-screen progress bar is shown; otherwise the screen shows an image, a title,
 * two descriptions and a bottom button that calls getPinNumber. A PIN success opens
 * ShowPinNumberDialog, whose button calls checkOrderStatus with the activation order type, and an
 * order-status success navigates to the success route. Errors open a general message dialog. Each
 * one-shot flag from the view model is consumed in the same way: it sets local state or navigates,
 * then calls updateAllStatesWithDefaultValues so the flag does not fire again on the next
 * recomposition.
 */
package com.sysabex.acquisition.sim_card_change.presentation.esimInfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.ShowProgressBar
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF2D3C49
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary200
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.sysabex.acquisition.sim_card_change.ESimOrderStatus
import com.sysabex.acquisition.sim_card_change.R
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.OrderStatusRequestDto
import com.sysabex.acquisition.sim_card_change.navigation.SimCardChangeScreens

/**
 * The view model defaults to the instance hiltViewModel() provides, so the screen needs only the
 * NavController. That same instance also receives the later getPinNumber and checkOrderStatus
 * calls.
 */
@Composable
fun ESimInfoScreen(
    navController: NavController,
    viewModel: ESimInfoViewModel = hiltViewModel()
) {
    val scrollState = rememberScrollState()
    // Each setId below appends a suffix to this prefix. For example, "title" gives
    // "sim-card-change-e-sim-info-title", and the dialog's "-info-dialog-title-text" gives
    // "sim-card-change-e-sim-info--info-dialog-title-text".
    val viewId = remember { "sim-card-change-e-sim-info-" }
    // Every new emission from uiState recomposes the screen, which re-evaluates the flag checks
    // below in order.
    val uiState by viewModel.uiState.collectAsState()
    // Dialog visibility is kept here rather than in uiState, so the view model can reset its flags
    // while the dialog stays open until the user closes it.
    var isShowingErrorDialog by remember { mutableStateOf(false) }
    var isShowingPinNumberDialog by remember { mutableStateOf(false) }

    // While loading, neither dialog nor the content is composed. A remembered dialog flag that is
    // already true stays true, so that dialog reappears once loading ends.
    if (uiState.isLoading) {
        ShowProgressBar(modifier = Modifier.fillMaxSize())
    } else {
        // The local flag is set and the view model flag is cleared during the same composition.
        // The next emission therefore no longer reports the error, and closing the dialog does not
        // reopen it.
        if (uiState.isHaveError) {
            isShowingErrorDialog = true
            viewModel.updateAllStatesWithDefaultValues()
        }

        // Works like the error branch. The dialog then reads pinNumber and the dialog texts from
        // whatever state the view model holds after the reset.
        if (uiState.isPinNumberRequestSuccess) {
            isShowingPinNumberDialog = true
            viewModel.updateAllStatesWithDefaultValues()
        }

        // Like the two branches above, the flag is reset right after navigating, so returning to
        // this screen does not navigate again; launchSingleTop keeps a repeated call from
        // stacking duplicate success screens.
        if (uiState.isOrderStatusSuccess) {
            navController.navigate(SimCardChangeScreens.ESimSuccessScreen.route) {
                launchSingleTop = true
            }
            viewModel.updateAllStatesWithDefaultValues()
        }

        // The button and a dismiss request only hide the dialog locally. The title, message and
        // button text all come from uiState.
        if (isShowingErrorDialog) {
            DialogMessage(
                popupType = PopupType.INFORMATION,
                title = uiState.dialogGeneralErrorTitle,
                description = uiState.errorMessage,
                buttonList = listOf(
                    ButtonUIState(
                        buttonText = uiState.dialogGeneralErrorButtonTitle,
                        onClick = {
                            isShowingErrorDialog = false
                        }
                    )
                ),
                onDismissRequest = { isShowingErrorDialog = false }
            )
        }

        // The displayed value is the PIN label concatenated with the PIN with no separator added.
        // For example, a label of "PIN: " and a pinNumber of "1234" show "PIN: 1234".
        if (isShowingPinNumberDialog) {
            // The button hides the dialog before starting the order-status request. A later
            // isOrderStatusSuccess then triggers the navigation branch above, and a failure comes
            // back through isHaveError.
            ShowPinNumberDialog(
                title = uiState.dialogPinNumberTitle,
                description = uiState.dialogPinNumberDescription,
                value = uiState.dialogPinNumberPinTitle + uiState.pinNumber,
                buttonText = uiState.dialogPinNumberButtonTitle,
                viewId = viewId,
                onDismissRequest = {
                    isShowingPinNumberDialog = false
                },
                onClickButton = {
                    isShowingPinNumberDialog = false
                    viewModel.checkOrderStatus(
                        request = OrderStatusRequestDto(
                            orderStatus = ESimOrderStatus.ORDER_STATUS_ACTIVATION_TYPE.type
                        )
                    )
                }
            )
        }

        // The content column fills the screen and scrolls vertically, so long texts stay reachable
        // on small screens.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .setId("$viewId" + "layout"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // imageModel is passed as a lambda, so GlideImage reads imageUrl from the latest state
            // when it loads. FillWidth scales the image to the full screen width.
            GlideImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .setId("$viewId" + "info-image"),
                imageModel = { uiState.imageUrl },
                imageOptions = ImageOptions(
                    contentDescription = stringResource(id = R.string.content_description_image),
                    contentScale = ContentScale.FillWidth
                )
            )

            // The title uses larger top padding than the descriptions because it directly follows
            // the image. Its line height is one size step above its font size.
            Text(
                modifier = Modifier
                    .padding(
                        start = dimens.spacing.m1,
                        top = dimens.spacing.xl,
                        end = dimens.spacing.m1,
                        bottom = dimens.spacing.l
                    )
                    .setId("$viewId" + "title"),
                text = uiState.title,
                color = Color.c_FF2D3C49,
                fontSize = dimens.fontSize.xl,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                textAlign = TextAlign.Center,
                lineHeight = dimens.fontSize.xxl
            )

            // The first description differs from the second only in font weight and in its smaller
            // bottom padding.
            Text(
                modifier = Modifier
                    .padding(
                        start = dimens.spacing.m1,
                        end = dimens.spacing.m1,
                        bottom = dimens.spacing.l
                    )
                    .setId("$viewId" + "info-description1"),
                text = uiState.description1,
                color = Color.c_FF2D3C49,
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                textAlign = TextAlign.Center,
                lineHeight = dimens.fontSize.xl
            )

            // The second description is bold and has extra bottom padding to separate it from the
            // button area.
            Text(
                modifier = Modifier
                    .padding(
                        start = dimens.spacing.m1,
                        end = dimens.spacing.m1,
                        bottom = dimens.spacing.xl
                    )
                    .setId("$viewId" + "info-description2"),
                text = uiState.description2,
                color = Color.c_FF2D3C49,
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                textAlign = TextAlign.Center,
                lineHeight = dimens.fontSize.xl
            )

            Spacer(
                modifier = Modifier
                    .weight(1F)
                    .setId("$viewId" + "spacer")
            )

            // Tapping the button only calls getPinNumber. Loading, the PIN dialog or an error then
            // follow from the state the view model emits.
            TButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimens.spacing.m1)
                    .setId("$viewId" + "bottom-button"),
                text = uiState.buttonTitle,
                style = TButtonStyle.PRIMARY,
                onClick = { viewModel.getPinNumber() }
            )
        }
    }
}

/**
 * A stateless dialog, meaning the caller owns its visibility through the two callbacks. Back
 * presses and taps outside are disabled in DialogProperties, so the in-dialog way to close it is
 * the button, which runs onClickButton.
 */
@Composable
private fun ShowPinNumberDialog(
    title: String,
    description: String,
    value: String,
    buttonText: String,
    viewId: String,
    onDismissRequest: () -> Unit,
    onClickButton: () -> Unit
) {
    // The density is captured outside the Dialog content so the positioning callback can convert
    // pixels to dp.
    val density = LocalDensity.current
    // Starts at 0.dp and is replaced after the card is laid out. For example, a card 600 px tall
    // gives 600 / 1.5 = 400 px, which at density 2.0 becomes 200.dp.
    var columnHeightDp by remember { mutableStateOf(0.dp) }

    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        // The corner radius reuses the xl spacing dimension, so it changes whenever that spacing
        // token changes.
        val shape = RoundedCornerShape(size = dimens.spacing.xl)
        val colors = CardDefaults.cardColors(
            containerColor = Color.primary200
        )
        // onGloballyPositioned runs after each layout pass, so columnHeightDp follows the card's
        // current height. The truncation by toInt drops any fractional pixel.
        Card(
            modifier = Modifier
                .setId("$viewId" + "dialog-card")
                .onGloballyPositioned { layoutCoordinates ->
                    columnHeightDp =
                        with(density) { (layoutCoordinates.size.height / 1.5).toInt().toDp() }
                },
            shape = shape,
            colors = colors
        ) {
            // wrapContentSize lets the card size itself to the text column rather than to the
            // dialog window.
            Box(
                modifier = Modifier
                    .setId("$viewId" + "dialog-box-layout")
                    .wrapContentSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The top padding is larger than the bottom so the title sits lower inside the
                // rounded card.
                Column(
                    modifier = Modifier
                        .setId("$viewId" + "dialog-column-layout")
                        .padding(
                            start = dimens.spacing.l,
                            top = dimens.spacing.xxl,
                            end = dimens.spacing.l,
                            bottom = dimens.spacing.m1
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // All three texts are white so they stand out on the primary200 card
                    // background.
                    Text(
                        text = title,
                        modifier = Modifier
                            .setId("$viewId" + "-info-dialog-title-text")
                            .fillMaxWidth()
                            .padding(bottom = dimens.spacing.m1),
                        color = Color.White,
                        fontSize = dimens.fontSize.xl,
                        fontWeight = FontWeight.ExtraBold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.s,
                        lineHeight = dimens.fontSize.xxl
                    )

                    Text(
                        text = description,
                        modifier = Modifier
                            .setId("$viewId" + "-info-dialog-description-text")
                            .fillMaxWidth()
                            .padding(bottom = dimens.spacing.m1),
                        color = Color.White,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.xl
                    )

                    // This text shows the already concatenated PIN label and PIN value. Its extra
                    // bottom padding separates it from the button.
                    Text(
                        text = value,
                        modifier = Modifier
                            .setId("$viewId" + "-info-dialog-pin-number-text")
                            .fillMaxWidth()
                            .padding(bottom = dimens.spacing.xxl),
                        color = Color.White,
                        fontSize = dimens.fontSize.l2,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.xl
                    )

                    // The button wraps onClickButton in a lambda, so it always calls the current
                    // callback passed in by the caller.
                    TButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .setId("$viewId" + "-info-dialog-positive-button"),
                        text = buttonText,
                        style = TButtonStyle.PRIMARY,
                        onClick = { onClickButton() }
                    )
                }
            }
        }
    }
}
