/*
 * A single extra benefit offer; every field is optional, and cancellable defaults to false.
 */
package com.sysabex.local.db.entity.product.extrabenefits

data class ExtraBenefitEntity(
    val offerId: String? = null,
    val extraBenefitTitle: String? = null,
    val cancelButtonTitle: String? = null,
    val cancelButtonUrl: String? = null,
    val cancellable: Boolean = false
)
