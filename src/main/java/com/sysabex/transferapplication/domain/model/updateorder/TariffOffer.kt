/*
 * Pairs an offer id with an option offer id as one immutable value.
 */
package com.sysabex.transferapplication.domain.model.updateorder

data class TariffOffer(
    val offerId: Int,
    val optionOfferId: Int,
)
