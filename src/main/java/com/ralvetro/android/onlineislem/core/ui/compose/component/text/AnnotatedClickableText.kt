/*
 * Renders a paragraph in which every occurrence of each highlight string is drawn bold in the
 * primary color and can be tapped. The composable finds the occurrence ranges, styles them in an
 * AnnotatedString, and stores the Text's layout result in state once it is reported. On the
 * following recomposition it places invisible clickable boxes over each range's glyph bounds. The
 * bounding boxes of consecutive characters are merged per line, so a range that wraps gets one box
 * per line.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

@Composable
fun AnnotatedClickableText(
    modifier: Modifier = Modifier,
    fullText: String,
    textId: String,
    highlights: List<HighlightSpec>
) {
    val baseStyle: TextStyle = rememberBaseTextStyle()

    // Blank text or no highlights skips layout tracking and overlays entirely.
    if (fullText.isBlank() || highlights.isEmpty()) {
        BaseText(modifier = modifier, textId = textId, text = fullText, style = baseStyle)
        return
    }

    val ranges: List<RangeSpec> =
        remember(fullText, highlights) { buildRanges(fullText, highlights) }
    // Ranges are empty when no highlight string occurs in the text, or when every highlight string
    // is empty.
    if (ranges.isEmpty()) {
        BaseText(modifier = modifier, textId = textId, text = fullText, style = baseStyle)
        return
    }

    // Keyed on fullText, so new text starts from null and stale boxes from the old layout are
    // never drawn.
    val layoutResultState = remember(fullText) { mutableStateOf<TextLayoutResult?>(null) }

    val annotated: AnnotatedString = remember(fullText, ranges) {
        buildAnnotated(fullText, ranges)
    }

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Text(
            text = annotated,
            modifier = Modifier.setId(textId),
            style = baseStyle,
            onTextLayout = { layoutResultState.value = it },
        )
        // This is null on the first composition. Writing it in onTextLayout triggers the
        // recomposition that adds the overlays, whose offsets line up because Text sits at the Box
        // origin.
        layoutResultState.value?.let { layout ->
            HighlightOverlays(
                layoutResult = layout,
                ranges = ranges,
                density = LocalDensity.current
            )
        }
    }
}

/**
 * Shared by the plain and annotated paths, so highlights differ from the base text only in color
 * and weight.
 */
@Composable
private fun rememberBaseTextStyle(): TextStyle = TextStyle(
    color = Color.grey600,
    fontSize = dimens.fontSize.m1,
    fontWeight = FontWeight.Medium,
    fontFamily = greyCliff,
    letterSpacing = dimens.letterSpacing.minus_xxxxs,
    lineHeight = dimens.fontSize.l2
)


@Composable
private fun BaseText(
    modifier: Modifier,
    textId: String,
    text: String,
    style: TextStyle
) {
    Text(
        modifier = modifier.setId(textId),
        text = text,
        style = style
    )
}

@Composable
private fun HighlightOverlays(
    layoutResult: TextLayoutResult,
    ranges: List<RangeSpec>,
    density: Density
) {
    ranges.forEachIndexed { idx, spec ->
        val rects = mergedRectsForRange(layoutResult, spec.start, spec.end)
        rects.forEachIndexed { k, rect ->
            val (wDp, hDp) = rectSizeDp(rect, density)
            // Ids combine the highlight id, range index and line-box index, e.g. "x-0-1" for the
            // second line of the first range.
            Box(
                modifier = Modifier
                    .offset { IntOffset(rect.left.roundToInt(), rect.top.roundToInt()) }
                    .size(wDp, hDp)
                    .setId(spec.highlight.id + "-$idx-$k")
                    .composed {
                        val interactionSource = remember { MutableInteractionSource() }
                        // No ripple is shown. A null onClick leaves the box clickable but doing
                        // nothing.
                        clickable(
                            interactionSource = interactionSource,
                            indication = null
                        ) { spec.highlight.onClick?.invoke() }
                    }
            )
        }
    }
}

private fun buildRanges(
    fullText: String,
    highlights: List<HighlightSpec>
): List<RangeSpec> = buildList {
    // Each highlight is searched independently, so matches of different highlights may overlap and
    // yield stacked boxes.
    highlights.forEach { hl ->
        findAllRanges(fullText, hl.text).forEach { r ->
            add(RangeSpec(r.first, r.last + 1, hl))
        }
    }
}

private fun findAllRanges(full: String, needle: String): List<IntRange> {
    // An empty needle would match at every index, so it yields no ranges.
    if (needle.isEmpty()) return emptyList()
    val result = mutableListOf<IntRange>()
    var from = 0
    while (true) {
        val idx = full.indexOf(needle, startIndex = from)
        if (idx == -1) break
        result += idx until (idx + needle.length)
        // Searching resumes after the match, so matches never overlap: "aaa" with "aa" yields only
        // 0..1.
        from = idx + needle.length
    }
    return result
}

private fun buildAnnotated(fullText: String, ranges: List<RangeSpec>): AnnotatedString =
    buildAnnotatedString {
        append(fullText)
        // Every range gets the same style, so overlapping ranges look the same as single ones.
        ranges.forEach { r ->
            addStyle(
                SpanStyle(color = Color.primary, fontWeight = FontWeight.Bold),
                r.start,
                r.end
            )
        }
    }

/**
 * Modifier.size needs Dp, while the offset lambda takes raw pixels, so only the size is converted.
 */
private fun rectSizeDp(rect: Rect, density: Density): Pair<Dp, Dp> =
    with(density) { rect.width.toDp() to rect.height.toDp() }

private fun mergedRectsForRange(
    layoutResult: TextLayoutResult,
    start: Int,
    end: Int
): List<Rect> {
    if (start >= end) return emptyList()
    val out = mutableListOf<Rect>()
    var current: Rect? = null

    for (i in start until end) {
        val raw = layoutResult.getBoundingBox(i)
        // Zero-width or zero-height boxes are skipped, so they neither widen nor split a line's
        // rectangle.
        if (!raw.isUsable()) continue

        current = if (current == null) raw else current.mergeOrFlushIfNewLine(raw, out)
    }

    // The last line's rectangle is still pending after the loop and must be flushed.
    current?.let(out::add)
    return out
}

private fun Rect.isUsable(): Boolean =
    width > 0f && height > 0f

private fun Rect.mergeOrFlushIfNewLine(
    next: Rect,
    out: MutableList<Rect>
): Rect =
    if (abs(top - next.top) < 0.5f) {
        // Tops within half a pixel count as the same line: tops 10.0 and 10.3 merge into their
        // union, while 10.0 and 40.0 flush.
        Rect(
            left = min(left, next.left),
            top = min(top, next.top),
            right = max(right, next.right),
            bottom = max(bottom, next.bottom)
        )
    } else {
        // farklı satıra geçve mevcut rect'i kaydet ve merge edeceğin yeni rect olarak 'next'i döndür
        out.add(this)
        next
    }
