package com.ralvetro.data.model.response

/**
 * Pairs a status key with a readable description, and either may be absent.
 */
data class DebtStatus(
    val key: String? = null,
    val description: String? = null
)
