/*
 * Shows an agreement row on a light grey background: a checkbox beside up to two lines of text
 * built from three strings, with the middle string in bold primary color. The checkbox writes
 * directly into the caller's isChecked state, so the caller owns that state and sees each change.
 * An optional autoPaymentChecked state locks the checkbox, and while it is true, taps leave
 * isChecked unchanged. Tapping the text never toggles the checkbox and only calls onClickText.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey100
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * isChecked is both read for display and written on tap, so it must be state the caller keeps
 * across recompositions.
 */
@Composable
fun AgreementCard(
    modifier: Modifier = Modifier,
    isChecked: MutableState<Boolean>,
    autoPaymentChecked: MutableState<Boolean>?,
    firstText: String,
    highlightedText: String,
    lastText: String,
    onClickText: () -> Unit
) {

    val affirmText = buildAnnotatedString {
        withStyle(style = SpanStyle(color = Color.blackTextColor, fontWeight = FontWeight.Medium)) {
            append(firstText)
        }
        withStyle(style = SpanStyle(color = Color.primary, fontWeight = FontWeight.Bold)) {
            // A space is appended only after the highlighted part, so firstText must end with its
            // own space.
            append("$highlightedText ")
        }
        withStyle(style = SpanStyle(color = Color.blackTextColor, fontWeight = FontWeight.Medium)) {
            append(lastText)
        }
    }

    Column(
        modifier = modifier
            .wrapContentSize()
            .background(color = Color.grey100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // A 1 dp full-width grey line sits above the row and separates the card from the content
        // above it.
        HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = Color.grey400)

        Row(
            modifier = Modifier
                .padding(
                    horizontal = dimens.spacing.m1,
                    vertical = dimens.spacing.s2
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Checkbox(
                checked = isChecked.value,
                onCheckedChange = { checked ->
                    // While auto payment is checked, the agreement state stays as it is
                    autoPaymentChecked?.let {
                        // When autoPaymentChecked is true the tap is dropped, and because the
                        // Checkbox only shows isChecked.value, the box stays as it was.
                        if (autoPaymentChecked.value.not()) {
                            isChecked.value = checked
                        }
                    } ?: run {
                        // If no auto payment state is given, every tap updates isChecked.
                        isChecked.value = checked
                    }
                },
                modifier = Modifier
                    .size(dimens.size.l)
                    .setId("ui-compose-component-agreement-checkbox"),
                colors = CheckboxDefaults.colors(
                    checkedColor = Color.primary,
                    uncheckedColor = Color.grey400
                )
            )

            // The whole text is clickable, not just the highlighted part, and it calls onClickText
            // without touching isChecked. Text longer than two lines is cut off.
            Text(
                modifier = Modifier
                    .padding(start = dimens.spacing.s2)
                    .setId("ui-compose-component-agreement-text")
                    .clickable { onClickText() },
                text = affirmText,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                maxLines = 2,
                fontFamily = greyCliff,
                color = Color.blackTextColor,
                lineHeight = dimens.fontSize.l2,
                letterSpacing = dimens.letterSpacing.minusXxxxs
            )

        }

    }

}
