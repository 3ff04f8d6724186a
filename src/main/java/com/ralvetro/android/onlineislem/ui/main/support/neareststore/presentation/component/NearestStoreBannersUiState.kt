/*
 * Holds a list of store entries and an optional selected index, empty and null by default.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation.component

data class NearestStoreBannersUiState(

    val nearestStoreDataList: List<NearestStoreData> = emptyList(),
    val selectedStoreIndex: Int? = null
)
