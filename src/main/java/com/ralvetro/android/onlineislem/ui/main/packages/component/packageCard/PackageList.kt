/*
 * Shows the package cards as a horizontally swipeable pager with one card per page. Each card gets
 * its page index and the shared header title, and card clicks are passed straight to the caller's
 * callback.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.component.packageCard

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.data.model.card.PackageCardDTO

@Composable
fun PackageList(
    packageCardList: List<PackageCardDTO>,
    itemHeaderTitle: String,
    onItemClick: (PackageCardDTO) -> Unit
) {
    // The page count is read through a lambda, so a resized list changes the pager's page count.
    // An empty list gives zero pages, so the indexed lookup below never runs out of bounds.
    val pagerState = rememberPagerState(pageCount = { packageCardList.size })
    // Each card's own 6.dp start and end padding adds 12.dp between neighbouring cards inside this
    // horizontal inset.
    HorizontalPager(
        state = pagerState,
        contentPadding = PaddingValues(
            start = dimens.spacing.s2,
            end = dimens.spacing.s2
        )
    ) { page ->
        SysabexPackageCard(
            packageCardDTO = packageCardList[page],
            itemIndex = page,
            modifier = Modifier.padding(start = 6.dp, end = 6.dp),
            itemHeaderTitle = itemHeaderTitle,
            onItemClick = {
                onItemClick.invoke(it)
            }
        )
    }
}
