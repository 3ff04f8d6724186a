/*
 * Holds the data for one widget card. Price and title must be given; every other field is
 * nullable, except imageAspectRatio, which defaults to 0.4.
 */
package com.sysabex.cpandroidsdk.contents.widget.text

data class WidgetCard(
    val imageUrl: String? = null,
    val imageAspectRatio: Float = 0.4f,
    val actionButton: WidgetActionButtonModel?,
    val description: String?,
    val extendButtonColor: String?,
    val extendButtonText: String?,
    val price: String,
    val shrinkButtonText: String?,
    val subDescription: String?,
    val subTitle: String?,
    val title: String,
    val ribbon: WidgetRibbon?
)
