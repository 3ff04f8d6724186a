/*
 * Holds one pool card's display settings: layout type, title, hex color strings, image and
 * data-source URLs, a "show all" link, description text with FAQ items, a reporting flag, and
 * texts and URLs for two generic buttons. Every property has a default, so the class can be built
 * with no arguments.
 */
package com.ralvetro.data.model.card

import com.ralvetro.data.model.support.FAQItemDto

/**
 * Equality, hashCode and copy use all these mutable properties, so changing one changes the hash
 * of an instance already stored in a hashed collection.
 */
data class PoolCardDto(

    var gradientOverlayColorsHex: List<String>? = null,
    var layoutType: NativeCardType? = null,
    var cardId: String? = null,
    var title: String? = null,
    var iconUrl: String? = null,
    var height: Int = 0,

    var backgroundImageUrl: String? = null,
    var backgroundColorHex: String? = null,
    var dataSourceUrl: String? = null,
    var titleLabelFontColorHex: String? = null,
    var showAllTitleColorHex: String? = null,
    var seperatorColorHex: String? = null,
    var showAllTitle: String? = null,
    var showAllUrl: String? = null,

    var descriptionText: String? = null,
    var faqList: List<FAQItemDto>? = null,
    var isReportingAvailable: Boolean = false,

    var autoLoad: Boolean? = null,
    var genericButtonUrl: String? = null,
    var genericButtonText: String? = null,
    var genericBodyDescription: String? = null,
    var genericBodyTitle: String? = null,
    var genericSecondButtonUrl: String? = null,
    var genericSecondButtonText: String? = null
)
