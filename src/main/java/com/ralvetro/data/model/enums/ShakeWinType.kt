/*
 * Five ShakeWin types: STANDARD, SELECTIVE and three shareable variants.
 */
package com.ralvetro.data.model.enums

enum class ShakeWinType {
    STANDARD,
    SHAREABLE,
    SELECTIVE,
    FAMILY_SHAREABLE,
    ALL_SHAREABLE
}
