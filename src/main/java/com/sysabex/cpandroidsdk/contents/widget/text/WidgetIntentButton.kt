/*
 * Holds a button's title and an optional payload for a text widget.
 */
package com.sysabex.cpandroidsdk.contents.widget.text

data class WidgetIntentButton(
    val title: String,
    val payload: String?,
)
