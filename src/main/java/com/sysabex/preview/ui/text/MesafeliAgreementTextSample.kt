/*
 * Builds a four-span agreement sentence that alternates bold primary-colored document names with
 * medium-weight connecting text, then passes it to AgreementTextWithCheckbox with a fixed checked
 * state and no-op callbacks. Unlike AgreementTextSample it keeps no remembered state, so nothing
 * in this code ever changes the checkbox value.
 */
package com.sysabex.preview.ui.text

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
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
fun MesafeliAgreementTextSample() {
    val baseModifier = Modifier.fillMaxWidth()
    // The spans run in the order title, connector, title, closing phrase; the connector " ve "
    // carries its own spaces because append joins spans with nothing between them.
    val mesafeliAgreementText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = Color.primary,
                fontWeight = FontWeight.Bold
            )
        ) {
            append("Mesafeli Satış Sözleşmesi, Ön Bilgilendirme Formu")
        }

        withStyle(
            style = SpanStyle(
                color = Color.blackTextColor,
                fontWeight = FontWeight.Medium
            )
        ) {
            append(" ve ")
        }

        withStyle(
            style = SpanStyle(
                color = Color.primary,
                fontWeight = FontWeight.Bold
            )
        ) {
            append("Bilgilendirme Formu")
        }

        withStyle(
            style = SpanStyle(
                color = Color.blackTextColor,
                fontWeight = FontWeight.Medium
            )
        ) {
            // This closing phrase starts with a typographic apostrophe (’), while
            // AgreementTextSample uses a straight one (').
            append("’nu okudum, onaylıyorum.")
        }
    }

    // Always shown checked; toggling is not wired up in this sample
    AgreementTextWithCheckbox(
        modifier = baseModifier,
        checkboxState = true,
        annotatedText = mesafeliAgreementText,
        onCheckedChange = {},
        onClickableTextClicked = {}
    )
}
