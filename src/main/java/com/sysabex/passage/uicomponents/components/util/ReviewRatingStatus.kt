/*
 * Two-state visibility enum whose string values equal the constant names.
 */
package com.sysabex.passage.uicomponents.components.util

import com.ralvetro.core.util.ValueEnum

enum class ReviewRatingStatus(override val value: String) : ValueEnum<String> {
    INVISIBLE("INVISIBLE"),
    VISIBLE("VISIBLE")
}
