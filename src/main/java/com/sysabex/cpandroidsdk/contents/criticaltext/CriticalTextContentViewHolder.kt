/*
 * Renders a critical-text message as a Compose speech bubble inside a RecyclerView row. bind sets
 * the ComposeView's content, gets a CriticalTextViewModel from the given store owner, and passes
 * the view model's hasPlayed state and onEvent into CriticalTextBubble. The bubble animates only
 * when both the caller's flag and the view model's shouldAnimate() allow it. It draws a gradient
 * outline with a tail at the top-left, shows an optional image (a GIF with a bounded repeat count
 * when a loop count is set), and types the text out one character per textSpeed milliseconds.
 * Along the way it reports animation start, completion and GIF end through onEvent.
 */
package com.sysabex.cpandroidsdk.contents.criticaltext

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.request.ImageRequest
import coil.request.onAnimationEnd
import coil.request.repeatCount
import com.sysabex.cpandroidsdk.compose.extensions.toBrush
import com.sysabex.cpandroidsdk.compose.theme.greycliffCF
import com.sysabex.cpandroidsdk.data.model.text.critical.CriticalTextModel
import kotlinx.coroutines.delay

/**
 * The holder's whole UI is the ComposeView passed in, and nothing is shown until bind runs.
 */
internal class CriticalTextContentViewHolder(private val view: ComposeView) : RecyclerView.ViewHolder(view) {

    /**
     * Each call replaces the composition content. Because the store owner keeps view models by
     * key, rebinding the same content returns the same view model, so its state outlives recycled
     * rows.
     */
    fun bind(
        content: CriticalTextContent,
        template: Template,
        viewModelStoreOwner: ViewModelStoreOwner,
        shouldAnimate: Boolean = true
    ) {
        view.setContent {
            // One view model per content instance, keyed by its instance id
            val viewModel =
                viewModel<CriticalTextViewModel>(
                    viewModelStoreOwner = viewModelStoreOwner,
                    key = content.instanceId,
                    factory = viewModelFactory {
                        // The factory runs only when the store has no view model under this key
                        // yet.
                        initializer {
                            CriticalTextViewModel()
                        }
                    }
                )

            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            // If either flag is false, the bubble shows the full text at once and sends no typing
            // events.
            val shouldPlayAnimation = shouldAnimate && viewModel.shouldAnimate()

            // hasPlayed arrives as playOnce, which forces the GIF repeat count to zero.
            CriticalTextBubble(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(id = R.dimen.spacing_mediumv1),
                    vertical = dimensionResource(id = R.dimen.spacing_smallv1)
                ),
                model = content.criticalTextModel,
                template = template,
                playOnce = uiState.hasPlayed,
                onEvent = viewModel::onEvent,
                shouldAnimate = shouldPlayAnimation
            )
        }
    }
}

/**
 * Holds no animation state of its own: flags come in as parameters, and every event goes out
 * through onEvent, whose default does nothing.
 */
@Composable
private fun CriticalTextBubble(
    modifier: Modifier = Modifier,
    model: CriticalTextModel,
    template: Template,
    playOnce: Boolean,
    onEvent: (CriticalTextViewModel.UiEvent) -> Unit = {},
    shouldAnimate: Boolean = true,
) {
    // Uses the template background colour when the chain yields a brush, with the start colour
    // resource passed to toBrush. Otherwise, for example when the template has no criticalChat, it
    // falls back to a horizontal gradient between the two bubble background colour resources.
    val gradientColors = template.criticalChat?.backgroundColor
        ?.toBrush(colorResource(R.color.critical_text_bubble_bg_start))
        ?: Brush.horizontalGradient(
            colors = listOf(
                colorResource(R.color.critical_text_bubble_bg_start),
                colorResource(R.color.critical_text_bubble_bg_end)
            )
        )

    // The outline follows the same fallback rule, using the border colour resources instead.
    val borderGradient = template.criticalChat?.borderColor
        ?.toBrush(colorResource(R.color.critical_text_bubble_border_start))
        ?: Brush.horizontalGradient(
            colors = listOf(
                colorResource(R.color.critical_text_bubble_border_start),
                colorResource(R.color.critical_text_bubble_border_end)
            )
        )

    // Define constants in dp
    val cornerRadius = dimensionResource(R.dimen.spacing_smallv1_5)
    // A stroke is centred on the path, so half of this width lies outside the shape and spills
    // past the Box's edges at 0, width and height.
    val strokeWidth = 1.5.dp
    // The tail is as wide as it is tall, both taken from spacing_xxs, so its slanted edge runs at
    // 45 degrees.
    val triangleSize = dimensionResource(R.dimen.spacing_xxs)
    val triangleHeight = dimensionResource(R.dimen.spacing_xxs)

    // Start padding adds triangleSize so the image and text clear the tail strip on the left.
    Box(
        modifier = modifier
            .drawBehind {
                // drawBehind comes before padding in the chain, so this is the Box's full size
                // including its padding.
                val width = size.width
                val height = size.height

                // Transform dp values to pixels
                val radiusPx = cornerRadius.toPx()
                val triangleSizePx = triangleSize.toPx()
                val triangleHeightPx = triangleHeight.toPx()
                val strokeWidthPx = strokeWidth.toPx()

                // The body spans x from triangleSizePx to width, and the segment from
                // (triangleSizePx, triangleHeightPx) back to (0,0) forms the tail. Example with
                // width 300, height 100, radius 12 and tail 8 (px): (0,0), (8,0), (288,0), curve
                // to (300,12), (300,88), curve to (288,100), (20,100), curve to (8,88), (8,8),
                // then back to (0,0).
                val path = Path().apply {
                    // Start at top-left
                    moveTo(0f, 0f)

                    // Top edge to top-right corner
                    lineTo(triangleSizePx, 0f)
                    lineTo(width - radiusPx, 0f)
                    // Each corner uses the corner point as the quadratic control point, which
                    // gives a rounded corner but not an exact circular arc.
                    quadraticTo(width, 0f, width, radiusPx)

                    // Right edge to bottom-right corner
                    lineTo(width, height - radiusPx)
                    quadraticTo(width, height, width - radiusPx, height)

                    // Bottom edge to bottom-left corner
                    lineTo(triangleSizePx + radiusPx, height)
                    // The bottom-left corner is rounded at the body's left edge, x =
                    // triangleSizePx, not at x = 0.
                    quadraticTo(triangleSizePx, height, triangleSizePx, height - radiusPx)

                    // Left edge with triangle
                    lineTo(triangleSizePx, triangleHeightPx)
                    lineTo(0f, 0f)
                    close()
                }

                drawPath(
                    path = path,
                    brush = gradientColors,
                    style = Fill
                )

                // The stroke is drawn after the fill, so the border sits on top of the background.
                drawPath(
                    path = path,
                    brush = borderGradient,
                    style = Stroke(
                        width = strokeWidthPx
                    )
                )
            }
            .padding(
                start = dimensionResource(R.dimen.spacing_smallv1) + triangleSize,
                top = dimensionResource(R.dimen.spacing_smallv1),
                end = dimensionResource(R.dimen.spacing_smallv1),
                bottom = dimensionResource(R.dimen.spacing_smallv1)
            ),
        contentAlignment = Alignment.TopStart
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            model.image?.let {
                // Only GIFs with a positive loop count get the custom request with a repeat count;
                // any other image, including a GIF with a loop count of 0 or less, loads from its
                // URL alone.
                if (it.imageType == "GIF" && it.loopCount > 0) {
                    // Worked values: playOnce true, or a loopCount of 1 or 2, give 0; a loopCount
                    // of 5 gives 3.
                    val repeatCount =
                        if (playOnce || it.loopCount == 1) 0 else (it.loopCount - 2).coerceAtLeast(0)
                    val request =
                        ImageRequest.Builder(LocalContext.current)
                            .data(it.url)
                            .repeatCount(repeatCount)
                            .decoderFactory(GifDecoder.Factory())
                            .onAnimationEnd {
                                // When the GIF stops, the bubble reports OnGifPlayed(true) through
                                // onEvent.
                                onEvent(
                                    CriticalTextViewModel.UiEvent.OnGifPlayed(
                                        true
                                    )
                                )
                            }
                            .build()
                    AsyncImage(
                        model = request,
                        contentDescription = null,
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.spacing_largev2))
                            .align(Alignment.Top),
                        contentScale = ContentScale.Fit,
                    )
                } else {
                    AsyncImage(
                        model = it.url,
                        contentDescription = null,
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.spacing_largev2))
                            .align(Alignment.Top),
                        contentScale = ContentScale.Fit,
                    )
                }
            }

            // textSpeed is the pause per character in milliseconds. A missing chatbotBubble or
            // textSpeed gives 0, which turns typing off.
            val delayMillis: Long = template.chatbotBubble?.textSpeed?.toLong() ?: 0
            var typedText by remember { mutableStateOf("") }
            // The effect restarts whenever the text, the animate flag or onEvent changes. A
            // restart cancels the running loop partway through the text.
            LaunchedEffect(model.text, shouldAnimate, onEvent) {
                // With no animation, or a delay of 0 or less, the whole text shows at once and
                // neither StartAnimation nor AnimationComplete is sent.
                if (!shouldAnimate || delayMillis <= 0) {
                    typedText = model.text
                    return@LaunchedEffect
                }
                // StartAnimation goes out before typing begins and AnimationComplete only after
                // the last pause. If the effect is cancelled midway, AnimationComplete is never
                // sent.
                onEvent(CriticalTextViewModel.UiEvent.StartAnimation)
                typedText = ""
                // Each step shows a longer prefix. For "Hi!" with a textSpeed of 50, the text
                // reads "H", "Hi", then "Hi!" at about 0, 50 and 100 ms, with one more 50 ms pause
                // before completion. Empty text skips the loop entirely.
                for (i in 1..model.text.length) {
                    typedText = model.text.take(i)
                    delay(delayMillis)
                }
                onEvent(CriticalTextViewModel.UiEvent.AnimationComplete)
            }

            // The font size reuses the number of the font_large dp dimension as sp, so it scales
            // with the user's font setting.
            BasicText(
                typedText,
                modifier = Modifier.padding(start = dimensionResource(R.dimen.spacing_smallv1)),
                style = TextStyle(
                    color = colorResource(R.color.neutral2_500),
                    fontSize = dimensionResource(R.dimen.font_large).value.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greycliffCF,
                    letterSpacing = (-0.10).sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 23.4.sp
                )
            )
        }
    }
}
