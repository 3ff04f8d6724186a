/*
 * Renders a sample agreement row: a two-span styled string is built and passed to
 * AgreementTextWithCheckbox with a remembered checked flag, and its onCheckedChange writes the new
 * value back so the checkbox follows user toggles.
 */
package com.sysabex.preview.ui.text

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AgreementTextWithCheckbox
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary

@Composable
fun AgreementTextSample() {
    // Starts checked; remember keeps the value across recompositions, and the delegate lets the
    // callback below assign it directly.
    var isChecked by remember { mutableStateOf(true) }

    val baseModifier = Modifier.fillMaxWidth()
    // The bold primary-colored title comes first and the medium-weight suffix follows, so the two
    // read as one sentence.
    val userClickableAgreementText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = Color.primary,
                fontWeight = FontWeight.Bold
            )
        ) {
            append("KVKK Aydınlatma Metni")
        }

        withStyle(
            style = SpanStyle(
                color = Color.blackTextColor,
                fontWeight = FontWeight.Medium
            )
        ) {
            // The suffix opens with an apostrophe and no space, so it attaches directly to the end
            // of the title.
            append("'ni okudum, kabul ediyorum.")
        }
    }

    AgreementTextWithCheckbox(
        modifier = baseModifier,
        checkboxState = isChecked,
        annotatedText = userClickableAgreementText,
        onCheckedChange = { isChecked = it },
        onClickableTextClicked = {}
    )
}
