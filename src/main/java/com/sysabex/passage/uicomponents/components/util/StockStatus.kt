/*
 * Availability enum with two constants, each string value equal to its name.
 */
package com.sysabex.passage.uicomponents.components.util

import com.ralvetro.core.util.ValueEnum

enum class StockStatus(override val value: String) : ValueEnum<String> {
    UNAVAILABLE(value = "UNAVAILABLE"),
    AVAILABLE(value = "AVAILABLE")
}
