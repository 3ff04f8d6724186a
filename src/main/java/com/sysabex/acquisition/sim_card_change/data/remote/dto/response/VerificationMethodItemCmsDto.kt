/*
 * Plain data holder of three optional strings and an optional order number, each defaulting to
 * null.
 */
package com.sysabex.acquisition.sim_card_change.data.remote.dto.response

data class VerificationMethodItemCmsDto(
    val title: String? = null,
    val description: String? = null,
    val badgeTitle: String? = null,
    val order: Int? = null,
)
