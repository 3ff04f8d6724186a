/*
 * A code and description pair, listed beside a main reason in FreezeReason.
 */
package com.ralvetro.data.model.superboxFreeze.reason

data class SubReason(
    val code: String? = null,
    val description: String? = null
)
