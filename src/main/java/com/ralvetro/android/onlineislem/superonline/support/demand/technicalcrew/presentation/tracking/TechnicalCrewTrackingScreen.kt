/*
 * Shows a technician-tracking screen: a map with customer and crew positions, a draggable bottom
 * sheet of details and a top bar, all fed by the view model's UI state flow. On entry it sends one
 * screen-view analytics event. Whenever the customer address in the state changes, it geocodes
 * that address and passes the first match back to the view model as the customer position. While
 * the state reports loading, a full-screen spinner popup is shown instead of the scaffold. A
 * dialog in the state is drawn on top, and its only button leaves the screen through the back
 * callback.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.tracking

import android.location.Geocoder
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.tracking.component.BottomSheetContent
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.tracking.component.Map
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.tracking.component.TopBar
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.tracking.component.rememberMapViewWithLifecycle
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.sysabex.analytics.AnalyticsUtil
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TechnicalCrewTrackingScreen(
    modifier: Modifier = Modifier.fillMaxSize(),
    viewModel: TechnicalCrewTrackingViewModel = hiltViewModel(),
    onBackButtonClicked: () -> Unit,
) {
    // Every emission of the view model's state recomposes the screen, so each block below always
    // reads the latest snapshot.
    val uiState by viewModel.uiState.collectAsState()
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    val context = LocalContext.current
    // The same map view instance is handed to Map on every recomposition, so the map is not
    // rebuilt when the state changes.
    val map = rememberMapViewWithLifecycle()
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(
            initialValue = BottomSheetValue.Collapsed
        )
    )
    // The peek height is computed once, from the first composition's screen height: for an 800dp
    // tall screen the collapsed sheet shows 240dp.
    val offset = remember { screenHeight * 0.3f }
    val density = LocalDensity.current
    // Converts 40dp to whole pixels for the loading popup's offset, and is recomputed only when
    // the density changes: at density 2.75 this gives 110 px.
    val topBarHeight = remember(density) { with(density) { 40.dp.roundToPx() } }
    // Because the flag is saved state, it stays false after recreation, so the screen-view events
    // go out once per screen rather than once per composition.
    val shouldSendAnalyticsEvent = rememberSaveable { mutableStateOf(true) }
    val screenName = stringResource(id = R.string.gtm_event_category_technical_crew_tracking)

    // Setting the flag to false restarts this effect, but the check then skips the body, so
    // neither the view model event nor the GTM event is sent again.
    LaunchedEffect(key1 = shouldSendAnalyticsEvent.value) {
        if (shouldSendAnalyticsEvent.value) {
            AnalyticsUtil.sendGTMScreenView(screenName)
            viewModel.sendTechnicalCrewTrackingScreenEvent()
            shouldSendAnalyticsEvent.value = false
        }
    }

    // Keyed on the address, so a new address cancels any lookup still running and starts a fresh
    // one, while a blank address does nothing.
    LaunchedEffect(key1 = uiState.topBarContentData.customerAddress) {
        if (uiState.topBarContentData.customerAddress.isNotBlank()) {
            val geocoder = Geocoder(context, Locale.getDefault())

            // On API 33 and above, the listener overload delivers results to a callback instead of
            // blocking, and only the first match is used, so an empty result leaves the position
            // unset.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                geocoder.getFromLocationName(uiState.topBarContentData.customerAddress, 1) { list ->
                    list.firstOrNull()?.let(viewModel::setCustomerPosition)
                }
            } else {
                // The synchronous lookup blocks on the network, so it runs on the IO dispatcher.
                // It can throw or return null. Any failure is swallowed, so the customer position
                // simply stays unset.
                runCatching {
                    withContext(Dispatchers.IO) {
                        geocoder.getFromLocationName(
                            /* locationName = */
                            uiState.topBarContentData.customerAddress,
                            /* maxResults = */
                            1
                        )
                    }?.firstOrNull()?.run { viewModel.setCustomerPosition(this) }
                }
            }
        }
    }

    // The dialog stays up for as long as the state holds a dialog; dismissing it clears that state
    // in the view model, while its button runs the back callback.
    uiState.dialogState?.run {
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = title,
            description = description,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = buttonText,
                    onClick = onBackButtonClicked,
                )
            ),
            onDismissRequest = viewModel::clearDialogState,
        )
    }

    // During loading the else branch is not composed, so the back handler, the map and the sheet
    // exist only once loading has finished.
    if (uiState.isLoading) {
        Popup(
            properties = PopupProperties(
                focusable = false,
                dismissOnClickOutside = false
            )
        ) {
            // Shifted down by the top bar height, so the top 40dp of the screen stays uncovered
            // while the white layer hides everything below it.
            Box(
                modifier = Modifier
                    .offset { IntOffset(x = 0, y = topBarHeight) }
                    .fillMaxSize()
                    .pointerInput(Unit) {
                        // Disable touch pass-through
                    }
                    .background(color = Color.White),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
        }
    } else {

        // Back presses are routed to the same callback as the dialog button.
        BackHandler(onBack = onBackButtonClicked)

        // The sheet starts collapsed at the peek height, and the content's bottom padding follows
        // that height.
        BottomSheetScaffold(
            sheetContent = {
                BottomSheetContent(
                    bottomSheetContentData = uiState.bottomSheetContentData,
                )
            },
            modifier = modifier,
            scaffoldState = scaffoldState,
            sheetPeekHeight = offset,
            sheetShape = RoundedCornerShape(
                topStart = dimens.radius.m1,
                topEnd = dimens.radius.m1,
                bottomStart = 0.dp,
                bottomEnd = 0.dp
            ),
            sheetBackgroundColor = Color.paleGray,
            content = { it ->
                val bottomPadding = it.calculateBottomPadding() - dimens.spacing.m1

                Box(contentAlignment = Alignment.TopStart) {

                    // The map's bottom padding is the scaffold's bottom padding minus spacing m1,
                    // plus 52dp: a reported 240dp with a 16dp m1 gives 276dp, so the map ends
                    // slightly under the sheet's rounded top.
                    Map(
                        modifier = Modifier
                            .wrapContentSize()
                            .graphicsLayer {
                                // Moves the drawn map down by 52dp without changing its layout;
                                // the extra 52dp of bottom padding shrinks the map by the same
                                // amount, so its lower edge does not sink further under the sheet.
                                translationY = 52.dp.toPx()
                            }
                            .padding(
                                PaddingValues(bottom = bottomPadding + 52.dp)
                            ),
                        map = map,
                        gesturesEnabled = uiState.gesturesEnabled,
                        customerPosition = uiState.customerPosition,
                        technicalCrewPosition = uiState.crewPosition
                    )

                    // Declared after the map in the same Box, so it draws on top of it;
                    // matchParentSize makes it cover the map without changing the Box's size.
                    if (uiState.showOverlay) {
                        Box(
                            modifier = Modifier
                                .matchParentSize()
                                .background(Color.c_FF253342.copy(alpha = 0.6f))
                                .padding(
                                    PaddingValues(bottom = bottomPadding + 52.dp)
                                )
                                .pointerInput(Unit) {
                                    // Disable touch pass-through
                                },
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The padding is applied after the background, so the tint covers the
                            // whole area, while the bottom-aligned text sits above the sheet's
                            // peek region; a null overlay text shows an empty string.
                            Text(
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .padding(
                                        start = dimens.spacing.m1,
                                        end = dimens.spacing.m1,
                                        bottom = dimens.spacing.m1
                                    ),
                                text = uiState.overlayText.orEmpty(),
                                style = TextStyle(
                                    color = Color.White,
                                    fontSize = dimens.fontSize.m3,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = greyCliff,
                                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                                    textAlign = TextAlign.Center,
                                ),
                            )
                        }
                    }

                    // Declared last, so the top bar draws above both the map and the dim overlay.
                    TopBar(
                        topBarContentData = uiState.topBarContentData,
                    )
                }
            }
        )
    }
}
