/*
 * Handles spinner selections of an appointment reason and stores the chosen reason's id on the
 * AppointmentFragment.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.appointment

import android.view.View
import android.widget.AdapterView
import com.ralvetro.data.model.response.StoreGetAppointmentCalendarResponseDTO

class ReasonSelectionListener(
    private val calendarResponse: StoreGetAppointmentCalendarResponseDTO,
    private val fragment: AppointmentFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Position 0 never maps to a reason, so later positions read one slot back: position 3
        // selects reasonList[2].
        if (position != 0) {
            calendarResponse.appointmentReasonList?.let { reasonList ->
                val selectedReason = reasonList[position - 1]
                selectedReason?.reasonId?.let {
                    // The id passes through toInt() before becoming a String, so the stored text
                    // is always a whole number.
                    AppointmentFragment.setSelectedReasonId(fragment, it.toInt().toString())
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        // no-op
    }
}
