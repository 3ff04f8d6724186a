/*
 * Forwards a picked city and district to the view model: searchStoreListSH when the fragment's
 * isSol is true, otherwise searchStoreList.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation

private class CountySelectedAction(
    private val fragment: NearestStoreFragment
) : Function2<String, String, Unit> {
    override fun invoke(cityId: String, districtId: String) {
        if (fragment.isSol)
            fragment.viewModel.searchStoreListSH(cityId, districtId)
        else fragment.viewModel.searchStoreList(cityId, districtId)
    }
}
