/*
 * Provides checkbox composables in the app's colors. One keeps its own checked state, seeded from
 * a default. One leaves all state to the caller. One pairs a checkbox with a text label that holds
 * a tappable link. In that last one, a tap on the label either reports the link's url or toggles
 * the same checked state the box uses, and a side effect reports every change of that state.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.spinner

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.core.ui.compose.theme.BlackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary

@Composable
fun TCheckBox(defValue: Boolean = false, enabled: Boolean = true, onCheckedChange: ((Boolean) -> Unit)? = null) {
    // Remember has no key here, so the state survives recomposition, and a later change of
    // defValue does not reset it.
    var checked by remember { mutableStateOf(defValue) }
    // The two positional arguments are the checked and unchecked box colors.
    val colors = CheckboxDefaults.colors(Color.Primary, Color.Grey600)
    Checkbox(
        checked = checked,
        onCheckedChange = { isChecked ->
            checked = !checked
            onCheckedChange?.invoke(isChecked)
        },
        enabled = enabled,
        colors = colors
    )
}

@Composable
fun StatelessTCheckBox(checked: Boolean, enabled: Boolean = true, onCheckedChange: (isChecked: Boolean) -> Unit) {
    // Nothing is stored here, so the box only moves if the caller feeds the new value back into
    // checked.
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        enabled = enabled,
        colors = CheckboxDefaults.colors(Color.Primary, Color.Grey600)
    )
}

@Composable
fun CheckBoxWClickableLink(
    fullText: String,
    clickableText: String,
    url: String,
    onLinkClicked: (String) -> Unit,
    onCheckedChange: ((Boolean) -> Unit)? = null
) {
    var checked by remember { mutableStateOf(false) }

    // Keyed on checked, this runs once at first composition, reporting false, and again after each
    // change.
    LaunchedEffect(checked) {
        onCheckedChange?.invoke(checked)
    }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        val colors = CheckboxDefaults.colors(Color.Primary, Color.Grey600)
        Checkbox(
            checked = checked,
            onCheckedChange = { checked = it },
            modifier = Modifier.clickable { checked = !checked }, // Makes the checkbox clickable
            enabled = true,
            colors = colors
        )

        val annotatedString = buildAnnotatedString {
            val startIndex = fullText.indexOf(clickableText)
            val endIndex = startIndex + clickableText.length

            append(fullText)

            // The base style covers the whole text, and the link style below is layered over the
            // matched range.
            addStyle(SpanStyle(color = Color.BlackApp, fontWeight = FontWeight.Medium, fontFamily = GreyCliff), 0, fullText.length)
            addStyle(
                SpanStyle(
                    color = Color.Primary,
                    fontWeight = FontWeight.Bold,
                    fontFamily = GreyCliff
                ),
                start = startIndex,
                end = endIndex
            )
            // The "URL" tag must match the lookup in onClick, or link taps fall through to
            // toggling.
            addStringAnnotation(
                tag = "URL",
                annotation = url,
                start = startIndex,
                end = endIndex
            )
        }

        // A tap at offset 15 in the example finds the annotation and passes url to onLinkClicked.
        // A tap at offset 2 finds none and flips checked instead.
        ClickableText(
            text = annotatedString,
            onClick = { offset ->
                annotatedString.getStringAnnotations(
                    tag = "URL",
                    start = offset,
                    end = offset
                ).firstOrNull()?.let { annotation ->
                    onLinkClicked(
                        annotation.item
                    )
                } ?: run { checked = !checked }
            }
        )
    }
}
