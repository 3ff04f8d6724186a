/*
 * Shows a summary of a freeze demand from the view model's UI state: label and value rows, a
 * description, a warning sentence and a bottom button that calls model.freeze(). Navigation is
 * driven by state: setting route or routeWithParams in the view model makes an effect call the
 * matching navigate callback, and back press and the top bar button both set route to
 * DemandEnterScreen. The loading dialog belongs to the hosting SuperboxFreezeActivity and is shown
 * or hidden from isLoading. A non-null oneButtonErrorDialog shows a one-button error dialog, and
 * its button clears that state and may set a route.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandconfirm

import android.app.Dialog
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.superboxFreeze.SuperBoxFreezeNavScreens
import com.ralvetro.android.onlineislem.ui.superboxFreeze.SuperboxFreezeActivity
import com.ralvetro.android.onlineislem.ui.superboxFreeze.common.sendGAEvent
import com.ralvetro.android.onlineislem.ui.superboxFreeze.common.sendScreenNameGAEvent
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager

/**
 * Stateless apart from the view model; the screen never calls the navigate callbacks directly,
 * only through the route fields of the state.
 */
@Composable
fun DemandConfirmScreen(
    model: DemandConfirmViewModel = hiltViewModel(),
    navigate: (SuperBoxFreezeNavScreens) -> Unit,
    navigateWithParams: (String) -> Unit,
) {
    // Used only for CMS lookups of analytics strings: the screen name event and the button's event
    // action.
    val pageManager = PageManager.NativeSuperboxFreezePageManager
    val uiState = model.uiState.collectAsState()
    // The screen must be hosted in SuperboxFreezeActivity; the cast throws ClassCastException for
    // any other context.
    val activity = LocalContext.current  as SuperboxFreezeActivity
    // Holds the dialog returned by the factory so that the dialog's own button listener, which
    // captures this variable, can dismiss it after it has been assigned.
    var dialog: Dialog? = null

    // Keyed on Unit, so the screen name event is sent once each time this screen enters
    // composition, not on recompositions.
    LaunchedEffect(Unit) {
        sendScreenNameGAEvent(
            model.cmsHelper.getCmsValueAsString(pageManager, "sol.superboxfreeze.event.screen.summary"))
    }

    // Restarts whenever either route field changes; if both are non-null in the same state,
    // navigate runs first and navigateWithParams second.
    LaunchedEffect(uiState.value.route, uiState.value.routeWithParams) {
        uiState.value.route?.let { destination ->
            navigate(destination)
        }
        uiState.value.routeWithParams?.let { destination ->
            navigateWithParams(destination)
        }
    }

    BackHandler {
        // Back press does not pop the stack itself; it sets the route state, which the effect
        // above turns into navigate(DemandEnterScreen).
        model.updateRouteState(SuperBoxFreezeNavScreens.DemandEnterScreen)
    }
    TopBarWithColoredStatusBarLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.paleGray)
            .systemBarsPadding(),
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
        topBarButtonOnClick = {
            model.updateRouteState(SuperBoxFreezeNavScreens.DemandEnterScreen)
        },
        topBarTitle = uiState.value.topBarTitle,
        topBarButtonViewId = stringResource(R.string.superbox_freeze_demand_confirm_top_bar_button_id),
        topBarTitleViewId = stringResource(R.string.superbox_freeze_demand_confirm_top_bar_title_id),
        topBarColor = Color.primary,
        content =  { topBarRef ->
            val (infoAndNoteRef, bottomButtonRef) = createRefs()

            // The activity owns the loading dialog; keep it in sync with the state on every composition
            if (uiState.value.isLoading) {
                activity.showLoadingDialog()
            } else {
                activity.hideLoadingDialog()
            }

            if (uiState.value.allContentLoaded) {
                // The details column appears only once allContentLoaded is true, while the bottom
                // card below is always composed, so the button can show before the details.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(infoAndNoteRef) {
                            top.linkTo(topBarRef.bottom)
                            bottom.linkTo(bottomButtonRef.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            // Makes the column exactly as tall as the gap between the top bar and
                            // the bottom card, so the weighted boxes below share a fixed height.
                            height = Dimension.fillToConstraints
                        }
                        .padding(
                            start = dimens.spacing.m1,
                            top = dimens.spacing.l,
                            end = dimens.spacing.m1,
                            bottom = dimens.spacing.m1,
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Rows use ids 1 to 6 in order and the two texts below use 7 and 8; any null
                    // value is shown as an empty string instead of hiding the row.
                    TitleInfoRow(
                        title = uiState.value.msisdnLabelTitle,
                        titleTextViewId = stringResource(R.string.superbox_freeze_demand_confirm_title_id, 1),
                        info = uiState.value.msisdn ?: "",
                        infoTextViewId = stringResource(R.string.superbox_freeze_demand_confirm_info_id, 1),
                        bottomPadding = dimens.spacing.xs
                    )
                    TitleInfoRow(
                        title = uiState.value.transactionDateLabelTitle,
                        titleTextViewId = stringResource(R.string.superbox_freeze_demand_confirm_title_id, 2),
                        info = uiState.value.transactionDate ?: "",
                        infoTextViewId = stringResource(R.string.superbox_freeze_demand_confirm_info_id, 2),
                        bottomPadding = 0.dp
                    )
                    // Dividers split the rows into three groups: line and transaction date, the
                    // freeze period, and the price.
                    DemandConfirmScreenDivider()
                    TitleInfoRow(
                        title = uiState.value.startDateLabelTitle,
                        titleTextViewId = stringResource(R.string.superbox_freeze_demand_confirm_title_id, 3),
                        info = uiState.value.startDate ?: "",
                        infoTextViewId = stringResource(R.string.superbox_freeze_demand_confirm_info_id, 3),
                        bottomPadding = dimens.spacing.xs
                    )

                    TitleInfoRow(
                        title = uiState.value.endDateLabelTitle,
                        titleTextViewId = stringResource(R.string.superbox_freeze_demand_confirm_title_id, 4),
                        info = uiState.value.endDate ?: "",
                        infoTextViewId = stringResource(R.string.superbox_freeze_demand_confirm_info_id, 4),
                        bottomPadding = dimens.spacing.xs
                    )
                    TitleInfoRow(
                        title = uiState.value.totalTimeLabelTitle,
                        titleTextViewId = stringResource(R.string.superbox_freeze_demand_confirm_title_id, 5),
                        info = uiState.value.totalTime ?: "",
                        infoTextViewId = stringResource(R.string.superbox_freeze_demand_confirm_info_id, 5),
                        bottomPadding = 0.dp
                    )
                    DemandConfirmScreenDivider()
                    TitleInfoRow(
                        title = uiState.value.priceLabelTitle,
                        titleTextViewId = stringResource(R.string.superbox_freeze_demand_confirm_title_id, 6),
                        info = uiState.value.price ?: "",
                        infoTextViewId = stringResource(R.string.superbox_freeze_demand_confirm_info_id, 6),
                        bottomPadding = dimens.spacing.m1
                    )
                    // This box and the next both take weight 1f, so the height left after the rows
                    // is split in half: the description sits at the top of the first half.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        AutoSizeText(
                            modifier = Modifier.setId(stringResource(R.string.superbox_freeze_demand_confirm_info_id, 7)),
                            text = uiState.value.description,
                            color = Color.grey600,
                            textAlign = TextAlign.Start,
                            textStyle = TextStyle(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = greyCliff,
                                lineHeight = 20.sp
                            ),
                            maxLines = Int.MAX_VALUE
                        )
                    }
                    // Bottom-aligned, so the warning rests just above the bottom card whatever the
                    // length of the description.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(top = dimens.spacing.xs),
                        contentAlignment = Alignment.BottomStart
                    ) {
                            // The warning is built from three spans, with the start date in bold
                            // between the prefix and the suffix; a null prefix or suffix adds
                            // nothing, leaving for example only the bold date followed by the
                            // suffix.
                            val annotatedString = buildAnnotatedString {
                                withStyle(style = SpanStyle(fontWeight = FontWeight.Medium)) {
                                    append(uiState.value.warningDescriptionPrefix ?: "")
                                }
                                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                    append(uiState.value.startDate ?: "")
                                }
                                withStyle(style = SpanStyle(fontWeight = FontWeight.Medium)) {
                                    append(uiState.value.warningDescriptionSuffix ?: "")
                                }
                            }
                        // Uses the same text style as the value rows but with letter spacing, and
                        // drops the bold weight so only the date span is bold.
                        AutoSizeText(
                            modifier = Modifier.setId(stringResource(R.string.superbox_freeze_demand_confirm_info_id, 8)),
                            text = annotatedString,
                            color = Color.c_FF253342,
                            textAlign = TextAlign.Start,
                            textStyle = TextStyle(
                                lineHeight = dimens.fontSize.xl,
                                fontSize = dimens.fontSize.m3,
                                fontFamily = greyCliff,
                                letterSpacing = dimens.letterSpacing.minus_xxxxs
                            ),
                            maxLines = Int.MAX_VALUE
                        )
                    }
                }
            }


            BottomActionCard(
                modifier = Modifier.constrainAs(bottomButtonRef) {
                    // Pinned to the parent's bottom; its top edge is the bottom anchor of the
                    // details column.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                cardElevation = dimens.elevation.m,
                cardCornerRadius = 20.dp
            ) {
                // The analytics event is sent before model.freeze(), using the top bar title as
                // category and the button text as label, so each tap is logged whatever the
                // request outcome.
                TButton(
                    modifier = Modifier
                        .weight(1f)
                        .setId(stringResource(R.string.superbox_freeze_demand_confirm_bottom_button_id)),
                    style = TButtonStyle.PRIMARY,
                    text = uiState.value.bottomButtonText,
                    onClick = {
                        sendGAEvent(
                            eventCategory = uiState.value.topBarTitle,
                            eventAction = model.cmsHelper.getCmsValueAsString(pageManager, "sol.superboxfreeze.event.action.new_demand"),
                            eventLabel = uiState.value.bottomButtonText
                        )
                        model.freeze()
                    }
                )
            }
        }
    )
    // The effect is keyed on the error info, so a given error shows one dialog and recompositions
    // with the same info do not show it again.
    uiState.value.oneButtonErrorDialog?.let { info ->
        LaunchedEffect(info) {
        // A null message falls back to the shared general error text, so the dialog never shows an
        // empty description.
        val messageText = info.message ?: CommonString.generalErrorPopupDescription
        // The listener closes the dialog, clears the error state, and if the error carries a
        // route, sets it so the route effect navigates there.
        dialog = TDialogFactoryCommon.showOneButtonErrorDialog(
            context = activity,
            description = messageText,
            onPositiveButtonClickListener = {
                dialog?.dismiss()
                model.dismissDialog()
                info.route?.let { destination ->
                    model.updateRouteState(destination)
                }
            }
        )
        }
    }
}
/**
 * A 48dp tall box centring a 1dp line gives (48 − 1) / 2 = 23.5dp of space above and below; rows
 * before a divider use zero bottom padding, so this box alone sets the gap.
 */
@Composable
private fun DemandConfirmScreenDivider() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        contentAlignment = Alignment.Center
    ) {
        HorizontalDivider(
            thickness = 1.dp,
            color = Color.grey400
        )
    }
}
/**
 * The label takes weight 1f, so it fills whatever width the value leaves; a long value squeezes
 * the label rather than the value. Callers choose bottomPadding: xs inside a group, zero before a
 * divider, m1 after the price.
 */
@Composable
fun TitleInfoRow(
    title: String,
    titleTextViewId: String,
    info: String,
    infoTextViewId: String,
    bottomPadding: Dp,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = bottomPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The end padding is applied after the id, inside the weighted width, keeping at least xs
        // space between the label and the value.
        AutoSizeText(
            modifier = Modifier
                .wrapContentHeight()
                .weight(1f)
                .setId(titleTextViewId)
                .padding(end = dimens.spacing.xs),
            text = title,
            color = Color.c_FF253342,
            textAlign = TextAlign.Start,
            textStyle = TextStyle(
                lineHeight = dimens.fontSize.xl,
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.Normal,
                fontFamily = greyCliff
            )
        )
        // Without a weight the value is measured first at its natural width and aligned to the end
        // of the row in bold, the only difference in style from the label.
        AutoSizeText(
            modifier = Modifier.setId(infoTextViewId),
            text = info,
            color = Color.c_FF253342,
            textAlign = TextAlign.End,
            textStyle = TextStyle(
                lineHeight = dimens.fontSize.xl,
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff
            )
        )
    }
}
