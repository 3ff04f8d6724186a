/*
 * Fills the county spinner of the contact information fragment when a county list response
 * arrives. The label goes first, a styled adapter is installed, a stored position is restored and
 * selection changes go to CountyItemSelectedListener. It reads and writes the fragment's binding
 * and view model and calls requireContext, so it must run while the fragment is attached.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ralvetro.android.onlineislem.R
import com.ralvetro.data.model.response.CountyListResponseDto
import com.ralvetro.data.model.store.CountyDto
import com.sysabex.acquisition.digital_subscription.adapters.DigitalSubscriptionContactInformationSpinnerAdapter
import kotlin.jvm.internal.Ref

/**
 * The label is read from the Ref at each invocation, so the first item shows whatever the Ref
 * holds when the response arrives.
 */
internal class CountyListCallback(
    val countyListLabel: Ref.ObjectRef<String>,
    private val fragment: DigitalSubscriptionContactInformationFragment
) : (CountyListResponseDto?) -> Unit {

    override fun invoke(countyList: CountyListResponseDto?) {
        // A null response or null list does nothing; toMutableList makes a copy, so the insert
        // below leaves the response's own list untouched.
        countyList?.countyList?.toMutableList()?.let { cList ->
            // The label entry is shown as the first spinner item
            val defaultCountyDto = CountyDto(countyId = null, name = countyListLabel.element)
            if (cList.isNotEmpty()) {
                cList.add(0, defaultCountyDto)
                val spinnerAdapter = DigitalSubscriptionContactInformationSpinnerAdapter(
                    cList,
                    fragment.requireContext(),
                    textColor = ContextCompat.getColor(fragment.requireContext(), R.color.c_56636f),
                    dropDownDrawable = R.drawable.ic_arrow_down_gray_2,
                    textSize = 12f,
                    typeface = ResourcesCompat.getFont(fragment.requireContext(), R.font.t_font_demi)
                )
                fragment.binding.spinnerCounty.adapter = spinnerAdapter
                // The stored value is used directly as a spinner position, so it counts the label
                // at index 0: for a response [A, B] the items become [label, A, B], and a stored 2
                // selects B.
                if (fragment.binding.spinnerCounty.count > 1) {
                    fragment.viewModel.selectedCounty?.let {
                        fragment.binding.spinnerCounty.setSelection(it.toInt())
                    }
                }
                fragment.binding.spinnerCounty.onItemSelectedListener =
                    CountyItemSelectedListener(
                        cList,
                        fragment
                    )
            } else if (cList.isEmpty() && fragment.viewModel.selectedCounty == null) {
                // With no counties and nothing chosen, only the label is shown and no listener is
                // attached; with no counties but a stored selection, the spinner is left as it
                // was.
                cList.add(0, defaultCountyDto)
                val spinnerAdapter = DigitalSubscriptionContactInformationSpinnerAdapter(
                    cList,
                    fragment.requireContext(),
                    textColor = ContextCompat.getColor(fragment.requireContext(), R.color.c_56636f),
                    dropDownDrawable = R.drawable.ic_arrow_down_gray_2,
                    textSize = 12f,
                    typeface = ResourcesCompat.getFont(fragment.requireContext(), R.font.t_font_demi)
                )
                fragment.binding.spinnerCounty.adapter = spinnerAdapter
            }
        }
    }
}
