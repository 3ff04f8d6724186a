/*
 * Builds a fixed, scrollable stack of section composables for the postpaid packages tab. A grey,
 * full-size column shows each section from top to bottom in the order written, with one explicit
 * gap between the two PostpaidMainPackages calls. It takes no parameters and keeps no state
 * besides the scroll position, so every call renders the same sequence.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.shimmerItem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey200
import com.ralvetro.android.onlineislem.ui.main.packages.shimmerItem.component.BannerSmallCard
import com.ralvetro.android.onlineislem.ui.main.packages.shimmerItem.component.HeaderTitleAndAllButton
import com.ralvetro.android.onlineislem.ui.main.packages.shimmerItem.component.OtherTransaction
import com.ralvetro.android.onlineislem.ui.main.packages.shimmerItem.component.PostpaidAdditionalPackages
import com.ralvetro.android.onlineislem.ui.main.packages.shimmerItem.component.PostpaidMainPackages
import com.ralvetro.android.onlineislem.ui.main.packages.shimmerItem.component.SimpleBannerCard

@Composable
fun PackagesTabPostpaidPackages() {
    // verticalScroll comes after fillMaxSize, so the column is sized to the screen while its
    // content may be taller and scroll; rememberScrollState(0) starts at the top and keeps the
    // offset across recompositions.
    val modifier = Modifier
        .background(Color.grey200)
        .fillMaxSize()
        .verticalScroll(rememberScrollState(0))
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SimpleBannerCard()
        HeaderTitleAndAllButton()
        PostpaidMainPackages()
        // Arrangement.Top adds no spacing between children, so this dimens.size.m spacer is the
        // only gap the column itself adds between sections.
        Spacer(
            modifier = Modifier
                .height(dimens.size.m)
        )
        PostpaidMainPackages()
        HeaderTitleAndAllButton()
        PostpaidAdditionalPackages()
        HeaderTitleAndAllButton()
        OtherTransaction()
        BannerSmallCard()
    }
}
