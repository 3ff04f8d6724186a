/*
 * Two-value choice held by CardUiItem.imagePosition, which may also be null.
 */
package com.sysabex.passage.uicomponents.model.cardhorizotal

enum class ImagePosition {
    LEFT, RIGHT
}
