/*
 * Fills the district spinner of the contact information fragment from a district list response.
 * The label goes first, a styled adapter is installed, the view model's stored position is
 * restored and each new pick is written back. It shares selectedDistrict with the view model as a
 * raw spinner position and calls requireContext, so it must run while the fragment is attached.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ralvetro.android.onlineislem.R
import com.ralvetro.data.model.response.DistrictListResponseDto
import com.ralvetro.data.model.store.DistrictDto
import com.sysabex.acquisition.digital_subscription.adapters.DigitalSubscriptionContactInformationSpinnerAdapter
import kotlin.jvm.internal.Ref

internal class DistrictListCallback(
    private val districtListLabel: Ref.ObjectRef<String>,
    private val fragment: DigitalSubscriptionContactInformationFragment
) : (DistrictListResponseDto?) -> Unit {

    override fun invoke(districtList: DistrictListResponseDto?) {
        // A null response or null list does nothing; the copy keeps the insert from changing the
        // response's own list.
        districtList?.districtList?.toMutableList()?.let { dList ->
            // The label entry is shown as the first spinner item
            val defaultDistrictDto = DistrictDto(districtId = null, name = districtListLabel.element)
            if (dList.isNotEmpty()) {
                dList.add(0, defaultDistrictDto)
                val spinnerAdapter = DigitalSubscriptionContactInformationSpinnerAdapter(
                    dList,
                    fragment.requireContext(),
                    textColor = ContextCompat.getColor(fragment.requireContext(), R.color.c_56636f),
                    dropDownDrawable = R.drawable.ic_arrow_down_gray_2,
                    textSize = 12f,
                    typeface = ResourcesCompat.getFont(fragment.requireContext(), R.font.t_font_demi)
                )
                fragment.binding.spinnerDistrict.adapter = spinnerAdapter
                // For a response [X, Y] the items become [label, X, Y], so a stored 2 reselects Y.
                if (fragment.binding.spinnerDistrict.count > 1) {
                    fragment.viewModel.selectedDistrict?.let {
                        fragment.binding.spinnerDistrict.setSelection(it.toInt())
                    }
                }
                fragment.binding.spinnerDistrict.onItemSelectedListener = object :
                    AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // The raw position is stored with the label counted, so picking the label
                        // stores 0 and picking Y above stores 2; this is the value restored on the
                        // next load.
                        fragment.viewModel.selectedDistrict = position
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }
                }
            } else if (dList.isEmpty() && fragment.viewModel.selectedDistrict == null) {
                // With no districts and nothing chosen, only the label is shown and no listener is
                // set; with no districts but a stored selection, the spinner is left unchanged.
                dList.add(0, defaultDistrictDto)
                val spinnerAdapter = DigitalSubscriptionContactInformationSpinnerAdapter(
                    dList,
                    fragment.requireContext(),
                    textColor = ContextCompat.getColor(fragment.requireContext(), R.color.c_56636f),
                    dropDownDrawable = R.drawable.ic_arrow_down_gray_2,
                    textSize = 12f,
                    typeface = ResourcesCompat.getFont(fragment.requireContext(), R.font.t_font_demi)
                )
                fragment.binding.spinnerDistrict.adapter = spinnerAdapter
            }
        }
    }
}
