/*
 * Wraps a Compose BasicTextField that keeps only digits for card number, OTP, CVV, MPIN and RTA
 * input, each capped at a length set by MPTextType, and reports card-number prefixes to the
 * caller. Render sends each edit through limitText and then an acceptance rule that allows only
 * appending at the end or deleting the last character. The accepted string is kept in text and
 * copied into fieldValue and the observable inputValue. After an edit, the callback properties
 * fire: onSecureTextChanged, getFirst6Chars or getFirst8Chars when a 6- or 8-digit prefix appears
 * or changes, and cancelInstallment when the length drops from 6 to 5. Length, clearText and
 * getMPText read or reset the same state from outside.
 */
package com.mirovia.turkiye.view

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mirovia.CardTextTransformation

public class SecureTextField(context: Context) {

    /**
     * Called with the first six digits when the input reaches exactly six, and again whenever a
     * longer input's six-digit prefix differs from last6Digits.
     */
    public var getFirst6Chars: (String) -> Unit = {}
    public var getFirst8Chars: (String) -> Unit = {}

    public var onSecureTextChanged: () -> Unit = {}
    /**
     * Called only when the accepted input shrinks from six digits to five.
     */
    public var cancelInstallment: () -> Unit = {}

    /**
     * Accepted length after the previous edit, compared with the new length to detect the drop
     * from 6 to 5.
     */
    private var lastInputLength = 0
    /**
     * Cached prefixes that stop repeated prefix callbacks; the drop from 6 to 5 clears them, but
     * clearText does not.
     */
    private var last6Digits = ""
    private var last8Digits = ""


    /**
     * Non-digits are removed before truncation, so pasting "4543 2100-1234" as CARDNUMBER gives
     * "454321001234". Any other type is returned unchanged.
     */
    private fun limitText(text: String, type: MPTextType): String {
        return when (type) {
            MPTextType.CARDNUMBER -> text.filter { it.isDigit() }.take(16)
            MPTextType.OTP -> text.filter { it.isDigit() }.take(6)
            MPTextType.CVV -> text.filter { it.isDigit() }.take(4)
            MPTextType.MPIN -> text.filter { it.isDigit() }.take(4)
            MPTextType.RTA -> text.replace(",", "").replace(".", "").filter { it.isDigit() }.take(3)
            else -> text
        }
    }

    private var initialText = ""
    private var inputValue by mutableStateOf("")
    private var isUpdating by mutableStateOf(false)


    private var text = ""
    private var fieldValue = mutableStateOf(TextFieldValue("", TextRange(0)))
    private var localVisualTransformation: VisualTransformation = VisualTransformation.None
    private val mpText: MPText = MPText(context)

    @Composable
    public fun Render(
        modifier: Modifier = Modifier
            .background(Color.LightGray)
            .padding(16.dp)
            .focusable(),
        textStyle: TextStyle = TextStyle(color = Color.Black, fontSize = 16.sp),
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
        singleLine: Boolean = false,
        maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        interactionSource: MutableInteractionSource? = null,
        cursorBrush: Brush = SolidColor(Color.Black),
        enabled: Boolean = true,
        readOnly: Boolean = false,
        decorationBox: @Composable (@Composable () -> Unit) -> Unit = { innerTextField -> innerTextField() },
        mpTextType: MPTextType
    ) {
        // Tip için maksimum uzunluk
        val maxLength = when (mpTextType) {
            // These caps equal the take() counts in limitText, so for these types filteredText
            // never exceeds maxLength.
            MPTextType.CARDNUMBER -> 16
            MPTextType.OTP -> 6
            MPTextType.CVV, MPTextType.MPIN -> 4
            MPTextType.RTA -> 3

            else -> Int.MAX_VALUE
        }
          // Reassigned on each recomposition, so the transformation follows the current
          // mpTextType.
          localVisualTransformation = CardTextTransformation(mpTextType)
        mpText.type = mpTextType
        // A source passed by the caller is used as is; otherwise one is remembered across
        // recompositions.
        val source = interactionSource ?: remember { MutableInteractionSource() }
        BasicTextField(
            value = fieldValue.value,
            onValueChange = { newValue ->
                // Özel filtre ve sınırlandırma uygula

                val filteredText = limitText(newValue.text, mpTextType)

                // Değişikliğin türünü belirle
                val isAddingText = filteredText.length > text.length
                val isDeletingText = filteredText.length < text.length
                val isEditingMiddle = newValue.text.length >= text.length &&
                        newValue.text.take(text.length) == text

                when {
                    // İlk giriş
                    text.isEmpty() && filteredText.length <= maxLength -> {
                        // While the field is empty, whatever limitText keeps is accepted at once,
                        // which is how a pasted number gets in.
                        text = filteredText
                    }
                    // Ekleme işlemi
                    isAddingText && isEditingMiddle && filteredText.length <= maxLength -> {
                        // An addition counts only if the raw new text still starts with the old
                        // text. With text "1234", typing 9 after "12" gives "12934"; its first
                        // four characters "1293" differ, so the field snaps back to "1234".
                        text = filteredText
                    }
                    // Silme işlemi - sadece son karakteri silerken
                    isDeletingText && newValue.text == text.dropLast(1) -> {
                        // Only removal of the final character is accepted, so deleting "2" from
                        // "1234" leaves text unchanged. Any other edit falls through, and the
                        // field is reset to text with the cursor at its end.
                        text = filteredText
                    }
                }

                // Update field value
                fieldValue.value = TextFieldValue(
                    text = text,
                    selection = TextRange(text.length)
                )



                if (!isUpdating) {
                    // isUpdating stays true while onSecureTextChanged runs, so a nested
                    // onValueChange from that callback skips this block.
                    isUpdating = true
                    inputValue = text
                    onSecureTextChanged()
                    isUpdating = false
                }

                if (inputValue.length == 5 && lastInputLength == 6) {
                    // Falling below six digits makes the reported prefixes stale, so the caches
                    // are wiped and the next time six digits are reached the callback fires again.
                    cancelInstallment()
                    last6Digits = ""
                    last8Digits = ""
                }


                if (inputValue.length == 6) {


                    // At exactly six or eight digits, the callback fires even if the prefix
                    // matches the cache.
                    last6Digits = inputValue.take(6)
                    getFirst6Chars(last6Digits)
                }
                if (inputValue.length == 8) {

                    last8Digits = inputValue.take(8)
                    getFirst8Chars(last8Digits)
                }

                if (inputValue.length > 6) {
                    // Handles input that jumps past six in one edit and never has exactly six
                    // digits. For example, pasting 16 digits into an empty field fires each prefix
                    // callback once here.
                    if (inputValue.take(6) != last6Digits) {
                        getFirst6Chars(inputValue.take(6))
                        last6Digits = inputValue.take(6)
                    }
                }
                if (inputValue.length > 8) {
                    if (inputValue.take(8) != last8Digits) {
                        getFirst8Chars(inputValue.take(8))
                        last8Digits = inputValue.take(8)
                    }
                }


                lastInputLength = inputValue.length
            },
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = localVisualTransformation,
            onTextLayout = onTextLayout,
            interactionSource = source,
            cursorBrush = cursorBrush,
            decorationBox = decorationBox
        )
    }

    /**
     * Counts the accepted digits in inputValue, not the characters on screen.
     */
    public val Length: Int
        get() = inputValue.length


    /**
     * Resets the text and the field without calling any callback; lastInputLength keeps its value.
     */
    public fun clearText() {
        inputValue = ""
        initialText = ""
        mpText.clear()
        text = ""
        fieldValue.value = TextFieldValue("", TextRange(0))
    }

    @Throws(IllegalAccessException::class)
    public fun getMPText(): MPText {
        // Copies the current accepted input into the shared mpText, then returns that same
        // instance.
        mpText.setComposeText(inputValue)
        return mpText
    }
}
