/*
 * Pairs an optional main reason with its optional sub-reasons; both default to null.
 */
package com.ralvetro.data.model.superboxFreeze.reason

data class FreezeReason(
    val mainReason: MainReason? = null,
    val subReasonList: List<SubReason>? = null
)
