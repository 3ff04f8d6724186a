/*
 * Draws a wide header banner: a remote background image, with a back button and an optional
 * expandable search bar laid over it, plus a centered bold title shown while the search bar is
 * collapsed. The expanded flag and the query text live only inside this composable. Each query
 * change is copied to the caller's callback, and closing the bar resets both values and reports an
 * empty query. Each child gets a test id built from viewIdPrefix.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.AnimatedSearchBar
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

@Composable
fun MoneyBoxHistoryHeaderView(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    backgroundUrl: String,
    historyPointTitle: String,
    isSearchBarVisible: Boolean = true,
    onBackClick: () -> Unit,
    onSearchQueryChange: (String) -> Unit = {}
) {

    // Drives both the search bar's expanded look and whether the title is drawn; remember keeps it
    // across recompositions, but it starts again at false if the header leaves composition.
    var isExpanded by remember { mutableStateOf(false) }
    // Holds the text shown in the bar so the bar stays controlled here, while the caller only
    // receives the changes.
    var searchQuery by remember { mutableStateOf("") }

    // With aspectRatio(4.5f), height follows width; for example, 360dp wide gives 80dp tall, so
    // the modifier passed in has to set the width.
    Box(
        modifier = modifier
            .aspectRatio(4.5f),
        contentAlignment = Alignment.TopStart
    ) {
        // Drawn first so the Row and the Text placed later in the Box are painted on top of the
        // image.
        GlideImage(
            imageModel = { backgroundUrl },
            modifier = Modifier
                .fillMaxSize()
                .setId("${viewIdPrefix}history-header-background"),
            imageOptions = ImageOptions(
                contentDescription = stringResource(id = R.string.content_description_image)
            )
        )

        // SpaceBetween keeps the back button at the start and puts the search bar at the far end
        // of the row.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(all = dimens.spacing.m1),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                modifier = Modifier
                    .setId("${viewIdPrefix}history-back-button")
                    .size(dimens.size.l)
                    .clickable(onClick = onBackClick),
                painter = painterResource(id = R.drawable.ic_arrow_blue_banner_back),
                contentDescription = stringResource(id = R.string.content_description_close)
            )

            // When the bar is hidden nothing sets isExpanded to true, so the title stays visible.
            if (isSearchBarVisible) {
                AnimatedSearchBar(
                    modifier = Modifier
                        .setId("${viewIdPrefix}history-searchbar")
                        .padding(start = dimens.spacing.s1),
                    viewIdPrefix = viewIdPrefix,
                    isExpanded = isExpanded,
                    searchQuery = searchQuery,
                    onSearchQueryChange = {
                        searchQuery = it
                        onSearchQueryChange(it)
                    },
                    onExpandChange = { isExpanded = it },
                    onClose = {
                        isExpanded = false
                        searchQuery = ""
                        onSearchQueryChange("")
                    }
                )
            }
        }

        // Removes the title while the bar is expanded, so the wider search bar does not overlap
        // it.
        if (!isExpanded) {
            // fillMaxWidth(0.6f) limits the title to 60% of the header width, so longer titles
            // wrap onto more lines around the center.
            Text(
                modifier = Modifier
                    .align(alignment = Alignment.Center)
                    .fillMaxWidth(0.6f)
                    .setId("${viewIdPrefix}bottom-sheet-description"),
                text = historyPointTitle,
                style = TextStyle(
                    color = Color.White,
                    fontSize = dimens.fontSize.m3,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxl
                ),
                textAlign = TextAlign.Center,
            )
        }
    }
}
