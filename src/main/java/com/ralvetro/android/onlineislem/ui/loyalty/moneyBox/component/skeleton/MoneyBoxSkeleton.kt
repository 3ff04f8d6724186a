/*
 * Draws a fixed loading placeholder: a banner skeleton above a rounded, scrollable sheet holding a
 * tab skeleton and four group skeletons. It takes no parameters or state, so every call draws the
 * same layout.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.component.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey100
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400

@Composable
fun MoneyBoxSkeletonView() {

    // The grey400 fill shows behind the sheet's rounded top corners, setting the banner against a
    // darker band.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.grey400),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        ImageBannerSkeleton()

        // Padding skips the bottom, so the last group can reach the lower edge; corners, padding
        // and item gaps all use spacing.l.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = Color.grey100,
                    shape = RoundedCornerShape(
                        topStart = dimens.spacing.l,
                        topEnd = dimens.spacing.l
                    )
                )
                .padding(
                    start = dimens.spacing.l,
                    top = dimens.spacing.l,
                    end = dimens.spacing.l
                ),
            verticalArrangement = Arrangement.spacedBy(dimens.spacing.l)
        ) {
            item {
                TabSkeleton()
            }

            // Adds one item per entry, in order, passing 3, 3, 2 and 1 to MoneyBoxGroupSkeleton.
            listOf(3,3,2,1).forEach {
                item {
                    MoneyBoxGroupSkeleton(it)
                }
            }

        }
    }
}
