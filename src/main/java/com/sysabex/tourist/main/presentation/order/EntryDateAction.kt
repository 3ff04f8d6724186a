/*
 * Handler that applies an order card's entry date. It first hands the date to the setEntryDate
 * callback, then passes the order id, the date, the flow status key and the three OTP values to
 * viewModel.entryDate.
 */
package com.sysabex.tourist.main.presentation.order

import com.sysabex.tourist.main.data.remote.dto.model.FlowStatus
import com.sysabex.tourist.main.data.remote.dto.model.TouristOrderCard

class EntryDateAction(
    private val setEntryDate: (String) -> Unit,
    private val orderCard: TouristOrderCard,
    private val viewModel: DSTouristOrderViewModel,
    private val status: FlowStatus,
    private val gsmNumberFromOtp: String,
    private val emailFromOtp: String,
    private val haskeyFromOtp: String
) : () -> Unit {
    override fun invoke() {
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
