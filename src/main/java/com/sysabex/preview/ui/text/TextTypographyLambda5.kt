/*
 * Composes an AgreementTextWithCheckbox whose checked flag lives in remembered local state and
 * whose label is an annotated string that alternates bold primary-coloured segments with
 * medium-weight blackTextColor connectors. The checkbox reads termsChecked.value and
 * onCheckedChange writes the new value back, so the state starts false and each change comes back
 * in through recomposition. Clicks on the text are received but ignored.
 */
package com.sysabex.preview.ui.text

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
public fun TextTypographyLambda5() {
    // remember keeps the same MutableState across recompositions, and without it each
    // recomposition would create a fresh state reset to false.
    val termsChecked = remember { mutableStateOf(false) }
            AgreementTextWithCheckbox(
                modifier = Modifier.fillMaxWidth(),
                checkboxState = termsChecked.value,
                annotatedText = buildAnnotatedString {
                    // withStyle pushes the span style, appends the text inside the block and then
                    // pops the style, so each segment's style covers only its own text.
                    withStyle(
                        style = SpanStyle(
                            color = Color.primary,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append("Mesafeli Satış Sözleşmesi")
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
                        append("Ön Bilgilendirme Formu")
                    }

                    withStyle(
                        style = SpanStyle(
                            color = Color.blackTextColor,
                            fontWeight = FontWeight.Medium
                        )
                    ) {
                        // The suffix begins with an apostrophe and no space because it attaches
                        // directly to the previous segment.
                        append("'nu okudum, onaylıyorum.")
                    }
                },
                onCheckedChange = { checked ->
                    termsChecked.value = checked
                },
                onClickableTextClicked = {
                }
            )

}
