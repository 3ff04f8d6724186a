/*
 * Lays out the body of the add-Masterpass-card screen inside a caller's ConstraintLayout. A nested
 * ConstraintLayout holding the card entry fields sits just below the given top bar. A grey Column
 * pinned to the parent's bottom holds two optional agreement checkboxes and the add-card button.
 * Checkbox toggles, text taps and the button click are all forwarded to view model methods. View
 * ids are built by adding a fixed suffix to the current value of the shared viewId prefix.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.skydoves.balloon.Balloon
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AgreementTextWithCheckbox
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF2D3C49
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey100
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

import kotlinx.coroutines.CoroutineScope

/**
 * Holds every dependency as a constructor value, so the composable itself takes only the top bar
 * reference. The screenState reference stays the same for this object's life, but its MutableState
 * fields are re-read on each composition.
 */
internal class AddNewMasterpassCardTopBarContent(
    private val viewId: MutableState<String>,
    private val screenState: AddCreditCardScreenUIState,
    private val viewModel: AddNewMasterpassCardViewModel,
    private val uiState: State<AddCreditCardScreenUIState>,
    private val activity: AppCompatActivity?,
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
    private val tooltipCVVBuilder: Balloon.Builder
) {

    /**
     * Because this is an extension on ConstraintLayoutScope, it can only be called inside a
     * ConstraintLayout. topBarRef must come from that same scope so the main content's top link
     * can resolve.
     */
    @Composable
    operator fun ConstraintLayoutScope.invoke(
        topBarRef: ConstrainedLayoutReference,
    ) {
        // Only mainContentRef and bottomContentRef are constrained here. The field helper receives
        // monthYearRef as cardDetailRef and cvvRef as cardNameRef, together with cardNumberRef and
        // mainContentRef.
        val (mainContentRef, cardNumberRef, monthYearRef, cvvRef, bottomContentRef) = createRefs()
        // Read once here and then used inside the constrainAs block below.
        val spacingM1 = dimens.spacing.m1

        // The id is the prefix plus "main-content"; for example, the prefix "add-card-" gives
        // "add-card-main-content". The block spans the parent's width and starts spacingM1 below
        // the top bar. Its bottom is not linked, so its height comes from its content.
        ConstraintLayout(
            modifier = Modifier
                .setId(viewId.value + "main-content")
                .constrainAs(mainContentRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(topBarRef.bottom, spacingM1)
                }
        ) {
            // Passing this as the scope places the fields inside the nested layout rather than the
            // outer one. changedFlags is 0 and onHelpersChanged does nothing. invoke() draws the
            // fields immediately.
            AddNewMasterpassCardConstraintContent(
                scope = this,
                changedFlags = 0,
                onHelpersChanged = {},
                cardNumberRef = cardNumberRef,
                contentRef = mainContentRef,
                cardDetailRef = monthYearRef,
                cardNameRef = cvvRef,
                screenState = screenState,
                viewIdDelegate = viewId,
                viewModel = viewModel,
                uiStateDelegate = uiState,
                activity = activity,
                coroutineScope = coroutineScope,
                modalSheetState = modalSheetState,
                tooltipCVVBuilder = tooltipCVVBuilder
            ).invoke()
        }

        // Anchored to the parent's start, end and bottom, with no link to the main content above.
        // Its children stack top to bottom in this order: save-card checkbox, auto-payment
        // checkbox, action card.
        Column(
            modifier = Modifier
                .constrainAs(bottomContentRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                .background(color = Color.grey100),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Shown only when the flag is set. The checked state is read from a MutableState, so a
            // change made through setIsSaveCardCheckBoxChecked recomposes this box. The ready
            // checkbox object is stored in viewModel.mpCheckBox.
            if (screenState.showSaveCardCheckBox) {
                MasterpassAgreementCardWithImageWithMPCheckBox(
                    modifier = Modifier.setId(viewId.value + "bottom-content"),
                    fullText = screenState.masterpassSaveCardAgreementText,
                    highlightedText = screenState.masterpassSaveAgreementHiglightedText,
                    imageKey = screenState.masterpassAgreementTextImagePlaceholder,
                    checked = screenState.isSaveCardCheckBoxChecked.value,
                    onCheckedChange = { viewModel.setIsSaveCardCheckBoxChecked(it) },
                    onClickText = { viewModel.openCardAgreementDialog() },
                    onMasterPassCheckBoxReady = { viewModel.mpCheckBox = it }
                )
            }

            // Visibility is read from uiState.value rather than screenState. Reading .value during
            // composition makes this block follow each newly emitted UI state.
            if (uiState.value.showAutoPaymentCheckbox) {
                // Full width, with vertical padding s2 and no horizontal padding.
                AgreementTextWithCheckbox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 0.dp,
                            vertical = dimens.spacing.s2
                        ),
                    checkboxState = screenState.isAutoPaymentCheckboxChecked.value,
                    annotatedText = buildAnnotatedString {
                        // The whole text is appended first in dark, medium-weight greyCliff. Any
                        // highlight is then laid over a range and changes only the colour and
                        // weight there.
                        withStyle(
                            SpanStyle(
                                color = Color.C_FF2D3C49,
                                fontWeight = FontWeight.Medium,
                                fontFamily = greyCliff
                            )
                        ) {
                            append(screenState.autoPaymentCheckboxText)
                        }
                        // Highlight the first occurrence of the highlighted part
                        if (screenState.autoPaymentCheckboxTextHighlightedPart.isNotEmpty() &&
                            screenState.autoPaymentCheckboxText.contains(
                                screenState.autoPaymentCheckboxTextHighlightedPart
                            )
                        ) {
                            // This runs only when the part is non-empty and present, so a missing
                            // part leaves the text unstyled. For example, the text "Read the terms
                            // now" with the part "terms" gives start 9 and end 9 + 5 = 14.
                            val highlightedTextStartIndex =
                                screenState.autoPaymentCheckboxText.indexOf(
                                    string = screenState.autoPaymentCheckboxTextHighlightedPart
                                )
                            val highlightedTextEndStartIndex =
                                highlightedTextStartIndex + screenState.autoPaymentCheckboxTextHighlightedPart.length
                            // The end index is exclusive, so the characters at indices 9 to 13
                            // become bold in the primary colour.
                            addStyle(
                                style = SpanStyle(
                                    color = Color.primary,
                                    fontWeight = FontWeight.Bold
                                ),
                                start = highlightedTextStartIndex,
                                end = highlightedTextEndStartIndex
                            )
                        }
                    },
                    onCheckedChange = { viewModel.setIsAutoPaymentCheckBoxChecked(it) },
                    onClickableTextClicked = { viewModel.onClickAutoPaymentText() }
                )
            }

            // Always shown, whatever the checkbox states, with elevation m and horizontal padding
            // m2.
            BottomActionCard(
                modifier = Modifier.setId(viewId.value + "bottom-action-card"),
                cardElevation = dimens.elevation.m,
                cardPaddingValues = PaddingValues(horizontal = dimens.spacing.m2),
            ) {
                BottomActionCardContent(
                    screenState = screenState,
                    viewId = viewId,
                    viewModel = viewModel
                )
            }
        }
    }

}

/** The add-card button at the foot of the screen: it checks the fields and hands the card on. */
@Composable
private fun BottomActionCardContent(
    screenState: AddCreditCardScreenUIState,
    viewId: MutableState<String>,
    viewModel: AddNewMasterpassCardViewModel
) {
    // The label comes from screenState.bottomButtonText. A click does nothing here except call
    // onAddCardButtonClicked.
    TButton(
        modifier = Modifier
            .setId(viewId.value + "add-card-button")
            .fillMaxWidth(),
        text = screenState.bottomButtonText,
        style = TButtonStyle.PRIMARY,
        onClick = { viewModel.onAddCardButtonClicked() }
    )
}
