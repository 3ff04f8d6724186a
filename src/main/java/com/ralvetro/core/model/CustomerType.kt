package com.ralvetro.core.model

import com.ralvetro.core.util.ValueEnum

/**
 * Customer types as an account's customerType carries them.
 */
enum class CustomerType(override val value: String) : ValueEnum<String> {
    INDIVIDUAL("INDIVIDUAL"),
    CORPORATE("CORPORATE")
}
