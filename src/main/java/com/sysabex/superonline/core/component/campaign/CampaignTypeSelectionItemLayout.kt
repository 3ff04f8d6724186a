/*
 * Builds the inside of one selectable campaign item in a Compose ConstraintLayout, as a function
 * taking a Composer and change flags. Each call records the scope's helpers hash, resets the scope
 * and creates five references. It then places a radio button, a bold title and the caller's
 * content in a Box. Only when bottomInfo is non-null does it add two texts taken from that pair's
 * key and value. When the helpers hash differs after layout, it calls onHelpersChanged.
 */
package com.sysabex.superonline.core.component.campaign

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.SelectionRadioButton
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF2D3C49
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF272B2F
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.data.model.core.KeyValuePair

/**
 * Constraint layout content of a campaign type selection item: selection button, title,
 * custom content and the optional bottom info (address title and address).
 */
class CampaignTypeSelectionItemLayout(
    private val scope: ConstraintLayoutScope,
    private val changedFlags: Int,
    private val onHelpersChanged: () -> Unit,
    val viewIdPrefix: String,
    val isSelected: Boolean,
    val onSelect: () -> Unit,
    val title: String,
    val bottomInfo: KeyValuePair<*, *>?,
    val content: @Composable () -> Unit
) : (Composer, Int) -> Unit {
    /**
     * Called as the layout's content; changedFlags and the changed argument are not read here, so
     * every call declares all constraints again.
     */
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Read before reset so it can be compared at the end with the hash produced by this pass's
        // constraints.
        val helpersHashCode = scope.helpersHashCode
        // Clears the scope's earlier state so references and helpers from a previous call do not
        // carry over into this one.
        scope.reset()

        with(scope) {
            // All five references are created even when bottomInfo is null; the address ones are
            // then never constrained or referenced.
            val (selectionButtonRef, campaignNameRef, contentRef, addressTitleRef, addressRef) = scope.createRefs()

            // One margin is shared by the button's top offset and the start insets of the title,
            // content and address, so these keep the same spacing.
            val contentStartMargin = dimens.spacing.m1
            SelectionRadioButton(
                modifier = Modifier
                    .constrainAs(selectionButtonRef) {
                        start.linkTo(parent.start)
                        // Linked to both parent top, with the margin, and parent bottom, so the
                        // button is centred in the space left below that margin.
                        top.linkTo(parent.top, contentStartMargin)
                        bottom.linkTo(parent.bottom)
                    },
                testTag = "$viewIdPrefix-item-selection-button",
                size = dimens.size.l,
                isSelected = isSelected,
                onClick = { onSelect() }
            )

            Text(
                text = title,
                modifier = Modifier
                    .setId("$viewIdPrefix-campaignName")
                    .constrainAs(campaignNameRef) {
                        // The title spans from the button's end to the content's end;
                        // wrapContentWidth(Alignment.Start) then keeps shorter text flush left
                        // inside that span.
                        width = Dimension.fillToConstraints
                        start.linkTo(selectionButtonRef.end, contentStartMargin)
                        end.linkTo(contentRef.end)
                        top.linkTo(parent.top)
                    }
                    .wrapContentWidth(Alignment.Start),
                color = Color.c_FF2D3C49,
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                letterSpacing = (dimens.letterSpacing.minus_xxxxs),
                lineHeight = dimens.fontSize.xl
            )

            val contentTopMargin = dimens.spacing.s2
            Box(
                modifier = Modifier
                    .setId("$viewIdPrefix-content")
                    .constrainAs(contentRef) {
                        top.linkTo(campaignNameRef.bottom)
                        start.linkTo(selectionButtonRef.end, contentStartMargin)
                        // Chooses where the vertical chain ends: at the parent bottom when there
                        // is no bottom info, otherwise at the address title.
                        if (bottomInfo == null) {
                            bottom.linkTo(parent.bottom)
                        } else {
                            // The margin leaves a gap of spacing.s2 between the bottom of the
                            // content and the top of the address title.
                            bottom.linkTo(addressTitleRef.top, contentTopMargin)
                        }
                    }
            ) {
                content.invoke()
            }

            val spacing = dimens.spacing.xxs
            // A null key or value shows as an empty string.
            bottomInfo?.let { kvp ->
                //Address Title
                Text(
                    text = kvp.key as String? ?: "",
                    modifier = Modifier
                        .setId("$viewIdPrefix-addressTitle")
                        .constrainAs(addressTitleRef) {
                            top.linkTo(contentRef.bottom)
                            start.linkTo(contentRef.start)
                            // The xxs margin separates the title from the address placed below it.
                            bottom.linkTo(addressRef.top, margin = spacing)
                        },
                    color = Color.c_FF253342,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    letterSpacing = (dimens.letterSpacing.minus_xxxxs),
                    lineHeight = dimens.fontSize.m3
                )

                //Address
                Text(
                    text = kvp.value as String? ?: "",
                    modifier = Modifier
                        .setId("$viewIdPrefix-address")
                        .constrainAs(addressRef) {
                            top.linkTo(addressTitleRef.bottom)
                            // The start is linked to the parent, not to the content, so the
                            // address is inset from the item's left edge by the margin alone.
                            start.linkTo(parent.start, contentStartMargin)
                        },
                    color = Color.c_FF272B2F,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    letterSpacing = (dimens.letterSpacing.minus_xxxxs),
                    lineHeight = dimens.fontSize.l2
                )
            }
        }
        // A differing hash means this pass changed the helpers, so the owner is notified through
        // onHelpersChanged.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged.invoke()
        }
    }
}
