/*
 * Builds a scrollable eSIM success screen: a header image, a title, a description and a bottom
 * button. Their image URL and texts come from the view model's `uiState`, which is collected as
 * Compose state, so the screen recomposes whenever the view model updates it. Each element is
 * tagged through `setId` with the shared prefix plus its own suffix. The button only calls the
 * `closeTheActivity` callback passed in by the caller, and the screen keeps no state of its own
 * beyond the scroll position.
 */
package com.sysabex.acquisition.sim_card_change.presentation.success

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel

import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF2D3C49
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.acquisition.sim_card_change.R

/**
 * The view model defaults to a Hilt-provided instance, so callers normally pass only
 * `closeTheActivity`, which runs when the bottom button is clicked.
 */
@Composable
fun ESimSuccessScreen(
    viewModel: ESimSuccessViewModel = hiltViewModel(), closeTheActivity: () -> Unit
) {
    // The scroll position is remembered across recompositions, so a content update from the view
    // model does not reset how far the user has scrolled.
    val scrollState = rememberScrollState()
    // Prefix for the ids set on each element of this screen
    val baseResourceId = remember { "sim-card-change-e-sim-success-" }

    // Until the view model's load completes, or if it never fills the state, every field holds its
    // default empty string, so the texts render blank.
    val uiState by viewModel.uiState.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .setId(baseResourceId + "layout"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // `imageModel` is a lambda that reads `uiState.imageUrl` when invoked, so the image
        // request uses whatever URL the state holds at that moment; `FillWidth` scales the image
        // to the full column width.
        GlideImage(
            imageModel = { uiState.imageUrl },
            modifier = Modifier
                .fillMaxWidth()
                .setId(baseResourceId + "header-image"),
            imageOptions = ImageOptions(
                contentDescription = stringResource(id = R.string.content_description_image),
                contentScale = ContentScale.FillWidth
            )
        )
        // The title uses the larger `xxl` size as its line height, giving extra spacing between
        // wrapped lines of the centred bold text.
        Text(
            text = uiState.title,
            modifier = Modifier
                .padding(
                    start = getDimens().spacing.m2,
                    top = getDimens().spacing.xl,
                    end = getDimens().spacing.m2,
                    bottom = getDimens().spacing.m1
                )
                .setId(baseResourceId + "title"),
            color = Color.c_FF2D3C49,
            fontSize = getDimens().fontSize.xl,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            textAlign = TextAlign.Center,
            lineHeight = getDimens().fontSize.xxl
        )
        // The description has horizontal padding only; the title's bottom padding supplies the gap
        // above it.
        Text(
            text = uiState.description,
            modifier = Modifier
                .padding(
                    horizontal = getDimens().spacing.m2
                )
                .setId(baseResourceId + "success-description"),
            color = Color.c_FF2D3C49,
            fontSize = getDimens().fontSize.m3,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            textAlign = TextAlign.Center,
            lineHeight = getDimens().fontSize.xl
        )
        Spacer(modifier = Modifier.weight(1f).setId(baseResourceId + "spacer"))
        TButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(getDimens().spacing.m2)
                .setId(baseResourceId + "bottom-button"),
            text = uiState.buttonTitle,
            style = TButtonStyle.PRIMARY
        ) {
            // A click invokes only the caller's callback; no view model method is called.
            closeTheActivity.invoke()
        }
    }
}
