/*
 * Builds the price area of a package card from up to three optional texts of a PackageDetailModel.
 * Each non-null value among firstPriceText, secondPriceText and thirdPriceText becomes a
 * PriceDetailInfo with its own style. These are added in that order to a fresh list that
 * PriceDetailsContainer then draws. The container sits in the card's column with a 0.6f weight,
 * horizontal padding, and a gradient background taken from the package or from the supplied
 * defaults. Each conditional row has its own replace group inside one outer group, so composition
 * stays aligned when a text appears or disappears.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.listing

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail.PriceDetailContainerKt
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail.PriceDetailInfo
import com.ralvetro.android.onlineislem.core.ui.compose.theme.ColorKt
import com.ralvetro.android.onlineislem.core.ui.compose.theme.ThemeKt
import com.ralvetro.android.onlineislem.core.ui.compose.theme.TypeKt
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.PackageDetailModel

import java.util.ArrayList

import kotlin.Unit

/**
 * index only feeds the content description, and priceDetailDefaultGradientColors is used only when
 * the item has no gradient colors of its own.
 */
internal class PackagesListingPriceDetailsContent(val item: PackageDetailModel, val priceDetailDefaultGradientColors: List<Color>, val index: Int):
    (ColumnScope, Composer, Int) -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        if ((changed and 14) == 0) {
            // Records 4 when the column scope differs from the last composition and 2 when it is
            // the same.
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // Drawing is skipped only when the scope is reported unchanged and the composer allows
        // skipping; the item and the other fields held by this object are not part of this check.
        if ((dirty and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -580211123,
                    dirty,
                    -1,
                    "com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.listing.PackagesGridList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PackagesListingScreen.kt:431)"
                )
            }
            // The defaults apply only when gradientColors is null; an empty list from the item is
            // still used as it is.
            val priceDetailBackgroundBrush =
                Brush.Companion.`linearGradient_mHitzGk$default`(
                   Brush.Companion,
                    item.gradientColors ?: priceDetailDefaultGradientColors,
                    0L,
                    0L,
                    0,
                    14,
                    null
                )
            // Formats the prefix resource with "-package-card-price-detail-container-" plus the
            // index, so index 0 gives a suffix ending in "-0", in line with the grid item's card
            // ids.
            val contentDescription =
               StringResources_androidKt.stringResource(
                    R.string.switch_to_postpaid_packages_listing_prefix_id,
                    arrayOf<Any?>("-package-card-price-detail-container-$index"),
                    composer,
                    64
                )
            // This outer group is closed by the second endReplaceGroup after the third row; starts
            // and ends must stay paired in this nesting, or the composer's group bookkeeping falls
            // out of step.
            composer.startReplaceGroup(-13034334)
            // The list is rebuilt on every composition of this body, and its order is the display
            // order; if all three texts are null, the container receives an empty list.
            val priceDetailInfo = ArrayList<PriceDetailInfo>()
            val firstPriceText = item.firstPriceText
            // Each optional row has its own group with a distinct key, so a row that is present in
            // one pass and absent in the next only replaces that group.
            composer.startReplaceGroup(-13034269)
            if (firstPriceText != null) {
                val value = firstPriceText
                val greyCliff =
                    TypeKt.getGreyCliff()
                val semiBold = FontWeight.Companion.SemiBold
                // The first row is white, semi-bold GreyCliff text at size s1 with line height s2,
                // and it passes no suffix.
                priceDetailInfo.add(
                    PriceDetailInfo(
                        value,
                        TextStyle(
                            Color.Companion.getWhite_0d7_KjU(),
                            ThemeKt.getDimens(
                                composer,
                                0
                            ).fontSize.s1_XSAIIZE,
                            semiBold,
                            null,
                            null,
                            greyCliff,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0,
                            0,
                            ThemeKt.getDimens(
                                composer,
                                0
                            ).fontSize.s2_XSAIIZE,
                            null,
                            null,
                            null,
                            0,
                            0,
                            null,
                            16646104,
                            null
                        ),
                        null,
                        null,
                        0.0f,
                        null,
                        0.0f,
                        null,
                        252,
                        null
                    )
                )
            }
            // Closes the first row's group whether or not the row was added, which keeps the
            // groups balanced.
            composer.endReplaceGroup()
            // The second price is the prominent one: bold at size l1, with line height l2 and a
            // slight negative letter spacing.
            val priceSubText = item.secondPriceText
            composer.startReplaceGroup(-13033312)
            // A null secondPriceText drops both the price and its suffix.
            if (priceSubText != null) {
                val priceText = priceSubText
                val greyCliff2 =
                    TypeKt.getGreyCliff()
                val bold = FontWeight.Companion.Bold
                // The color depends on the first row: with a firstPriceText the text is white, and
                // without one it uses the theme primary color, so a card with only secondPriceText
                // set shows it in primary.
                val priceSubTextStyle =
                    TextStyle(
                        if (item.firstPriceText != null) Color.Companion.getWhite_0d7_KjU() else ColorKt.getPrimary(
                            Color.Companion
                        ),
                        ThemeKt.getDimens(
                            composer,
                            0
                        ).fontSize.l1_XSAIIZE,
                        bold,
                        null,
                        null,
                        greyCliff2,
                        null,
                        ThemeKt.getDimens(
                            composer,
                            0
                        ).letterSpacing.minus_xxxs_XSAIIZE,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0,
                        0,
                        ThemeKt.getDimens(
                            composer,
                            0
                        ).fontSize.l2_XSAIIZE,
                        null,
                        null,
                        null,
                        0,
                        0,
                        null,
                        16645976,
                        null
                    )
                // secondPriceSubText is passed as the row's suffix with its own smaller style, and
                // it is forwarded even when null, so the second row does not depend on it.
                val priceSubTextSuffix = item.secondPriceSubText
                val greyCliff3 =
                    TypeKt.getGreyCliff()
                val bold2 = FontWeight.Companion.Bold
                // The suffix style follows the main text's color rule but uses size s1, line
                // height m1 and a tighter letter spacing.
                priceDetailInfo.add(
                    PriceDetailInfo(
                        priceText,
                        priceSubTextStyle,
                        priceSubTextSuffix,
                        null,
                        0.0f,
                        TextStyle(
                            if (item.firstPriceText != null) Color.Companion.getWhite_0d7_KjU() else ColorKt.getPrimary(
                                Color.Companion
                            ),
                            ThemeKt.getDimens(
                                composer,
                                0
                            ).fontSize.s1_XSAIIZE,
                            bold2,
                            null,
                            null,
                            greyCliff3,
                            null,
                            ThemeKt.getDimens(
                                composer, 0
                            ).letterSpacing.minus_xxxxs_XSAIIZE,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0,
                            0,
                            ThemeKt.getDimens(
                                composer,
                                0
                            ).fontSize.m1_XSAIIZE,
                            null,
                            null,
                            null,
                            0,
                            0,
                            null,
                            16645976,
                            null
                        ),
                        0.0f,
                        null,
                        216,
                        null
                    )
                )
            }
            composer.endReplaceGroup()
            // The third row is styled exactly like the first and, unlike the second, is white
            // whether or not firstPriceText is set.
            val thirdPriceText = item.thirdPriceText
            composer.startReplaceGroup(-13031358)
            // A null thirdPriceText leaves the list with whatever the first two rows added.
            if (thirdPriceText != null) {
                val value2 = thirdPriceText
                val greyCliff4 =
                    TypeKt.getGreyCliff()
                val semiBold2 = FontWeight.Companion.SemiBold
                priceDetailInfo.add(
                    PriceDetailInfo(
                        value2,
                        TextStyle(
                            Color.Companion.getWhite_0d7_KjU(),
                            ThemeKt.getDimens(
                                composer,
                                0
                            ).fontSize.s1_XSAIIZE,
                            semiBold2,
                            null,
                            null,
                            greyCliff4,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0,
                            0,
                            ThemeKt.getDimens(
                                composer,
                                0
                            ).fontSize.s2_XSAIIZE,
                            null,
                            null,
                            null,
                            0,
                            0,
                            null,
                            16646104,
                            null
                        ),
                        null,
                        null,
                        0.0f,
                        null,
                        0.0f,
                        null,
                        252,
                        null
                    )
                )
            }
            composer.endReplaceGroup()
            // Closes the outer group opened before the list was built.
            composer.endReplaceGroup()
            // The modifier chain fills the width, takes a 0.6f weighted share of the column's
            // remaining height, paints the gradient, then pads horizontally by spacing.s2; because
            // the padding comes after the background, it sits inside the painted area.
            PriceDetailContainerKt.PriceDetailsContainer_rQDUwuM(
                PaddingKt.`padding_VpY3zN4$default`(
                    BackgroundKt.`background$default`(
                        ColumnScope.`weight$default`(
                            scope,
                            SizeKt.`fillMaxWidth$default`(
                                Modifier.Companion,
                                0.0f,
                                1,
                                null
                            ),
                            0.6f,
                            false,
                            2,
                            null
                        ),
                        priceDetailBackgroundBrush,
                        null,
                        0.0f,
                        6,
                        null
                    ),
                    ThemeKt.getDimens(composer, 0).spacing.s2_D9Ej5fM,
                    0.0f,
                    2,
                    null
                ),
                contentDescription,
                priceDetailInfo,
                null,
                null,
                composer,
                512,
                24
            )
            // Ends the trace section only while tracing is active, matching the start above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
