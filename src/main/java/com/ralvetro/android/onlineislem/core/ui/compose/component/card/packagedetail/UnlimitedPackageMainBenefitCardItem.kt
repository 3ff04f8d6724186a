/*
 * Draws a fixed 160 by 120 dp white card showing one benefit of a package: a gradient strip down
 * the left edge, then a column with a remote icon, a large value followed by its unit, a name line
 * and, at the bottom, either a gradient banner holding a logo and extraContent text or an empty 22
 * dp gap. All data arrives through nullable String parameters, and nulls become empty text or the
 * gap, so the composable can be called with no arguments. Each element gets an id built from one
 * shared prefix and passed through setId.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card.packagedetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.BlackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_00a8e4
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_116BE1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_164193
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_273A7D
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_fdc400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Reads only its parameters and dimens theme values, so the same inputs draw the same card. The
 * caller's modifier comes before the fixed height and width in the chain, so a size set there
 * takes precedence over the 120 by 160 dp default.
 */
@Composable
fun UnlimitedPackageMainBenefitCardItem(
    modifier: Modifier = Modifier,
    name: String? = null,
    value: String? = null,
    unitValue: String? = null,
    iconUrl: String? = null,
    extraContent: String? = null
) {
    // Shared prefix for every id in the card; each element appends its own suffix, e.g. the value
    // text gets the prefix followed by -text-value. Changing this string changes all the ids at
    // once.
    val packageDetailCardItemTestTag =
        "ui-main-packages-postpaid-packages-package-detail-card-item"
    // The card itself adds no inner padding, which lets the left strip reach the card's edge.
    Card(
        modifier = modifier
            .height(120.dp)
            .width(160.dp)
            .setId("$packageDetailCardItemTestTag-card"),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 3.dp),
        border = null
    ) {
        // Children are measured in order: the strip takes its fixed xs width first, then the
        // column's fillMaxSize takes the width that is left.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            //Left Bar
            Spacer(
                modifier = Modifier
                    .clip(RoundedCornerShape(0.dp))
                    .fillMaxHeight()
                    .width(dimens.size.xs)
                    .background(
                        Brush.linearGradient(
                            listOf(
                                Color.C_116BE1,
                                Color.C_273A7D
                            )
                        )
                    )
            )
            //Main Content
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = dimens.spacing.m1,
                        top = dimens.spacing.xs,
                        end = dimens.spacing.m1,
                        bottom = dimens.spacing.xs
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The URL is passed as a lambda, not as a plain value. The icon is sized to
                // dimens.size.l, and its content description comes from a string resource, not
                // from the URL.
                GlideImage(
                    imageModel = { iconUrl },
                    modifier = Modifier
                        .size(dimens.size.l)
                        .setId("$packageDetailCardItemTestTag-icon"),
                    imageOptions = ImageOptions(
                        contentDescription = stringResource(R.string.content_description_cagri_icon)
                    )
                )

                // Top alignment lines up the smaller unit text with the top of the larger value
                // rather than with its baseline.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // lineHeight uses the next font step up (xxl for an xl size). A null value is
                    // shown as empty text.
                    Text(
                        text = value ?: "",
                        modifier = Modifier
                            .setId("$packageDetailCardItemTestTag-text-value"),
                        style = TextStyle(
                            color = Color.BlackApp,
                            fontSize = dimens.fontSize.xl,
                            fontWeight = FontWeight.Bold,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            lineHeight = dimens.fontSize.xxl
                        )
                    )
                    // A Spacer with only start padding measures as that padding, giving an xxs gap
                    // between value and unit.
                    Spacer(
                        modifier = Modifier
                            .padding(start = dimens.spacing.xxs)
                    )
                    // Uses size m3 with line height xl, the same pairing the name line below uses.
                    Text(
                        text = unitValue ?: "",
                        modifier = Modifier
                            .setId("$packageDetailCardItemTestTag-text-unit-value"),
                        style = TextStyle(
                            color = Color.BlackApp,
                            fontSize = dimens.fontSize.m3,
                            fontWeight = FontWeight.Bold,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            lineHeight = dimens.fontSize.xl
                        )
                    )
                }

                // Spans the full column width below the value row, in grey at normal weight.
                Text(
                    text = name ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .setId("$packageDetailCardItemTestTag-text-name"),
                    style = TextStyle(
                        color = Color.Grey600,
                        fontSize = dimens.fontSize.m3,
                        fontWeight = FontWeight.Normal,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.xl
                    )
                )
                // This 6 dp gap is drawn whether or not extraContent is set.
                Spacer(
                    modifier = Modifier
                        .height(6.dp)
                )

                // Only null selects the gap; an empty string still draws the banner, with no text
                // beside the logo.
                if (extraContent == null) {
                    // Reserves 22 dp in place of the banner.
                    Spacer(
                        modifier = Modifier
                            .height(22.dp)
                    )
                } else {
                    // fillMaxSize gives the banner all the width and height left in the column
                    // below the name. Its height therefore depends on how much space the rows
                    // above used inside the 120 dp card. The clip rounds it to 10 dp corners.
                    Card(
                        modifier = Modifier
                            .clip(RoundedCornerShape(10.dp))
                            .fillMaxSize()
                            .setId("$packageDetailCardItemTestTag-card-extra-content"),

                        ) {
                        // linearGradient called without start and end runs from the top-left
                        // corner to the bottom-right one, and colors between the stops are
                        // interpolated.
                        Row(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(
                                    Brush.linearGradient(
                                        colorStops = *arrayOf(
                                            0.1f to Color.C_164193,
                                            0.5f to Color.C_00a8e4,
                                            2.0f to Color.C_fdc400
                                        ),
                                    )
                                ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Color.Unspecified draws the drawable in its own colors instead of
                            // tinting it.
                            Icon(
                                painter = painterResource(R.drawable.ic_sysabex),
                                contentDescription = stringResource(R.string.content_description_sysabex_logo),
                                tint = Color.Unspecified
                            )
                            // The null check above smart-casts extraContent to String here. The
                            // style draws it in white over the gradient.
                            AutoSizeText(
                                text = extraContent,
                                modifier = Modifier
                                    .setId("$packageDetailCardItemTestTag-text-extra-content"),
                                textStyle = TextStyle(
                                    color = Color.White,
                                    fontSize = dimens.fontSize.s2,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = greyCliff,
                                    letterSpacing = dimens.letterSpacing.xxxs,
                                    lineHeight = dimens.fontSize.m3
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
