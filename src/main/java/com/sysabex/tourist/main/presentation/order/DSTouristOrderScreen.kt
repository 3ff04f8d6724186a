/*
 * Renders the tourist order screen from the view model's DsTouristOrderUiState. It loads orders
 * once with the phone number, email and hash key that came from the OTP step, and reloads them
 * when the user taps refresh. Each order becomes a card whose flow status is matched to it by list
 * position, with buttons that pass the order on through EntryDateAction. A date-change path opens
 * a native DatePickerPopWin, then a confirmation dialog, before the view model receives the new
 * date. When the view model publishes a process key, the screen forwards it with the selected flow
 * status to the caller and asks the view model to clear it. With no orders and no error it shows
 * an empty state with buttons to the home page and to an external link, built from InfoCard, the
 * two button sections and PhoneNumberRow as stateless pieces.
 */
package com.sysabex.tourist.main.presentation.order

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.TopInfoBox
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.*
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.ralvetro.core.customview.DatePickerPopWin
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.util.DateFormat
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.acquisition.tourist.R
import com.sysabex.tourist.main.data.remote.dto.model.FlowStatus
import com.sysabex.tourist.main.data.remote.dto.model.FlowStatusEnum
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.awaitCancellation

/**
 * Keeps no order data of its own: every label, flag and list comes from uiState, and every user
 * action calls either a view-model method or one of the callbacks passed in. The three OTP values
 * may be null. They go to getOrders as they are, but are turned into empty strings before reaching
 * EntryDateAction. onStartClicked receives the process key first and the flow status second.
 */
@Composable
fun DSTouristOrderScreen(
    viewModel: DSTouristOrderViewModel,
    onCloseClicked: () -> Unit,
    onStartClicked: (String, FlowStatusEnum) -> Unit, //process key and status
    onGoToHomePageButtonClick: () -> Unit,
    onGoToComTrButtonClick: (String) -> Unit,
    gsmNumberFromOtp: String?,
    emailFromOtp: String?,
    haskeyFromOtp: String?,
    setEntryDate: (String) -> Unit
) {
    // Remembered so the base view id stays the same across recompositions; the top bar, top bar
    // title and date picker ids are built from it by appending suffixes or passing it on
    // unchanged.
    val viewId = remember { "tourist-order-screen" }
    // Collected with lifecycle awareness, so updates are only gathered while the lifecycle is at
    // least started, and each new state recomposes the screen from the top.
    val uiState: DsTouristOrderUiState = viewModel.uiState.collectAsStateWithLifecycle().value
    val keyboardController = LocalSoftwareKeyboardController.current
    // Used to build the native picker and dialogs and, further down, cast to Activity to host the
    // picker popup, so this screen has to be composed with an Activity as its context.
    val context = LocalContext.current
    // Holds the confirmation dialog opened after a date is picked, so its approve and cancel
    // handlers can dismiss the very dialog they belong to. It is a plain local captured by those
    // lambdas, not remembered Compose state.
    var dialog: Dialog? = null

    // Keyed on Unit, so orders load once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.getOrders(gsmNumberFromOtp, emailFromOtp, haskeyFromOtp)
    }

    // Keyed on processKey, so it re-runs only when that value changes; the null-or-empty check
    // turns runs without a key into no-ops.
    LaunchedEffect(uiState.processKey) {
        if (!uiState.processKey.isNullOrEmpty()) {
            // A null selected status is sent as FlowStatusEnum.UNKNOWN, so the caller always
            // receives a non-null status together with the key.
            onStartClicked(uiState.processKey, uiState.selectedFlowStatus ?: FlowStatusEnum.UNKNOWN)
            // Called right after forwarding, so each key the view model publishes is handed to
            // onStartClicked a single time from this effect.
            viewModel.clearProcessKey()
        }
    }

    // While loading, only the loading dialog is composed. The dialogs, the analytics effect, the
    // date picker effect and the whole layout sit in the else branch, so they leave composition,
    // and their effects are cancelled, until isLoading is false again.
    if (uiState.isLoading) {
        TLoadingDialogCompose()
    } else {
        if (uiState.showErrorDialog) {
            // Its button clears the error flag and also closes the screen through onCloseClicked,
            // while dismissing it from outside only clears the flag and keeps the user here. Null
            // title, description or button label are shown as empty strings.
            DialogMessage(
                title = uiState.errorTitle.orEmpty(),
                description = uiState.errorDescription.orEmpty(),
                buttonList = listOf(
                    ButtonUIState(
                        buttonText = uiState.errorButtonLabel.orEmpty(),
                        onClick = {
                            viewModel.onDismissErrorDialog()
                            onCloseClicked()
                        }
                    )
                ),
                onDismissRequest = { viewModel.onDismissErrorDialog() }
            )
        }

        // Opened from the top bar close button rather than closing at once. The secondary button
        // only hides the dialog; the primary button hides it and then closes the screen.
        if (uiState.isShowCloseDialog) {
            DialogMessage(
                title = uiState.closeDialogTitle,
                description = uiState.closeDialogDesc,
                buttonList = listOf(
                    ButtonUIState(
                        buttonText = uiState.closeDialogNegativeButtonText,
                        onClick = {
                            viewModel.onDismissCloseDialog()
                        },
                        buttonType = ButtonType.SECONDARY,
                    ),
                    ButtonUIState(
                        buttonText = uiState.closeDialogPositiveButtonText,
                        onClick = {
                            viewModel.onDismissCloseDialog()
                            onCloseClicked()
                        }
                    )
                )
            )
        }

        //GA4 Events
        LaunchedEffect(key1 = Unit) {
            // Keyed on Unit inside the not-loading branch, so it fires each time this branch
            // enters composition, which happens again after every period where isLoading was true.
            // It reads infoCardsData at that moment: a non-empty list sends the result impression,
            // and a null or empty list sends the no-result impression.
            if (!uiState.infoCardsData.isNullOrEmpty()) {
                AnalyticsUtil.sendGA4Event(R.string.ga_event_name_turist_aktivasyon_order_result_impression)
            } else {
                AnalyticsUtil.sendGA4Event(R.string.ga_event_name_turist_aktivasyon_order_noresult_impression)
            }
        }

        // The popup follows the showDatePicker flag. When the flag turns true the effect below
        // starts and opens the popup; when it turns false, or loading starts, the effect leaves
        // composition and its finally block closes the popup.
        if (uiState.showDatePicker) {
            LaunchedEffect(Unit) {
            // Hides the soft keyboard so it is not left open under the native popup.
            keyboardController?.hide()
            // Gives the current year, which bounds the picker's year range further down.
            val now = Calendar.getInstance()
            val defaultSelectedDate = Calendar.getInstance()
            // The preselected date starts as today and is replaced by the entry date of the card
            // at activeIndexForChangeDate when that card has one. A null list, card or entry date
            // keeps today. A blank entry date is parsed from the literal fallback instead, so the
            // picker opens on that fixed day. Non-blank entry dates have to match
            // EUROPEAN_CALENDAR_READABLE_PATTERN with English month names.
            uiState.infoCardsData?.get(uiState.activeIndexForChangeDate)?.entryDate?.let { ed ->
                SimpleDateFormat(
                    DateFormat.EUROPEAN_CALENDAR_READABLE_PATTERN.pattern,
                    Locale.ENGLISH
                )
                    .parse(ed.ifBlank { "March 11, 2000" })
                    ?.let {
                        // Replaces the whole Calendar time with the parsed Date, so the picker's
                        // initial day, month and year all come from the card.
                        defaultSelectedDate.time = it
                    }
            }
            // The chosen default is re-formatted with the ONLY_DATE_WITH_DASH pattern, which is
            // the string form handed to the builder's dateChose below.
            val defaultSelectedDateString =
                SimpleDateFormat(
                    DateFormat.ONLY_DATE_WITH_DASH.pattern,
                    Locale.ENGLISH
                ).format(
                    defaultSelectedDate.time
                )
            // The builder callback receives the picked year, month and day and ignores its fourth
            // argument. Instead of applying the date, it opens a two-button confirmation dialog
            // whose description comes from getPopUpDescription for that same date, with title and
            // button labels taken from uiState.
            val builder = DatePickerPopWin.Builder(
                context
            ) { year, month, day, _ ->
                // Ask for confirmation before applying the picked date
                dialog = TDialogFactoryCommon.showTwoButtonInfoDialog(
                    context,
                    uiState.egmControlChangeDatePopupWarningTitle,
                    viewModel.getPopUpDescription(year, month, day),
                    uiState.egmControlChangeDatePopupWarningApproveButtonTitle,
                    {
                        // Approve path: sends the approve event, gives the date to the view model,
                        // then closes the confirmation dialog.
                        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_turist_aktivasyon_changedate_approve)
                        // Arguments are passed as day, month, year, the reverse of the order in
                        // which the picker callback delivers them.
                        viewModel.onDatePickCompleted(
                            day, month, year
                        )
                        // By the time a button can be pressed, the dialog variable already holds
                        // the result of showTwoButtonInfoDialog, so this closes the dialog that
                        // was just shown.
                        dialog?.dismiss()
                    },
                    uiState.egmControlChangeDatePopupWarningCancelButtonTitle,
                    {
                        // Cancel path: only sends the cancel event and closes the confirmation
                        // dialog; the view model is not told about the picked date.
                        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_turist_aktivasyon_changedate_cancel)
                        dialog?.dismiss()
                    }
                )
            }
            // The year wheels span one year back to five years ahead. For a current year Y, the
            // range runs from Y - 1 to Y + 5, and the wheel opens on the preselected date string.
            // The popup is shown in day, month, year order and tagged with this screen's viewId.
            val pickerView = builder
                .textConfirm(uiState.datePickerDoneButtonText) //text of done button
                .btnTextSize(16) // button text size
                .viewTextSize(25) // pick view text size
                .colorCancel(ContextCompat.getColor(context, R.color.c_999999)) //color of cancel button
                .colorConfirm(ContextCompat.getColor(context, R.color.c_009900))//color of confirm button
                .minYear(now.get(Calendar.YEAR) - 1) // min year in loop
                .maxYear(now.get(Calendar.YEAR) + 5) // max year in loop
                .dateChose(defaultSelectedDateString) // date chose when init popwindow
                .setMonthList()
                .setViewId(viewId) // set layout id swipe view
                .showDayMonthYear(true).build()
            // Hides the cancel button after building, so only the confirm button is shown on the
            // popup.
            pickerView.cancelBtn.visibility = View.GONE
            // The context cast requires an Activity; any other context makes this cast throw.
            pickerView.showPopWin(context as Activity)

            // Dismissal resets showDatePicker in the view model, so the popup can be shown again
            // the next time the flag is set.
            pickerView.setOnDismissListener {
                viewModel.onDatePickerDismissed()
            }
            // Closes the popup when the picker leaves composition, e.g. when the screen is left.
            try { awaitCancellation() } finally { pickerView.dismiss() }
            }
        }

        // The close button calls showCloseDialog, so leaving always goes through the confirmation
        // dialog. The content lambda is a constraint layout scope, where the container and footer
        // references are created, and it names the reference that the layout passes in.
        TopBarWithColoredStatusBarLayout(
            topBarColor = Color.primary,
            topBarButtonViewId = viewId + "-top-bar",
            topBarButtonImageId = R.drawable.ic_close_small,
            topBarButtonOnClick = { viewModel.showCloseDialog() },
            topBarTitleViewId = viewId + "-top-bar-title",
            topBarTitle = uiState.topBarTitle,
        ) {
            // container holds either the card list or the empty state; footer is only attached in
            // the empty state, for its two bottom buttons.
            val (container, footer) = createRefs()
            // Color stops for the status pill's sweep gradient: the first color at the start of
            // the sweep, the second at 43 percent, the third at the end.
            val mainGradeiantList = arrayOf(
                0.0f to Color.C_164193,
                0.43f to Color.C_00a8e4,
                1.0f to Color.C_fdc400
            )
            // A null list counts as empty. Orders present shows the cards; no orders while the
            // error dialog is up shows nothing behind the dialog; no orders and no error shows the
            // empty state with the footer buttons.
            if (!uiState.infoCardsData.isNullOrEmpty()) {
                Column(
                    modifier = Modifier
                        .background(Color.grey200)
                        .fillMaxSize()
                        .constrainAs(container) {
                            // The top edge follows the reference passed into the layout's content
                            // lambda, and the bottom is linked to the parent's bottom. With
                            // fillToConstraints height, the list fills exactly the space between
                            // them.
                            top.linkTo(it.bottom)
                            height = Dimension.fillToConstraints
                            end.linkTo(parent.end)
                            start.linkTo(parent.start)
                            width = Dimension.fillToConstraints
                            bottom.linkTo(parent.bottom)
                        },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The optional banner appears only when the view model turns on
                    // topInfoTextVisibilitySwitch.
                    if (uiState.topInfoTextVisibilitySwitch) {
                        TopInfoBox(text = uiState.topInfoText)
                    }
                    // Right-aligned row with the refresh label followed by the refresh icon
                    // button.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = dimens.spacing.xs),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.End
                    ) {
                        Text(
                            text = uiState.refreshOrderTitle,
                            style = TextStyle(
                                color = Color.primary,
                                fontSize = dimens.fontSize.s2,
                                fontWeight = FontWeight.ExtraBold,
                                fontFamily = greyCliff,
                                lineHeight = dimens.fontSize.xxl
                            ),
                        )
                        // Sends the refresh event, then reloads orders with the same three OTP
                        // values used for the first load.
                        IconButton(
                            onClick = {
                                AnalyticsUtil.sendGA4Event(R.string.ga_event_name_turist_aktivasyon_order_result_refreshclick)
                                viewModel.getOrders(gsmNumberFromOtp, emailFromOtp, haskeyFromOtp)
                            }
                        ) {
                            // Tinted refresh icon whose accessibility text comes from a string
                            // resource.
                            Icon(
                                imageVector = Icons.Default.Refresh,
                                contentDescription = stringResource(id = R.string.content_description_tourist_main_refresh_icon),
                                tint = Color.lightBlue1
                            )
                        }
                    }
                    // Only the visible cards are composed, and each card is rebuilt from the
                    // current uiState as it scrolls in.
                    LazyColumn {
                        // Cards are built by index so that each order can be paired with the flow
                        // status at the same index in flowStatus. A null entry, or one without a
                        // masked full name, yields no card at all.
                        itemsIndexed(uiState.infoCardsData) { index, item ->
                            if (item == null) {
                                return@itemsIndexed
                            }
                            // The card's flow status, paired with the card by index
                            val status = uiState.flowStatus?.getOrNull(index)
                            // An order with no masked name is dropped even if it has a status, so
                            // the card title below always has text when reached.
                            if (item.maskedFullName.isNullOrEmpty()) {
                                return@itemsIndexed
                            }
                            // The first card gets the larger m1 top gap and the following cards
                            // the smaller xs gap; all cards share m1 side margins.
                            Card(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        top = if (index == 0) dimens.spacing.m1 else dimens.spacing.xs,
                                        start = dimens.spacing.m1,
                                        end = dimens.spacing.m1,
                                    ), shape = RoundedCornerShape(dimens.radius.m1),
                                colors = CardDefaults.cardColors(containerColor = Color.White)
                            ) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(Color.White)
                                        .padding(dimens.spacing.xs)
                                ) {
                                    Column(
                                        modifier = Modifier.padding(bottom = 16.dp)
                                    ) {
                                        //Title
                                        if (!item.maskedFullName.isNullOrEmpty()) {
                                            Text(
                                                text = item.maskedFullName.orEmpty(),
                                                modifier = Modifier.padding(top = dimens.spacing.xxs),
                                                style = TextStyle(
                                                    color = Color.blackTextColor,
                                                    fontSize = dimens.fontSize.l1,
                                                    fontWeight = FontWeight.Bold,
                                                    fontFamily = greyCliff,
                                                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                                                    lineHeight = dimens.fontSize.xxl,
                                                    textAlign = TextAlign.Start
                                                ),
                                            )
                                        }

                                        //Status and service Name
                                        if (!item.maskedPassportNumber.isNullOrEmpty() || !status?.flowStatus.isNullOrEmpty()) {
                                            // Shown when either the masked passport number or the
                                            // flow status text is present. SpaceBetween puts the
                                            // passport number at the left and the status pill at
                                            // the right; whichever is absent renders as empty
                                            // text.
                                            Row(
                                                verticalAlignment = Alignment.CenterVertically,
                                                horizontalArrangement = Arrangement.SpaceBetween,
                                                modifier = Modifier.fillMaxWidth()
                                            ) {
                                                Text(
                                                    text = item.maskedPassportNumber.orEmpty(),
                                                    style = TextStyle(
                                                        color = Color.grey500,
                                                        fontSize = dimens.fontSize.s2,
                                                        fontWeight = FontWeight.Medium,
                                                        fontFamily = greyCliff,
                                                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                                                        lineHeight = dimens.fontSize.m3
                                                    )
                                                )
                                                // The status pill is white bold text over the sweep
                                                // gradient, and the rounded shape given to
                                                // background bounds the gradient.
                                                Text(
                                                    text = status?.flowStatus.orEmpty(),
                                                    modifier = Modifier.background(
                                                        brush = Brush.sweepGradient(
                                                            colorStops = *mainGradeiantList
                                                        ),
                                                        shape = RoundedCornerShape(dimens.radius.s2)
                                                    ).padding(
                                                        start = dimens.spacing.xs,
                                                        end = dimens.spacing.xs,
                                                        top = dimens.spacing.xxxs,
                                                        bottom = dimens.spacing.xxxs,
                                                    ),
                                                    style = TextStyle(
                                                        color = Color.White,
                                                        fontSize = dimens.fontSize.xs,
                                                        fontWeight = FontWeight.Bold,
                                                        fontFamily = greyCliff,
                                                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                                                        lineHeight = dimens.fontSize.m1
                                                    )
                                                )
                                            }
                                        }

                                        //Message Desc
                                        if (status?.shouldShowContinueButton == true && uiState.nextStepText.isNotEmpty()) {
                                            // Shown only when the card's status allows continuing
                                            // and the view model supplied a non-empty next-step
                                            // text, so it sits with the continue link further
                                            // down.
                                            Text(
                                                modifier = Modifier.padding(top = dimens.spacing.m2),
                                                text = uiState.nextStepText,
                                                style = TextStyle(
                                                    color = Color.grey500,
                                                    fontSize = dimens.fontSize.m1,
                                                    fontWeight = FontWeight.Medium,
                                                    fontFamily = greyCliff,
                                                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                                                    lineHeight = dimens.fontSize.xl
                                                )
                                            )
                                        }

                                        //Entry date
                                        InfoCard(
                                            modifier = Modifier.padding(
                                                top = dimens.spacing.m2,
                                                end = dimens.spacing.xxxl
                                            ),
                                            contentTitle = uiState.orderRequestDate,
                                            contentDesc = uiState.infoCardsData?.get(index)?.requestDate.orEmpty(),
                                            isBigCard = false,
                                            onBigCardClick = {}
                                        )

                                        //Phone number row
                                        Box(
                                            modifier = Modifier.padding(top = dimens.spacing.xs)
                                        ) {
                                            // The reservation number is shown with the gsm label,
                                            // and PhoneNumberRow blanks the label when the number
                                            // is empty.
                                            PhoneNumberRow(
                                                gsmNoText = uiState.gsmNoText,
                                                phoneNumber = item.reservationMsisdn.orEmpty()
                                            )
                                        }

                                        //Info card data
                                        Column(
                                            modifier = Modifier.padding(top = dimens.spacing.m2)
                                        ) {
                                            // Large InfoCard variant: the entry date with a pin
                                            // icon and a change-date link. Tapping the link builds
                                            // an action from ChangeDateAction with this card's
                                            // index and invokes it at once.
                                            InfoCard(
                                                contentTitle = uiState.orderEntryDate,
                                                contentDesc = item.entryDate.orEmpty(),
                                                bigCardText = uiState.changeDateText,
                                                icon = R.drawable.ic_location_pin_filled_blue,
                                                isBigCard = true,
                                                onBigCardClick = {
                                                    ChangeDateAction(viewModel, index)()
                                                }
                                            )
                                        }

                                        //Activate Service
                                        ActivateServiceSection(
                                            shouldShow = status?.shouldShowActivateServiceButton == true,
                                            buttonText = uiState.activateServiceButtonText,
                                            onClick = {
                                                AnalyticsUtil.sendGA4Event(
                                                    R.string.ga_event_name_turist_aktivasyon_orderbutton_click,
                                                    mapOf("event_label" to "activate")
                                                )
                                                EntryDateAction(setEntryDate, item, viewModel, status ?: FlowStatus(), gsmNumberFromOtp.orEmpty(), emailFromOtp.orEmpty(), haskeyFromOtp.orEmpty())()
                                            },
                                        )

                                        //Continue action
                                        ContinueActionSection(
                                            shouldShow = status?.shouldShowContinueButton == true,
                                            buttonText = uiState.continueButtonText,
                                            onClick = {
                                                AnalyticsUtil.sendGA4Event(
                                                    R.string.ga_event_name_turist_aktivasyon_orderbutton_click,
                                                    mapOf("event_label" to uiState.continueButtonText)
                                                )
                                                EntryDateAction(setEntryDate, item, viewModel, status ?: FlowStatus(), gsmNumberFromOtp.orEmpty(), emailFromOtp.orEmpty(), haskeyFromOtp.orEmpty())()
                                            },
                                        )
                                    }

                                }
                            }

                        }
                    }
                }
            } else if (uiState.showErrorDialog) {}
            else {
                // Empty state, centered vertically. Its 120 dp bottom padding pushes the icon and
                // texts upward, leaving space where the footer is pinned.
                Column(
                    modifier = Modifier
                        .background(Color.grey200)
                        .constrainAs(container) {
                            top.linkTo(it.bottom)
                            height = Dimension.fillToConstraints
                            end.linkTo(parent.end)
                            start.linkTo(parent.start)
                            width = Dimension.fillToConstraints
                        }
                        .padding(bottom = 120.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // 80 dp package icon tinted with the primary color, with its accessibility
                    // text taken from a string resource.
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_menu_sysabex_package),
                        modifier = Modifier.size(80.dp),
                        contentDescription = stringResource(id = R.string.content_description_tourist_order_packages_icon),
                        tint = Color.primary
                    )
                    Text(
                        modifier = Modifier.padding(horizontal = dimens.spacing.l, vertical = dimens.spacing.m1),
                        text = uiState.nonOrderDescriptionText,
                        style = TextStyle(
                            color = Color.blackTextColor,
                            fontSize = dimens.fontSize.xl,
                            fontWeight = FontWeight.Bold,
                            fontFamily = greyCliff,
                            lineHeight = dimens.fontSize.xxl,
                            textAlign = TextAlign.Center
                        )
                    )
                    // Splits the info text around its highlighted part so that only that part is
                    // bold. For the text "Visit our site now" with highlight "site", start is 10
                    // and end is 14, giving "Visit our ", "site" and " now". The highlighted text
                    // has to occur inside the info text, because start is used directly as a
                    // substring bound.
                    val str = uiState.nonOrderInfoText
                    val hStr = uiState.nonOrderInfoHighlightedText
                    val start = str.indexOf(hStr)
                    val end = (start + hStr.length)
                    val startText = str.substring(0, start)
                    val highlightedText = str.substring(start, end)
                    val end_text = str.substring(end)
                    // Appends the plain, bold and plain pieces in order, which rebuilds the full
                    // text with one bold run.
                    val annotatedString = buildAnnotatedString {
                        append(startText)

                        withStyle(
                            style = SpanStyle(
                                color = Color.blackTextColor,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(highlightedText)
                        }
                        append(end_text)
                    }
                    // Uses the same centered style as the headline but a smaller medium weight, so
                    // only the highlighted run stands out in bold.
                    Text(
                        text = annotatedString,
                        modifier = Modifier.padding(horizontal = dimens.spacing.m1),
                        style = TextStyle(
                            color = Color.blackTextColor,
                            fontSize = dimens.fontSize.m3,
                            fontWeight = FontWeight.Medium,
                            fontFamily = greyCliff,
                            lineHeight = dimens.fontSize.xl,
                            textAlign = TextAlign.Center
                        )
                    )
                }
                // The footer is pinned to the parent's bottom at full width, with a shadow
                // separating it from the empty-state content. It holds a secondary button to the
                // home page and a primary button that passes goToComTrButtonLink to its callback.
                Column(
                    modifier = Modifier
                        .shadow(elevation = dimens.elevation.l)
                        .background(Color.White)
                        .constrainAs(footer) {
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            width = Dimension.fillToConstraints
                        }
                        .fillMaxWidth()
                        .padding(dimens.spacing.m1),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    //Go to home page button
                    TButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = dimens.spacing.xs),
                        text = uiState.goToHomePageButtonText,
                        style = TButtonStyle.SECONDARY,
                        onClick = { onGoToHomePageButtonClick() }
                    )

                    //Go to com.tr button
                    TButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = uiState.goToComTrButtonText,
                        style = TButtonStyle.PRIMARY,
                        onClick = {
                            onGoToComTrButtonClick(uiState.goToComTrButtonLink)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Shows a bordered white card with a title and a value. The big variant keeps the caller's
 * modifier for its size and adds a tappable row with bigCardText and an edit icon that calls
 * onBigCardClick. The small variant is fixed at 56 by 144 dp and never calls onBigCardClick. An
 * optional icon is drawn at the top-start corner of the outer Box.
 */
@Composable
fun InfoCard(
    modifier: Modifier = Modifier,
    contentTitle: String,
    contentDesc: String,
    bigCardText: String = "",
    icon: Int? = null,
    shape: Shape = RoundedCornerShape(dimens.radius.s2),
    isBigCard: Boolean = false,
    onBigCardClick: () -> Unit,
) {
    Box(
        modifier = when {
            isBigCard -> {
                modifier
            }
            else -> {
                // The fixed size is applied after the caller's modifier, so any padding the caller
                // passes lies outside the 56 by 144 dp area.
                modifier
                    .height(56.dp)
                    .width(144.dp)
            }
        },
        contentAlignment = Alignment.TopStart
    ) {
        // Fills the Box, so the card takes whatever size the Box got above.
        Card(
            modifier = Modifier
                .fillMaxSize(),
            shape = shape,
            colors = CardDefaults.cardColors(
                containerColor = Color.White
            ),
            border = BorderStroke(1.dp, Color.grey400)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(dimens.spacing.xxs),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = contentTitle,
                    style = TextStyle(
                        color = Color.grey500,
                        fontSize = dimens.fontSize.s2,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.m3,
                    )
                )
                Text(
                    text = contentDesc,
                    modifier = Modifier.padding(top = dimens.spacing.xs),
                    style = TextStyle(
                        color = Color.C_FF253342,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.xl,
                    )
                )
                // Only the big variant gets the link row. The clickable area is this row, not the
                // whole card.
                if (isBigCard) {
                    Row(
                        modifier = Modifier
                            .padding(top = dimens.spacing.xs)
                            .clickable {
                                onBigCardClick()
                            },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            text = bigCardText,
                            style = TextStyle(
                                color = Color.primary,
                                fontSize = dimens.fontSize.m1,
                                fontWeight = FontWeight.Medium,
                                fontFamily = greyCliff,
                                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                                lineHeight = dimens.fontSize.xl,
                            )
                        )
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_actions_edit),
                            contentDescription = stringResource(id = R.string.content_description_tourist_order_change_date_icon),
                            modifier = Modifier.padding(start = dimens.spacing.xxs),
                            tint = Color.primary
                        )
                    }
                }
            }

        }
        // Composed after the Card inside the same Box, so it is drawn on top of the card's
        // top-start corner.
        if (icon != null) {
            Icon(
                imageVector = ImageVector.vectorResource(id = icon),
                contentDescription = stringResource(id = R.string.content_description_tourist_order_change_date_big_card_icon),
                modifier = Modifier.align(Alignment.TopStart),
                tint = Color.primary
            )
        }
    }
}

//Button Sections
@Composable
private fun ActivateServiceSection(
    shouldShow: Boolean,
    buttonText: String,
    onClick: () -> Unit
) {
    // Composes nothing when hidden, so the card loses the button and its top spacing together.
    if (!shouldShow) {
        return
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimens.spacing.m1),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Full-width primary button that forwards the caller's onClick unchanged.
        TButton(
            modifier = Modifier.fillMaxWidth(),
            text = buttonText,
            style = TButtonStyle.PRIMARY,
            onClick = onClick
        )
    }
}

/**
 * Shows a text-and-arrow link rather than a button and composes nothing when shouldShow is false.
 * The whole row is clickable without a ripple, and a tap is passed to onClick.
 */
@Composable
private fun ContinueActionSection(
    shouldShow: Boolean,
    buttonText: String,
    onClick: () -> Unit
) {
    if (!shouldShow) {
        return
    }
    val modifier = Modifier
        .tClickable(isRippleEffectEnable = false) { onClick() }
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Same primary color and extra-bold weight as the refresh label, so the link reads as an
        // action.
        Text(
            text = buttonText,
            style = TextStyle(
                color = Color.primary,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.m3
            )
        )
        // A filled right-arrow icon trails the text with a small start gap; its accessibility text
        // comes from a string resource.
        Icon(
            modifier = Modifier.padding(start = dimens.spacing.xxs),
            imageVector = ImageVector.vectorResource(id = R.drawable.icons_arrow_oval_filled_right),
            contentDescription = stringResource(id = R.string.content_description_tourist_order_continue_icon_arrow),
            tint = Color.primary
        )
    }
}

/**
 * Places the label and the phone number side by side. The label becomes empty when the number is
 * empty, so only the label's end padding and an empty number text remain.
 */
@Composable
private fun PhoneNumberRow(
    gsmNoText: String,
    phoneNumber: String
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            modifier = Modifier.padding(end = dimens.spacing.xxs),
            text = if (phoneNumber.isNotEmpty()) gsmNoText else "",
            style = TextStyle(
                color = Color.grey500,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.SemiBold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.xl,
            )
        )
        // The number is set larger and bolder than the label, using the same letter spacing and
        // line height.
        Text(
            text = phoneNumber,
            style = TextStyle(
                color = Color.blackTextColor,
                fontSize = dimens.fontSize.l1,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.xl,
            )
        )
    }

}
