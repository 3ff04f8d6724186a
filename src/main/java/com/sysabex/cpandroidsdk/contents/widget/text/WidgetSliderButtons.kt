/*
 * Pairs the left and right image resources for the slider arrows.
 */
package com.sysabex.cpandroidsdk.contents.widget.text

import com.sysabex.cpandroidsdk.compose.component.ImageResource

data class WidgetSliderButtons(
    val left: ImageResource,
    val right: ImageResource
)
