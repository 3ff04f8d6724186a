package com.ralvetro.android.onlineislem.ui.main.card.smartTransactions.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.shimmerBrush

/**
 * A loading placeholder of one smart-transaction cell: the item's 48dp height, filled with the
 * shimmer brush, so the grid keeps its size while the list loads.
 */
@Composable
fun SmartTransactionItemSkeleton() {
    Box(
        modifier = Modifier
            .height(48.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimens.radius.s2))
            .background(shimmerBrush())
    )
}
