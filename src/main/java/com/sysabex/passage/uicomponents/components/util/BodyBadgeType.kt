/*
 * Lists the body badge styles as enum constants, each string value matching its constant's name.
 */
package com.sysabex.passage.uicomponents.components.util

import com.ralvetro.core.util.ValueEnum

enum class BodyBadgeType(override val value: String) : ValueEnum<String> {
    TOP_BAND("TOP_BAND"),
    ROUND_STICKER("ROUND_STICKER"),
    IMAGE_BAND("IMAGE_BAND"),
    BENEFITS_BOX("BENEFITS_BOX")
}
