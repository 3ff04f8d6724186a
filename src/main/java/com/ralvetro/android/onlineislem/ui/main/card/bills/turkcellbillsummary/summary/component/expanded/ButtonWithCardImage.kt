/*
 * Draws a tappable, full-width rounded row inside a grey padded box, showing an optional icon
 * loaded from a URL and an optional bold title, both taken from a ButtonDto. A tap goes to
 * openPaycell when the DTO carries an Android app URL, and to openUrl otherwise. The row, image
 * and title each get an id built from viewId plus a fixed suffix, so the three ids stay distinct
 * for one viewId. The composable holds no state of its own and redraws from its parameters alone.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.component.expanded

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.BorderType
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey300
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.tCellBorder
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.model.ButtonDto

/**
 * A composable function to display a button with an optional card image and title.
 *
 * @param buttonDto The button data to display.
 * @param viewId The base ID used for the ids of the row, image and title.
 * @param openPaycell Called with the Android App URL when the button has one and is clicked.
 * @param openUrl The action to open a URL when a button without Android App URL is clicked.
 */
@Composable
fun ButtonWithCardImage(
    buttonDto: ButtonDto,
    viewId: String,
    openPaycell: (String) -> Unit,
    openUrl: (String) -> Unit
) {
    // The background is applied before the padding, so the grey fills the xs margin around the
    // bordered row as well as the area behind it.
    Box(
        modifier = Modifier
            .background(Color.Grey300)
            .padding(dimens.spacing.xs),
        contentAlignment = Alignment.TopStart
    ) {
        // The whole row is the click target, with a fixed xxl height and a Grey400 border whose
        // corners are rounded by the l spacing.
        Row(
            modifier = Modifier
                .tCellBorder(
                    borderType = BorderType.Grey400,
                    customShape = RoundedCornerShape(dimens.spacing.l)
                )
                .height(dimens.spacing.xxl)
                .setId("$viewId-row")
                .fillMaxWidth()
                .clickable {
                    // The app URL takes priority even when url is also set; if both are null,
                    // openUrl is called with an empty string rather than being skipped.
                    if (buttonDto.androidAppUrl != null)
                        openPaycell(buttonDto.androidAppUrl!!)
                    else openUrl(buttonDto.url.orEmpty())
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is shown only when iconUrl is non-null, at a fixed size of l and scaled to
            // fill its width.
            buttonDto.iconUrl?.let {
                GlideImage(
                    imageModel = { it },

                    modifier = Modifier
                        .size(dimens.spacing.l)
                        .setId("$viewId-image"),
                    imageOptions = ImageOptions(
                        contentScale = ContentScale.FillWidth,
                        contentDescription = stringResource(R.string.content_description_paycell_icon)
                    )
                )
            }
            // Without a title, the row shows only the centred icon; with no icon, the title still
            // keeps its s2 start padding, so it sits slightly right of centre.
            if (buttonDto.title != null) {
                Text(
                    buttonDto.title!!,
                    modifier = Modifier
                        .setId("$viewId-title")
                        .padding(start = dimens.spacing.s2),
                    color = Color.primary,
                    fontSize = dimens.fontSize.m2,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.m
                )
            }

        }
    }
}
