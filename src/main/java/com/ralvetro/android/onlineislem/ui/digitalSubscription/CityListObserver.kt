/*
 * Each city list emission rebuilds the city spinner: the response list is copied, a label entry
 * with no id goes in front, and a new adapter replaces the old one. The view model's selectedCity
 * position is restored when at least one real city exists. A fresh listener then keeps
 * selectedCity in step with the user's pick and requests counties for the picked city's id.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.ralvetro.android.onlineislem.R
import com.ralvetro.data.model.response.CityListResponseDto
import com.ralvetro.data.model.store.CityDto
import com.sysabex.acquisition.digital_subscription.adapters.DigitalSubscriptionContactInformationSpinnerAdapter
import kotlin.jvm.internal.Ref

/**
 * Fills the city spinner from a city list response, the label entry first, in the form of the
 * county and district callbacks; picking a city asks for its counties.
 */
internal class CityListObserver(
    private val cityListLabel: Ref.ObjectRef<String>,
    private val fragment: DigitalSubscriptionContactInformationFragment
) : Observer<CityListResponseDto> {

    override fun onChanged(value: CityListResponseDto) {
        val cList = value.cityList.toMutableList()
        // The label is read from the ref at each change, so it shows the ref's current value. With
        // 3 cities in the response the list holds 4 entries, and the first city sits at position
        // 1.
        cList.add(0, CityDto(cityId = null, name = cityListLabel.element))
        fragment.binding.spinnerCity.adapter = DigitalSubscriptionContactInformationSpinnerAdapter(
            cList,
            fragment.requireContext(),
            textColor = ContextCompat.getColor(fragment.requireContext(), R.color.c_56636f),
            dropDownDrawable = R.drawable.ic_arrow_down_gray_2,
            textSize = 12f,
            typeface = ResourcesCompat.getFont(fragment.requireContext(), R.font.t_font_demi)
        )
        // A count of 1 means the response was empty and only the label is present, so no saved
        // position is restored.
        if (fragment.binding.spinnerCity.count > 1) {
            fragment.viewModel.selectedCity?.let { fragment.binding.spinnerCity.setSelection(it) }
        }
        // A callback for the restored position equals selectedCity and returns early, so restoring
        // a pick does not clear the county and district.
        fragment.binding.spinnerCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is the label; a real city clears the county and district below it.
                if (position == fragment.viewModel.selectedCity) return
                fragment.viewModel.selectedCity = position
                fragment.clearCountyAndDistrict()
                // Position 0, or a city with a null id, sends no county request.
                cList[position].cityId?.takeIf { position > 0 }?.let {
                    fragment.viewModel.getDigitalSubscriptionCountyList(it)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }
}
