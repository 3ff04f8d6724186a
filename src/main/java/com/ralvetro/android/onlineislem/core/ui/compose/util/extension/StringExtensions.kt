/*
 * String helpers for Compose screens: they turn color strings into a Compose Color or an ARGB int,
 * append blank lines, place an inline image where a marker appears, reformat timestamp text, add
 * wrap points after separators and check network settings input. Each color parser sends the text
 * through ColorUtil.getHexColor and then Android's parseColor, and falls back to a default or null
 * on failure. The functions share no state and can be called in any order.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.util.extension

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.buildAnnotatedString

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.core.util.ColorUtil
import com.ralvetro.core.util.TDateUtil
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A null receiver returns defaultColor without parsing; any Throwable from getHexColor or
 * parseColor, such as an unknown color name, is logged and also yields defaultColor.
 */
fun String?.toColor(defaultColor: Color = Color.primary): Color {
    var color = defaultColor
    try {
        if (this != null)
            color = Color(android.graphics.Color.parseColor(ColorUtil.getHexColor(this)))
    } catch (e: Throwable) {
        TLogger.e("String.toColor method exception")
    }
    return color
}

/**
 * Returns null both for a null receiver and for a parse failure, so callers cannot tell the two
 * apart.
 */
fun String?.toColorWithoutDefaultColor(): Color? {
    var color: Color? = null
    try {
        this?.let {
            color = Color(android.graphics.Color.parseColor(ColorUtil.getHexColor(it)))
        }
    } catch (e: Throwable) {
        TLogger.e("String.toColorWithoutDefaultColor method exception")
    }
    return color
}

/**
 * Int overload that returns packed ARGB; calling toColor() with no argument resolves to the Color
 * overload above.
 */
fun String?.toColor(defaultColor: Int): Int {
    var color = defaultColor
    try {
        if (this != null)
            color = Color(android.graphics.Color.parseColor(ColorUtil.getHexColor(this))).toArgb()
    } catch (e: Throwable) {
        TLogger.e("String.toColor method exception")
    }
    return color
}
/**
 * A lineCount of 0 returns the text unchanged; String.repeat throws for a negative count.
 */
fun String.addEmptyLines(lineCount: Int): String {
    return this + "\n".repeat(lineCount)
}

fun AnnotatedString.addEmptyLines(lineCount: Int): AnnotatedString {
    return buildAnnotatedString {
        append(this@addEmptyLines)
        // Unlike the String overload, a negative lineCount here appends nothing instead of
        // throwing.
        repeat(lineCount) {
            append("\n")
        }
    }
}

@Composable
fun String.showImageInTheText(
    imageIcon: Int,
    imageKey: String,
    placeholder: Placeholder
): Pair<AnnotatedString, Map<String, InlineTextContent>> {
    // The map has one fixed key, "imageId"; imageKey only finds the marker, so every match points
    // at this same image, sized by placeholder.
    val inlineContent = mapOf(
        "imageId" to InlineTextContent(
            placeholder
        ) {
            Image(
                painter = painterResource(id = imageIcon),
                contentDescription = stringResource(id = R.string.content_description_image),
                modifier = Modifier
                    .fillMaxSize()
                    .setId("ui-compose-extension-image-in-the-text")
            )
        }
    )

    val text = buildAnnotatedString {
        // Splitting on single spaces keeps empty parts for repeated spaces, so the re-added
        // separators keep the original spacing; e.g. "Tap X now" with key "X" becomes "Tap ", the
        // image, then " now".
        val splitText = this@showImageInTheText.split(" ")
        splitText.forEachIndexed { index, part ->
            if (part.contains(imageKey)) {
                // indexOf finds only the first match in a word, so for the word "XaX" the output
                // is the image followed by the literal text "aX".
                val start = part.indexOf(imageKey)
                val end = start + imageKey.length

                // Eğer başındaki kısım varsa ekle
                if (start > 0) {
                    val beforeText = part.substring(0, start)
                    append(beforeText)
                }

                // imageKey yerine image placeholder ekleniyor
                appendInlineContent("imageId")

                // Eğer sonundaki kısım varsa ekle
                if (end < part.length) {
                    val afterText = part.substring(end)
                    append(afterText)
                }

                if (index != splitText.lastIndex) {
                    append(" ")
                }
            } else {
                append(part)
                if (index != splitText.lastIndex) {
                    append(" ")
                }
            }
        }
    }
    return Pair(text, inlineContent)
}

fun String.toFormattedDate(): String? {
    // A new formatter on every call means no SimpleDateFormat instance is shared between threads;
    // parse reads from the start, so text without seconds fails.
    val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("tr", "TR"))
    return try {
        inputDateFormat.parse(this)?.let { parsedDate ->
            TDateUtil.toFormattedDateString(parsedDate)
        }
    } catch(throwable: Throwable) {
        // Errors are wrapped in a new Exception that carries only their message, so their original
        // stack trace is not logged.
        if (throwable is Exception) {
            FCrashlytics.logException("toFormattedDate - Parse Exception", throwable)
        } else {
            FCrashlytics.logException("toFormattedDate - Unexpected Error", throwable = Exception(throwable.message))
        }
        // Any parse or formatting failure yields null, never a partial string.
        null
    }
}

fun String.insertSoftWrapPoints(): String {
    if (this.isEmpty()) return this

    val softWrapCharacters = listOf('-', '/', '.', '•', '>', '|', '_')
    val stringBuilder = StringBuilder()

    this.forEach { char ->
        stringBuilder.append(char)
        if (char in softWrapCharacters) {
            // A zero-width space after each separator lets text layout break the line there, e.g.
            // "a/b" becomes "a/", ZWSP, "b"; the result is longer, so indices no longer match the
            // input.
            stringBuilder.append('\u200B') // Zero-width space ekle
        }
    }

    return stringBuilder.toString()
}

fun String.isNetworkSettingsInputValid(
    minLength: Int = 10,
    maxLength: Int = 32
): Boolean {
    // The range is inclusive, so lengths of exactly 10 and 32 pass.
    if (this.length !in minLength..maxLength) return false

    // Türkçe karakter kontrolü
    val turkishCharacters = Regex(pattern = "[çğıöşüÇĞİÖŞÜ]")
    if (turkishCharacters.containsMatchIn(input = this)) {
        return false
    }

    // En az bir büyük harf kontrolü
    if (!any { it.isUpperCase() }) return false

    // En az bir sayı kontrolü
    if (!any { it.isDigit() }) return false

    // En az bir özel karakter kontrolü (_!@#%^?{}=-)
    val specialCharacters = "_!@#%^?{}=-"
    // For example, "Abcdefgh1!" passes every check, while "abcdefgh1!" has no uppercase letter and
    // fails.
    if (!any { it in specialCharacters }) return false

    // Örüntü kontrolü (Regex yalnızca izin verilen karakterleri içeriyorsa)
    val regex = """^[A-Za-z0-9${Regex.escape(specialCharacters)}]+$""".toRegex()
    // Any character outside ASCII letters, digits and the listed specials, such as a space or '$',
    // makes the whole match fail.
    return regex.matches(this)
}
