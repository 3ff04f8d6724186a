/*
 * Holds one activation choice: an id sent with the order, plus display texts.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.activationoptions

data class ActivationOption(
    val id: String, // KURYE_NET, DIJITAL_KURYE
    val title: String,
    val description: String,
)
