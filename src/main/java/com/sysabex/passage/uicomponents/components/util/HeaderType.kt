/*
 * Enumerates header variants, each carrying a string value identical to its constant name.
 */
package com.sysabex.passage.uicomponents.components.util

import com.ralvetro.core.util.ValueEnum

enum class HeaderType(override val value: String) : ValueEnum<String> {
    BUTTON("BUTTON"),
    TIMER("TIMER"),
    BOTH("BOTH"),
    NONE("NONE"),
}
