/*
 * Lays out the nearest-store banner body inside a column by placing
 * NearestStoreBannerLayoutContent in a full-width, padded ConstraintLayout and handing every input
 * straight through to it. The googleMapsUrl MutableState is shared with the inner content rather
 * than copied.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.response.HourInfoResponseDto

/**
 * The six parameters are all forwarded to the inner layout.
 */
@Suppress("LongParameterList")
@Composable
internal fun ColumnScope.NearestStoreBannerCardContent(
    viewTagId: String,
    nearestStoreData: NearestStoreData,
    validHourList: List<HourInfoResponseDto>,
    hourLines: List<String>,
    redirectToShopOnMap: (String) -> Unit,
    googleMapsUrl: MutableState<String>
) {
    // The container's id is built from viewTagId, so "store" yields "store-item-detail-container".
    ConstraintLayout(
        modifier = Modifier
            .setId("$viewTagId-item-detail-container")
            .fillMaxWidth()
            .padding(dimens.spacing.m1)
    ) {
        // One reference is created because the layout has a single child.
        val (details) = createRefs()
        // The only layout rule added here is NearestStoreBannerConstraints on the modifier.
        NearestStoreBannerLayoutContent(
            modifier = Modifier.constrainAs(details, NearestStoreBannerConstraints),
            viewTagId = viewTagId,
            nearestStoreData = nearestStoreData,
            validHourList = validHourList,
            hourLines = hourLines,
            redirectToShopOnMap = redirectToShopOnMap,
            googleMapsUrl = googleMapsUrl
        )
    }
}
