/*
 * Draws one custom-amount debt option as a radio button with its content beside it, laid out
 * inside a caller's ConstraintLayout because it extends ConstraintLayoutScope. The isSelected flag
 * picks the layout. When selected, the debt label sits above a row that holds the amount input
 * field and a currency suffix. When unselected, only a single label is shown. The caller owns the
 * textInput state and the focusRequester and passes them to the input field, and each edit is
 * reported through onCustomAmountChanged.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.component.tkuselectdebttypetopay

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.SelectionRadioButton
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.error
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.util.EmptyTextToolbar
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

@Composable
internal fun ConstraintLayoutScope.TkuDebtTypeCustomAmountRadioButtonInlinedConstraintLayout(
    shouldShowBottomExplanationTextWithRedColor: Boolean,
    isSelected: Boolean,
    viewIdPrefix: String,
    explanationText: String,
    debtLabel: String,
    context: Context,
    onClickToSelectionRadioButton: () -> Unit,
    onCustomAmountChanged: (String) -> Unit,
    focusRequester: FocusRequester,
    textInput: MutableState<String>
) {
    // Each composable below binds one of these refs through constrainAs. In any one composition,
    // only the refs used by the branch taken get bound.
    val (radioButtonConstraint, labelConstraintForUnselected, labelConstraintForSelected, explanationTextConstraint, rowConstraintForPriceForSelected) = createRefs()
    SelectionRadioButton(
        modifier = Modifier
            .constrainAs(radioButtonConstraint) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Start and end are both linked to the parent, so a bias of 0 pins the button to
                // the left edge instead of centring it across the width.
                horizontalBias = 0f

                top.linkTo(parent.top)

                bottom.linkTo(parent.bottom)

                // The top and bottom are tied to the parent with fillToConstraints, so the button
                // spans the full height of the layout, whichever branch is showing.
                height = Dimension.fillToConstraints
            }
            .padding(start = dimens.spacing.m1, end = dimens.spacing.s2),
        viewIdPrefix = viewIdPrefix,
        isCurrentButtonEndUserItemSelected = isSelected,
        onELementClickListener = onClickToSelectionRadioButton
    )
    // The selected state stacks the label over the price row. The unselected state shows one label
    // only and no amount field.
    if (isSelected) {
        Text(
            modifier = Modifier
                .constrainAs(labelConstraintForSelected) {
                    start.linkTo(radioButtonConstraint.end)

                    end.linkTo(parent.end)

                    top.linkTo(parent.top)
                    // The label's bottom links to the row's top, and the row's top (below) links
                    // to the label's bottom. Together they chain the two vertically between the
                    // parent's top and bottom so they stack.
                    bottom.linkTo(rowConstraintForPriceForSelected.top)

                    height = Dimension.wrapContent
                    width = Dimension.fillToConstraints
                }
                .padding(top = dimens.spacing.m1, bottom = dimens.spacing.xxs)
                .setId("$viewIdPrefix-label-for-selected")
                .semantics(mergeDescendants = false) {
                    // This description replaces what accessibility reads for the label and
                    // combines debtLabel with explanationText. With mergeDescendants false, it
                    // stays its own semantics node.
                    contentDescription = selectedLabelSemantics(
                        context,
                        debtLabel,
                        explanationText
                    )
                },
            text = debtLabel,
            color = if (shouldShowBottomExplanationTextWithRedColor) {
                Color.error
            } else {
                Color.grey500
            },
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = dimens.letterSpacing.minus_xxxxs,
            lineHeight = dimens.fontSize.m3
        )

        Row(
            modifier = Modifier
                .constrainAs(rowConstraintForPriceForSelected) {
                    start.linkTo(radioButtonConstraint.end)
                    // The row's end follows the label's end, which itself ends at the parent's
                    // end. This makes the row the same width as the label column.
                    end.linkTo(labelConstraintForSelected.end)

                    top.linkTo(labelConstraintForSelected.bottom)
                    bottom.linkTo(parent.bottom)

                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }
                .padding(bottom = dimens.spacing.s2)
                .setId("$viewIdPrefix-row-container-for-price-for-selected"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tutar alanında metin araç çubuğu gösterilmez
            CompositionLocalProvider(
                LocalTextToolbar provides EmptyTextToolbar
            ) {
                // The field receives the caller's focusRequester and shared textInput state, and
                // hands each change to onCustomAmountChanged.
                customAmountTextField(
                    focusRequester,
                    viewIdPrefix,
                    onTextValueChanged = onCustomAmountChanged,
                    textInput
                )
            }
            // With Arrangement.Start, the currency suffix sits directly after the field, and both
            // are centred vertically in the row.
            Text(
                modifier = Modifier.setId("$viewIdPrefix-text-tl"),
                text = stringResource(R.string.tl),
                color = Color.blackApp,
                fontSize = dimens.fontSize.l1,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = dimens.letterSpacing.minus_xxxs,
                lineHeight = dimens.fontSize.xl
            )
        }

    } else {
        // Because textInput is owned by the caller, any typed amount stays in that state while
        // this branch hides the field. It comes back when the option is selected again.
        Text(
            modifier = Modifier
                .constrainAs(labelConstraintForUnselected) {
                    start.linkTo(radioButtonConstraint.end)

                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)

                    // Filling between the parent's top and bottom, plus vertical padding, sets the
                    // label's height and keeps it centred beside the button.
                    height = Dimension.fillToConstraints

                    width = Dimension.fillToConstraints
                }
                .padding(vertical = dimens.spacing.l)
                .setId("$viewIdPrefix-label-for-unselected"),
            text = debtLabel,
            color = Color.blackApp,
            fontSize = dimens.fontSize.l1,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = dimens.letterSpacing.minus_xxxs,
            lineHeight = dimens.fontSize.xl
        )
    }
}
