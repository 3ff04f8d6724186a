package com.mirovia

import com.mirovia.turkiye.enums.MPError

/**
 * A failed check of CardValidator; two failures are equal when their errors are.
 */
data class ValidationFailure(
    val error: MPError
) : AbstractPlaceholder()
