/*
 * Renders the demand-entry screen of the freeze flow inside a modal bottom sheet layout, driven by
 * a view model scoped to the hosting activity. The screen collects the view model's UI state and
 * turns it into content loading, navigation, a demand-reason picker sheet and a one-button error
 * dialog. User actions never navigate directly: they write a route into the view model, and an
 * effect keyed on the route fields forwards it to the navigate callbacks. The shared state is
 * cleared when the screen leaves composition, and sheet show/hide always goes through the
 * coroutine-launching extension at the end.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandenter

import android.app.Dialog
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.tertiary200
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.noRippleClickable
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.superboxFreeze.SuperBoxFreezeNavScreens
import com.ralvetro.android.onlineislem.ui.superboxFreeze.SuperboxFreezeActivity
import com.ralvetro.android.onlineislem.ui.superboxFreeze.common.sendScreenNameGAEvent
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * Entry point for Demand Enter page. Observes ViewModel UI state,
 * handles routing, dialogs, bottom sheet visibility, and passes data to the content composable.
 */
@Composable
fun DemandEnterScreen(navigate: (SuperBoxFreezeNavScreens) -> Unit, navigateWithParams:(route: String)->Unit) {
    // The screen must be hosted by SuperboxFreezeActivity; any other context makes this cast throw
    // ClassCastException.
    val activity = LocalContext.current as SuperboxFreezeActivity

    // Using the activity as store owner means this view model outlives the screen's navigation
    // entry and is shared with anything else asking the same activity for it, which is why its
    // state is cleared on dispose below.
    val viewModel: DemandEnterViewModel = viewModel(viewModelStoreOwner = activity)
    val uiState by viewModel.uiState.collectAsState()

    // Holds the shown error dialog so its own positive-button listener can dismiss it through the
    // closure.
    var dialog: Dialog? = null

    // Being a constant false, it keeps the BackHandler below disabled, so system back is not
    // intercepted here.
    val closeBottomSheetWhenBackButtonIsPressed = false
    // The sheet starts hidden, and confirmValueChange returning true accepts every state change,
    // including swipe and scrim dismissals.
    val bottomSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { true }
        )
    val coroutineScope = rememberCoroutineScope()

    val focusRequester = FocusRequester()


    // Recomputed whenever any key changes; keying on the text length rather than the text covers
    // edits that change length. Example: a reason selected, both dates set and the explanation
    // visible with "  " gives false because trim leaves it empty, while "a" gives true; with the
    // explanation hidden the text is ignored.
    val bottomButtonEnabledState = remember(
        uiState.selectedReasonIndex, uiState.selectedStartDate,
        uiState.selectedEndDate, uiState.isExplanationContainerVisible
        , uiState.explanationInputText.value.length

    ) {
        mutableStateOf(
            uiState.selectedReasonIndex != null &&
                    uiState.selectedStartDate != null &&
                    uiState.selectedEndDate != null &&
                    if (uiState.isExplanationContainerVisible) uiState.explanationInputText.value.trim().isNotEmpty()
                    else true
        )
    }

    // Keyed on Unit, so the screen-name analytics event is sent once each time this screen enters
    // composition, not on recomposition.
    LaunchedEffect(key1 = Unit) {
        sendScreenNameGAEvent(viewModel.cmsHelper.getCmsValueAsString(PageManager.NativeSuperboxFreezePageManager, "sol.superboxfreeze.event.screen.new_demand_form"))
    }


    // Reruns whenever a route field or the loaded flag changes, calling loadContent until
    // allContentLoaded becomes true; if both route and routeWithParams are set, both callbacks
    // fire in that order.
    LaunchedEffect(uiState.route, uiState.routeWithParams, uiState.allContentLoaded) {
        if(!uiState.allContentLoaded) viewModel.loadContent()
        uiState.route?.let {
            navigate(it)
        }

        uiState.routeWithParams?.let {
            navigateWithParams(it)
        }
    }

    // Resetting the activity-scoped state on leaving keeps a later visit from starting with this
    // visit's route, dialog or selections.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.clearUiState()
        }
    }

    // If enabled, back first hides a visible sheet and only otherwise routes to the demands
    // listing.
    BackHandler(enabled = closeBottomSheetWhenBackButtonIsPressed) {
        if (bottomSheetState.isVisible) {
            bottomSheetState.updateBottomSheetState(coroutineScope, false)
        } else {
            viewModel.updateRouteState(SuperBoxFreezeNavScreens.DemandsListingScreen)
        }

    }

    // Picking a reason stores its index in the view model and then hides the sheet.
    ModalBottomSheetLayout(sheetContent = {
        DemandReasonsBottomSheet(reasons = uiState.reasons,
            selectedIndex = uiState.selectedReasonIndex,
            onItemSelected = { index ->
                viewModel.updateSelectedDemandReasonState(index)
                bottomSheetState.updateBottomSheetState(coroutineScope, false)
            })
    }, modifier = Modifier
        .fillMaxSize()
        .systemBarsPadding()
        .focusRequester(focusRequester), sheetState = bottomSheetState, sheetShape =
        RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
    ) {

        // The back button routes through the view model, so navigation still happens in the route
        // effect above.
        TopBarWithColoredStatusBarLayout(
            topBarColor = Color.primary,
            topBarButtonViewId = stringResource(R.string.superbox_freeze_demand_enter_top_bar_button_id),
            topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
            topBarTitle = uiState.topBarTitle,
            topBarTitleViewId = stringResource(R.string.superbox_freeze_demand_enter_top_bar_title_id),
            topBarButtonOnClick = {
                viewModel.updateRouteState(SuperBoxFreezeNavScreens.DemandsListingScreen)
            }, modifier = Modifier
                .fillMaxSize()
                .background(Color.paleGray)
        ) {
            // Scrollable, horizontally padded container for the form body.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = getDimens().spacing.m1),
            ) {
            }
        }
    }
    // Shown once per dialog info; OK clears the info through dismissDialog.
    uiState.oneButtonErrorDialog?.let { oneButtonDialogInfo ->
        LaunchedEffect(oneButtonDialogInfo) {
        // A null message falls back to the general error text. On OK the dialog is dismissed, the
        // dialog info is cleared so the effect is not re-run for it, and an optional route in the
        // info is then applied.
        dialog = TDialogFactoryCommon.showOneButtonErrorDialog(
            context = activity,
            description = oneButtonDialogInfo.message
                ?: CommonString.generalErrorPopupDescription,
            onPositiveButtonClickListener = {
                dialog?.dismiss()
                viewModel.dismissDialog()
                oneButtonDialogInfo.route?.let { route ->
                    viewModel.updateRouteState(
                        route,
                    )
                }
            }
        )
        }
    }

}

/**
 * Bottom sheet content displaying list of demand reasons.
 */
@Composable
private fun DemandReasonsBottomSheet(
    reasons: List<DemandReasonInfo>?, selectedIndex: Int?, onItemSelected: (Int) -> Unit
) {

    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(getDimens().spacing.m1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // A null list renders an empty sheet; a row is highlighted only when its position equals
        // selectedIndex, so a null selection highlights nothing.
        reasons?.forEachIndexed { index, reason ->
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .fillMaxWidth()
                    .background(
                        if (selectedIndex != null && index == selectedIndex) Color.paleGray
                        else Color.White
                    )
                    .noRippleClickable {
                        // Reports the row's position in reasons, so the stored index is only
                        // meaningful against this same list order.
                        onItemSelected(index)
                    }
                    .padding(horizontal = getDimens().spacing.m1, vertical = 10.dp),
                contentAlignment = Alignment.CenterStart

            ) {
                // A null description shows as empty text, shrunk as needed to fit at most two
                // lines.
                AutoSizeText(
                    text = reason.desc.orEmpty(),
                    color = Color.c_FF253342,
                    textAlign = TextAlign.Start,
                    textStyle = TextStyle(
                        fontFamily = greyCliff,
                        fontWeight = FontWeight.Medium,
                        fontSize = (14).sp,
                        letterSpacing = -0.1.sp,
                        lineHeight = 20.sp
                    ),
                    maxLines = 2
                )

            }
        }
    }
}

/**
 * Single bulleted text row, tagged with an id built from its index.
 */
@Composable
private fun BulletTextItem(formText: String, itemIndex: Int, topPadding: Dp, bottomPadding: Dp) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize()
            .padding(top = topPadding, bottom = bottomPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // An 8dp square clipped with a 4dp corner radius makes a circular dot; the padding comes
        // before clip and size, so it is outside the dot, and the 6dp top offset places it beside
        // the first 20sp text line.
        Spacer(
            modifier = Modifier
                .padding(top = 6.dp, end = getDimens().spacing.m1)
                .clip(RoundedCornerShape(4.dp))
                .size(8.dp)
                .background(Color.tertiary200)
        )
        Text(
            text = formText,
            modifier = Modifier
                .weight(1f)
                .setId(stringResource(R.string.superbox_freeze_demand_enter_bullet_item_text_id, itemIndex)),
            color = Color.grey600,
            style = TextStyle(
                fontFamily = greyCliff,
                fontWeight = FontWeight.Medium,
                fontSize = 14.sp,
                letterSpacing = getDimens().letterSpacing.minus_xxxxs,
                lineHeight = 20.sp
            )
        )
    }
}

/**
 * show and hide are suspending animations, so they are launched in the given scope and this call
 * returns before the sheet finishes moving; callers pass the composition's scope so the animation
 * is cancelled with the screen.
 */
internal fun ModalBottomSheetState.updateBottomSheetState(
    coroutineScope: CoroutineScope,
    isVisible: Boolean
) {
    coroutineScope.launch {
        if (isVisible) show() else hide()
    }
}
