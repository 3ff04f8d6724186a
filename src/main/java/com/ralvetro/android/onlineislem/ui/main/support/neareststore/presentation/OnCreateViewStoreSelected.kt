/*
 * Takes a store index into the current banner state, animates the map to that store's coordinates,
 * then refreshes all map markers; the index must be within nearestStoreDataList.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation

import androidx.compose.runtime.State

import com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation.component.NearestStoreBannersUiState

internal class OnCreateViewStoreSelected(
    private val fragment: NearestStoreFragment,
    private val nearestStoreBanners: State<NearestStoreBannersUiState>
) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        fragment.animateMapToStore(
            nearestStoreBanners.value.nearestStoreDataList[it].latitude,
            nearestStoreBanners.value.nearestStoreDataList[it].longitude
        )
        // Each store becomes its isBarrierFree flag with null read as false, plus the chosen
        // index; e.g. [true, null] and index 1 give [true, false], 1.
        fragment.huaweiGoogleMapView?.updateAllMarkers(
            nearestStoreBanners.value.nearestStoreDataList.map { storeData ->
                storeData.isBarrierFree ?: false
            }, it
        )
    }
}
