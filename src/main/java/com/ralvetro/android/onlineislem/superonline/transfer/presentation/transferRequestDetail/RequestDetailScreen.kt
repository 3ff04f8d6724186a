/*
 * Draws the detail screen of a transfer request in Jetpack Compose from one
 * SolTransferRequestDetailUiState. The screen can show a dialog, a loading indicator, a top bar
 * with a back arrow, a description, a vertical stepper of request steps and a cancel button.
 * RequestDetailScreen keeps no state of its own beyond remembered values: data comes in only
 * through uiState, and every user action goes out through a callback. The screen also asks for a
 * refresh each time the lifecycle reaches RESUMED. SolTransferRequestStepper draws each step and
 * hands the two known detail item types to StepCampaignCard and StepTechnicalCrewCard. Every view
 * id is built from one shared prefix.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferRequestDetail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.BlackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.requestdetail.RequestStepDetailCampaignCardItem
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.requestdetail.RequestStepDetailTechnicalCrewCardItem
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.component.StepCard
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferRequestDetail.RequestDetailViewModel.SolTransferRequestDetailUiState
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.sysabex.superonline.core.component.ProgressWithDialog
import com.sysabex.superonline.core.component.stepper.SolVerticalStepper
import com.sysabex.superonline.core.component.stepper.StepListItemStatus

import kotlinx.collections.immutable.toPersistentList

/**
 * Stateless root composable. The caller owns uiState and must update it in response to the
 * callbacks, for example by clearing showDialog after onDismissDialog, or the screen will not
 * change.
 */
@Composable
fun RequestDetailScreen(
    modifier: Modifier = Modifier,
    uiState: SolTransferRequestDetailUiState,
    onClickCancelButton: () -> Unit,
    onTopBarClick: () -> Unit,
    refreshState: () -> Unit,
    onDismissDialog: () -> Unit,
    onLiveTrackingButtonClicked: () -> Unit
) {

    // Every setId value on this screen starts with this prefix. For example, the back button
    // becomes "sol-transfer-request-detail-screen-top-bar-button".
    val idPrefix = remember { "sol-transfer-request-detail-screen" }
    // Label of the non-secondary button in both dialog variants. A null dialogBottomButtonText
    // gives an empty label rather than hiding the button.
    val dialogTopButtonText = uiState.dialogBottomButtonText.orEmpty()
    // Collecting the lifecycle state flow as Compose state makes the screen recompose on every
    // lifecycle transition, which the effect below relies on.
    val lifecycle = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()

    // The effect restarts whenever the lifecycle state or the refreshState instance changes.
    // Callers should therefore pass a stable lambda, or a new instance on each recomposition will
    // trigger another refresh while the screen is resumed.
    LaunchedEffect(lifecycle.value, refreshState) {
        // Only RESUMED triggers a refresh. The first display and every return to the foreground
        // reload the data, while moves to CREATED or STARTED do nothing.
        if (lifecycle.value == Lifecycle.State.RESUMED) {
            refreshState()
        }
    }

    // The dialog stays composed as long as showDialog is true. Dismissing it only reports through
    // onDismissDialog.
    if (uiState.showDialog) {
        val secondaryButtonText = uiState.dialogSecondaryButtonText
        // The presence of the secondary text selects the two-button variant. An empty string still
        // counts as present, and only null falls through to the single-button information popup.
        if (secondaryButtonText != null) {
            // In this variant the secondary button comes first and the primary button second. Both
            // click handlers are taken directly from uiState.
            DialogMessage(
                title = uiState.dialogTitle.orEmpty(),
                description = uiState.dialogMessage.orEmpty(),
                buttonList = listOf(
                    ButtonUIState(
                        buttonText = secondaryButtonText,
                        onClick = uiState.dialogSecondaryButtonClick,
                        buttonType = ButtonType.SECONDARY,
                    ),
                    ButtonUIState(
                        buttonText = dialogTopButtonText,
                        onClick = uiState.dialogPrimaryButtonClick
                    )
                ),
                onDismissRequest = onDismissDialog
            )
        } else {
            // Single-button variant shown with PopupType.INFORMATION. Its one button decides what
            // to do when it is pressed.
            DialogMessage(
                title = uiState.dialogTitle.orEmpty(),
                description = uiState.dialogMessage.orEmpty(),
                buttonList = listOf(
                    ButtonUIState(
                        buttonText = dialogTopButtonText,
                        onClick = {
                            if (uiState.isSuccessDialog == true) {
                                // Runs only when isSuccessDialog is exactly true, because the flag
                                // is nullable.
                                uiState.dialogPrimaryButtonClick()
                            } else {
                                // If isSuccessDialog is false or null, the button behaves like the
                                // back arrow. For example, an error dialog with isSuccessDialog =
                                // null calls onTopBarClick.
                                onTopBarClick()
                            }
                        }
                    )
                ),
                onDismissRequest = onDismissDialog,
                popupType = PopupType.INFORMATION
            )
        }

    }

    // The progress indicator is added next to the content rather than replacing it, so the layout
    // below stays composed while loading.
    if (uiState.isLoading) {
        ProgressWithDialog()
    }

    // The status bar and top bar share one color, and the back arrow calls onTopBarClick. The
    // caller's modifier is applied first; safeDrawingPadding then keeps the content clear of the
    // system bars and cutouts.
    TopBarWithColoredStatusBarLayout(
        statusBarColor = Color.C_FF3FB0E8,
        topBarColor = Color.C_FF3FB0E8,
        topBarTitle = uiState.topBarTitle.orEmpty(),
        topBarButtonViewId = "$idPrefix-top-bar-button",
        topBarTitleViewId = "$idPrefix-top-bar-title",
        topBarButtonImageId = R.drawable.icons_arrow_large_back,
        topBarButtonOnClick = onTopBarClick,
        modifier = modifier
            .background(Color.PaleGray)
            .fillMaxSize()
            .safeDrawingPadding()
    ) {
        // Constraint reference for the content column inside the layout's content scope. Without
        // it the column could not be placed relative to the top bar.
        val column = createRef()

        // Splits the remaining height between the weighted stepper area and the optional cancel
        // button at the bottom.
        Column(
            modifier = Modifier
                .constrainAs(column) {
                    // place the content below the top bar
                    top.linkTo(it.bottom)
                }
                .setId("$idPrefix-request-detail-column")
                .fillMaxSize()
                .background(Color.PaleGray)
            ) {

            // weight(1F) gives this column all the height left over after the button box. The
            // button therefore stays pinned at the bottom, and the stepper scrolls inside this
            // area.
            Column(
                modifier = Modifier
                    .padding(dimens.spacing.m1)
                    .setId("$idPrefix-stepper-column")
                    .weight(1F)
            ) {

                // A null description still takes up a text slot, with an empty string.
                Text(
                    text = uiState.description.orEmpty(),
                    modifier = Modifier.setId("$idPrefix-description-text"),
                    style = TextStyle(
                        color = Color.Grey600,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.l2
                    )
                )

                // Fixed gap of dimens.size.l between the description and the stepper.
                Spacer(
                    modifier = Modifier
                        .setId("$idPrefix-sol-vertical-stepper-top-space")
                        .fillMaxWidth()
                        .height(dimens.size.l),
                )

                // The whole uiState is passed down; the stepper reads only its steps list.
                SolTransferRequestStepper(
                    modifier = Modifier
                        .setId("$idPrefix-sol-vertical-stepper")
                        .fillMaxWidth()
                        .padding(dimens.spacing.xxs),
                    state = uiState,
                    viewIdPrefix = idPrefix,
                    onLiveTrackingButtonClicked = onLiveTrackingButtonClicked
                )

            }

            // When isCancelable is false, the box is not composed and the stepper column takes the
            // full height.
            if (uiState.isCancelable) {
                Box(
                    modifier = Modifier
                        .setId("$idPrefix-button-container")
                        .background(Color.White)
                        .wrapContentHeight(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Despite the submit-button id, this button only calls onClickCancelButton.
                    // Its label comes from bottomButtonText, and null becomes an empty label.
                    TButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(dimens.spacing.m1)
                            .setId("$idPrefix-submit-button")
                            .background(Color.White),
                        text = uiState.bottomButtonText.orEmpty(),
                        style = TButtonStyle.PRIMARY,
                        onClick = onClickCancelButton
                    )
                }
            }

        }

    }

}

/**
 * Renders state.steps as a scrollable vertical stepper. SolVerticalStepper draws the step
 * indicators from the detail list, and this function supplies the text and cards for each index.
 */
@Composable
private fun SolTransferRequestStepper(
    modifier: Modifier = Modifier,
    state: SolTransferRequestDetailUiState,
    viewIdPrefix: String,
    onLiveTrackingButtonClicked: () -> Unit
) {

    // Remembered so the scroll position survives recompositions, for example after a refresh
    // replaces uiState.
    val scrollState = rememberScrollState()

    // Rebuilt only when the steps reference changes. Position i of stepUi always matches position
    // i of state.steps, which the content lambda depends on when it indexes back into state.steps.
    val stepUi = remember(state.steps) { state.steps.map { it.detail }.toPersistentList() }


    // The stepper calls the content lambda with an index into stepUi. The lambda reads state.steps
    // at the same index to get the title, status, date, description and detail items.
    SolVerticalStepper(
        modifier = modifier.verticalScroll(scrollState),
        stepDetails = stepUi
    ) { index ->
        val step = state.steps[index]
        // The minimum height of dimens.spacing.xxxl keeps short steps from collapsing. The start
        // padding moves the text away from the stepper's indicator column.
        Column(
            modifier = Modifier
                .heightIn(min = dimens.spacing.xxxl)
                .padding(start = dimens.spacing.m1, top = dimens.spacing.xxs),
            verticalArrangement = Arrangement.spacedBy(
                space = dimens.spacing.xxs,
                alignment = Alignment.Top
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // The two title styles differ only in color. For example, a step with status COMPLETED
            // or NEXT is shown in BlackApp, and any other status is shown in Grey500.
            Text(
                text = step.title,
                modifier = Modifier.setId("$viewIdPrefix-title-text-$index"),
                style = if (
                    step.status == StepListItemStatus.COMPLETED ||
                    step.status == StepListItemStatus.NEXT
                ) {
                    TextStyle(
                        color = Color.BlackApp,
                        fontSize = dimens.fontSize.m2,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxs,
                        lineHeight = dimens.fontSize.xl
                    )
                } else {
                    TextStyle(
                        color = Color.Grey500,
                        fontSize = dimens.fontSize.m2,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxs,
                        lineHeight = dimens.fontSize.xl
                    )
                }
            )

            // Optional date. When it is null, no Text is composed, so the arranged spacing does
            // not leave an empty gap.
            step.date?.let { date ->
                Text(
                    text = date,
                    modifier = Modifier.setId("$viewIdPrefix-date-text-$index"),
                    style = TextStyle(
                        color = Color.C_FF3FB0E8,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.xl
                    )
                )
            }

            // Optional description, handled the same way as the date.
            step.description?.let { description ->
                Text(
                    text = description,
                    modifier = Modifier.setId("$viewIdPrefix-description-text-$index"),
                    style = TextStyle(
                        color = Color.Grey600,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.l2
                    )
                )
            }

            // A null detailList draws nothing. An item of any type other than the two matched
            // below draws no card but still gets the spacer that follows.
            step.detailList?.forEachIndexed { itemIndex, item ->
                when (item) {
                    is RequestStepDetailCampaignCardItem -> {
                        // The id repeats the item index within the step. For example, itemIndex 1
                        // gives "sol-transfer-request-detail-screen-item-1-detail-card-1".
                        StepCampaignCard(
                            viewId = "$viewIdPrefix-item-$itemIndex-detail-card-$itemIndex",
                            item = item
                        )
                    }
                    is RequestStepDetailTechnicalCrewCardItem -> {
                        // Uses the same id pattern with a technical-crew-card segment. The live
                        // tracking callback is passed through unchanged.
                        StepTechnicalCrewCard(
                            viewId = "$viewIdPrefix-item-$itemIndex-technical-crew-card-$itemIndex",
                            item = item,
                            onLiveTrackingButtonClicked = onLiveTrackingButtonClicked
                        )
                    }
                }

                // A spacer of dimens.size.s follows every detail item, including the last one.
                Spacer(
                    modifier = Modifier
                        .setId("$viewIdPrefix-item-$itemIndex-detail-bottom-space")
                        .fillMaxWidth()
                        .height(dimens.size.s))
            }
        }
    }
}

/**
 * Wraps the title and text of a campaign item in a full-width StepCard. The viewId becomes the
 * prefix of the card's own ids and of the "-title" and "-text" children.
 */
@Composable
private fun StepCampaignCard(
    viewId: String,
    item: RequestStepDetailCampaignCardItem
) {
    StepCard(
        modifier = Modifier.fillMaxWidth(),
        viewIdPrefix = viewId
    ) {

        Column(
            modifier = Modifier
                .padding(dimens.spacing.s2)
        ) {
            // The bottom padding of dimens.spacing.xxs separates the title from the body text.
            Text(
                text = item.title,
                modifier = Modifier
                    .setId("$viewId-title")
                    .padding(
                        bottom = dimens.spacing.xxs
                    ),
                style = TextStyle(
                    color = Color.BlackApp,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.m3
                )
            )

            // Body text uses the same font size as the title but a medium weight, in Grey600.
            Text(
                text = item.text,
                modifier = Modifier.setId("$viewId-text"),
                style = TextStyle(
                    color = Color.Grey600,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.m3
                )
            )
        }

    }
}

/**
 * Draws a technical crew item in three parts: a StepCard with a date row, an optional bordered
 * tracking block, and then informationText outside the card. The informationText is composed after
 * the card and is always shown.
 */
@Composable
private fun StepTechnicalCrewCard(
    viewId: String,
    item: RequestStepDetailTechnicalCrewCardItem,
    onLiveTrackingButtonClicked: () -> Unit
) {
    StepCard(
        modifier = Modifier.fillMaxWidth(),
        viewIdPrefix = viewId
    ) {

        Column(
            modifier = Modifier
                .setId("$viewId-column")
                .padding(dimens.spacing.s2)
        ) {

            // SpaceBetween puts dateTitle at the start edge and date at the end edge of the row.
            Row(
                modifier = Modifier
                    .setId("$viewId-row")
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    modifier = Modifier.setId("$viewId-date-title"),
                    text = item.dateTitle,
                    style = TextStyle(
                        color = Color.BlackApp,
                        fontSize = dimens.fontSize.s2,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.m3
                    )
                )

                Text(
                    modifier = Modifier.setId("$viewId-date"),
                    text = item.date,
                    style = TextStyle(
                        color = Color.C_FF3FB0E8,
                        fontSize = dimens.fontSize.s2,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.m3
                    )
                )
            }

            // Copying the item's values into locals lets the null check below smart-cast them to
            // String inside the block.
            val technicalCrewStatus = item.technicalCrewStatus
            val address = item.address
            val buttonText = item.buttonText
            // All three values must be non-null. If any one is null, the whole bordered block,
            // including the live tracking button, is left out, and only the date row stays in the
            // card.
            if (technicalCrewStatus != null && address != null && buttonText != null) {

                Spacer(modifier = Modifier.height(dimens.size.s))

                // Bordered inner box with a 1.dp Grey400 outline and 8.dp corners, padded with
                // dimens.spacing.s2 so its content stays clear of the border.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(
                            width = 1.dp,
                            color = Color.Grey400,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(dimens.spacing.s2)
                ) {

                    Text(
                        modifier = Modifier.setId("$viewId-technical-crew-status"),
                        text = technicalCrewStatus,
                        style = TextStyle(
                            color = Color.BlackApp,
                            fontSize = dimens.fontSize.s2,
                            fontWeight = FontWeight.Bold,
                            fontFamily = greyCliff,
                            lineHeight = dimens.fontSize.m3
                        )
                    )

                    Spacer(modifier = Modifier.height(dimens.size.xxs))

                    // The address is cut to one line with an ellipsis, so a long address never
                    // changes the card height.
                    Text(
                        modifier = Modifier.setId("$viewId-address"),
                        text = address,
                        style = TextStyle(
                            color = Color.Grey600,
                            fontSize = dimens.fontSize.s2,
                            fontWeight = FontWeight.Medium,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            lineHeight = dimens.fontSize.m3
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    // Larger gap of dimens.size.m before the button, compared with the
                    // dimens.size.xxs gap above the address.
                    Spacer(modifier = Modifier.height(dimens.size.m))

                    // The button is aligned to the end of the bordered column and has a fixed
                    // height of dimens.spacing.xl. Its click passes no item data, so
                    // onLiveTrackingButtonClicked cannot tell which card was pressed.
                    TButton(
                        modifier = Modifier
                            .setId("$viewId-button")
                            .align(Alignment.End)
                            .height(dimens.spacing.xl),
                        text = buttonText,
                        textStyle = TextStyle(
                            fontFamily = greyCliff,
                            fontWeight = FontWeight.Bold,
                            lineHeight = dimens.fontSize.m3,
                            fontSize = dimens.fontSize.s2,
                            letterSpacing = dimens.letterSpacing.xs,
                            color = Color.BlackApp
                        ),
                        style = TButtonStyle.PRIMARY,
                        onClick = onLiveTrackingButtonClicked
                    )
                }

            }

        }

    }

    // information text below the card
    Text(
        modifier = Modifier.padding(horizontal = dimens.spacing.s2, vertical = dimens.spacing.xxs),
        text = item.informationText,
        style = TextStyle(
            color = Color.Grey600,
            fontSize = dimens.fontSize.s2,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            letterSpacing = dimens.letterSpacing.minus_xxxxs,
            lineHeight = dimens.fontSize.m3
        )
    )

}
