/*
 * Shows the tourist activation step in which the user checks an entry date and either confirms it
 * or changes it, with all text, flags and images read from the view model's UI state. Date and
 * process key come in as arguments and are handed to the view model once; the view model's flags
 * then decide which dialogs, popups and branches appear. Changing the date goes from the big card
 * to the view model, which raises showDatePicker; a confirmation dialog then reports the picked
 * date back. Confirming calls the EGM service, and a success flag triggers onSuccess. Once the
 * retry limit is reached, the bottom button opens a call centre popup instead.
 */
package com.sysabex.tourist.main.presentation.egm

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF2D3C49
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.customview.DatePickerPopWin
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.sysabex.acquisition.tourist.R
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.tourist.main.presentation.navigationAndCallCenter.DSTouristContactCallCenterPopup
import com.sysabex.tourist.main.presentation.order.InfoCard
import java.util.Calendar
import kotlinx.coroutines.awaitCancellation

@Composable
fun DSTouristEgmDateErrorScreen(
    modifier: Modifier = Modifier,
    viewModel: DSTouristEgmDateErrorViewModel = hiltViewModel(),
    onCloseClicked: () -> Unit,
    onClickToCallTheCallCenter: () -> Unit,
    onSuccess: () -> Unit,
    date: String,
    processKey: String,
) {
    // Collected with lifecycle awareness, so state updates only reach the screen while its
    // lifecycle is at least STARTED; every read below goes through currentState.value so lambdas
    // see the latest state when they run.
    val currentState = viewModel.uiState.collectAsStateWithLifecycle()
    val localSoftwareKeyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    // Local UI flag for the call centre popup, kept outside the view model; remember keeps it
    // across recompositions but resets it to false if the screen leaves composition or the
    // activity is recreated.
    val showContactCallCenterPopup = remember { mutableStateOf(false) }
    // Prefix for every setId below, so each element's id reads as prefix plus suffix, e.g.
    // "ui-ds-tourist-activation-egm-date-check-close".
    val viewIdPrefix = "ui-ds-tourist-activation-egm-date-check"

    // Keyed on Unit, so the arguments are passed only when the screen enters composition; a later
    // change to date or processKey while it stays composed is not forwarded.
    LaunchedEffect(Unit){
        viewModel.setDateAndProcessKey(date, processKey)
    }
    // Relaunches whenever the success flag changes, but calls onSuccess only on a change to true;
    // a recomposition with the flag still true does not call it again.
    LaunchedEffect(key1 = currentState.value.egmServiceSuccessState){
        if(currentState.value.egmServiceSuccessState){
            onSuccess()
        }
    }

    // The close dialog has two buttons: the secondary one only clears the dialog flag, and the
    // primary one clears it first and then calls onCloseClicked.
    if (currentState.value.showCloseDialog) {
        val dialogMessage = listOf(
            ButtonUIState(
                buttonText = currentState.value.closeDialogNegativeButtonText,
                buttonType = ButtonType.SECONDARY,
                onClick = { viewModel.onDismissCloseDialog() }
            ),
            ButtonUIState(
                buttonText = currentState.value.closeDialogPositiveButtonText,
                onClick = {
                    viewModel.onDismissCloseDialog()
                    onCloseClicked()
                }
            )
        )
        DialogMessage(
            title = currentState.value.closeDialogTitle,
            description = currentState.value.closeDialogDesc,
            buttonList = dialogMessage
        )
    }
    // The single button and the outside dismiss request both call onDismissErrorDialog, so the
    // error dialog always closes the same way.
    if (currentState.value.showErrorDialog) {
        val dialogMessage = listOf(
            ButtonUIState(
                buttonText = currentState.value.errorButtonLabel,
                onClick = { viewModel.onDismissErrorDialog() }
            )
        )
        DialogMessage(
            title = currentState.value.errorTitle,
            description = currentState.value.errorDescription,
            buttonList = dialogMessage,
            onDismissRequest = { viewModel.onDismissErrorDialog() }
        )
    }
    // Captured by the approve and cancel callbacks below so they can dismiss the two-button
    // dialog; it holds the dialog returned by showTwoButtonInfoDialog once that call returns.
    var dialog: Dialog? = null

    // The popup is built and shown once each time showDatePicker becomes true, so the view model
    // must clear the flag before it can be shown again, which the dismiss listener below asks it
    // to do.
    if (currentState.value.showDatePicker) {
        // Keyed on Unit inside the if, so the effect starts when showDatePicker turns true and is
        // cancelled when it turns false, which runs the finally block at the end.
        LaunchedEffect(Unit) {
        localSoftwareKeyboardController?.hide()
        val calendar = Calendar.getInstance()
        // Runs when the picker is confirmed; it gets year, month and day plus a fourth value that
        // is ignored, and it only opens a warning dialog, so the date is not applied until the
        // user approves there.
        val builder = DatePickerPopWin.Builder(
            context
        ) { year, month, day, _ ->
            val title =
                currentState.value.egmControlChangeDatePopupWarningTitle
            // Passes the date year first here, while onDatePickCompleted below takes it day first;
            // the two calls do not share one argument order.
            val description = viewModel.getPopUpDescription(year, month, day)
            val approveButton =
                currentState.value.egmControlChangeDatePopupWarningApproveButtonTitle
            val cancelButton =
                currentState.value.egmControlChangeDatePopupWarningCancelButtonTitle

            // Approve sends its analytics event, hands the picked date to the view model, then
            // dismisses the dialog. Cancel sends its own event and only dismisses, so the view
            // model's date stays as it was.
            dialog = TDialogFactoryCommon.showTwoButtonInfoDialog(
                context,
                title,
                description,
                approveButton,
                    {
                    AnalyticsUtil.sendGA4Event(R.string.ga_event_name_turist_aktivasyon_egm_changedate_approve)
                    viewModel.onDatePickCompleted(day, month, year)
                    dialog?.dismiss()
                },
                cancelButton,
                {
                    AnalyticsUtil.sendGA4Event(R.string.ga_event_name_turist_aktivasyon_egm_changedate_cancel)
                    dialog?.dismiss()
                }
            )
        }
        // The year range is relative to today, so with a current year Y the picker offers Y-1
        // through Y+5. It starts on the state's entryDate, and only the confirm text comes from
        // state; the colours come from resources.
        val pickerPopWin = builder
            .textConfirm(currentState.value.datePickerDoneButtonText)
            .btnTextSize(16)
            .viewTextSize(25)
            .colorCancel(
                ContextCompat.getColor(
                    context,
                    R.color.c_999999
                )
            )
            .colorConfirm(
                ContextCompat.getColor(
                    context,
                    R.color.c_009900
                )
            )
            .minYear(calendar[Calendar.YEAR] - 1)
            .maxYear(calendar[Calendar.YEAR] + 5)
            .dateChose(currentState.value.entryDate)
            .setMonthList()
            .showDayMonthYear(true)
            .build()
        // Hidden on the built popup, so the cancel colour set above never shows.
        pickerPopWin.cancelBtn.visibility = View.GONE
        // Requires the composition's context to be an Activity; any other context makes this cast
        // throw ClassCastException.
        pickerPopWin.showPopWin(context as Activity)
        // The listener is attached after showPopWin, so the view model learns about the dismissal
        // here and can reset showDatePicker; without it the picker could not be shown again.
        pickerPopWin.setOnDismissListener { viewModel.onDatePickerDismissed() }
        // Closes the popup when the picker leaves composition, e.g. when the screen is left.
        try { awaitCancellation() } finally { pickerPopWin.dismiss() }
        }
    }
    // The top bar's close button does not leave the screen; it asks the view model to show the
    // close confirmation dialog handled above.
    TopBarWithColoredStatusBarLayout(
        topBarColor = Color.Primary,
        topBarButtonImageId = R.drawable.ic_close_small,
        topBarButtonViewId = "$viewIdPrefix-close",
        topBarButtonOnClick = { viewModel.showCloseDialog() },
        topBarTitleViewId = "$viewIdPrefix-top-bar-title",
        topBarTitle = currentState.value.title,
        modifier = modifier
    ) { topCardId ->
        val (boxLayout, boxLayoutColumn) = createRefs()
        // Constrained between the bottom of the top card and the top of the bottom button box, so
        // the content area fills the space left above the button.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .setId("$viewIdPrefix-box-layout")
                .background(color = Color.PaleGray)
                .constrainAs(boxLayout) {
                    top.linkTo(topCardId.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(boxLayoutColumn.top)
                    // preferredWrapContent lets the box wrap its content but not grow past the
                    // vertical constraints set above.
                    height = Dimension.preferredWrapContent
                },
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .setId("$viewIdPrefix-column-layout")
                    .padding(horizontal = getDimens().spacing.m1, vertical = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This box and the image inside it both add xxxl top padding, so the image sits
                // two xxxl steps below the column's top.
                Box(modifier = Modifier
                    .padding(
                        top = getDimens().spacing.xxxl
                    )
                    .setId("$viewIdPrefix-image-box-layout"),
                    contentAlignment = Alignment.Center
                ) {
                    // The image model lambda reads the URL from state at load time; the image is
                    // fixed at 100dp and scaled with Fit so it is never cropped.
                    GlideImage(
                        modifier = Modifier
                            .padding(top = getDimens().spacing.xxxl)
                            .size(100.dp)
                            .setId("$viewIdPrefix-call-center-image"),
                        imageModel = { currentState.value.storesAndCallCenterImageUrl },
                        imageOptions = ImageOptions(
                            contentDescription = stringResource(id = R.string.content_description_ds_tourist_stores_and_call_center_image),
                            contentScale = ContentScale.Fit
                        )
                    )
                }
                // Both branches show the same title. Below the limit the screen shows the
                // description and the date card; at the limit it shows only the warning text.
                if (!currentState.value.isRetryLimitReached) {
                    Text(
                        text = currentState.value.entryDateCheckTitle,
                        modifier = Modifier
                            .padding(top = getDimens().spacing.m1)
                            .wrapContentHeight()
                            .setId("$viewIdPrefix-entry-date-check-title"),
                        color = Color.C_FF2D3C49,
                        fontSize = getDimens().fontSize.xl,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        textAlign = TextAlign.Center,
                        lineHeight = getDimens().fontSize.xxl,
                        maxLines = 2
                    )
                    Text(
                        text = currentState.value.entryDateCheckDescription,
                        modifier = Modifier
                            .padding(top = getDimens().spacing.m1)
                            .wrapContentHeight()
                            .setId("$viewIdPrefix-entry-date-check-description"),
                        color = Color.C_FF2D3C49,
                        fontSize = getDimens().fontSize.m3,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        textAlign = TextAlign.Center,
                        lineHeight = getDimens().fontSize.xl
                    )
                    // The fixed 120dp height keeps the big card the same size whatever the text
                    // length. Tapping it is this screen's only call to onDateContainerClicked.
                    InfoCard(
                        contentTitle = currentState.value.entryDateTitle,
                        contentDesc = currentState.value.formattedDate,
                        bigCardText = currentState.value.orderChangeDate,
                        modifier = Modifier
                            .padding(getDimens().spacing.m1)
                            .height(120.dp),
                        isBigCard = true,
                        onBigCardClick = {
                            viewModel.onDateContainerClicked()
                        }
                    )
                } else {
                    // Reuses the title view id from the other branch; only one branch is composed
                    // at a time, so the id appears once on screen.
                    Text(
                        text = currentState.value.entryDateCheckTitle,
                        modifier = Modifier
                            .padding(top = getDimens().spacing.m1)
                            .wrapContentHeight()
                            .setId("$viewIdPrefix-entry-date-check-title"),
                        color = Color.C_FF2D3C49,
                        fontSize = getDimens().fontSize.xl,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        textAlign = TextAlign.Center,
                        lineHeight = getDimens().fontSize.xxl,
                        maxLines = 2
                    )
                    Text(
                        text = currentState.value.retryLimitReachedWarningText,
                        modifier = Modifier
                            .padding(top = getDimens().spacing.m1)
                            .wrapContentHeight()
                            .setId("$viewIdPrefix-call-center-description"),
                        color = Color.C_FF2D3C49,
                        fontSize = getDimens().fontSize.m3,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        textAlign = TextAlign.Center,
                        lineHeight = getDimens().fontSize.xl
                    )
                }
            }
        }
        // Pinned to the parent's bottom edge; the content box's bottom links to this box's top, so
        // the button always stays visible below the content.
        Box(
            modifier = Modifier
                .background(color = Color.White)
                .constrainAs(boxLayoutColumn) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .setId("$viewIdPrefix-box-layout-columm"),
            contentAlignment = Alignment.TopStart
        ) {
            // The text and the click action both switch on isRetryLimitReached, but the view id
            // stays "approve-button" in both modes.
            TButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(getDimens().spacing.m1)
                    .background(color = Color.White)
                    .setId("$viewIdPrefix-approve-button"),
                text = if (currentState.value.isRetryLimitReached) {
                    currentState.value.buttonCallCenterTitle
                } else {
                    currentState.value.buttonApproveArrivalDateTitle
                },
                style = TButtonStyle.PRIMARY,
                onClick = {
                    if (currentState.value.isRetryLimitReached) {
                        // Only flips the local popup flag; the view model is not told that the
                        // popup opened.
                        showContactCallCenterPopup.value = true
                    } else {
                        // The outcome returns through egmServiceSuccessState, which the effect at
                        // the top turns into onSuccess.
                        viewModel.callEgmService()
                    }
                }
            )
            // Always composed, with visibility driven by the local flag. The call action sends its
            // analytics event before the parent callback, and dismissing resets the flag so the
            // button can open the popup again.
            DSTouristContactCallCenterPopup(
                dialogState = showContactCallCenterPopup.value,
                callCenterText = currentState.value.buttonCallCenterCallText,
                callCenterNumber = currentState.value.callCenterNumber,
                buttonCancelTitle = currentState.value.buttonCancelTitle,
                onClickToCallTheCallCenter = {
                    AnalyticsUtil.sendGA4Event(R.string.ga_event_name_turist_aktivasyon_contact_callcenter_call)
                    onClickToCallTheCallCenter()
                },
                onDismissRequest = { showContactCallCenterPopup.value = false }
            )
        }
    }
}
