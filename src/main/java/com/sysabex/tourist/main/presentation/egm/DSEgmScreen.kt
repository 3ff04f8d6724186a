/*
 * Drives one step of a stepper flow in which the user confirms an entry date before the model runs
 * the EGM service. The screen hands the date and process key to the model once, then renders
 * everything from the model's uiState and sends user actions back as model calls. The outcome of
 * the service comes back only as uiState.egmServiceSuccessState and uiState.egmErrorState, which
 * effects turn into the navigation callbacks. Changing the date runs a native picker popup and
 * then a two-button confirmation dialog, and the date is passed to the model only after approval.
 */
package com.sysabex.tourist.main.presentation.egm

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.stepper.HorizontalStepper
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.customview.DatePickerPopWin
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.sysabex.acquisition.tourist.R
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.tourist.main.navigation.ScreenType
import com.sysabex.tourist.main.presentation.order.InfoCard
import java.util.Calendar
import kotlinx.coroutines.awaitCancellation

/**
 * Each onFail callback matches one EGMError value; onTopBarButtonClick runs only after the user
 * confirms the close dialog, not on the top bar click itself.
 */
@Composable
fun DSEgmScreen(
    model: DSEgmScreenViewModel = hiltViewModel(),
    onSuccessCallService: () -> Unit,
    onFailPassportError: () -> Unit,
    onFailDidNotMatch: () -> Unit,
    onFailServiceError: () -> Unit,
    onTopBarButtonClick: () -> Unit,
    date: String,
    processKey: String
) {

    // Held in remember so the prefix survives recomposition; it is never reassigned here and
    // builds the stepper and view ids below.
    val viewIdPrefix = remember { mutableStateOf("ui-digital-subscription-tourist-presentation-egm") }

    val uiStateHolder = model.uiState.collectAsStateWithLifecycle()
    val uiState = uiStateHolder.value
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current

    // Keyed on Unit, so the navigation arguments reach the model once per entry into composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        model.setDateAndProcessKey(date, processKey)
    }
    // The effect reruns only when the flag changes, and the callback fires only when it becomes
    // true.
    LaunchedEffect(uiState.egmServiceSuccessState) {
        if (uiState.egmServiceSuccessState) onSuccessCallService()
    }
    // Keyed on the error value, so the same error set twice in a row does not fire its callback
    // again; null means no error and does nothing.
    LaunchedEffect(uiState.egmErrorState) {
        when (uiState.egmErrorState) {
            // A passport error and a service error each send an analytics event before the
            // callback; a date mismatch sends none.
            EGMError.PASSPORT_ERROR -> {
                AnalyticsUtil.sendGA4Event(R.string.ga_event_name_turist_aktivasyon_egm_order_cancelled)
                onFailPassportError()
            }
            EGMError.DATE_DID_NOT_MATCH -> onFailDidNotMatch()
            EGMError.SERVICE_ERROR -> {
                AnalyticsUtil.sendGA4Event(R.string.ga_event_name_turist_aktivasyon_egm_failure)
                onFailServiceError()
            }
            null -> {}
        }
    }

    // The negative button only hides the dialog; the positive one hides it and then leaves through
    // onTopBarButtonClick.
    if (uiState.isShowCloseDialog) {
        DialogMessage(
            title = uiState.closeDialogTitle,
            description = uiState.closeDialogDesc,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.closeDialogNegativeButtonText,
                    buttonType = ButtonType.SECONDARY,
                    onClick = { model.onDismissCloseDialog() }
                ),
                ButtonUIState(
                    buttonText = uiState.closeDialogPositiveButtonText,
                    onClick = {
                        model.onDismissCloseDialog()
                        onTopBarButtonClick()
                    }
                )
            )
        )
    }

    // Holds the confirmation dialog so that its own button listeners can dismiss it; it is
    // assigned inside the picker callback before any of those buttons can be clicked.
    var dialog: Dialog? = null
    // The picker is shown once each time the model sets showDatePicker. The model hears of its
    // dismissal through the listener set below.
    if (uiState.showDatePicker) {
        LaunchedEffect(Unit) {
        // Hides the soft keyboard before the popup opens over the screen.
        keyboardController?.hide()
        // Read once when the popup is built; with current year Y the picker offers years Y-1
        // through Y+5.
        val calendar = Calendar.getInstance()
        // The picker callback does not change the date; it opens a confirmation dialog whose text
        // comes from getPopUpDescription. Approving sends an event and passes the values to
        // onDatePickCompleted in day, month, year order, the reverse of the callback's order;
        // cancelling sends an event and only closes the dialog.
        val win = DatePickerPopWin.Builder(
            context,
            { year, month, day, _ ->
                dialog = TDialogFactoryCommon.showTwoButtonInfoDialog(
                    context = context,
                    title = uiState.egmControlChangeDatePopupWarningTitle,
                    description = model.getPopUpDescription(year, month, day),
                    positiveButtonText = uiState.egmControlChangeDatePopupWarningApproveButtonTitle,
                    onPositiveButtonClickListener = { _ ->
                        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_turist_aktivasyon_egm_changedate_approve)
                        model.onDatePickCompleted(day, month, year)
                        dialog?.dismiss()
                    },
                    negativeButtonText = uiState.egmControlChangeDatePopupWarningCancelButtonTitle,
                    onNegativeButtonClickListener = { _ ->
                        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_turist_aktivasyon_egm_changedate_cancel)
                        dialog?.dismiss()
                    }
                )
            }
        ).textConfirm(uiState.datePickerDoneButtonText)
            .btnTextSize(16)
            .viewTextSize(25)
            .colorCancel(ContextCompat.getColor(context, R.color.c_999999))
            .colorConfirm(ContextCompat.getColor(context, R.color.c_009900))
            .minYear(calendar[Calendar.YEAR] - 1)
            .maxYear(calendar[Calendar.YEAR] + 5)
            .dateChose(uiState.entryDate)
            .setMonthList()
            .showDayMonthYear(true)
            .build()
        // With the cancel button hidden, the picker offers only the confirm button labelled
        // datePickerDoneButtonText.
        win.cancelBtn.visibility = View.GONE
        // The cast requires the composition's context to be an Activity; any other context type
        // makes it throw.
        win.showPopWin(context as Activity)
        win.setOnDismissListener {
            model.onDatePickerDismissed()
        }
        // Closes the popup when the picker leaves composition, e.g. when the screen is left.
        try { awaitCancellation() } finally { win.dismiss() }
        }
    }
    // The close button does not leave the screen directly; it asks the model to show the close
    // dialog above.
    TopBarWithColoredStatusBarLayout(
        topBarColor = Color.primary,
        topBarButtonViewId = "tourist-contact-info-top-bar-button",
        topBarButtonImageId = com.sysabex.acquisition.tourist.R.drawable.ic_close_small,
        topBarButtonOnClick = {
            model.showCloseDialog()
        },
        topBarTitleViewId = "tourist-contact-info-top-bar-tittle",
        topBarTitle = uiState.title,
    ) {
        // The layout's content block is a constraint scope, so the column and the button box are
        // placed by these references rather than by order.
        val (layoutCols, buttonBoxLayout) = createRefs()
        Column(
            modifier = Modifier
                .constrainAs(layoutCols) {
                    // The column is tied to the bottom of the anchor passed to the block and to
                    // both parent edges.
                    top.linkTo(it.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(
                    horizontal = dimens.spacing.m1,
                    vertical = dimens.spacing.m1,
                ),
            verticalArrangement = Arrangement.spacedBy(
                space = dimens.spacing.m1,
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The stepper's highlighted step comes from ScreenType.Egm, so its position follows
            // that enum entry.
            HorizontalStepper(viewIdPrefix = viewIdPrefix.value, currentStep = ScreenType.Egm.stepNumber)

            Image(
                modifier = Modifier
                    .padding(top = dimens.spacing.m1)
                    .height(80.dp)
                    .fillMaxWidth(),
                painter = painterResource(id = R.drawable.ic_welcome),
                contentDescription = stringResource(R.string.content_description_welcome_icon)
            )

            // All three texts come from uiState; the title uses the larger bold style, the other
            // two are centred normal text.
            Text(
                text = uiState.descriptionTitle,
                style = TextStyle(
                    fontSize = dimens.fontSize.xl,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    color = Color.blackTextColor,
                    lineHeight = dimens.fontSize.xxl
                )
            )

            Text(
                text = uiState.description,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = dimens.fontSize.m3,
                    fontWeight = FontWeight.Normal,
                    fontFamily = greyCliff,
                    color = Color.blackTextColor,
                    lineHeight = dimens.fontSize.xl
                )
            )

            Text(
                text = uiState.descriptionDetail,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = dimens.fontSize.m3,
                    fontWeight = FontWeight.Normal,
                    fontFamily = greyCliff,
                    color = Color.blackTextColor,
                    lineHeight = dimens.fontSize.xl
                )
            )

            // The card shows uiState.formattedDate under entryDateTitle; its click sends an
            // analytics event and asks the model to open the picker, which appears once
            // showDatePicker becomes true.
            InfoCard(
                modifier = Modifier
                    .padding(dimens.spacing.m1)
                    .height(120.dp),
                contentTitle = uiState.entryDateTitle,
                contentDesc = uiState.formattedDate,
                bigCardText = uiState.orderChangeDate,
                isBigCard = true,
            ) {
                AnalyticsUtil.sendGA4Event(R.string.ga_event_name_turist_aktivasyon_egm_changedate_click)
                model.onDateContainerClicked()
            }
        }
        // Pinned to the parent's bottom and both sides, so the continue button stays at the bottom
        // of the layout.
        Box(
            modifier = Modifier
                .background(color = Color.White)
                .setId(viewIdPrefix.value + "-button-box-layout")
                .constrainAs(buttonBoxLayout) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            contentAlignment = Alignment.TopStart
        ) {
            // The click sends an analytics event and then starts the service call; the result
            // arrives only through the success and error effects near the top.
            TButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimens.spacing.m1)
                    .setId(viewIdPrefix.value + "-continue-button")
                    .background(Color.White),
                text = uiState.buttonText,
                style = TButtonStyle.PRIMARY,
                onClick = {
                    AnalyticsUtil.sendGA4Event(R.string.ga_event_name_turist_aktivasyon_egm_continue_click)
                    model.callEgmService()
                }
            )
        }
    }
}
