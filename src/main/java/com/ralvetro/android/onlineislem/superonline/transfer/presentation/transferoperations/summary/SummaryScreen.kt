/*
 * Draws one step of a transfer flow: a summary list of key/value rows with optional warning rows,
 * and a confirm action pinned below it. The screen is stateless apart from its scroll position.
 * Every visible value and flag is read from the view model's UI state, and every user action goes
 * out through a callback parameter. A loading overlay and up to two dialogs are composed before
 * the main layout when their state flags are set. Every test id is built from viewIdPrefix, so a
 * caller can find views by prefix plus a fixed suffix.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.summary

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.KeyValueTextPair
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp20
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp60
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey100
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey200
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.component.TopBarWithHorizontalStepper
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.textstyle.priceStyle
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.textstyle.topInfoTextStyle
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.sysabex.superonline.campaignchange.presentation.component.CompleteProcessButtonContainer
import com.sysabex.superonline.core.component.ProgressWithDialog

/**
 * Shows the summary step from uiState and passes clicks to the callbacks without changing any
 * state itself; the caller must update uiState for dialogs or the loader to go away.
 */
@Composable
fun SummaryScreen(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    uiState: SummaryViewModel.SolTransferOperationsSummaryUiState,
    onTopBarClick: () -> Unit,
    onClickConfirm: () -> Unit,
    onDismissDialog: () -> Unit,
    onShowAllClicked: () -> Unit,
    navigateToDashboard: () -> Unit,
) {
    // The progress overlay is drawn alongside the rest of the screen, not in place of it, so the
    // top bar and content below still compose while loading.
    if (uiState.isLoading) {
        ProgressWithDialog()
    }

    // A non-null cancelledItemsDialog config shows an information dialog. Null title, message or
    // button text become empty strings, and both the button and an outside dismiss call
    // onDismissDialog.
    uiState.cancelledItemsDialog?.let { uiConfig ->
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = uiConfig.title.orEmpty(),
            description = uiConfig.message.orEmpty(),
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiConfig.buttonText.orEmpty(),
                    onClick = onDismissDialog
                )
            ),
            onDismissRequest = onDismissDialog
        )
    }

    // This dialog is independent of the cancelled-items dialog, so both can be composed at once if
    // both states are set.
    if (uiState.showErrorDialog) {
        // Only the button can navigate. When isInfoDialog is false it calls navigateToDashboard
        // first and then onDismissDialog, while an outside dismiss calls onDismissDialog alone and
        // never navigates.
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = uiState.errorTitle.orEmpty(),
            description = uiState.errorMessage.orEmpty(),
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.errorButtonText.orEmpty(),
                    onClick = {
                        if (uiState.isInfoDialog.not()) navigateToDashboard()
                        onDismissDialog()
                    }
                )
            ),
            onDismissRequest = onDismissDialog
        )
    }

    // safeDrawingPadding is added to the caller's modifier, so the top bar, stepper and content
    // all stay clear of system bars and cutouts.
    TopBarWithHorizontalStepper(
        modifier = modifier.safeDrawingPadding(),
        viewIdPrefix = viewIdPrefix,
        topBarTitle = uiState.topBarTitle.orEmpty(),
        nodeItems = uiState.stepperNodeItems,
        onTopBarBackClick = onTopBarClick,
        content = {
            Column(
                modifier = Modifier
                    .setId("$viewIdPrefix-screen")
                    .background(Color.grey200),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives this scrolling column a bounded height, which verticalScroll
                // needs, and leaves the bottom button container below it always on screen however
                // long the list grows.
                Column(
                    modifier = Modifier
                        .setId("$viewIdPrefix-scrollable-container")
                        .verticalScroll(rememberScrollState())
                        .weight(1f, fill = true)
                        .padding(
                            horizontal = getDimens().spacing.m1,
                            vertical = getDimens().spacing.xxs
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Null entries are skipped but still use up an index, so ids can have gaps;
                    // for a list of [a, null, b] the ids are key-text-0 and key-text-2.
                    uiState.itemList.forEachIndexed { index, model ->
                        model?.let {
                            // Rows with a see-all link are capped at two lines, and all other rows
                            // show every line.
                            KeyValueTextPair(
                                modifier = Modifier.padding(
                                    top = getDimens().spacing.xs,
                                    bottom = if (model.showSeeAllButton) {
                                        // Bottom padding is reduced to xxs because the see-all
                                        // text below adds its own xs bottom padding, which keeps
                                        // the gap before the divider close to that of plain rows.
                                        getDimens().spacing.xxs
                                    } else {
                                        getDimens().spacing.xs
                                    }
                                ),
                                keyText = model.item?.key.orEmpty(),
                                valueText = model.item?.value.orEmpty(),
                                keyTextId = "$viewIdPrefix-key-text-$index",
                                valueTextId = "$viewIdPrefix-value-text-$index",
                                keyTextStyle = TextStyle(
                                    color = Color.grey500,
                                    fontSize = getDimens().fontSize.s2,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = greyCliff,
                                    lineHeight = getDimens().fontSize.m3
                                ),
                                valueTextStyle = TextStyle(
                                    color = Color.Black,
                                    fontSize = getDimens().fontSize.m3,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = greyCliff,
                                    lineHeight = getDimens().fontSize.xl
                                ),
                                maxLines = if (model.showSeeAllButton) 2 else Int.MAX_VALUE,
                                orientation = Orientation.Vertical
                            )

                            // The click handler takes no argument, so onShowAllClicked cannot tell
                            // which row was tapped. Every row with the flag set also gets the same
                            // show-all-button id.
                            if (model.showSeeAllButton) {
                                Text(
                                    modifier = Modifier
                                        .setId("$viewIdPrefix-show-all-button")
                                        .padding(bottom = getDimens().spacing.xs)
                                        .tClickable(isRippleEffectEnable = true) {
                                            onShowAllClicked()
                                        },
                                    text = uiState.seeAllText.orEmpty(),
                                    style = TextStyle(
                                        color = Color.primary,
                                        fontSize = getDimens().fontSize.m1,
                                        fontWeight = FontWeight.ExtraBold,
                                        fontFamily = greyCliff,
                                        letterSpacing = getDimens().letterSpacing.xxxs,
                                        lineHeight = getDimens().fontSize.l2
                                    )
                                )
                            }

                            // Each non-null item ends with a divider, including the last one, and
                            // all dividers share a single id.
                            HorizontalDivider(
                                modifier = Modifier.setId("$viewIdPrefix-divider"),
                                thickness = 1.dp,
                                color = Color.grey400
                            )
                        }
                    }
                    // A null or empty warning list draws nothing. Otherwise each warning gets its
                    // own indexed prefix, for example prefix-okd-0-bottom-info-row.
                    uiState.okdWarningTexts?.takeIf { it.isNotEmpty() }?.forEachIndexed { index, text ->
                        InfoRow("$viewIdPrefix-okd-$index", text)
                    }
                    // The single warning uses the fixed prefix suffix -1, which gives ids such as
                    // prefix-1-bottom-info-text.
                    uiState.uagWarningText?.let { text ->
                        InfoRow("$viewIdPrefix-1", text)
                    }
                }
                // This container sits outside the scrolling column, so the confirmation text and
                // the action button stay visible at the bottom.
                Column(
                    modifier = Modifier
                        .setId("$viewIdPrefix-bottom-button-container")
                        .background(Color.grey100),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    HorizontalDivider(
                        modifier = Modifier
                            .setId("$viewIdPrefix-bottom-button-divider")
                            .fillMaxWidth()
                            .height(1.dp),
                        color = Color.grey400
                    )
                    // The confirmation text has no line limit, so a long text grows this fixed
                    // area and shrinks the weighted scroll area above.
                    Text(
                        modifier = Modifier
                            .setId("$viewIdPrefix-bottom-button-text")
                            .padding(
                                horizontal = getDimens().spacing.m1,
                                vertical = getDimens().spacing.s1
                            ),
                        text = uiState.confirmationText.orEmpty(),
                        color = Color.Black,
                        textAlign = TextAlign.Start,
                        maxLines = Int.MAX_VALUE,
                        style = TextStyle(
                            fontSize = getDimens().fontSize.m1,
                            fontWeight = FontWeight.Medium,
                            fontFamily = greyCliff,
                            lineHeight = getDimens().fontSize.l2
                        )
                    )

                    // The thin spacer draws only the elevation shadow that separates the text from
                    // the action area below.
                    Spacer(
                        modifier = Modifier
                            .setId("$viewIdPrefix-bottom-button-shadow")
                            .fillMaxWidth()
                            .height(getDimens().size.xxs)
                            .shadow(
                                elevation = 3.dp,
                                ambientColor = Color.blackApp20,
                                spotColor = Color.blackApp60
                            )
                    )

                    // The price layout needs both the flag and non-null campaignPriceDetails. When
                    // the flag is true but the details are null, no confirm button is drawn at
                    // all.
                    if (uiState.showPriceContainer) {
                        uiState.campaignPriceDetails?.let { details ->
                            CompleteProcessButtonContainer(
                                modifier = Modifier
                                    .setId("$viewIdPrefix-complete-process-button-container")
                                    .wrapContentHeight(),
                                priceStyle = details.priceStyle,
                                topInfoTextStyle = details.topInfoTextStyle,
                                completeProcessButtonOnclick = { onClickConfirm() },
                                centerInfoText = details.centerInfoText,
                                topInfoText = details.topInfoText,
                                bottomInfoText = details.bottomInfoText,
                                isCompleteProcessButtonEnabled = true,
                                completeProcessButtonText = uiState.bottomButtonText,
                                viewIdPrefix = viewIdPrefix,
                                price = details.price,
                                ascendedText = details.ascendedText
                            )
                        }
                    } else {
                        // Without the price layout, a full-width primary button is shown that
                        // calls the same onClickConfirm callback.
                        Box(
                            modifier = Modifier
                                .setId("$viewIdPrefix-button-container")
                                .background(Color.White),
                            contentAlignment = Alignment.TopStart
                        ) {
                            TButton(
                                text = uiState.bottomButtonText.orEmpty(),
                                onClick = { onClickConfirm() },
                                style = TButtonStyle.PRIMARY,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(getDimens().spacing.m1)
                                    .setId("$viewIdPrefix-submit-button")
                                    .background(Color.White)
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * Draws one warning line: an info icon followed by text. Its ids come from the given prefix, and
 * the top padding separates it from the row above.
 */
@Composable
fun InfoRow(viewIdPrefix: String, text: String, modifier: Modifier = Modifier) {
    // spacedBy puts a fixed xxs gap between the icon and the text. Top alignment keeps the icon
    // beside the first line when the text wraps.
    Row(
        modifier = modifier
            .setId("$viewIdPrefix-bottom-info-row")
            .padding(top = getDimens().spacing.m1),
        horizontalArrangement = Arrangement.spacedBy(getDimens().spacing.xxs),
        verticalAlignment = Alignment.Top
    ) {
        // The icon's description comes from a string resource for accessibility, and its fixed
        // tint sets it apart from the text.
        Icon(
            imageVector = Icons.Filled.Info,
            contentDescription = stringResource(R.string.content_description_info),
            modifier = Modifier
                .size(getDimens().size.m2)
                .setId("$viewIdPrefix-bottom-info-text-icon"),
            tint = Color.c_FF3FB0E8
        )
        // The style sets no color, so the text takes its color from the surrounding content color.
        Text(
            modifier = Modifier.setId("$viewIdPrefix-bottom-info-text"),
            text = text,
            style = TextStyle(
                fontSize = getDimens().fontSize.s2,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                lineHeight = getDimens().fontSize.m3
            )
        )
    }
}
