/*
 * Holds optional navigation arguments for the SIM card change flow. Every field defaults to null,
 * so a screen can be opened with only what it needs and must handle absent values.
 */
package com.sysabex.acquisition.sim_card_change.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.OrderDetails

@StabilityInferred(parameters = 1)
public data class SimCardChangeNavArgs(
    val barcode: String? = null,
    val flowStatus: String? = null,
    val orderStatus: OrderDetails? = null,
    val simCardTypeOfActiveOrder: String? = null,
    val courierType: String? = null,
)
