/*
 * Jetpack Compose screen that renders the state of CheckedIDViewModel and turns its results into
 * navigation callbacks. While the state is loading, a full-screen progress bar replaces
 * everything. Otherwise a scrollable column shows a banner, three texts and a remote image, with
 * two buttons pinned below it. An active-order success hands the order details and flow type to
 * the caller, and an active-order error opens an information dialog whose button closes the
 * activity. Each resume after the first asks the view model to check the active order again, which
 * feeds back into the same state.
 */
package com.sysabex.acquisition.sim_card_change.presentation.checkedID

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.ShowProgressBar
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF2D3C49
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.lifecycle.DisposableLifecycleEventHandler
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.sysabex.acquisition.sim_card_change.R
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.OrderDetail

/**
 * The screen makes no navigation decisions itself: going to e-Devlet, continuing with a found
 * order and closing are all delegated to the caller, while the view model is supplied by Hilt
 * unless one is passed in.
 */
@Composable
fun CheckedIDScreen(
    onClickToGoEDevletButton: () -> Unit,
    onCameActiveOrderSuccess: (orderDetails: OrderDetail, flowType: String) -> Unit,
    closeTheActivity: () -> Unit,
    viewModel: CheckedIDViewModel = hiltViewModel()
) {
    // Each element's id is this prefix plus a suffix, for example
    // "ui-view-checked-id-screen-title", so every view passed to setId gets a distinct value.
    val viewKeyPrefix = remember { "ui-view-checked-id-screen-" }
    // Delegated state, so any emission from the view model's flow recomposes the screen with the
    // new values.
    val uiState by viewModel.uiState.collectAsState()
    val scrollState = rememberScrollState()
    // Set from uiState.isActiveOrderError during composition and read below to decide whether the
    // dialog is drawn.
    val isShowErrorPopup = remember { mutableStateOf(false) }
    // Only zero versus non-zero matters here. The first resume moves it from 0 to 1 without
    // calling checkActiveOrder, and every later resume sees a non-zero value and triggers the
    // check.
    val isFirstOpen = remember { mutableIntStateOf(0) }
    val context = LocalContext.current

    // Re-checks the active order on every resume except the first one
    DisposableLifecycleEventHandler(onResume = {
        if (isFirstOpen.intValue != 0) viewModel.checkActiveOrder()
        isFirstOpen.intValue++
    })

    when {
        // While loading, nothing in the else branch runs, so neither the error flag nor the
        // success callback is evaluated until isLoading is false.
        uiState.isLoading -> ShowProgressBar(modifier = Modifier.fillMaxSize())
        else -> {

            // This is a plain assignment inside composition, so it is repeated on every
            // recomposition for as long as the state reports the error.
            if (uiState.isActiveOrderError) isShowErrorPopup.value = true

            // Also runs inside composition, so the caller's callback can fire again on each
            // recomposition while isActiveOrderSuccess stays true. A null orderDetails skips the
            // call, and a null flowType is passed as an empty string.
            if (uiState.isActiveOrderSuccess)
                uiState.orderDetails?.let { onCameActiveOrderSuccess(it, uiState.flowType.orEmpty()) }

            if (isShowErrorPopup.value) {
                // Emitted before the layout but shown as a dialog over it. Title, message and
                // button text all come from the state.
                DialogMessage(
                    popupType = PopupType.INFORMATION,
                    title = uiState.dialogGeneralTitle,
                    description = uiState.errorMessage,
                    buttonList = listOf(ButtonUIState(uiState.dialogGeneralButtonTitle) {
                        // The dialog's only button ends the activity instead of just hiding the
                        // dialog, while dismissing it from outside goes to
                        // viewModel.dismissDialog.
                        closeTheActivity.invoke()
                    }),
                    onDismissRequest = {
                        viewModel.dismissDialog()
                    }
                )
            }

            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .setId("${viewKeyPrefix}main-layout")
            ) {

                // These references stack the column and the two buttons vertically: column, then
                // the first button, then the second button at the bottom.
                val (childLayout, bottomButtonFirst, bottomButtonSecond) = createRefs()

                Column(
                    modifier = Modifier
                        .verticalScroll(scrollState)
                        .setId("${viewKeyPrefix}child-layout")
                        .constrainAs(childLayout) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            // Ending the column at the first button's top and filling to
                            // constraints bounds its height to the space above the buttons. The
                            // content scrolls inside that area, and the buttons stay visible.
                            bottom.linkTo(bottomButtonFirst.top)
                            height = Dimension.fillToConstraints
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Image(
                        modifier = Modifier
                            .fillMaxWidth()
                            .setId("${viewKeyPrefix}banner-image"),
                        painter = painterResource(id = R.drawable.e_devlet_redirect_banner),
                        contentDescription = stringResource(id = R.string.content_description_image),
                        contentScale = ContentScale.FillWidth,
                    )

                    Text(
                        modifier = Modifier
                            .padding(
                                start = dimens.spacing.m1,
                                top = dimens.spacing.xl,
                                end = dimens.spacing.m1,
                                bottom = dimens.spacing.m1
                            )
                            .setId("${viewKeyPrefix}title"),
                        text = uiState.title,
                        fontSize = dimens.fontSize.xl,
                        lineHeight = dimens.fontSize.xxl,
                        fontFamily = greyCliff,
                        fontWeight = FontWeight.Bold,
                        color = Color.C_FF2D3C49,
                        textAlign = TextAlign.Center
                    )

                    Text(
                        modifier = Modifier
                            .padding(
                                start = dimens.spacing.m1,
                                top = 0.dp,
                                end = dimens.spacing.m1,
                                bottom = dimens.spacing.m1
                            )
                            .setId("${viewKeyPrefix}description"),
                        text = uiState.description,
                        fontSize = dimens.fontSize.m3,
                        lineHeight = dimens.fontSize.xl,
                        fontFamily = greyCliff,
                        fontWeight = FontWeight.Medium,
                        color = Color.C_FF2D3C49,
                        textAlign = TextAlign.Center
                    )

                    Text(
                        modifier = Modifier
                            .padding(
                                start = dimens.spacing.m1,
                                top = 0.dp,
                                end = dimens.spacing.m1,
                                bottom = dimens.spacing.m1
                            )
                            .setId("${viewKeyPrefix}info-description"),
                        text = uiState.infoDescription,
                        fontSize = dimens.fontSize.m3,
                        lineHeight = dimens.fontSize.xl,
                        fontFamily = greyCliff,
                        fontWeight = FontWeight.Bold,
                        color = Color.C_FF2D3C49,
                        textAlign = TextAlign.Center
                    )

                    Spacer(
                        modifier = Modifier
                            .weight(1f)
                            .setId("${viewKeyPrefix}spacer")
                    )

                    // The model lambda reads the URL from the current state, and Landscapist loads
                    // it through Glide, clipped to rounded corners.
                    GlideImage(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = dimens.spacing.m1)
                            .clip(shape = RoundedCornerShape(dimens.radius.xxs))
                            .setId(viewKeyPrefix + "e-devlet-image"),
                        imageModel = { uiState.eDevletImageUrl },
                        imageOptions = ImageOptions(
                            contentDescription = stringResource(id = R.string.content_description_image),
                            contentScale = ContentScale.FillWidth
                        ),
                    )
                }

                // Read once here and captured by both constrainAs blocks below, so both buttons
                // use the same margins.
                val spacingM1 = dimens.spacing.m1

                TButton(
                    modifier = Modifier
                        .setId("${viewKeyPrefix}bottom-button-first")
                        .constrainAs(bottomButtonFirst) {
                            start.linkTo(parent.start, spacingM1)
                            end.linkTo(parent.end, spacingM1)
                            // The first button is tied to the column above and the second button
                            // below, with m1 spacing on each side, so it sits between them.
                            top.linkTo(childLayout.bottom, spacingM1)
                            bottom.linkTo(bottomButtonSecond.top, spacingM1)
                            width = Dimension.fillToConstraints
                        },
                    text = uiState.firstButtonTitle,
                    style = TButtonStyle.PRIMARY,
                    onClick = onClickToGoEDevletButton,
                )

                // This is the only element anchored to the parent's bottom, and the first button
                // and the column are positioned upward from it.
                TButton(
                    modifier = Modifier
                        .setId("${viewKeyPrefix}bottom-button-second")
                        .constrainAs(bottomButtonSecond) {
                            start.linkTo(parent.start, spacingM1)
                            end.linkTo(parent.end, spacingM1)
                            bottom.linkTo(parent.bottom, spacingM1)
                            width = Dimension.fillToConstraints
                        },
                    text = uiState.secondButtonTitle,
                    style = TButtonStyle.SECONDARY,
                    onClick = {
                        context.redirectDeeplink(uiState.secondButtonDeeplink)
                    },
                )
            }
        }
    }
}
