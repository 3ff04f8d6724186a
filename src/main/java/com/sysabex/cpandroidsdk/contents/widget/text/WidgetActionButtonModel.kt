/*
 * Holds the title and target URL for a card's action button.
 */
package com.sysabex.cpandroidsdk.contents.widget.text

data class WidgetActionButtonModel(
    val title: String,
    val url: String
)
