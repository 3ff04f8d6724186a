/*
 * Shows the raw input through formatAsPhoneNumber and maps cursor offsets between the raw and
 * formatted text. The mapping assumes one inserted character at each of three fixed positions.
 * Compose calls filter on each edit, and the returned mapping keeps the cursor and selection
 * consistent across both strings.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.watcher

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.ralvetro.core.extension.formatAsPhoneNumber

class PhoneNumberVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {

        val trimmed = text.text
        val formatted = trimmed.formatAsPhoneNumber()

        val mapping = object : OffsetMapping {

            // Each threshold passed adds one inserted character. For raw offset 6 the result is 6
            // + 2 = 8, capped at the formatted length so short input never maps past its end.
            override fun originalToTransformed(offset: Int): Int {
                var out = offset
                if (offset > 2) out++
                if (offset > 5) out++
                if (offset > 7) out++
                return out.coerceAtMost(formatted.length)
            }

            // This reverses the mapping above, using the thresholds 3, 7 and 10 as they sit in the
            // transformed text. Transformed offset 8 becomes 8 - 2 = 6, capped at the raw length.
            override fun transformedToOriginal(offset: Int): Int {
                var out = offset
                if (offset > 3) out--
                if (offset > 7) out--
                if (offset > 10) out--
                return out.coerceAtMost(text.text.length)
            }
        }

        return TransformedText(AnnotatedString(formatted), mapping)

    }
}
