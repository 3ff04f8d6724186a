/*
 * Renders one cell of the package grid. It takes the package at the given index, sends an
 * analytics event from a LaunchedEffect, and draws a SquareSmallPackageCard whose price area is
 * handled by PackagesListingPriceDetailsContent. The benefit texts, title and top-line gradient
 * all come from the same PackageDetailModel, and a tap hands that model to onPackageClicked. The
 * grid calls invoke once per visible index, each time with its own item scope and composer.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.listing

import android.content.Context

import androidx.compose.foundation.layout.AspectRatioKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.SquareSmallPackageCardDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.SquareSmallPackageCardKt
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.PackageDetailModel
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.SwitchType

import androidx.compose.ui.graphics.Color

import kotlin.Unit

/**
 * items is read by grid position, while packages only serves as the key of the analytics effect.
 */
class PackagesListingGridItemContent(val items: List<PackageDetailModel>, val packages: List<PackageDetailModel>, val viewModel: PackagesListingViewModel?, val uiState: State<PackagesListingUiState>, val context: Context, val priceDetailDefaultGradientColors: List<Color>, val onPackageClicked: (PackageDetailModel) -> Unit):
    (LazyGridItemScope, Int, Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // For arguments the caller has not already reported on, the composer is asked: 4 marks a
        // changed scope and 2 an unchanged one.
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if ((changed and 48) == 0) {
            // The same check for index records 32 when it changed and 16 when it did not.
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // The whole body is skipped only when these bits show both arguments as unchanged and the
        // composer allows skipping.
        if ((dirty and 147) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1229287273,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:498)"
                )
            }
            // Throws if the index is outside items, so the grid must be sized from this same list.
            val packageDetail = items[index]
            // Because the effect is keyed on packages, it runs when the cell first enters
            // composition and restarts when a different packages list arrives, not on every
            // recomposition.
            EffectsKt.LaunchedEffect(packages, {
                // Only PRE_TO_HYBRID selects the first event name; any other switch type, a null
                // switchType or a null viewModel falls through to the second.
                val eventNameRes = if (viewModel?.switchType == SwitchType.PRE_TO_HYBRID) {
                    R.string.ga_event_name_switch_rahata_gecis_paket_listeleme
                } else {
                    R.string.ga_event_name_switch_faturali_gecis_paket_listeleme
                }
                sendGAEvent(viewModel, uiState, packageDetail, context, eventNameRes)
            }, composer, 72)
            val cardDecoration =
                SquareSmallPackageCardDecoration(
                    0.0f,
                    0.0f,
                    0L,
                    0.0f,
                    0.0f,
                    packageDetail.topLineGradientColors,
                    31,
                    null
                )
            // The cell index fills the prefix resource's format argument, so index 3 supplies
            // "-package-card-3" and each card gets a distinct description.
            val contentDescription =
               StringResources_androidKt.stringResource(
                    R.string.switch_to_postpaid_packages_listing_prefix_id,
                    arrayOf<Any?>("-package-card-$index"),
                    composer,
                    64
                )
            val contentDescription2 = packageDetail.title.toString()
            // The card fills the cell width, and its height follows the 10/11 ratio, so a cell 330
            // px wide is 363 px tall.
            SquareSmallPackageCardKt.SquareSmallPackageCard(
                AspectRatioKt.`aspectRatio$default`(
                    SizeKt.`fillMaxWidth$default`(
                        Modifier.Companion,
                        0.0f,
                        1,
                        null
                    ),
                    10.0f/11.0f,
                    false,
                    2,
                    null
                ),
                contentDescription,
                contentDescription2,
                packageDetail.dataBenefit,
                packageDetail.extraDataBenefit,
                packageDetail.extraDataBenefitName,
                packageDetail.voiceBenefit,
                null,
                cardDecoration,
                ComposableLambdaKt.rememberComposableLambda(
                    -580211123,
                    true,
                    PackagesListingPriceDetailsContent(packageDetail, priceDetailDefaultGradientColors, index),
                    composer,
                    54
                ),
                {
                    // The lambda captures this cell's packageDetail, so a click reports the
                    // package that is shown.
                    onPackageClicked(packageDetail)
                }, composer,
                SquareSmallPackageCardDecoration.`$stable` shl 24 or 0x30000006,
                0,
                128)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
