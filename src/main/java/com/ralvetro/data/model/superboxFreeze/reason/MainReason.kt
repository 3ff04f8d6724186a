/*
 * Holds one reason's code and description, each nullable and null by default.
 */
package com.ralvetro.data.model.superboxFreeze.reason

data class MainReason(
    val code: String? = null,
    val description: String? = null
)
