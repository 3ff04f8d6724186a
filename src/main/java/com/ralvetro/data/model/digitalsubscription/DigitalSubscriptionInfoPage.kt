/*
 * Holds an info page's image URL, title, button text and description lines, all defaulting to
 * empty.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionInfoPage(
        var imageUrl: String? = "",
        var descList: List<String> = arrayListOf(),
        var title: String? = "",
        var buttonTitle: String? = ""
)
