package com.mirovia.turkiye.results

/**
 * The ValidateTransaction3DResult class represents the result of validating the 3D transaction.
 * It holds the token returned by the validation.
 */

data class ValidateTransaction3DResult(
    val token: String? = "")
