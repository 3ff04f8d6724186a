/*
 * Builds the Compose screen for adding a new card. It holds a card number, an expiry date, a CVV,
 * an optional card name, agreement checkboxes, an add button and two HTML agreement dialogs. Field
 * values and flags are read from the passed uiState. Taps, edits and checkbox changes are
 * forwarded to AddNewPaycellCardViewModel, but the card name and a scanned card number are written
 * into uiState directly here. Scanning runs from the scan icon through onCardScanClick, an
 * optional camera permission request, and an activity result that fills the card number. The
 * expiry field takes no typing and opens the caller's modal bottom sheet instead.
 */
package com.sysabex.payment.presentation.addNewPaycellCard.component

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Parcelable
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.rememberBalloonBuilder
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import com.ralvetro.android.onlineislem.core.ui.compose.R as CoreR
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.CreditCardsInfoLogoAndTextBar
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.AgreementCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerPaddingValues
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.getInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.getErrorOrNormalTextStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.setInputAsIdleInactiveIfTextIsEmpty
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AgreementTextWithCheckbox
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.ShowErrorText
import com.ralvetro.android.onlineislem.core.ui.compose.layout.PaymentScreenTopBar
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey100
import com.ralvetro.android.onlineislem.core.ui.compose.theme.iceBlue
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF2D3C49
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.ContentType
import com.ralvetro.core.dialog.model.PopupType
import com.ralvetro.core.extension.getActivity
import com.ralvetro.core.extension.hideKeyboard
import com.ralvetro.data.util.AccountUtils
import com.mirovia.CardTextTransformation
import com.mirovia.turkiye.view.MPTextType
import com.sysabex.cardIO.CardIOUtil
import com.sysabex.payment.R
import com.sysabex.payment.presentation.addNewMasterpassCard.defaultCommonPaddingValues
import com.sysabex.payment.presentation.addNewMasterpassCard.keyBoardTypeNumber
import com.sysabex.payment.presentation.addNewMasterpassCard.paddingValuesForCVV
import com.sysabex.payment.presentation.addNewMasterpassCard.activeBorderStroke
import com.sysabex.payment.presentation.addNewMasterpassCard.inactiveBorderStroke
import com.sysabex.payment.presentation.addNewMasterpassCard.textStyleNormal
import com.sysabex.payment.presentation.addNewPaycellCard.AddNewPaycellCardViewModel
import com.sysabex.payment.presentation.addNewPaycellCard.AddPaycellNewCardUIState
import com.sysabex.payment.presentation.common.CardUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun AddNewCardComponent(
    uiState: AddPaycellNewCardUIState,
    coroutineScope: CoroutineScope,
    modalSheetState: ModalBottomSheetState,
    viewModel: AddNewPaycellCardViewModel,
    topBarButtonOnClick: () -> Unit,
    viewId: String) {
    // context supplies drawables, colours and the permission check. activity comes from
    // getActivity() and may be null, so every use of it below goes through a safe call.
    val context = LocalContext.current
    val activity = context.getActivity()
    // The camera capability check runs once, when this composable enters composition, and remember
    // keeps its answer across recompositions. When it is false the scan icon is not composed at
    // all.
    val isCardReadAvailableWithCamera = remember {
        CardIOUtil.canReadCardWithCamera()
    }
    // Remembered visibility flag for the Popup-based CVV hint further down, so its value survives
    // recomposition.
    val isCvvToolTipVisible = remember {
        mutableStateOf(false)
    }
    val focusManager = LocalFocusManager.current

    // Builder for the Balloon tooltip drawn by AddNewCardComponentCvvTooltip.
    // rememberBalloonBuilder keeps one builder across recompositions, so colours and drawables are
    // resolved from the context seen at first composition.
    val tooltipCVVBuilder = rememberBalloonBuilder {
        setWidth(300)
        setHeight(BalloonSizeSpec.WRAP)
        setArrowSize(16)
        // The arrow position is a fraction of the balloon's width, so 0.91f on the 300-wide
        // balloon puts the arrow about 273 in from its left edge, close to the right end.
        setArrowPosition(0.91f)
        setArrowTopPadding(6)
        setMarginHorizontal(6)
        setPadding(16)
        setArrowDrawable(ContextCompat.getDrawable(context, CoreR.drawable.arrow_top))
        setHeight(BalloonSizeSpec.WRAP)
        setBackgroundColor(ResourcesCompat.getColor(context.resources, CoreR.color.white, context.theme))
        setTextColor(ResourcesCompat.getColor(context.resources, CoreR.color.black, context.theme))
        setArrowColor(ResourcesCompat.getColor(context.resources, CoreR.color.white, context.theme))
        setCornerRadius(12f)
        setBalloonAnimation(BalloonAnimation.NONE)
        // With the overlay on, the screen behind the balloon is dimmed with black_80. A rounded
        // rectangle of radius 30 around the anchor, padded by 4, stays uncovered.
        setOverlayPadding(4f)
        setOverlayColor(ResourcesCompat.getColor(context.resources, CoreR.color.black_80, context.theme))
        setOverlayShape(BalloonOverlayRoundRect(30f, 30f))
        setIsVisibleOverlay(true)
    }
    // Receives the scanner's result. Only a returned intent that carries
    // CardIOUtil.extraScanResult is handled. A missing intent or a missing extra leaves the form
    // as it was.
    val resultLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.data?.let { intent ->
            if (intent.hasExtra(CardIOUtil.extraScanResult)) {
                val extraKey = CardIOUtil.extraScanResult
                // On API 33 (TIRAMISU) and later the typed getParcelableExtra overload is used.
                // Older releases only have the deprecated untyped one, hence the suppression.
                val scanResult = if (Build.VERSION.SDK_INT >=
                    Build.VERSION_CODES.TIRAMISU
                ) {
                    intent.getParcelableExtra(extraKey, Parcelable::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>(extraKey)
                }
                // The parcelable only decides which branch runs; the number itself is read from
                // the intent by CardIOUtil.getFormattedCardNumber. A null number changes nothing.
                // A non-null one replaces the field text and sets the container to FILLED.
                if (scanResult != null) {
                    val formattedScannedCreditCardNumber = CardIOUtil.getFormattedCardNumber(intent)
                    formattedScannedCreditCardNumber?.let {
                        uiState.creditCardNumberValue.value = it
                        uiState.creditCardNumberInputContainerState.value = TInputContainerState.FILLED
                    }
                } else {
                    // When the extra key is present but no parcelable can be read from it, a back
                    // press is dispatched to the activity instead of filling the field.
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
    }
    // Used only when the camera permission is not yet held. On grant it opens the same scan intent
    // that onCardScanClick would, and on denial nothing happens.
    val cameraPermissionRequestingLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { isPermissionGranted: Boolean ->
            if (isPermissionGranted)
                resultLauncher.launch(CardIOUtil.getCardScanIntent(activity, uiState.instructionKeyForScanningCard))
        })
    // Outer column that fills the screen on a grey100 background; its children are stacked top to
    // bottom in the order written.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.grey100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
        // The same viewId labels the back button and, concatenated with no separator, every field
        // below. For example, viewId "add-" gives the prefixes "add-credit-card-number" and
        // "add-cvv".
        PaymentScreenTopBar(
            topBarButtonViewId = viewId,
            topBarButtonImageId = CoreR.drawable.icons_arrow_large_back,
            topBarButtonText = uiState.backButtonText,
            topBarButtonOnClick = { topBarButtonOnClick() })
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = getDimens().spacing.m1,
                    top = getDimens().spacing.l,
                    end = getDimens().spacing.m1,
                    bottom = getDimens().spacing.xs
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // Card number field. Each edit is reduced to its digits and capped at 15 when
            // CardUtils.isAmex accepts them, 16 otherwise, before it reaches the view model. For
            // example, pasting "4111 1111 1111 1111 99" gives 18 digits, which are cut to
            // "4111111111111111". CardTextTransformation only changes how those digits are
            // displayed, not the stored value.
            TInputContainer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .clickable {
                        // Focus is cleared before the view model hears of the tap, so whichever
                        // field held focus loses it first.
                        focusManager.clearFocus()
                        viewModel.onCreditCardNumberTextFieldClicked()
                    },
                title = uiState.creditCardNumberBoxTitle,
                trailingContent = {
                    if (isCardReadAvailableWithCamera) {
                        // The scan icon exists only when the remembered camera check passed.
                        Image(
                            modifier = Modifier
                                .size(getDimens().spacing.xxl)
                                .clickable {
                                    // A tap checks the camera permission, then either opens the
                                    // scanner or asks for the permission.
                                    onCardScanClick(context, resultLauncher, activity, uiState, cameraPermissionRequestingLauncher)
                                },
                            painter = painterResource(id = R.drawable.button_scan_card),
                            contentDescription = stringResource(
                                id = R.string.content_description_credit_card_scan_card
                            ))
                    }
                },
                contentText = uiState.creditCardNumberValue.value,
                inputContainerState = uiState.creditCardNumberInputContainerState.value,
                textStyles = getErrorOrNormalTextStyle(uiState.creditCardNumberErrorState),
                decoration = getInputContainerDecoration(19, uiState.creditCardNumberErrorState),
                paddingValues = defaultCommonPaddingValues,
                keyboardOptions = keyBoardTypeNumber,
                visualTransformation = CardTextTransformation(MPTextType.CARDNUMBER),
                tInputContainerViewIdPrefix = viewId + "credit-card-number",
                onFocusListener = {
                    setInputAsIdleInactiveIfTextIsEmpty(uiState.creditCardNumberValue, uiState.creditCardNumberInputContainerState)
                },
                onEditableValueChange = { textFieldValue ->
                    val realValue = textFieldValue.filter { char -> char.isDigit() }
                    val filteredCardNumberValue =
                        realValue.take(if (CardUtils.isAmex(realValue)) 15 else 16)
                    viewModel.onCreditCardNumberTextFieldChanged(false,
                        filteredCardNumberValue)
                    setInputAsIdleInactiveIfTextIsEmpty(uiState.creditCardNumberValue, uiState.creditCardNumberInputContainerState)
                })
            ShowErrorText(state = uiState.creditCardNumberErrorState, text = uiState.creditCardNumberErrorText)
        }
        // Expiry and CVV share one row. The expiry column takes 60% of the row's width. The CVV
        // column's fillMaxWidth then takes what is left, because a Row measures its children in
        // order against the remaining width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = getDimens().spacing.m1),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .wrapContentHeight()
                    .padding(end = getDimens().spacing.xs),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                // The expiry container gets no keyboard options and no edit callback, so it is
                // never typed into. Its text is whatever uiState.expirationDateValue holds, and
                // its decoration limit is 4.
                TInputContainer(
                    modifier = Modifier
                        .height(56.dp)
                        .clickable {
                            focusManager.clearFocus()
                            // hideKeyboard runs only when an activity was found; without one, the
                            // sheet is still opened.
                            activity?.let { activity ->
                                activity.hideKeyboard()
                            }
                            // ModalBottomSheetState.show() is a suspend function, so it is
                            // launched in the caller's coroutine scope rather than run inside the
                            // click handler.
                            coroutineScope.launch {
                                modalSheetState.show()
                            }
                        },
                    title = uiState.expireDateBoxTitle,
                    contentText = uiState.expirationDateValue,
                    inputContainerState = uiState.expirationDateInputContainerState,
                    textStyles = getErrorOrNormalTextStyle(uiState.expirationDateErrorState),
                    decoration = getInputContainerDecoration(4, uiState.expirationDateErrorState),
                    paddingValues = defaultCommonPaddingValues,
                    tInputContainerViewIdPrefix = viewId + "expiration-date")
                ShowErrorText(
                    state = uiState.expirationDateErrorState,
                    text = uiState.expireDateErrorText)
            }
            // The Popup exists only while isCvvToolTipVisible is true. onDismissRequest flips the
            // flag, which removes the Popup on the next recomposition.
            if (isCvvToolTipVisible.value) {
                Popup(alignment = Alignment.CenterEnd,
                    offset = IntOffset(-20, 125),
                    onDismissRequest = { isCvvToolTipVisible.value = !isCvvToolTipVisible.value }) { //To close on tap outside
                    Column(
                        modifier = Modifier.wrapContentSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start) {
                        // The down-arrow drawable is mirrored vertically by scale(1f, -1f), so it
                        // points up above the hint box. It is also shifted 10dp in from the end
                        // edge.
                        Icon(
                            painter = painterResource(id = R.drawable.arror_down),
                            contentDescription = stringResource(R.string.content_description_arrow_down),
                            modifier = Modifier
                                .align(Alignment.End)
                                .scale(1f, -1f)
                                .offset(x = (-10).dp),
                            tint = Color.iceBlue)
                        Box(
                            modifier = Modifier
                                .wrapContentSize()
                                .background(
                                    Color.iceBlue,
                                    RoundedCornerShape(getDimens().radius.xs)
                                )
                                .padding(
                                    getDimens().spacing.xs
                                ),
                            contentAlignment = Alignment.TopStart) {
                            // The hint text is fixed at 190dp wide, so longer text wraps instead
                            // of widening the box.
                            Text(
                                modifier = Modifier.width(190.dp),
                                text = uiState.whatIsCvvText,
                                color = Color.blackApp,
                                fontSize = getDimens().fontSize.s2,
                                fontWeight = FontWeight.Medium,
                                fontFamily = greyCliff)
                        }
                    }
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                // CVV field. Its limit is derived from the card number field's current digits on
                // every recomposition, so editing only the card number changes the allowed CVV
                // length. Unlike card number edits, CVV edits are passed to
                // onCvvTextFieldValueChange without any digit filtering here.
                TInputContainer(
                    modifier = Modifier
                        .height(56.dp)
                        .clickable {
                            focusManager.clearFocus()
                            viewModel.onCvvTextFieldClicked()
                        },
                    title = uiState.cvvBoxTitle,
                    trailingContent = {
                        AddNewCardComponentCvvTooltip(
                            tooltipCVVBuilder, uiState, viewId)
                    },
                    contentText = uiState.cvvValue.value,
                    inputContainerState = uiState.cvvInputContainerState.value,
                    textStyles = getErrorOrNormalTextStyle(uiState.cvvErrorState),
                    // CVV length follows the card type of the entered card number
                    decoration = getInputContainerDecoration(
                        inputLimit = uiState.creditCardNumberValue.value.filter {
                            it.isDigit()
                        }.let { numbers ->
                            if (CardUtils.isAmex(numbers)) 4 else 3
                        },
                        isInputEnabled = uiState.cvvErrorState),
                    paddingValues = TInputContainerPaddingValues(
                        idleStatePaddingValues = paddingValuesForCVV,
                        contentTextPaddingValues = paddingValuesForCVV),
                    keyboardOptions = keyBoardTypeNumber,
                    tInputContainerViewIdPrefix = viewId + "cvv",
                    onFocusListener = {
                        setInputAsIdleInactiveIfTextIsEmpty(uiState.cvvValue, uiState.cvvInputContainerState)
                    },
                    onEditableValueChange = { cvv ->
                        viewModel.onCvvTextFieldValueChange(false, cvv)
                        setInputAsIdleInactiveIfTextIsEmpty(
                            uiState.cvvValue, uiState.cvvInputContainerState)
                    })
                ShowErrorText(uiState.cvvErrorState, uiState.cvvErrorText)
            }
        }
        // Card name field, composed only while an account is logged in. Its edits are written
        // straight into uiState.creditCardNameValue without going through the view model, and its
        // decoration caps it at 20 characters.
        if (AccountUtils.isLoggedIn()) {
            TInputContainer(
                modifier = Modifier
                    .padding(
                        start = getDimens().spacing.m1,
                        top = getDimens().spacing.xs,
                        end = getDimens().spacing.m1,
                        bottom = getDimens().spacing.m1
                    )
                    .fillMaxWidth()
                    .height(56.dp)
                    .clickable {
                        // Focus is cleared before the view model is told of the tap, as for the
                        // other fields.
                        focusManager.clearFocus()
                        viewModel.onCreditCardNameTextFieldClicked()
                    },
                title = uiState.creditCardNameBoxTitle,
                contentText = uiState.creditCardNameValue.value,
                inputContainerState = uiState.creditCardNameContainerState.value,
                textStyles = textStyleNormal,
                decoration = TInputContainerDecoration(
                    activeBorderStroke = activeBorderStroke,
                    inactiveBorderStroke = inactiveBorderStroke,
                    activeBackgroundColor = Color.White,
                    characterLimit = 20,
                ),
                paddingValues = defaultCommonPaddingValues,
                tInputContainerViewIdPrefix = viewId + "credit-card-name",
                onFocusListener = {
                    setInputAsIdleInactiveIfTextIsEmpty(uiState.creditCardNameValue, uiState.creditCardNameContainerState)
                },
                onEditableValueChange = { creditCardName ->
                    uiState.creditCardNameValue.value = creditCardName
                    setInputAsIdleInactiveIfTextIsEmpty(uiState.creditCardNameValue, uiState.creditCardNameContainerState)
                })
        }
        CreditCardsInfoLogoAndTextBar(
            text = uiState.paycellSecureDescription,
            viewId = viewId)
        // The weighted spacer takes all height left in the column. The fields stay at the top, and
        // the checkboxes, agreement card and button sit at the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // The recurring and auto-payment checkboxes and the save-card agreement card appear only
        // while an account is logged in. Each checkbox also needs its own uiState flag.
        if (AccountUtils.isLoggedIn()) {
            if (uiState.showRecurringPaymentCheckbox) {
                // Reading .value during composition subscribes this screen to the checkbox state,
                // so a change made through the view model redraws the checkbox.
                val isRecurringPaymentCheckboxCheckedValue =
                    uiState.isRecurringPaymentCheckboxChecked.value
                // The whole recurring approval text is one bold span in the primary colour.
                // Tapping the text asks the view model to show the agreement dialog, while the
                // checkbox itself toggles through setIsRecurringPaymentCheckBoxChecked.
                val recurringPaymentApprovalText = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = Color.primary,
                            fontWeight = FontWeight.Bold)) {
                        append(uiState.recurringPaymentApproval)
                    }
                }
                AgreementTextWithCheckbox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = getDimens().spacing.s2),
                    checkboxState = isRecurringPaymentCheckboxCheckedValue,
                    annotatedText = recurringPaymentApprovalText,
                    onClickableTextClicked = { viewModel.showRecurringAgreementDialog() },
                    onCheckedChange = viewModel::setIsRecurringPaymentCheckBoxChecked)
            }
            // The agreement card is given the save-card and auto-payment state holders themselves,
            // not their current values. A tap on its highlighted text goes to openAgreementDialog.
            AgreementCard(
                isChecked = uiState.isSaveCardCheckBoxChecked,
                autoPaymentChecked = uiState.isAutoPaymentCheckboxChecked,
                firstText = uiState.cardAgreementFirstContent,
                highlightedText = uiState.cardAgreementHighlighted,
                lastText = uiState.cardAgreementLastContent,
                onClickText = viewModel::openAgreementDialog)
            if (uiState.showAutoPaymentCheckbox) {
                val autoPaymentCheckboxCheckedValue = uiState.isAutoPaymentCheckboxChecked.value
                // The full text is appended in the normal style first. Then only the first
                // occurrence of the highlighted part is restyled bold in the primary colour.
                val autoPaymentTextClickable = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = Color.c_FF2D3C49,
                            fontWeight = FontWeight.Medium,
                            fontFamily = greyCliff)) {
                        append(uiState.autoPaymentCheckboxText)
                    }
                    // The isNotEmpty check matters because an empty highlight is contained in any
                    // string at index 0, which would otherwise give a zero-length style range.
                    if (uiState.autoPaymentCheckboxTextHighlightedPart.isNotEmpty() && uiState.autoPaymentCheckboxText.contains(
                            uiState.autoPaymentCheckboxTextHighlightedPart)) {
                        val startIndex = uiState.autoPaymentCheckboxText.indexOf(
                            uiState.autoPaymentCheckboxTextHighlightedPart)
                        val endIndex = startIndex + uiState.autoPaymentCheckboxTextHighlightedPart.length
                        addStyle(style = SpanStyle(color = Color.primary, fontWeight = FontWeight.Bold), start = startIndex, end = endIndex)
                    }
                }
                AgreementTextWithCheckbox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = getDimens().spacing.s2),
                    checkboxState = autoPaymentCheckboxCheckedValue,
                    annotatedText = autoPaymentTextClickable,
                    onClickableTextClicked = { viewModel.onClickAutoPaymentText() },
                    onCheckedChange = viewModel::setIsAutoPaymentCheckBoxChecked)
            }
        }
        // The add button sits on a white strip, padded by m1, at the very bottom of the column.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(getDimens().spacing.m1),
            contentAlignment = Alignment.TopStart) {
            TButton(
                onClick = viewModel::onAddCardButtonClicked,
                modifier = Modifier.fillMaxWidth(),
                text = uiState.bottomButtonText,
                style = TButtonStyle.PRIMARY)
        }
        // Comparing with true means that a null flag, if the type allows one, hides the dialog
        // just as false does.
        if (uiState.openCardAgreementDialog == true) {
            // Both the button and an outside dismissal call closeAgreementDialog. The dialog stays
            // composed until openCardAgreementDialog is no longer true.
            DialogMessage(
                popupType = PopupType.AGREEMENT,
                contentType = ContentType.HTML,
                title = uiState.cardAgreementDialogTitle,
                description = uiState.cardAgreementDialogContent,
                buttonList = listOf(
                    ButtonUIState(
                        buttonText = uiState.cardAgreementDialogButtonText,
                        onClick = {
                            viewModel.closeAgreementDialog()
                        })),
                onDismissRequest = viewModel::closeAgreementDialog)
        }
        // Same pattern for the auto-payment dialog: it stays composed until
        // closeTkuAutoPaymentDialog leads to openTkuAutoPaymentDialog no longer being true.
        if (uiState.openTkuAutoPaymentDialog == true) {
            DialogMessage(
                popupType = PopupType.AGREEMENT,
                contentType = ContentType.HTML,
                title = uiState.tkuAutoPaymentDialogTitle,
                description = uiState.tkuAutoPaymentDialogContent,
                buttonList = listOf(
                    ButtonUIState(
                        buttonText = uiState.tkuAutoPaymentDialogButtonText,
                        onClick = {
                            viewModel.closeTkuAutoPaymentDialog()
                        })),
                onDismissRequest = viewModel::closeTkuAutoPaymentDialog)
        }
    }
}

/**
 * The scan icon's click: the scanner opens once camera permission is held; otherwise only the
 * permission is asked for, and its launcher opens the scanner when it is granted.
 */
private fun onCardScanClick(
    context: Context,
    resultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    activity: Activity?,
    uiState: AddPaycellNewCardUIState,
    cameraPermissionRequestingLauncher: ManagedActivityResultLauncher<String, Boolean>
) {
    // The permission is checked at each click, so a permission granted or revoked since the last
    // click is taken into account.
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
        resultLauncher.launch(CardIOUtil.getCardScanIntent(activity, uiState.instructionKeyForScanningCard))
    } else {
        // The user's answer arrives in the permission launcher's onResult, not here.
        cameraPermissionRequestingLauncher.launch(Manifest.permission.CAMERA)
    }
}

/** The CVV info icon; a tap shows the CVV tooltip in a balloon below it. */
@Composable
private fun AddNewCardComponentCvvTooltip(
    tooltipCVVBuilder: Balloon.Builder,
    uiState: AddPaycellNewCardUIState,
    viewId: String
) {
    // balloonContent is the text drawn inside the balloon, capped at two lines and tagged with its
    // own view id. content is the anchor icon, whose balloonWindow parameter is what lets the
    // click show the balloon.
    Balloon(
        builder = tooltipCVVBuilder,
        balloonContent = {
            Text(
                text = uiState.tooltipCVVText,
                modifier = Modifier.setId(viewId + "credit-card-tooltip-cvv-text"),
                color = Color.blackApp,
                fontSize = getDimens().fontSize.s2,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                maxLines = 2
            )
        },
        content = { balloonWindow ->
            Image(
                painterResource(R.drawable.ic_info_cvv_yellow),
                stringResource(R.string.content_description_credit_card_info_logo),
                modifier = Modifier
                    .size(getDimens().spacing.l)
                    .setId(viewId + "cvv-info-icon")
                    .clickable { balloonWindow.showAlignBottom() }
            )
        }
    )
}
