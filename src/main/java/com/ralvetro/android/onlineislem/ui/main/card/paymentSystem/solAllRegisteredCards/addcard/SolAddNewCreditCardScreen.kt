/*
 * Builds the Compose screen for entering a new card, with fields for number, expiry, CVV and an
 * optional name, plus an agreement checkbox and a submit button. All field text and field states
 * live in holders inside uiState from SolAddNewCreditCardViewModel, so the composables mostly read
 * and write those holders directly. The expiry is chosen in a modal bottom sheet and is pushed to
 * the view model only when the sheet title is tapped. On submit, the form is validated and the
 * CreditCard goes to the addCreditCard callback. The save request is sent only after the caller
 * sets codeApprovalStatus to true, and the result flags in uiState then trigger navigation or an
 * error dialog.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.addcard

import android.content.Context
import android.os.Parcelable
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.AgreementCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerPaddingValues
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.datepicker.ExpirationDatePicker
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.ShowErrorText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.*
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.SolAllRegisteredCardsActivity
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.navigation.SolCreditCardsScreens
import com.ralvetro.android.onlineislem.util.PaymentUtil
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.ContentType
import com.ralvetro.core.dialog.model.PopupType
import com.ralvetro.core.extension.hideKeyboard
import com.ralvetro.core.extension.getActivity
import com.ralvetro.data.model.creditcard.CreditCard
import com.ralvetro.data.model.request.AddCreditCard3DRequestDTO
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.cardIO.CardIOUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.payment.presentation.addNewMasterpassCard.activeBorderStroke
import com.sysabex.payment.presentation.addNewMasterpassCard.defaultCommonPaddingValues
import com.sysabex.payment.presentation.addNewMasterpassCard.errorBorderStroke
import com.sysabex.payment.presentation.addNewMasterpassCard.inactiveBorderStroke
import com.sysabex.payment.presentation.addNewMasterpassCard.keyBoardTypeNumber
import com.sysabex.payment.presentation.addNewMasterpassCard.paddingValuesForCVV
import com.sysabex.payment.presentation.addNewMasterpassCard.textStyleError
import com.sysabex.payment.presentation.addNewMasterpassCard.textStyleNormal
import com.mirovia.CardTextTransformation
import com.mirovia.turkiye.view.MPTextType
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Entry composable that wires the bottom sheet, the form, the progress overlay and the outcome
 * handling. The caller owns codeApprovalStatus and flips it to true once the card passed to
 * addCreditCard has been approved. The save request itself is fired from ScreenUI in response to
 * that flag.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SolAddNewCreditCardScreen(viewModel: SolAddNewCreditCardViewModel = hiltViewModel(),
                              codeApprovalStatus: MutableState<Boolean>,
                              navController: NavController,
                              addCreditCard:(creditCard: CreditCard)->Unit,
) {
    val context = LocalContext.current
    // The constant key means the screen-view event is sent once each time this composable enters
    // composition, and not again on recomposition.
    LaunchedEffect(key1 = true, block = {
        AnalyticsUtil.sendGTMScreenView(value = context.getString(R.string.gtm_screen_name_sol_add_card_with_paycell))
    })
    // Reading .value here makes the whole screen recompose on every new uiState emission, which is
    // what re-runs the success and error checks below.
    val uiState = viewModel.uiState.collectAsState().value

    // Seeded from the first uiState only, because remember keeps the holder across recompositions
    // and later uiState changes do not reset it. The error dialog below is shown or hidden by
    // uiState.addCreditCardErrorDialogState, not by this holder.
    val isDeletedCreditCardDialogStateForError = remember { mutableStateOf(uiState.addCreditCardErrorDialogState) }

    val coroutineScope = rememberCoroutineScope()
    // With skipHalfExpanded set and HalfExpanded rejected in confirmValueChange, the sheet only
    // moves between Hidden and Expanded.
    val modalSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true,
    )

    // This handler is enabled only while the sheet is visible, so Back closes the sheet first.
    // Once the sheet is hidden, Back falls through to the normal back dispatch and leaves the
    // screen.
    BackHandler(modalSheetState.isVisible) {
        coroutineScope.launch {
            modalSheetState.hide()
        }
    }

    // The transparent scrim keeps the form behind the sheet undimmed while the expiry picker is
    // open.
    ModalBottomSheetLayout(sheetContent = {
        SheetContent(coroutineScope, modalSheetState, uiState.bottomSheetTitleText)
    },sheetState = modalSheetState,
        sheetBackgroundColor = Color.paleGray,
        scrimColor = Color.Transparent
    ){
        ScreenUI(uiState,coroutineScope,modalSheetState,viewModel,codeApprovalStatus,addCreditCard)
    }

    // loading is a nullable Boolean, and both null and false show nothing. The spinner is composed
    // after the sheet layout, so it is drawn on top of the form.
    if (uiState.loading != null) {
        if (uiState.loading == true) {
            ShowProgressBar()
        }
    }

    // This block runs in the composition body, so the event and the navigation happen on every
    // recomposition while the flag stays true. fixStateIssue is called right after navigate, and
    // the flag has to be false by the next recomposition to keep this from running again.
    if(uiState.addCreditCardSuccessState==true){
        sendGAEvent(context, "ga.event.sol.stored.event.label.addcard.success", viewModel.cmsHelper)
        // The route adds the flag and the popup text as path segments. For example, with popup
        // content "Saved" the route becomes route + "/true/Saved". Using popUpTo with inclusive
        // removes the existing list screen from the back stack, so the list screen navigated to
        // here replaces it rather than stacking on top.
        navController.navigate(SolCreditCardsScreens.SolCreditCardsScreen.route+"/${true}/${uiState.addCreditCardSuccessPopupContent}") {
            popUpTo(SolCreditCardsScreens.SolCreditCardsScreen.route) { inclusive = true }
        }
        viewModel.fixStateIssue()
    }

    // Like the success branch, this check runs during composition, so the fail event is sent on
    // each recomposition while the error flag is true.
    if (uiState.addCreditCardErrorDialogState == true) {
        sendGAEvent(context, "ga.event.sol.stored.event.label.addcard.fail", viewModel.cmsHelper)
        // The confirm button and an outside dismiss both call closeDialogs, and that call is what
        // clears uiState.addCreditCardErrorDialogState and hides the dialog. Title, description
        // and button text are taken from the deleteCreditCard* fields of uiState.
        DialogMessage(
            popupType = PopupType.INFORMATION,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.deleteCreditCardErrorDialogButtonText,
                    onClick = { isDeletedCreditCardDialogStateForError.value = false
                                viewModel.closeDialogs()}
                )
            ),
            title = uiState.deleteCreditCardErrorDialogTitle,
            description = uiState.deleteCreditCardErrorDialogDescription,
            onDismissRequest = {
                isDeletedCreditCardDialogStateForError.value = false
                viewModel.closeDialogs()
            },
        )
    }
}

/**
 * Bottom sheet content holding the month and year pickers. The picker values are local remembered
 * state and reach the view model only through the title tap. Without an explicit argument,
 * hiltViewModel resolves the view model from the nearest ViewModelStoreOwner, the same owner the
 * screen uses.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SheetContent(coroutineScope: CoroutineScope,
                         modalSheetState: ModalBottomSheetState,
                         bottomSheetTitle:String,
                         viewModel: SolAddNewCreditCardViewModel = hiltViewModel()){
    // month starts at 0 while stringMonth starts at "01", so committing without touching the month
    // picker sends "01".
    val month = remember { mutableStateOf(0) }
    val stringMonth = remember { mutableStateOf("01") }
    // The year starts as the two-digit form of the current year, for example 25 in 2025. After the
    // picker is used it holds a full year such as 2027. The % 100 on commit turns both forms into
    // two digits.
    val year = remember { mutableIntStateOf(todayYear % 100) }

    Column(modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight(0.3f)
        .padding(bottom = dimens.spacing.m1),

        horizontalAlignment = Alignment.CenterHorizontally) {

        Text(
            text = bottomSheetTitle, modifier = Modifier
                .padding(top = dimens.spacing.m1, bottom = dimens.spacing.m2)
                .align(Alignment.CenterHorizontally)
                .clickable {
                    // Tapping the title is the only way the selection is committed. Swiping the
                    // sheet down or pressing Back closes it and leaves the expiry unchanged.
                    coroutineScope.launch {
                        hideSheetFromContent(modalSheetState)
                    }
                    // Builds the seven-character "MM / YY" string that the submit button slices
                    // later. For example, month 3 and year 2027 give "03" + " / " + 27, which is
                    // "03 / 27".
                    viewModel.setExpirationDate(stringMonth.value + " / " + (year.value % 100))
                },
            color = Color.c_FF303F9F,
            fontSize = dimens.fontSize.m3
        )

        Row(modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = dimens.spacing.xxl),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(modifier = Modifier
                .weight(.5f),
                contentAlignment = Alignment.Center){
                val textStyle = TextStyle(
                    color = Color.c_FF999999,
                    fontSize = dimens.fontSize.xl,
                    fontWeight = FontWeight.Bold,
                )

                // The picker reports 1 to 12, and values up to 9 get a leading zero. For example,
                // 7 becomes "07" and 11 stays "11", which keeps the month at two characters.
                ExpirationDatePicker(modifier = Modifier.background(Color.grey300),
                    range = IntRange(1, 12),
                    value = month.value,
                    textStyle = textStyle, 
                    setValue = {
                        month.value = it
                        stringMonth.value = if (month.value <= 9) "0$it" else "$it"
                    }
                )
            }

            Box(modifier = Modifier
                .weight(.5f),
                contentAlignment = Alignment.Center){
                val textStyle = TextStyle(
                    color = Color.c_FF999999,
                    fontSize = dimens.fontSize.xl,
                    fontWeight = FontWeight.Bold,
                )

                // Years run from the current year up to 2100, and the full four-digit year is
                // stored.
                ExpirationDatePicker(modifier = Modifier.background(Color.grey300),
                    range = IntRange(todayYear, 2100),
                    value = year.value,
                    textStyle = textStyle,
                    setValue = { year.value = it }
                )
            }
        }
    }
}

/**
 * The form body, made of four input containers, the card-type bar, the agreement card and the
 * submit button. It also owns the camera-scan launchers and the effect that sends the save request
 * once codeApprovalStatus turns true.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ScreenUI(uiState: SolAddNewCreditCardUIState,
                     coroutineScope:CoroutineScope,
                     modalSheetState: ModalBottomSheetState,viewModel: SolAddNewCreditCardViewModel,
                     codeApprovalStatus: MutableState<Boolean>,
                     addCreditCard:(creditCard: CreditCard)->Unit,
                     ) {
    val context = LocalContext.current
    val compatActivity = context.getActivity()
    // This is null when the host is not a SolAllRegisteredCardsActivity. In that case tapping the
    // scan icon does nothing and a scan result with an empty payload does not trigger Back.
    val activity = compatActivity as? SolAllRegisteredCardsActivity
    // Remembered, so the camera capability check runs once per entry into composition and not on
    // every recomposition.
    val canReadCardWithCamera = remember { CardIOUtil.canReadCardWithCamera() }
    val popupControl = remember { mutableStateOf(false) }
    // Seeded once from uiState. The agreement dialog's visibility is driven by
    // uiState.openAgreementDialog, not by this holder.
    val openAgreementDialogState = remember { mutableStateOf(uiState.openAgreementDialog) }

    // Handles the scan activity's result. A result without data or without the scan extra is
    // ignored. If the extra is present but its parcelable is null, the activity's Back is
    // dispatched. A formatted number is written into the card number field and the container is
    // marked FILLED.
    val contractCardScan = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            //handle card number scan data
            if (data != null && data.hasExtra(CardIOUtil.extraScanResult)) {
                val scanResult = data.getParcelableExtra<Parcelable>(CardIOUtil.extraScanResult)

                if (scanResult != null) {
                    val cardNumberScanResult: String? = CardIOUtil.getFormattedCardNumber(data)

                    if (cardNumberScanResult != null) {
                        uiState.creditCardNumberValue.value = cardNumberScanResult
                        uiState.creditCardNumberInputContainerState.value = TInputContainerState.FILLED
                    }
                } else {
                    if (activity != null) {
                        activity.onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        }
    // Asks for the camera permission and, when it is granted, launches the scan intent with the
    // instruction text read from the CMS. When the permission is denied, nothing happens.
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                contractCardScan.launch(
                    CardIOUtil.getCardScanIntent(activity, viewModel.cmsHelper.getCmsValueAsString(PageManager.CreditCardPageManeger,"scan.card.instruction.key")))
            }
        }
    Column(modifier = Modifier
        .fillMaxSize()
        .background(Color.grey100)
        .padding(top = dimens.spacing.l),
        horizontalAlignment = Alignment.CenterHorizontally) {


        Column(modifier = Modifier.fillMaxWidth()
            .wrapContentHeight()
            .padding(start = dimens.spacing.m1, end = dimens.spacing.m1, bottom = dimens.spacing.xs),
            horizontalAlignment = Alignment.Start){
            // Tapping the number field clears any current value and makes it editable again, so a
            // scanned or typed number is discarded before re-entry. The decoration limits input to
            // 16 characters.
            TInputContainer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .clickable(
                        onClick = {
                            uiState.creditCardNumberValue.value = ""
                            uiState.creditCardNumberInputContainerState.value = TInputContainerState.EDITABLE
                        }
                    ),
                title = uiState.creditCardNumberBoxTitle,
                contentText = uiState.creditCardNumberValue.value,
                inputContainerState = uiState.creditCardNumberInputContainerState.value,
                textStyles = updateTextStyle(uiState.creditCardNumberErrorState),
                decoration = returnDecoration(16,uiState.creditCardNumberErrorState),
                trailingContent = {
                    if(canReadCardWithCamera){
                        Image(painter= painterResource(R.drawable.button_scan_card),
                            contentDescription = stringResource(R.string.content_description_credit_card_scan_card),
                            modifier = Modifier
                                .size(dimens.spacing.xxl)
                                .setId("ui-main-card-paymentSystem-solAllRegisteredCards-add-card-read-card-number-image")
                                .clickable {
                                    // CameraScanAction returns a function that is invoked at once
                                    // with (). This runs only when the activity cast succeeded.
                                    activity?.let { CameraScanAction(context, contractCardScan, it, viewModel, cameraLauncher)() } }
                        )
                    }
                },
                paddingValues = defaultCommonPaddingValues,
                keyboardOptions = keyBoardTypeNumber,
                visualTransformation = CardTextTransformation(MPTextType.CARDNUMBER),
                tInputContainerViewIdPrefix = "ui-main-card-paymentSystem-solAllRegisteredCards-add-card-credit-card-number",
                onFocusListener = { checkFieldValue(uiState.creditCardNumberValue,uiState.creditCardNumberInputContainerState) },
                onEditableValueChange = {
                    uiState.creditCardNumberErrorState = false
                    uiState.creditCardNumberValue.value = it
                    checkFieldValue(uiState.creditCardNumberValue,uiState.creditCardNumberInputContainerState)
                }
            )
            ShowErrorText(state = uiState.creditCardNumberErrorState, text = uiState.creditCardNumberErrorText)
        }

        Row(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = dimens.spacing.m1),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            // The expiry column takes 60% of the row's width, and the CVV column fills the
            // remainder.
            Column(modifier = Modifier
                .fillMaxWidth(0.6f)
                .wrapContentHeight()
                .padding(end = dimens.spacing.xs),
                horizontalAlignment = Alignment.Start) {

                // The expiry field cannot be typed into. Tapping it hides the soft keyboard and
                // toggles the bottom sheet, and its value comes only from setExpirationDate.
                TInputContainer(
                    modifier = Modifier
                        .height(56.dp)
                        .clickable(
                            onClick = {activity?.hideKeyboard()
                                coroutineScope.launch {
                                    toggleModalSheet(modalSheetState)
                                }
                            }
                        ),
                    title = uiState.expirationDateBoxTitle,
                    contentText = uiState.expirationDateValue,
                    inputContainerState = uiState.expirationDateInputContainerState,
                    textStyles = updateTextStyle(uiState.expirationDateErrorState),
                    decoration = returnDecoration(4,uiState.expirationDateErrorState),
                    paddingValues = defaultCommonPaddingValues,
                    tInputContainerViewIdPrefix = "ui-main-card-paymentSystem-solAllRegisteredCards-add-card-expiration-date",
                )
                ShowErrorText(state = uiState.expirationDateErrorState, text = uiState.expirationDateErrorText)
            }
            // The CVV help bubble is shown while popupControl is true, and the info icon flips
            // that flag. Dismissing the popup flips it again, which can only mean back to false
            // because the popup exists only while the flag is true.
            if( popupControl.value) {
                Popup(
                    alignment = Alignment.CenterEnd,
                    offset = IntOffset(-20, 125),
                    onDismissRequest = { popupControl.value = !popupControl.value },
                ) {
                    Column(verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.wrapContentSize()) {
                        Icon(
                            painter = painterResource(id = R.drawable.arror_down),
                            contentDescription = stringResource(R.string.content_description_arrow_down),
                            modifier = Modifier
                                .align(Alignment.End)
                                .scale(1f, -1f)
                                .offset(x = -10.dp)
                                .setId("ui-main-card-paymentSystem-solAllRegisteredCards-add-card-arrow-down-image"),
                            tint = Color.iceBlue
                        )
                        Box(
                            modifier = Modifier
                                .wrapContentSize()
                                .background(
                                    color = Color.iceBlue,
                                    shape = RoundedCornerShape(dimens.radius.xs)
                                )
                                .padding(dimens.spacing.xs),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                text = uiState.whatIsCvvText,
                                modifier = Modifier
                                    .width(190.dp)
                                    .setId("ui-main-card-paymentSystem-solAllRegisteredCards-add-card-what-is-the-cvv-text"),
                                color = Color.blackApp,
                                fontSize = dimens.fontSize.s2,
                                fontWeight = FontWeight.Medium,
                                fontFamily = greyCliff
                            )
                        }
                    }
                }
            }

            Column(modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
                horizontalAlignment = Alignment.Start) {

                // Tapping the CVV field only makes it editable and keeps any typed value, unlike
                // the number and name fields, which clear on tap. The decoration limits input to 3
                // characters.
                TInputContainer(
                    modifier = Modifier
                        .height(56.dp)
                        .clickable(
                            onClick = { uiState.cvvInputContainerState.value = TInputContainerState.EDITABLE }
                        ),
                    title = uiState.cvvBoxTitle,
                    contentText = uiState.cvvValue.value,
                    inputContainerState = uiState.cvvInputContainerState.value,
                    textStyles = updateTextStyle(uiState.cvvErrorState),
                    decoration = returnDecoration(3,uiState.cvvErrorState),
                    paddingValues = TInputContainerPaddingValues(idleStatePaddingValues = paddingValuesForCVV, filledStatePaddingValues = paddingValuesForCVV),
                    trailingContent = {
                        Image(painter= painterResource(R.drawable.ic_info_cvv_yellow),
                            contentDescription = stringResource(R.string.content_description_credit_card_info_logo),
                            modifier = Modifier
                                .size(dimens.size.l)
                                .setId("ui-main-card-paymentSystem-solAllRegisteredCards-add-card-cvv-info-icon")
                                .clickable { popupControl.value = !popupControl.value },
                        )

                    },
                    keyboardOptions = keyBoardTypeNumber,
                    tInputContainerViewIdPrefix = "ui-main-card-paymentSystem-solAllRegisteredCards-add-card-CVV",
                    onFocusListener = {  checkFieldValue(uiState.cvvValue,uiState.cvvInputContainerState) },
                    onEditableValueChange = {
                        uiState.cvvErrorState = false
                        uiState.cvvValue.value = it
                        checkFieldValue(uiState.cvvValue,uiState.cvvInputContainerState)
                    }
                )
                ShowErrorText(state =  uiState.cvvErrorState, text = uiState.cvvErrorText)
            }
        }

        // The name field has no error state and always uses the normal text style. Tapping it
        // clears the value, and input is limited to 160 characters.
        TInputContainer(
            modifier = Modifier
                .padding(
                    start = dimens.spacing.m1,
                    top = dimens.spacing.xs,
                    end = dimens.spacing.m1,
                    bottom = dimens.spacing.m1,
                )
                .fillMaxWidth()
                .height(56.dp)
                .clickable(
                    onClick = {uiState.creditCardNameValue.value = ""
                        uiState.creditCardNameContainerState.value = TInputContainerState.EDITABLE }
                ),
            title = uiState.creditCardNameBoxTitle,
            contentText = uiState.creditCardNameValue.value,
            inputContainerState = uiState.creditCardNameContainerState.value,
            textStyles = textStyleNormal,
            decoration = TInputContainerDecoration(activeBorderStroke = activeBorderStroke , inactiveBorderStroke = inactiveBorderStroke, inactiveBackgroundColor = Color.White, characterLimit = 160),
            paddingValues = defaultCommonPaddingValues,
            tInputContainerViewIdPrefix = "ui-main-card-paymentSystem-solAllRegisteredCards-add-card-credit-card-name",
            onFocusListener = { checkFieldValue(uiState.creditCardNameValue,uiState.creditCardNameContainerState) },
            onEditableValueChange = {
                uiState.creditCardNameValue.value = it
                checkFieldValue(uiState.creditCardNameValue,uiState.creditCardNameContainerState)
            }
        )

        CreditCardsInfoLogoAndTextBar(uiState.cardTypeSecureDescriptions)
        // The weighted spacer takes the remaining height, which pushes the agreement card and the
        // submit button to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))
        AgreementCard(
            isChecked = uiState.checkBoxStatue,
            autoPaymentChecked = null,
            firstText = uiState.cardAgreementFirstContent,
            highlightedText = uiState.cardAgreementHighlighted,
            lastText = uiState.cardAgreementLastContent,
            onClickText = {
                viewModel.openAgreementDialog()
            }
        )
        Box(modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(dimens.spacing.m1),
            contentAlignment = Alignment.TopStart) {

            // The button stays disabled until the agreement checkbox state is true, and nothing
            // happens on click unless viewModel.checkValidation passes.
            TButton(
                modifier = Modifier.fillMaxWidth(),
                text = uiState.bottomButtonText,
                style = TButtonStyle.PRIMARY,
                enabled = uiState.checkBoxStatue.value,
                onClick = {
                    if (viewModel.checkValidation()) {
                        // An empty name is replaced with a generated one and written back into
                        // uiState. The alias sent later in the save request therefore matches the
                        // card name used here.
                        if (uiState.creditCardNameValue.value.isEmpty()) uiState.creditCardNameValue.value = PaymentUtil.getRandomCardName()
                        // The month and year are sliced from the "MM / YY" string. For "03 / 27",
                        // indices 0 to 2 give "03" and indices 5 to 7 give "27". A value shorter
                        // than seven characters would make substring throw
                        // StringIndexOutOfBoundsException.
                        val creditCardModel = CreditCard(
                            uiState.creditCardNumberValue.value,
                            uiState.expirationDateValue.substring(0, 2),
                            uiState.expirationDateValue.substring(5, 7),
                            "",
                            uiState.cvvValue.value,
                            cardName = uiState.creditCardNameValue.value
                        )
                        addCreditCard(creditCardModel)
                    }
                }
            )

        }

        // Keyed on the approval flag, this effect restarts whenever the flag changes. When the
        // flag is true, the save request is sent and the flag is then reset to false. That reset
        // restarts the effect once more with false, which does nothing, so each approval triggers
        // exactly one request.
        LaunchedEffect(codeApprovalStatus.value) {
            if (codeApprovalStatus.value) {
                viewModel.addCreditCard(model = AddCreditCard3DRequestDTO(ccAlias = uiState.creditCardNameValue.value))
            }
            codeApprovalStatus.value = false
        }

        // The agreement dialog renders its content as HTML. Both the button and an outside dismiss
        // call closeAgreementDialog, which is what clears the uiState flag that keeps the dialog
        // shown.
        if( uiState.openAgreementDialog == true){
            DialogMessage(
                popupType = PopupType.AGREEMENT,
                contentType = ContentType.HTML,
                buttonList = listOf(
                    ButtonUIState(
                        buttonText = uiState.cardAgreementDialogButtonText,
                        onClick = { openAgreementDialogState.value = false
                            viewModel.closeAgreementDialog()  }
                    )
                ),
                title = uiState.cardAgreementDialogTitle,
                description = uiState.cardAgreementDialogContent,
                onDismissRequest = {
                    openAgreementDialogState.value = false
                    viewModel.closeAgreementDialog()
                }
            )
        }
    }

}

/**
 * Full-screen box that centres a spinner. It is used as an overlay above the sheet layout while
 * loading is true.
 */
@Composable
private fun  ShowProgressBar() {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = Color.primary)
    }
}

/**
 * Shows the row of supported card logos with the secure-payment description below it. Tint is
 * Unspecified so the logos keep their own colours.
 */
@Composable
private fun CreditCardsInfoLogoAndTextBar(text: String){
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(start = dimens.spacing.m1, end = dimens.spacing.m1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        Row(
            horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_logo_payment_paycell_card),
                contentDescription = stringResource(R.string.content_description_paycell_icon),
                modifier = Modifier.setId(id = "ui-main-card-paymentSystem-solAllRegisteredCards-add-card-credit-card-info-paycell-logo"),
                tint = Color.Unspecified
            )
            Icon(
                painter = painterResource(id = R.drawable.logo_mastercard),
                contentDescription = stringResource(R.string.content_description_mp_icon),
                modifier = Modifier.setId(id = "ui-main-card-paymentSystem-solAllRegisteredCards-add-card-credit-card-info-mastercard-logo"),
                tint = Color.Unspecified
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_visa),
                contentDescription = stringResource(R.string.content_description_visa_icon),
                modifier = Modifier.setId(id = "ui-main-card-paymentSystem-solAllRegisteredCards-add-card-credit-card-info-visa-logo"),
                tint = Color.Unspecified
            )
            Icon(
                painter = painterResource(id = R.drawable.logo_payment_troy),
                contentDescription = stringResource(R.string.content_description_troy_icon),
                modifier = Modifier.setId(id = "ui-main-card-paymentSystem-solAllRegisteredCards-add-card-credit-card-info-troy-logo"),
                tint = Color.Unspecified
            )
        }

        Text(
            text = text,
            modifier = Modifier
                .padding(top = dimens.spacing.xs)
                .setId(id = "ui-main-card-paymentSystem-solAllRegisteredCards-add-card-credit-card-info-text"),
            color = Color.grey500,
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.l2
        )
    }

}

/**
 * Returns the error text style when the field's error flag is true, and the normal style
 * otherwise.
 */
@androidx.compose.runtime.Composable
private fun updateTextStyle(state: Boolean) = if (state) textStyleError else textStyleNormal

/**
 * Only handles the empty case, moving the container to IDLE_INACTIVE. A field with text keeps
 * whatever state it already has.
 */
private fun checkFieldValue(text: MutableState<String>,state: MutableState<TInputContainerState>) {
    if (text.value.isEmpty()) { state.value = TInputContainerState.IDLE_INACTIVE }
}

/**
 * The label argument is a CMS key rather than display text. The event label and the event category
 * are both looked up in the CMS, while the action comes from a string resource.
 */
private fun sendGAEvent(context:Context,label:String,cmsHelper: CmsHelper){
    AnalyticsUtil.sendGAEvent(
        eventCategory = cmsHelper.getCmsValueAsString(PageManager.NativeGeneralPageManager, "ga.event.sol.stored.event.category"),
        eventAction = context.getString(R.string.gtm_event_action_save),
        eventLabel = cmsHelper.getCmsValueAsString(PageManager.NativeGeneralPageManager, label)
    )
}

/**
 * An error flag swaps both the active and the inactive border to errorBorderStroke. maxLength
 * becomes the character limit, which is 16 for the number, 4 for the expiry and 3 for the CVV.
 */
@androidx.compose.runtime.Composable
private fun returnDecoration(maxLength:Int,state: Boolean) = TInputContainerDecoration(
    inactiveBackgroundColor = Color.White,
    activeBorderStroke = if (state) errorBorderStroke else activeBorderStroke,
    inactiveBorderStroke = if (state) errorBorderStroke else inactiveBorderStroke,
    characterLimit = maxLength,
)
/**
 * Top-level properties are initialised once, when the file's class is loaded. The year is
 * therefore captured at first use and stays fixed for the life of the process, even if the app
 * keeps running into a new year.
 */
private val calendar = Calendar.getInstance()
/**
 * The current year serves both as the lower bound of the year picker and as the picker's starting
 * value after % 100.
 */
private val todayYear = calendar[Calendar.YEAR]
