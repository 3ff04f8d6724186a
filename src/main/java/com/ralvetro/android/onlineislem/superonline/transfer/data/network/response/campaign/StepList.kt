/*
 * Carries one step of a campaign response's step list, as Jackson binds it.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.campaign

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * step is a nullable Int, so a missing number stays null rather than zero.
 */
data class StepList(
    @param:JsonProperty("step")
    val step: Int? = null,
    @param:JsonProperty("status")
    val status: String? = null,
    @param:JsonProperty("title")
    val title: String? = null,
    @param:JsonProperty("description")
    val description: String? = null,
)
