/*
 * Handler that calls viewModel.getOrders with the stored gsm number, email and haskey, passing
 * true as the last argument.
 */
package com.sysabex.tourist.main.presentation.order

class GetOrdersAction(
    private val viewModel: DSTouristOrderViewModel,
    private val gsmNumberFromOtp: String,
    private val emailFromOtp: String,
    private val haskeyFromOtp: String
) : () -> Unit {
    override fun invoke() {
        viewModel.getOrders(gsmNumberFromOtp, emailFromOtp, haskeyFromOtp, true)
    }
}
