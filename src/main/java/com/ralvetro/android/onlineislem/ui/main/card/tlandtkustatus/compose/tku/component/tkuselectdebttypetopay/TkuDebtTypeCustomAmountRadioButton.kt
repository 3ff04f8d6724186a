/*
 * Renders a card that pairs a radio button with an outlined text field for a custom amount. While
 * the option is selected, an explanation line appears below the card. The caller owns the
 * selection and error flags. The composable keeps only the field's text, which it replaces with
 * whatever onCustomAmountChanged returns for each edit. A change in selection moves focus:
 * selecting focuses the field, and deselecting clears focus.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.component.tkuselectdebttypetopay

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ralvetro.android.onlineislem.core.ui.compose.theme.error
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Tku Status Select Debt Type To Pay Custom Amount Radio Button
 */
@Composable
fun TkuDebtTypeCustomAmountRadioButton(
    modifier: Modifier = Modifier,
    debtLabel: String,
    isSelected: Boolean,
    shouldShowBottomExplanationTextWithRedColor: Boolean,
    explanationText: String,
    viewIdPrefix: String,
    onClickToSelectionRadioButton: () -> Unit,
    onCustomAmountChanged: (String) -> String
) {
    // The text starts as a single space, not empty. It is written only with the callback's return
    // value, so the callback decides what is shown, for example reformatting or returning the
    // previous text. It is not reset when the option is deselected.
    var textInput by remember { mutableStateOf(" ") }
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    val context = LocalContext.current

    // Keyed on isSelected, so it runs on first composition and again only when selection flips.
    // The requester is attached to the text field further down, which happens before the effect
    // runs.
    LaunchedEffect(isSelected) {
        if (isSelected) focusRequester.requestFocus() else focusManager.clearFocus()
    }

    Column(
        modifier = modifier.setId(viewIdPrefix),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Card(
            modifier = Modifier.setId("$viewIdPrefix-card"),
            shape = RoundedCornerShape(getDimens().radius.xs),
            colors = CardDefaults.cardColors(
                containerColor = Color.White
            ),
            border = BorderStroke(
                width = getDimens().size.xxxs,
                color = when {
                    // The error flag is checked first, so a selected card in error gets the error
                    // border rather than the primary one.
                    shouldShowBottomExplanationTextWithRedColor -> Color.error
                    isSelected -> Color.primary
                    else -> Color.grey400
                }
            )
        ) {
            ConstraintLayout(modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .setId("$viewIdPrefix-constraintlayout")
            ) {
                val (radioButton, customAmountTextField) = createRefs()

                RadioButton(
                    selected = isSelected,
                    onClick = onClickToSelectionRadioButton,
                    modifier = Modifier.constrainAs(radioButton) {
                        // Linking both top and bottom to the parent centres the radio button
                        // vertically beside the field.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                )

                // The field has no click handler of its own. Only the radio button calls
                // onClickToSelectionRadioButton, so tapping the field never changes the selection.
                OutlinedTextField(
                    value = textInput,
                    onValueChange = { textInput = onCustomAmountChanged(it) },
                    label = { Text(text = debtLabel) },
                    readOnly = !isSelected,
                    isError = shouldShowBottomExplanationTextWithRedColor,
                    modifier = Modifier
                        .constrainAs(customAmountTextField) {
                            // Together with fillToConstraints below, the field spans from the
                            // radio button's end to the parent's end.
                            start.linkTo(radioButton.end)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            width = Dimension.fillToConstraints
                        }
                        .focusRequester(focusRequester)
                )
            }
        }

        // The explanation is shown only while the option is selected. It is grey normally and uses
        // the error colour when the error flag is set, matching the border's error case.
        if (isSelected) {
            Text(
                text = explanationText,
                modifier = Modifier
                    .padding(
                        start = getDimens().spacing.xxs,
                        top = getDimens().spacing.xxxs
                    )
                    .setId("$viewIdPrefix-warning-text"),
                color = if (shouldShowBottomExplanationTextWithRedColor) Color.error else Color.grey600,
                fontSize = getDimens().fontSize.s1,
                fontWeight = FontWeight.Medium,
                letterSpacing = getDimens().letterSpacing.minus_xs,
                lineHeight = getDimens().fontSize.m3
            )
        }
    }
}
