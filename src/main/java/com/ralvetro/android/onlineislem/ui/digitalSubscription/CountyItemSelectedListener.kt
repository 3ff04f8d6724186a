package com.ralvetro.android.onlineislem.ui.digitalSubscription

import android.view.View
import android.widget.AdapterView
import com.ralvetro.data.model.store.CountyDto

/**
 * Stores the picked county position and asks for the county's districts; the label at position 0
 * only clears the district.
 */
internal class CountyItemSelectedListener(
    private val countyList: List<CountyDto>,
    private val fragment: DigitalSubscriptionContactInformationFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position == fragment.viewModel.selectedCounty) return
        fragment.clearDistrict()
        fragment.viewModel.selectedCounty = position
        countyList[position].countyId?.takeIf { position > 0 }?.let {
            fragment.viewModel.getDigitalSubscriptionDistrictList(it)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
