/*
 * Two card orientations as a plain enum, with no string value attached.
 */
package com.sysabex.passage.uicomponents.components.util

enum class ProductCardType {
    VERTICAL,
    HORIZONTAL
}
