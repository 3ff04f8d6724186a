/*
 * Forwards a possibly null Int unchanged to the view model's sendMarsReportForShopSpecificOffers.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation

internal class OnCreateViewMarsReport(
    private val fragment: NearestStoreFragment
) : Function1<Int?, Unit> {
    override fun invoke(it: Int?) {
        fragment.viewModel.sendMarsReportForShopSpecificOffers(it)
    }
}
