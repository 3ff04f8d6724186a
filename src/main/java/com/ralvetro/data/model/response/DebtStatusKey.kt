package com.ralvetro.data.model.response

/**
 * Lists the three severity levels that a debt status can take.
 */
enum class DebtStatusKey {
    ERROR,
    WARNING,
    SUCCESS
}
