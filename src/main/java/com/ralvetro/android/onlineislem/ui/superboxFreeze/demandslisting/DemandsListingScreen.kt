/*
 * Renders the SuperBox freeze demand history as a Compose screen driven by the UI state of
 * DemandsListingViewModel, collected here into a Compose State. The body shows either an
 * empty-state column or a lazy list of demand cards, both placed between the top bar and a bottom
 * action card. Button taps send an analytics event first and then call a view model method.
 * Navigation, the activity's loading dialog and three kinds of dialogs all follow fields of that
 * state, and every dialog listener calls dismissDialog so the field that opened the dialog is
 * cleared. Analytics labels come from CMS strings read through the view model's CmsHelper.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandslisting

import android.app.Dialog
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.DemandCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.BlueApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF2D3C49
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.LightBlue2
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.superboxFreeze.SuperBoxFreezeNavScreens
import com.ralvetro.android.onlineislem.ui.superboxFreeze.SuperboxFreezeActivity
import com.ralvetro.android.onlineislem.ui.superboxFreeze.common.OneButtonDialogInfo
import com.ralvetro.android.onlineislem.ui.superboxFreeze.common.sendGAEvent
import com.ralvetro.android.onlineislem.ui.superboxFreeze.common.sendScreenNameGAEvent
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.data.model.superboxFreeze.history.FreezeStatus
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

@Composable
fun DemandsListingScreen(
    viewModel: DemandsListingViewModel = hiltViewModel(),
    navigate: (SuperBoxFreezeNavScreens) -> Unit
) {
    // Every read of uiState.value below gets the latest collected state. Lambdas such as click
    // listeners therefore see the state at tap time, not at the time they were created.
    val uiState = viewModel.uiState.collectAsState()
    // The screen must be hosted in SuperboxFreezeActivity, because its loading dialog and the
    // dialog factory context come from it; any other context makes this cast throw.
    val activity = LocalContext.current as SuperboxFreezeActivity
    val common = viewModel.cmsHelper
    // This single variable is shared by the three dialog effects. Each effect stores the dialog
    // returned by the factory here so its listeners can dismiss it, and the "was it shown" checks
    // read it. A new composition starts it at null again, while a running effect keeps the
    // variable it captured.
    var alertDialog: Dialog? = null

    LaunchedEffect(key1 = Unit) {
        // Keyed on Unit, so it runs once when the screen enters composition. It uses whatever
        // topBarTitle the state holds at that moment.
        uiState.value.topBarTitle.sendScreenNameGAEvent()
    }

    // Keyed on the route value, so navigation fires only when the route changes. Emitting the same
    // route twice in a row does not navigate again unless the route changes in between.
    LaunchedEffect(key1 = uiState.value.route) {
        uiState.value.route?.run { navigate(this) }
    }

    BackHandler(false) {
        viewModel.updateRouteState(SuperBoxFreezeNavScreens.OperationsTab)
    }

    TopBarWithColoredStatusBarLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.PaleGray)
            .systemBarsPadding(),
        topBarColor = Color.Primary,
        topBarTitleViewId = stringResource(id = R.string.superbox_freeze_demands_listing_top_bar_title_id),
        topBarTitle = uiState.value.topBarTitle,
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
        topBarButtonViewId = stringResource(id = R.string.superbox_freeze_demands_listing_top_bar_button_id),
        topBarButtonOnClick = {
            viewModel.updateRouteState(SuperBoxFreezeNavScreens.OperationsTab)
        }
    ) { topBar ->


        val bottomCard = createRef()

        // This runs on every recomposition of the layout content, not inside an effect, so the
        // activity's loading dialog is shown or hidden to match isLoading each time.
        if (uiState.value.isLoading) {
            activity.showLoadingDialog()
        } else activity.hideLoadingDialog()


        // A non-null noDemandInfo always wins over the list, even if historyList has items. The
        // elvis branch runs only when noDemandInfo is null.
        uiState.value.noDemandInfo?.run {
            NoDemand(
                title = this.title,
                message = this.message,
                topBarRef = topBar,
                bottomActionCardRef = bottomCard
            )
        } ?: run {
            // The callback receives the tapped card's index and looks that index up again in the
            // current historyList.
            DemandsList(
                topBarRef = topBar,
                bottomActionCardRef = bottomCard,
                historyList = uiState.value.historyList,
            ) { index ->
                val buttonTitle = uiState.value.historyList[index].run {
                    // The button label is worked out only for the analytics event. WAIT_FREEZE
                    // items report the cancel label, and every other status reports the activate
                    // label; the view model decides what the tap actually does.
                    if (this.freezeStatus == FreezeStatus.WAIT_FREEZE) {
                        common.getCmsValueAsString(
                            PageManager.NativeSuperboxFreezePageManager,
                            "sol.superboxfreeze.cancel.button.lower"
                        )
                    } else {
                        common.getCmsValueAsString(
                            PageManager.NativeSuperboxFreezePageManager,
                            "sol.superboxfreeze.event.label.activate"
                        )
                    }
                }
                uiState.value.topBarTitle.sendGAEvent(
                    activity.getString(R.string.gtm_event_action_click),
                    buttonTitle
                )
                // The analytics event is sent before the view model call, so it is recorded even
                // if handling the tap then changes state or navigates.
                viewModel.freezeHistoryItemButtonClicked(index)
            }
        }

        BottomActionCard(
            modifier = Modifier.constrainAs(bottomCard) {
                // The card is pinned to the parent's bottom edge. NoDemand and DemandsList both
                // stretch down to its top edge, so it never covers their content.
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            cardElevation = dimens.elevation.m,
            contentHorizontal = Arrangement.spacedBy(20.dp),
        ) {
            // The button is always enabled. Its tap logs the current bottomButtonText, then
            // validate lets the view model decide the outcome.
            TButton(
                modifier = Modifier
                    .weight(1f)
                    .setId(stringResource(id = R.string.superbox_freeze_demands_listing_bottom_button_id)),
                style = TButtonStyle.PRIMARY,
                text = uiState.value.bottomButtonText,
                onClick = {
                    uiState.value.topBarTitle.sendGAEvent(
                        activity.getString(R.string.gtm_event_action_click),
                        uiState.value.bottomButtonText
                    )
                    viewModel.validate()
                },
                enabled = true
            )
        }
    }

    // The dialog is shown once per dialog state; the view model clears the state (dismissDialog)
    // when a button closes it.
    LaunchedEffect(key1 = uiState.value.activationConfirmDialog) {
    // A null dialog state shows nothing. Because the effect is keyed on this state, clearing it
    // and later setting a new value opens a fresh dialog.
    uiState.value.activationConfirmDialog?.run {
        alertDialog = TDialogFactoryCommon.showTwoButtonInfoDialog(
            context = activity,
            title = this.title,
            description = this.message,
            positiveButtonText = this.positiveButtonText,
            onPositiveButtonClickListener = {
                uiState.sendActivationEvent(
                    common,
                    this.positiveButtonText
                )
                alertDialog?.dismiss()
                viewModel.dismissDialog()
                viewModel.unFreeze()
            },
            negativeButtonText = this.negativeButtonText,
            onNegativeButtonClickListener = {
                uiState.sendActivationEvent(
                    common,
                    this.negativeButtonText
                )
                alertDialog?.dismiss()
                viewModel.dismissDialog()
            }
        ) {
            // Close icon listener (the icon is hidden here, and the dialog can't be cancelled by
            // back or an outside tap); like the buttons, it also clears view model state.
            alertDialog?.dismiss()
            viewModel.dismissDialog()
        }
        // The screen event is sent only when the factory returned a dialog.
        if (alertDialog != null) {
            "sol.superboxfreeze.event.screen.activate".sendScreenNameGAEvent()
        }
    }
    }

    // Keyed on the info dialog state, so a given state opens its dialog once. A route carried by
    // the state is applied only after the user presses the button.
    LaunchedEffect(key1 = uiState.value.oneButtonInfoDialog) {
    uiState.value.oneButtonInfoDialog?.run {
        alertDialog = TDialogFactoryCommon.showOneButtonInfoDialog(
            context = activity,
            title = this.title,
            description = this.message,
            positiveButtonText = this.buttonText,
            onPositiveButtonClickListener = {
                if (uiState.value.sendCancelDemandEvent) {
                    // The cancel-demand flag is read at tap time. A null button text is logged as
                    // an empty label.
                    uiState.value.topBarTitle.sendGAEvent(
                        common.getCmsValueAsString(
                            PageManager.NativeSuperboxFreezePageManager,
                            "sol.superboxfreeze.event.action.cancel_demand"
                        ),
                        this.buttonText ?: ""
                    )
                }
                alertDialog?.dismiss()
                viewModel.dismissDialog()
                this.route?.run {
                    // The dialog is dismissed and its state cleared before the route changes, so
                    // the navigation effect runs with no dialog left open.
                    viewModel.updateRouteState(this)
                }
            }
        )
        // The cancel-demand screen event is sent at show time only if the factory returned a
        // dialog and the flag is set. The matching action event is sent later, on the button tap.
        if (alertDialog != null && uiState.value.sendCancelDemandEvent) {
            common.getCmsValueAsString(
                PageManager.NativeSuperboxFreezePageManager,
                "sol.superboxfreeze.event.screen.cancel_demand"
            ).sendScreenNameGAEvent()
        }
    }
    }

    // The returned dialog is stored in alertDialog, so the dismiss call in this listener closes
    // this error dialog.
    LaunchedEffect(key1 = uiState.value.oneButtonErrorDialog) {
    // A null message falls back to the general error description, and the button text logged below
    // is always the general error button text.
    uiState.value.oneButtonErrorDialog?.run {
        alertDialog = TDialogFactoryCommon.showOneButtonErrorDialog(
            context = activity,
            description = this.message ?: CommonString.generalErrorPopupDescription,
            onPositiveButtonClickListener = {
                if (uiState.value.sendNewDemandErrorEvent) {
                    // When sendNewDemandErrorEvent is set, an action event is logged first; the
                    // matching screen event is logged after the dismiss and route handling below.
                    uiState.value.topBarTitle.sendGAEvent(
                        common.getCmsValueAsString(
                            PageManager.NativeSuperboxFreezePageManager,
                            "sol.superboxfreeze.event.action.new_request_error"
                        ),
                        CommonString.generalErrorPopupButtonText
                    )
                }
                alertDialog?.dismiss()
                viewModel.dismissDialog()
                this.route?.run {
                    // Same order as the info dialog: dismiss, clear the dialog state, then
                    // navigate if the error state carries a route.
                    viewModel.updateRouteState(this)
                }
                if (uiState.value.sendNewDemandErrorEvent) {
                    common.getCmsValueAsString(
                        PageManager.NativeSuperboxFreezePageManager,
                        "sol.superboxfreeze.event.screen.new_request_error"
                    ).sendScreenNameGAEvent()
                }
            }
        )
    }
    }
}

/**
 * Builds the activation action event for the confirm dialog. It reads topBarTitle from the current
 * state value at call time and labels the event with the text of the pressed button.
 */
private fun State<DemandsListingUiState>.sendActivationEvent(
    common: CmsHelper,
    buttonText: String
) = this.value.topBarTitle.sendGAEvent(
    common.getCmsValueAsString(
        PageManager.NativeSuperboxFreezePageManager,
        "sol.superboxfreeze.event.action.activate"
    ),
    buttonText
)

/**
 * The empty state is placed in the parent ConstraintLayout scope, so it can be constrained to the
 * top bar and bottom card references passed in by the caller.
 */
@Composable
private fun ConstraintLayoutScope.NoDemand(
    title: String? = null,
    message: String? = null,
    topBarRef: ConstrainedLayoutReference,
    bottomActionCardRef: ConstrainedLayoutReference
) {

    val containerRef = createRef()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.spacing.m1)
            .constrainAs(containerRef) {
                // Linking top to the top bar and bottom to the card, with fillToConstraints, gives
                // the column exactly the gap between them. Arrangement.Center then centres the
                // icon and texts vertically in that gap.
                top.linkTo(topBarRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(bottomActionCardRef.top)
                height = Dimension.fillToConstraints
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {




        Image(
            modifier = Modifier
                .padding(bottom = dimens.spacing.m1)
                .size(80.dp)
                .setId(stringResource(id = R.string.superbox_freeze_demands_listing_no_demand_icon_id)),
            painter = painterResource(id = R.drawable.ic_actions_pause),
            contentDescription = stringResource(id = R.string.superbox_freeze_demands_listing_screen_pause_icon_desc)
        )

        // A null title is shown as empty text rather than hiding the Text. Overflow is ellipsized
        // since no line limit is given here.
        Text(
            modifier = Modifier
                .padding(bottom = dimens.spacing.m1)
                .setId(stringResource(id = R.string.superbox_freeze_demands_listing_no_demand_title_id)),
            text = title ?: "",
            color = Color.C_FF2D3C49,
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(
                fontSize = dimens.fontSize.xl,
                fontWeight = FontWeight.Bold,
                fontFamily = GreyCliff,
                textAlign = TextAlign.Center,
                lineHeight = 32.sp
            )
        )

        // Int.MAX_VALUE passes no practical line cap to AutoSizeText. A null message becomes an
        // empty string.
        AutoSizeText(
            modifier = Modifier
                .setId(stringResource(id = R.string.superbox_freeze_demands_listing_no_demand_message_id)),
            message ?: "",
            color = Color.C_FF2D3C49,
            textAlign = TextAlign.Center,
            textStyle = TextStyle(
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.Medium,
                fontFamily = GreyCliff,
                lineHeight = dimens.fontSize.xl
            ),
            maxLines = Int.MAX_VALUE
        )


    }
}

/**
 * The list shares the parent scope with the bottom card. Its taps report only the item index, and
 * the caller turns that index into a view model call.
 */
@Composable
private fun ConstraintLayoutScope.DemandsList(
    topBarRef: ConstrainedLayoutReference,
    bottomActionCardRef: ConstrainedLayoutReference,
    historyList: List<FreezeHistoryItem>,
    bottomButtonClicked: (Int) -> Unit
) {

    val listRef = createRef()

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .constrainAs(listRef) {
                top.linkTo(topBarRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Same vertical constraints as NoDemand, so scrolling happens only in the area
                // between the top bar and the bottom card.
                bottom.linkTo(bottomActionCardRef.top)
                height = Dimension.fillToConstraints
            }
    ) {
        // The index is used for per-item view ids and padding, and it is the value passed back
        // through bottomButtonClicked.
        this.itemsIndexed(historyList) { index, item ->

            DemandCard(
                topGradientLineColors = if (item.positiveColorMin != null && item.negativeColorMax != null) {
                    // Server colours are used only when both are present. They go through
                    // android.graphics.Color.parseColor, which throws IllegalArgumentException for
                    // a string it cannot parse.
                    listOf<Color>(
                        Color(android.graphics.Color.parseColor(item.positiveColorMin)),
                        Color(android.graphics.Color.parseColor(item.negativeColorMax))

                    )
                } else if (item.isButtonVisible) {
                    // When there are no server colours, visible-button items get the blue
                    // gradient.
                    listOf<Color>(
                        Color.LightBlue2,
                        Color.BlueApp
                    )
                } else {
                    // Items with no server colours and no visible button get a flat line, with the
                    // same grey at both ends.
                    listOf<Color>(
                        Color.Grey400,
                        Color.Grey400
                    )
                },
                titleInfoList = item.titleInfoList,
                bottomButtonTitle = item.buttonTitle ?: "",
                titleInfoTextsId = stringResource(
                    id = R.string.superbox_freeze_demands_listing_demand_card_id,
                    index
                ),
                bottomButtonVisibility = item.isButtonVisible,
                bottomButtonViewId =
                stringResource(
                    id = R.string.superbox_freeze_demands_listing_demand_card_bottom_button_id,
                    index
                ),
                outerPaddingValues = PaddingValues(
                    start = dimens.spacing.m1,
                    top =  if (index == 0) {
                        // Only the first card gets top padding, and every card gets bottom
                        // padding. For example, with two cards: m1 above card 0, m1 between the
                        // two cards, and m1 below card 1, so gaps never double up.
                        dimens.spacing.m1
                    } else {
                        0.dp
                    },
                    end = dimens.spacing.m1,
                    bottom = dimens.spacing.m1
                ),
                bottomButtonClicked = {
                    bottomButtonClicked(index)
                }
            )
        }
    }
}
