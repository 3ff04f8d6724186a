/*
 * Builds the Compose form for adding a new card inside a ConstraintLayout owned by the caller: a
 * card number field, a row with expiry and CVV, a card name field for logged-in users only, and an
 * info bar with a highlighted phrase. Every input reads and writes the shared
 * AddCreditCardScreenUIState. Edits, field completion and edit-text readiness go to
 * AddNewMasterpassCardViewModel through small callback objects built for each field. The blocks
 * are chained top to bottom by constraint references, each anchored to the block above it. The
 * isNewSdk flag picks which card number and CVV containers and callbacks are used.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.skydoves.balloon.Balloon
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.ShowErrorText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.data.util.AccountUtils
import com.sysabex.payment.data.model.MPInputType
import com.sysabex.payment.presentation.common.CardUtils

import kotlinx.coroutines.CoroutineScope

/**
 * Holds everything one composition of the form needs. The layout scope and references come from
 * the enclosing ConstraintLayout, so cardNumberRef, cardDetailRef and cardNameRef must be
 * references created by that same scope. screenState is read directly for most values, while
 * uiStateDelegate is read at composition time for some error flags.
 */
class AddNewMasterpassCardConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val changedFlags: Int,
    private val onHelpersChanged: () -> Unit,
    private val cardNumberRef: ConstrainedLayoutReference,
    private val contentRef: ConstrainedLayoutReference,
    private val cardDetailRef: ConstrainedLayoutReference,
    private val cardNameRef: ConstrainedLayoutReference,
    private val screenState: AddCreditCardScreenUIState,
    private val viewIdDelegate: MutableState<String>,
    private val viewModel: AddNewMasterpassCardViewModel,
    private val uiStateDelegate: State<AddCreditCardScreenUIState>,
    private val activity: AppCompatActivity?,
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
    private val tooltipCVVBuilder: Balloon.Builder?
) {
    /**
     * Must be called from inside the ConstraintLayout content that owns scope, because the
     * constrainAs modifiers below only resolve against that scope's references.
     */
    @Composable
    fun invoke() {
        // Entering the scope as receiver is what makes constrainAs available on the modifiers. The
        // explicit scope.reset() below clears the helpers that the scope collected in the previous
        // pass, so each recomposition declares its constraints from scratch.
        with(scope) {
            scope.reset()

            // The first block claims cardNumberRef, and its position is set relative to
            // contentRef. The detail row below anchors to cardNumberRef, so this column must keep
            // that reference.
            Column(
                Modifier
                    .setId(viewIdDelegate.value + "mpcard-column")
                    .constrainAs(cardNumberRef) {
                        // The constraint object is built from the reference and then applied to
                        // the current ConstrainScope. The later blocks follow the same
                        // build-then-apply pattern.
                        ContentConstraints(contentRef)(this)
                    }
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = dimens.spacing.m1,
                        top = dimens.spacing.m2,
                        end = dimens.spacing.m1,
                        bottom = dimens.spacing.xs
                    ), Arrangement.Top, Alignment.Start
            ) {
                // The new-SDK branch sizes the field by card type. The legacy branch further down
                // always passes 19 and takes no maxLength argument.
                if (screenState.isNewSdk) {
                    // The length is chosen from the first six characters held in state. Because a
                    // State value is read here, the branch recomposes when those characters
                    // change. For example, a prefix that CardUtils.isAmex accepts gives 18, and
                    // any other prefix gives 19. The same number feeds both the decoration limit
                    // and maxLength.
                    val maxLength = if (CardUtils.isAmex(screenState.first6CharsOfCardNo.value)) {
                        18
                    } else {
                        19
                    }
                    // Tapping the container goes through EnableCardNumberInput, and finishing
                    // input goes through CheckCardNumberInput, which also receives uiStateDelegate
                    // so it can read the latest state. SetNewSdkCardNumberEditTextAction passes
                    // the SDK edit text to the view model once it is ready.
                    NewSdkMPCardNumberTInputContainer(
                        modifier = Modifier
                            .setId("mp-card-number-input-container")
                            .fillMaxWidth()
                            .height(56.dp)
                            .clickable(
                                onClick = EnableCardNumberInput(screenState)
                            ),
                        title = screenState.creditCardNumberBoxTitle,
                        mpInputType = MPInputType.CREDIT_CARD,
                        leadingContent = { CardNumberImage(viewIdDelegate)() },
                        contentText = screenState.first6CharsOfCardNo.value,
                        inputContainerState = screenState.creditCardNumberInputContainerState.value,
                        textStyles = getErrorOrNormalTextStyle(screenState.isCreditCardNumberInvalid),
                        decoration = getInputContainerDecoration(maxLength, screenState.isCreditCardNumberInvalid),
                        paddingValues = defaultCommonPaddingValues,
                        tInputContainerViewIdPrefix = viewIdDelegate.value + "credit-card-number",
                        onEditableValueChange = OnCardNumberChanged(screenState, viewModel),
                        onEditableFieldDone = CheckCardNumberInput(viewModel, screenState, uiStateDelegate),
                        onMasterPassEditTextReady = SetNewSdkCardNumberEditTextAction(viewModel),
                        maxLength = maxLength,
                    )
                } else {
                    // This legacy path mirrors the new-SDK call but uses its own tap, done and
                    // ready handlers: EnableCardNumberInputAgain, CardNumberInputResetAction and
                    // SetCardNumberEditTextAction. Its decoration error flag comes from
                    // uiStateDelegate.value, while its text style uses screenState.
                    MPCardNumberTInputContainer(
                        modifier = Modifier
                            .setId("mp-card-number-input-container")
                            .fillMaxWidth()
                            .height(56.dp)
                            .clickable(
                                onClick = EnableCardNumberInputAgain(screenState)
                            ),
                        title = screenState.creditCardNumberBoxTitle,
                        mpInputType = MPInputType.CREDIT_CARD,
                        leadingContent = { CardNumberImage(viewIdDelegate)() },
                        contentText = screenState.first6CharsOfCardNo.value,
                        inputContainerState = screenState.creditCardNumberInputContainerState.value,
                        textStyles = getErrorOrNormalTextStyle(screenState.isCreditCardNumberInvalid),
                        decoration = getInputContainerDecoration(19, uiStateDelegate.value.isCreditCardNumberInvalid),
                        paddingValues = defaultCommonPaddingValues,
                        tInputContainerViewIdPrefix = viewIdDelegate.value + "credit-card-number",
                        onEditableValueChange = OnCardNumberChanged(screenState, viewModel),
                        onEditableFieldDone = CardNumberInputResetAction(viewModel, screenState, uiStateDelegate),
                        onMasterPassEditTextReady = SetCardNumberEditTextAction(viewModel),
                    )
                }
                // The error text sits under either card number variant inside the same column, so
                // it moves with cardNumberRef.
                ShowErrorText(
                    screenState.isCreditCardNumberInvalid, screenState.creditCardNumberErrorText
                )
            }
            // The detail row is constrained below cardNumberRef and claims cardDetailRef. The name
            // field, or the info bar when no one is logged in, then anchors to it.
            Row(
                Modifier
                    .setId(viewIdDelegate.value + "credit-card-detail-row")
                    .constrainAs(cardDetailRef) {
                        CardNumberAnchorsConstraint(cardNumberRef)(this)
                    }
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = dimens.spacing.m1)
                ,
                Arrangement.Start,
                Alignment.Top
            ) {
                // The expiry column takes 60 percent of the row width. The CVV column then fills
                // whatever width the row has left.
                Column(
                    Modifier
                        .setId(viewIdDelegate.value + "credit-card-detail-column")
                        .fillMaxWidth(0.6f)
                        .wrapContentHeight()
                        .padding(end = dimens.spacing.xs),
                    Arrangement.Top,
                    Alignment.Start
                ) {
                    // The expiry field has no value-change callback in this code. Tapping it runs
                    // the handler built from the activity, coroutine scope and modal sheet state,
                    // and the shown text comes only from screenState.expireDate. The decoration is
                    // given a character limit of 4.
                    TInputContainer(modifier = Modifier
                        .setId(viewIdDelegate.value + "expiration-date-input-container")
                        .height(56.dp)
                        .clickable(
                            onClick = HideKeyboardAndToggleSheet(activity, coroutineScope, modalSheetState)
                        ),
                        title = screenState.expireDateBoxTitle,
                        inputContainerState = screenState.expireDateInputContainerState,
                        contentText = screenState.expireDate,
                        textStyles = getErrorOrNormalTextStyle(screenState.isExpired),
                        decoration = getInputContainerDecoration(4, screenState.isExpired),
                        paddingValues = defaultCommonPaddingValues,
                        tInputContainerViewIdPrefix = viewIdDelegate.value + "expiration-date"
                    )
                    // The expiry error shows only when screenState.isExpired is true, and it
                    // shares that flag with the error text style above.
                    ShowErrorText(screenState.isExpired, screenState.expireDateErrorText)
                }
                // The CVV column chooses its input by screenState.isNewSdk, the same flag the card
                // number block uses, so both fields always come from the same SDK variant.
                Column(
                    Modifier
                        .setId(viewIdDelegate.value + "cvv-column")
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    Arrangement.Top,
                    Alignment.Start
                ) {
                    // Choose the CVV input depending on the SDK in use
                    if (screenState.isNewSdk) {
                        // New SDK: CVV input length depends on the card type
                        val isAmex = CardUtils.isAmex(screenState.first6CharsOfCardNo.value)
                        // Reading first6CharsOfCardNo here ties the CVV length to the card number
                        // field. For example, an Amex prefix gives a length of 4, and any other
                        // prefix gives 3. That value is used for both the decoration limit and
                        // maxLength.
                        val cvvLength = if (isAmex) 4 else 3

                        // Notify the view model when the card type changes
                        LaunchedEffect(isAmex) {
                            // The effect is keyed on isAmex, so it runs on the first composition
                            // and again only when the flag flips. Typing more digits of the same
                            // card type does not call onAmexChanged again.
                            viewModel.onAmexChanged(isAmex)
                        }

                        // The same container composable as the new-SDK card number field is reused
                        // here with MPInputType.CVV. The tooltip is drawn as leading content only
                        // when tooltipCVVBuilder is non-null.
                        NewSdkMPCardNumberTInputContainer(
                            modifier = Modifier
                                .setId("mp-cvv-input-container")
                                .height(56.dp)
                                .clickable(onClick = CvvInputEditable(screenState)),
                            title = screenState.cvvBoxTitle,
                            mpInputType = MPInputType.CVV,
                            leadingContent = { tooltipCVVBuilder?.let { builder -> CvvTooltipTextBalloon(builder, screenState, viewIdDelegate)() } },
                            contentText = screenState.cvvValue.value,
                            inputContainerState = screenState.cvvInputContainerState.value,
                            textStyles = getErrorOrNormalTextStyle(screenState.isCVVInvalid),
                            decoration = getInputContainerDecoration(cvvLength, uiStateDelegate.value.isCVVInvalid),
                            paddingValues = defaultCommonPaddingValues,
                            tInputContainerViewIdPrefix = viewIdDelegate.value + "CVV",
                            onEditableValueChange = OnCvvChanged(screenState, viewModel),
                            onEditableFieldDone = CvvInputInactiveIfEmpty(viewModel, screenState),
                            onMasterPassEditTextReady = CvvEditTextChanged(viewModel),
                            maxLength = cvvLength,
                        )
                    } else {
                        // Legacy SDK: fixed 3-digit CVV
                        MPCardNumberTInputContainer(
                            modifier = Modifier
                                .setId("mp-cvv-input-container")
                                .height(56.dp)
                                .clickable(
                                    onClick = ResetCvvInputState(screenState)
                                ),
                            title = screenState.cvvBoxTitle,
                            mpInputType = MPInputType.CVV,
                            leadingContent = { tooltipCVVBuilder?.let { builder -> CvvTooltipBalloon(builder, screenState, viewIdDelegate)() } },
                            contentText = screenState.cvvValue.value,
                            inputContainerState = screenState.cvvInputContainerState.value,
                            textStyles = getErrorOrNormalTextStyle(screenState.isCVVInvalid),
                            decoration = getInputContainerDecoration(3, uiStateDelegate.value.isCVVInvalid),
                            paddingValues = defaultCommonPaddingValues,
                            tInputContainerViewIdPrefix = viewIdDelegate.value + "CVV",
                            onEditableValueChange = CvvValueChanged(screenState, viewModel),
                            onEditableFieldDone = CvvInputInactiveIfEmpty(viewModel, screenState),
                            onMasterPassEditTextReady = OnCvvEditTextReady(viewModel),
                        )
                    }
                    // A single error text serves both CVV variants and reads
                    // screenState.isCVVInvalid, while the decorations above read the flag from
                    // uiStateDelegate.
                    ShowErrorText(
                        screenState.isCVVInvalid, screenState.cvvErrorText
                    )
                }
            }

            // The name field is composed only for logged-in users. When it is skipped, cardNameRef
            // is never constrained, which is why the info bar picks its anchor by the same check.
            if (AccountUtils.isLoggedIn()) {
                // The name field sits below cardDetailRef. Tapping it sets its state to EDITABLE
                // directly. Every edit stores the text and then asks the view model to set the
                // field back to inactive if the value is empty. A focus change repeats that check,
                // so a field left blank falls back to inactive. The decoration caps input at 20
                // characters.
                TInputContainer(
                    modifier = Modifier
                    .setId(viewIdDelegate.value + "credit-card-name")
                    .constrainAs(cardNameRef) {
                        ContentConstraints(cardDetailRef)(this)
                    }
                    .padding(
                        start = dimens.spacing.m1, top = dimens.spacing.xs, end = dimens
                            .spacing.m1
                    )
                    .fillMaxWidth()
                    .height(56.dp)
                    .clickable { screenState.creditCardNameContainerState.value = TInputContainerState.EDITABLE },
                    title = screenState.creditCardNameBoxTitle,
                    inputContainerState = screenState.creditCardNameContainerState.value,
                    contentText = screenState.creditCardNameValue.value,
                    textStyles = textStyleNormal,
                    decoration = TInputContainerDecoration(
                        activeBorderStroke = activeBorderStroke,
                        inactiveBorderStroke = inactiveBorderStroke,
                        activeBackgroundColor = Color.White,
                        characterLimit = 20
                    ),
                    paddingValues = defaultCommonPaddingValues,
                    tInputContainerViewIdPrefix = viewIdDelegate.value + "credit-card-name",
                    onEditableValueChange = {
                        screenState.creditCardNameValue.value = it
                        viewModel.setInputStateInactiveIfValueIsEmpty(screenState.creditCardNameValue, screenState.creditCardNameContainerState)
                    },
                    onFocusListener = {
                        viewModel.setInputStateInactiveIfValueIsEmpty(screenState.creditCardNameValue, screenState.creditCardNameContainerState)
                    }
                )
            }

            // The info bar anchors to cardNameRef when the name field exists and to cardDetailRef
            // otherwise. That keeps it from pointing at a reference that has no constraints in
            // this pass.
            CreditCardsInfoLogoAndTextBar(
                viewId = viewIdDelegate.value,
                cardNameRef = if (AccountUtils.isLoggedIn()) cardNameRef else cardDetailRef,
                text = buildAnnotatedString {
                    // indexOf returns -1 when the phrase is absent, so these indices are only used
                    // after the contains check below. Only the first occurrence is found.
                    val highlightedTextStartIndex = screenState.masterpassSecureDescription
                        .indexOf(
                            screenState
                                .masterpassSecureDescriptionHighlightedText
                        )
                    // For example, with the description "Your card is stored by Masterpass" and
                    // the phrase "Masterpass", the start is 23 and the end is 23 + 10 = 33, which
                    // equals the full length of the text.
                    val highlightedTextEndIndex =
                        highlightedTextStartIndex +
                            screenState
                                .masterpassSecureDescriptionHighlightedText.length
                    // The full description is appended first, so the style range below indexes
                    // into text that is already present.
                    append(
                        screenState.masterpassSecureDescription
                    )
                    // This guard keeps addStyle from receiving a negative start when the phrase is
                    // missing. An empty phrase passes the check with start 0 and end 0, so it
                    // styles nothing.
                    if (
                        screenState.masterpassSecureDescription
                            .contains(
                                screenState
                                    .masterpassSecureDescriptionHighlightedText
                            )
                    ) {
                        // The bold primary-color span covers only the matched phrase. The rest of
                        // the description keeps the default style of the info bar.
                        addStyle(
                            style = SpanStyle(
                                color = Color.primary,
                                fontWeight = FontWeight.Bold
                            ), highlightedTextStartIndex, highlightedTextEndIndex
                        )
                    }
                },
                onWhatIsMasterpassClicked = ShowWhatIsMasterpassAction(viewModel)
            )

        }
    }

}
