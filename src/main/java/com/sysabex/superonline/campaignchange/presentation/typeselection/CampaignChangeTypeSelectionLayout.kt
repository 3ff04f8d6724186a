/*
 * Builds a scrolling screen with a header (a title and a description) followed by itemCount rows,
 * each drawn by the caller's child lambda from its index. The caller owns what each row shows;
 * this function only arranges the header, the spacing and a closing spacer under the last row.
 * Every element gets an id through setId, built from viewIdPrefix, so prefix "x" gives ids such as
 * "x-title-text" and "x-child-top-spacer".
 */
package com.sysabex.superonline.campaignchange.presentation.typeselection

import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF272B2F
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Needed because LocalOverscrollConfiguration is marked as experimental foundation API.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun CampaignChangeTypeSelectionLayout(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    title: String,
    description: String,
    itemCount: Int,
    child: @Composable (Int) -> Unit,
) {
    // Disables the overscroll effect for the list below
    CompositionLocalProvider(
        LocalOverscrollConfiguration provides null,
    ) {
        // The list content lambda is remembered with every input as a key, so it is rebuilt when
        // any input changes, and that includes a new child lambda instance.
        LazyColumn(
            modifier = modifier.setId("$viewIdPrefix-lazy-column"),
            verticalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
            content = remember(viewIdPrefix, title, description, itemCount, child) {
                {
                    // The whole header is one lazy item, so the spacedBy gap falls between the
                    // header and the first row and between rows, never between the texts inside
                    // the header.
                    item {
                        Spacer(modifier = Modifier.setId("$viewIdPrefix-title-text-top-spacer").height(dimens.size.m))
                        Text(
                            title,
                            modifier = Modifier.setId("$viewIdPrefix-title-text"),
                            style = TextStyle(
                                lineHeight = 40.sp,
                                fontSize = 30.sp,
                                fontFamily = greyCliff,
                                color = Color.blackApp,
                                fontWeight = FontWeight.Normal,
                                letterSpacing = dimens.letterSpacing.minus_xxxs
                            )
                        )
                        Spacer(modifier = Modifier.setId("$viewIdPrefix-description-text-top-spacer").height(dimens.size.xs))
                        Text(
                            description,
                            modifier = Modifier.setId("$viewIdPrefix-description-text"),
                            style = TextStyle(
                                fontSize = dimens.fontSize.m3,
                                fontFamily = greyCliff,
                                color = Color.c_FF272B2F,
                                fontWeight = FontWeight.Medium,
                                letterSpacing = dimens.letterSpacing.minus_l,
                                lineHeight = dimens.fontSize.xl
                            )
                        )
                        Spacer(modifier = Modifier.setId("$viewIdPrefix-child-top-spacer").height(dimens.size.xs))
                    }

                    // Rows are indexed from 0 to itemCount - 1, and with itemCount 0 only the
                    // header shows, with no bottom spacer.
                    items(itemCount) {
                        child(it)
                        // Only the last row gets the bottom spacer, so with itemCount 3 it sits in
                        // the item for index 2, after the row's content.
                        if (it == itemCount - 1) {
                            Spacer(modifier = Modifier.setId("$viewIdPrefix-child-bottom-spacer").height(dimens.size.xs))
                        }
                    }
                }
            }
        )
    }
}
