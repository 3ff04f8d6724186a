/*
 * Immutable value that pairs a field name with a message and code.
 */
package com.mirovia.turkiye.models.general

data class ValidationError(
    val field: String,
    val message: String,
    val code: String
)
