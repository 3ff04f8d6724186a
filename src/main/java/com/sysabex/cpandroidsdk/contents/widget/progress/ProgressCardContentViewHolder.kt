/*
 * Draws a progress card in a RecyclerView row hosted by a ComposeView. bind sets Compose content
 * that gets a ProgressCardViewModel from the given ViewModelStoreOwner, keyed by the content's
 * instanceId. It seeds that view model from the content and collects its uiState. ProgressCard
 * then draws from that state: an image or placeholder beside bold text, styled from the template's
 * progressCard section with resource fallbacks.
 */
package com.sysabex.cpandroidsdk.contents.widget.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.RecyclerView
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.request.ImageRequest
import coil.request.repeatCount
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.compose.extensions.getColor
import com.sysabex.cpandroidsdk.compose.theme.getFontFamily
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.data.model.widget.ProgressCardResponseModel
import java.net.URLDecoder

/**
 * The holder keeps the ComposeView so that each bind can replace its composition.
 */
internal class ProgressCardContentViewHolder(private val view: ComposeView) : RecyclerView.ViewHolder(view) {

    @Composable
    internal fun ProgressCard(
        modifier: Modifier = Modifier,
        model: ProgressCardResponseModel?,
        template: Template
    ) {
        // Falls back to white when progressCard, its backgroundColor or its start is missing; only
        // the start color is used.
        val backgroundColor =
            template.progressCard?.backgroundColor?.start?.getColor() ?: colorResource(R.color.white)
        // The configured font is rebuilt as a Template.Text.Font from its name and size; with no
        // font configured, getFontFamily receives null.
        val fontFamily = getFontFamily(template.progressCard?.font?.let {
            Template.Text.Font(
                it.name,
                it.size
            )
        })
        // The size string is parsed as a float in sp. If it is missing or non-numeric, such as
        // "abc", the dimension's raw value is reused as sp, so a 16dp dimension becomes 16sp.
        val textSize = template.progressCard?.font?.size?.toFloatOrNull()?.sp
            ?: dimensionResource(R.dimen.spacing_mediumv2).value.sp
        Box(
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(dimensionResource(R.dimen.spacing_smallv2)))
                .background(backgroundColor)
                .padding(
                    horizontal = dimensionResource(R.dimen.spacing_smallv1),
                    vertical = dimensionResource(R.dimen.spacing_smallv1_5)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(R.dimen.spacing_smallv1),
                        top = dimensionResource(R.dimen.spacing_smallv1),
                        bottom = dimensionResource(R.dimen.spacing_smallv1)
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.spacing_xxl))
                        .clip(RoundedCornerShape(dimensionResource(R.dimen.spacing_largev1))),
                    contentAlignment = Alignment.Center
                ) {
                    // A null or empty imageUrl skips this branch and draws the placeholder box
                    // below instead.
                    model?.imageUrl?.takeIf { it.isNotEmpty() }?.let { encodedUrl ->
                        val imageUrl = URLDecoder.decode(encodedUrl, "UTF-8")
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(imageUrl)
                                .decoderFactory(GifDecoder.Factory())
                                .apply {
                                    // -1 repeats the animation forever
                                    repeatCount(-1)
                                }
                                .build(),
                            contentDescription = null,
                            modifier = Modifier.size(dimensionResource(R.dimen.spacing_xxl)),
                            contentScale = ContentScale.Fit,
                        )
                    } ?: Box(
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.spacing_xl))
                            .background(
                                backgroundColor,
                                shape = RoundedCornerShape(dimensionResource(R.dimen.spacing_mediumv1))
                            )
                    )
                }
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_smallv2)))
                // weight(1f) gives the text all the row width left after the image slot and the
                // spacer; a null model or text shows an empty string.
                BasicText(
                    text = model?.text ?: "",
                    modifier = Modifier.weight(1f),
                    style = TextStyle(
                        color = colorResource(R.color.neutral2_500),
                        fontSize = textSize,
                        fontWeight = FontWeight.Bold,
                        fontFamily = fontFamily,
                        lineHeight = dimensionResource(R.dimen.spacing_mediumv1).value.sp
                    )
                )
            }
        }
    }

    /**
     * Each call replaces the ComposeView's content; view model state survives rebinds because it
     * lives in viewModelStoreOwner, not in the view.
     */
    fun bind(
        content: ProgressCardContent,
        template: Template,
        viewModelStoreOwner: ViewModelStoreOwner
    ) {
        view.setContent {
            // Keying by instanceId gives each card its own view model while the owner lives, so a
            // recycled holder that binds another card gets that card's state; contents sharing an
            // instanceId share one view model.
            val viewModel: ProgressCardViewModel = viewModel(
                key = content.instanceId,
                viewModelStoreOwner = viewModelStoreOwner,
                factory = viewModelFactory {
                    initializer {
                        ProgressCardViewModel()
                    }
                },
            )

            // Collection is lifecycle-aware, and each new uiState value recomposes the card.
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            // The model is seeded only while the view model holds none, so recompositions do not
            // overwrite later state. If the content has no model either, the card shows the
            // placeholder and empty text.
            if (state.progressCardModel == null && content.progressCardModel != null) {
                viewModel.initModel(content.progressCardModel)
            }
            ProgressCard(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(R.dimen.spacing_mediumv1),
                    vertical = dimensionResource(R.dimen.spacing_xs)
                ), state.progressCardModel, template
            )
        }
    }
}
