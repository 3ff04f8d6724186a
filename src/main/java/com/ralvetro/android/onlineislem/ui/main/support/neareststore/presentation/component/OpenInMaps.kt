/*
 * On tap, builds the map link from the prefix state's current value followed by latitude, a comma
 * and longitude (41.0 and 29.0 append "41.0,29.0"), then hands it to the redirect callback.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation.component

import androidx.compose.runtime.MutableState
import java.util.Locale

internal class OpenInMaps(
    private val redirectToShopOnMap: (mapUrl: String) -> Unit,
    private val nearestStore: NearestStoreData,
    private val googleMapsUrl: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        val url = String.format(
            Locale.ENGLISH,
            googleMapsUrl.value + nearestStore.latitude + "," + nearestStore.longitude
        )
        redirectToShopOnMap.invoke(url)
    }
}
