/*
 * Handles the continue click on an order card. It logs an analytics event, passes the card's entry
 * date to the setEntryDate callback, and then calls the view model with the order id, the entry
 * date, the flow status key, and the gsm, email and haskey values from OTP.
 */
package com.sysabex.tourist.main.presentation.order

import com.sysabex.acquisition.tourist.R
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.tourist.main.data.remote.dto.model.FlowStatus
import com.sysabex.tourist.main.data.remote.dto.model.TouristOrderCard

private class ContinueClickAction(
    private val setEntryDate: (String) -> Unit,
    private val orderCard: TouristOrderCard,
    private val viewModel: DSTouristOrderViewModel,
    private val status: FlowStatus,
    private val gsmNumberFromOtp: String,
    private val emailFromOtp: String,
    private val haskeyFromOtp: String,
) : () -> Unit {
    override fun invoke() {
        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_turist_aktivasyon_order_continue_click)
        // Runs before the view model call, so the caller's state holds the same date that is sent.
        setEntryDate(orderCard.entryDate)
        viewModel.entryDate(
            orderCard.orderId,
            orderCard.entryDate,
            status.flowStatusEnumKey,
            gsmNumberFromOtp,
            emailFromOtp,
            haskeyFromOtp
        )
    }
}
