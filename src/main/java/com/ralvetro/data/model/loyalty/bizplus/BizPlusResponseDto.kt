/*
 * Models a loyalty subscription screen's JSON as immutable data classes that Jackson fills through
 * their constructors. The top level holds an optional subscription banner and a list of
 * categories. Each category holds gifts, and each gift nests its own badge, button, footer and
 * popup objects. Every property is nullable with a null default, so a key missing from the JSON
 * leaves that property null, and readers must check each level before going deeper.
 */
package com.ralvetro.data.model.loyalty.bizplus

import com.fasterxml.jackson.annotation.JsonProperty

data class BizPlusResponseDto(
    @param:JsonProperty("categories") val categories: List<Category>? = null,
    @param:JsonProperty("subscription") val subscription: Subscription? = null,
) {
    data class Subscription(
        @param:JsonProperty("imageUrl") val imageUrl: String? = null,
        @param:JsonProperty("leftButton") val leftButton: LeftButton? = null,
        @param:JsonProperty("name") val name: String? = null,
        @param:JsonProperty("rightButton") val rightButton: RightButton? = null,
        @param:JsonProperty("startToEndDate") val startToEndDate: String? = null,
        @param:JsonProperty("startToEndDateTitle") val startToEndDateTitle: String? = null,
    ) {
        /**
         * LeftButton and RightButton have the same two fields but are separate types, so one
         * cannot be passed where the other is expected.
         */
        data class LeftButton(
            @param:JsonProperty("title") val title: String? = null,
            @param:JsonProperty("url") val url: String? = null,
        )

        data class RightButton(
            @param:JsonProperty("title") val title: String? = null,
            @param:JsonProperty("url") val url: String? = null,
        )
    }

    data class Category(
        @param:JsonProperty("description") val description: String? = null,
        @param:JsonProperty("gifts") val gifts: List<Gift>? = null,
        @param:JsonProperty("name") val title: String? = null,
    ) {
        data class Gift(
            @param:JsonProperty("badge") val badge: Badge? = null,
            @param:JsonProperty("button") val button: Button? = null,
            @param:JsonProperty("description") val description: String? = null,
            @param:JsonProperty("footer") val footer: Footer? = null,
            @param:JsonProperty("loyaltyActionType") val loyaltyActionType: String? = null,
            @param:JsonProperty("offerId") val offerId: String? = null,
            @param:JsonProperty("popup") val popup: Popup? = null,
            @param:JsonProperty("priority") val priority: Boolean? = null,
            @param:JsonProperty("showBadge") val showBadge: Boolean? = null,
            @param:JsonProperty("showValidationPopUp") val showValidationPopUp: Boolean? = null,
            @param:JsonProperty("thumbnailImageUrl") val thumbnailImageUrl: String? = null,
            @param:JsonProperty("title") val title: String? = null,
        ) {

            data class Footer(
                @param:JsonProperty("colorMax") val colorMax: String? = null,
                @param:JsonProperty("colorMin") val colorMin: String? = null,
                @param:JsonProperty("description") val description: String? = null,
            )

            data class Badge(
                @param:JsonProperty("imageUrl") val imageUrl: String? = null,
                @param:JsonProperty("url") val deeplinkUrl: String? = null
            )

            data class Popup(
                @param:JsonProperty("actionText") val actionText: String? = null,
                @param:JsonProperty("description") val description: String? = null,
                @param:JsonProperty("shareableText") val shareableText: String? = null,
                @param:JsonProperty("title") val title: String? = null
            )

            data class Button(
                @param:JsonProperty("title") val title: String? = null,
                @param:JsonProperty("url") val url: String? = null
            )
        }
    }
}
