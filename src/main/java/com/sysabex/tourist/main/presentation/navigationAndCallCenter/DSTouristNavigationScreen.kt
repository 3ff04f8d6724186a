/*
 * Builds a contact screen that points a tourist to stores and/or the call center, taking every
 * text, the image URL and the phone number from the view model's UI state. Two local flags drive
 * the overlays: one opens the call-center popup when the primary button is pressed, and the other
 * opens a confirm-close dialog, raised by either the system back action or the top bar close icon.
 * Inside the top bar layout's constraint scope, the content splits into a scrollable upper section
 * and a button bar pinned to the parent bottom. isLocationInTurkey decides which description is
 * shown and whether the stores button appears at all. Navigation is left to the callbacks; the
 * screen only sends analytics events before invoking them.
 */
package com.sysabex.tourist.main.presentation.navigationAndCallCenter

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.sysabex.acquisition.tourist.R
import com.sysabex.analytics.AnalyticsUtil
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF2D3C49
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonDirection
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState

/**
 * DSTouristNavigationScreen:
 * It contains the main container for the DS Tourist Navigation
 */
@Composable
fun DSTouristNavigationScreen(
    modifier: Modifier = Modifier,
    isLocationInTurkey: Boolean = false,
    viewModel: DSTouristNavigationViewModel = hiltViewModel(),
    onClickToViewStores: () -> Unit,
    onClickToCallTheCallCenter: () -> Unit,
    onCloseClicked: () -> Unit
) {

    // Recomposes whenever the view model emits new state; collectAsStateWithLifecycle stops
    // collecting while the lifecycle is below STARTED, so emissions made in the background are
    // picked up on return.
    val dsTouristActivationNavigationUIState by viewModel.uiState.collectAsStateWithLifecycle()
    // Common prefix for the ids set with setId, e.g. the close button becomes
    // "ui-ds-tourist-activation-navigation-close"; changing it changes every derived id on the
    // screen.
    val idPrefix = "ui-ds-tourist-activation-navigation"
    // remember keeps these flags across recompositions only, not across configuration change or
    // process death, so an open popup or dialog is dropped then.
    var contactCallCenterPopupState by remember { mutableStateOf(false) }
    var showCloseDialog by remember { mutableStateOf(false) }

    // Enabled unconditionally, so back never leaves the screen directly; it only raises the close
    // dialog, and leaving happens through onCloseClicked from that dialog's positive button.
    BackHandler(true) {
        showCloseDialog = true
    }

    // The trailing lambda runs in a constraint layout scope and receives the top bar's reference,
    // which the upper section below uses as its top anchor.
    TopBarWithColoredStatusBarLayout(
        modifier = modifier,
        topBarColor = Color.primary,
        topBarButtonViewId = "$idPrefix-close",
        topBarButtonImageId = R.drawable.ic_close_small,
        topBarButtonOnClick = {
            showCloseDialog = true
        },
        topBarTitle = dsTouristActivationNavigationUIState.pageTitle,
        topBarTitleViewId = "$idPrefix-top-bar-title"
    ) { topBarRef ->

        val (topSectionContainer, bottomSectionContainer) = createRefs()

        // Spans from the bottom of the top bar to the bottom of the parent, and fillToConstraints
        // makes its height equal that span. The bottom button bar is declared later and is also
        // pinned to the parent bottom, so it is drawn over the lower part of this area rather than
        // shrinking it.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxSize()
                .constrainAs(topSectionContainer) {
                    top.linkTo(topBarRef.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    height = Dimension.fillToConstraints
                }
        ) {
            // verticalScroll lets a long title or description scroll instead of being clipped; the
            // scroll state is remembered, so the position survives recomposition.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = dimens.spacing.m1)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                Box(modifier = Modifier.padding(top = dimens.spacing.xxxl), contentAlignment = Alignment.Center) {
                    // Loads the image from the URL held in the UI state into a 100 dp square;
                    // ContentScale.Fit keeps the whole image visible with its aspect ratio, and
                    // the content description comes from a string resource.
                    GlideImage(
                        imageModel = {
                            dsTouristActivationNavigationUIState.storesAndCallCenterImageUrl
                        },
                        imageOptions = ImageOptions(
                            contentDescription = stringResource(R.string.content_description_ds_tourist_stores_and_call_center_image),
                            contentScale = ContentScale.Fit
                        ),
                        modifier = Modifier
                            .padding(top = dimens.spacing.xxxl)
                            .size(100.dp)

                    )
                }

                // Header text component
                Text(
                    text = dsTouristActivationNavigationUIState.storesAndCallCenterTitle,
                    color = Color.c_FF2D3C49,
                    fontSize = dimens.fontSize.xl,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    textAlign = TextAlign.Center,
                    lineHeight = dimens.fontSize.xxl,
                    maxLines = 2,
                    modifier = Modifier
                        .padding(top = dimens.spacing.m1)
                        .wrapContentHeight()
                        .setId("$idPrefix-info-text-header")
                )

                // Description text component
                Text(
                    text = if (isLocationInTurkey) {
                        // Inside the country, the description covering both stores and the call
                        // center is shown; otherwise only the call-center text appears, matching
                        // the single button rendered below in that case.
                        dsTouristActivationNavigationUIState.storesAndCallCenterDescriptionText
                    } else {
                        dsTouristActivationNavigationUIState.callCenterDescriptionText
                    },
                    color = Color.c_FF2D3C49,
                    fontSize = dimens.fontSize.m3,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    textAlign = TextAlign.Center,
                    lineHeight = dimens.fontSize.xl,
                    modifier = Modifier
                        .padding(top = dimens.spacing.m1)
                        .wrapContentHeight()
                        .setId("$idPrefix-info-text-description")
                )
            }
        }

        // Pinned to the parent bottom and linked to both horizontal edges; its white background
        // hides whatever part of the scrolling content lies beneath it.
        Box(
            modifier = Modifier
                .constrainAs(bottomSectionContainer) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .background(Color.White)
        ) {
            // Stacks the buttons vertically; the stores button carries its own bottom padding to
            // keep a gap above the call-center button.
            Column(modifier = Modifier.padding(dimens.spacing.m1)) {
                // Stores button component
                if (isLocationInTurkey) {
                    // Sends the store-click analytics event before handing navigation to the
                    // caller. Outside the country this button is not composed at all, so the bar
                    // holds only the call-center button.
                    TButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = dimens.spacing.xs),
                        text = dsTouristActivationNavigationUIState.buttonStoresTitle,
                        style = TButtonStyle.SECONDARY,
                        onClick = {
                            AnalyticsUtil.sendGA4Event(eventNameOrResId =  R.string.ga_event_name_turist_aktivasyon_contact_store_click)
                            onClickToViewStores.invoke()
                        }
                    )
                }

                // Call center button component
                TButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = dsTouristActivationNavigationUIState.buttonCallCenterTitle,
                    style = TButtonStyle.PRIMARY,
                    onClick = {
                        AnalyticsUtil.sendGA4Event(eventNameOrResId =  R.string.ga_event_name_turist_aktivasyon_contact_callcenter_click)
                        contactCallCenterPopupState = true
                    }
                )
            }

            // Open contact the Call Center popup
            DSTouristContactCallCenterPopup(
                dialogState = contactCallCenterPopupState,
                callCenterText = dsTouristActivationNavigationUIState.buttonCallCenterCallText,
                callCenterNumber = dsTouristActivationNavigationUIState.callCenterNumber,
                buttonCancelTitle = dsTouristActivationNavigationUIState.buttonCancelTitle,
                onClickToCallTheCallCenter = {
                    AnalyticsUtil.sendGA4Event(eventNameOrResId =  R.string.ga_event_name_turist_aktivasyon_contact_callcenter_call)
                    onClickToCallTheCallCenter()
                },
                onDismissRequest = {
                    contactCallCenterPopupState = false
                }
            )

            // Composed only while the flag is set. The negative button and dismissal both reset
            // the flag, while the positive button calls onCloseClicked without touching it,
            // leaving removal of the screen to the caller.
            if (showCloseDialog) {
                // The button list holds the confirm-close action first and the cancel action
                // second, each labelled with text from the UI state.
                DialogMessage(
                    buttonDirection = ButtonDirection.HORIZONTAL,
                    title = dsTouristActivationNavigationUIState.closeDialogTitle,
                    description = dsTouristActivationNavigationUIState.closeDialogDesc,
                    buttonList = listOf(
                        ButtonUIState(
                            buttonText = dsTouristActivationNavigationUIState.closeDialogPositiveButtonText,
                            buttonType = ButtonType.PRIMARY,
                            onClick = {
                                onCloseClicked()
                            }
                        ),
                        ButtonUIState(
                            buttonText = dsTouristActivationNavigationUIState.closeDialogNegativeButtonText,
                            buttonType = ButtonType.SECONDARY,
                            onClick = {
                                showCloseDialog = false
                            }
                        )
                    ),
                    onDismissRequest = {
                        showCloseDialog = false
                    }
                )
            }
        }
    }
}
