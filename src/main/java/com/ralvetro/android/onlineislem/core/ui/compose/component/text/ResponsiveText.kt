/*
 * Provides two composables that draw ellipsized text and shrink its font one step at a time until
 * it fits. Each keeps the current size in remembered state, seeded from the style's font size. The
 * layout callback lowers that state whenever the last line is ellipsized, which recomposes Text
 * and lays it out again. This repeats until the text fits or the next step would drop below the
 * minimum.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

/**
 * Text that shrinks its font size by [autoSizeStepGranularity] while the last line is ellipsized,
 * never going below [autoSizeMinTextSize].
 */
@Composable
fun AutoSizeText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color? = null,
    textAlign: TextAlign = TextAlign.Center,
    textStyle: TextStyle,
    autoSizeMinTextSize: TextUnit = dimens.fontSize.xxs,
    autoSizeStepGranularity: TextUnit = 1.sp,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    maxLines: Int = 1,
) {
    val textSize = textStyle.fontSize

    // Keyed on text, so a new string starts again from the style's size instead of inheriting a
    // size shrunk for a longer one.
    val state = remember(text) {
        mutableStateOf(textSize)
    }

    // Explicit arguments win over the style, and Text lets these parameters override the matching
    // style values.
    val finalFontColor = color ?: textStyle.color

    val finalFontWeight = fontWeight ?: textStyle.fontWeight

    val finalFontFamily = fontFamily ?: textStyle.fontFamily

    val onTextLayout = remember(state, autoSizeMinTextSize, autoSizeStepGranularity) {
        { result: TextLayoutResult ->
            if (result.isLineEllipsized(result.lineCount - 1)) {
                // Example: style 14.sp, step 1.sp, minimum 10.sp shrinks 14, 13, 12, 11, 10; the
                // next try gives 9, which is below 10, so the size stays 10 and the text stays
                // ellipsized.
                val newSize = (state.value.value - autoSizeStepGranularity.value).sp
                // Writing back the unchanged value leaves the state equal, so no recomposition
                // follows and the shrinking loop ends.
                state.value = if (newSize < autoSizeMinTextSize) state.value else newSize
            }
        }
    }

    // Ellipsis overflow is what makes isLineEllipsized report overflow, so the callback depends on
    // it.
    Text(
        text = text,
        modifier = modifier,
        color = finalFontColor,
        fontSize = state.value,
        fontWeight = finalFontWeight,
        fontFamily = finalFontFamily,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = textStyle,
    )
}

/**
 * Text that shrinks its font size by [autoSizeStepGranularity] while the last line is ellipsized,
 * never going below [autoSizeMinTextSize].
 */
@Composable
fun AutoSizeText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    color: Color,
    textAlign: TextAlign = TextAlign.Center,
    textStyle: TextStyle,
    autoSizeMinTextSize: TextUnit = dimens.fontSize.xxs,
    autoSizeStepGranularity: TextUnit = 1.sp,
    maxLines: Int = 1,
) {
    val textSize = textStyle.fontSize

    // Not keyed on text, so a size shrunk for one string carries over to the next and never grows
    // back.
    val state = remember {
        mutableStateOf(textSize)
    }

    // State is not a key here because it is the same remembered object for this composable's
    // lifetime.
    val onTextLayout = remember(autoSizeMinTextSize, autoSizeStepGranularity) {
        { result: TextLayoutResult ->
            if (result.isLineEllipsized(result.lineCount - 1)) {
                val newSize = (state.value.value - autoSizeStepGranularity.value).sp
                state.value = if (newSize < autoSizeMinTextSize) state.value else newSize
            }
        }
    }

    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = state.value,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = textStyle,
    )
}
