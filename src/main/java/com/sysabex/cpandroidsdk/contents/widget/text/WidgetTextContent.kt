/*
 * Bundles the widget's card list with its slider arrow images.
 */
package com.sysabex.cpandroidsdk.contents.widget.text

data class WidgetTextContent(
    val cards: List<WidgetCard>,
    val sliderButtons: WidgetSliderButtons
)
