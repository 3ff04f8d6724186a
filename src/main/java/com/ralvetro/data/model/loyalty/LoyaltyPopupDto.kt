/*
 * Holds a loyalty popup's share text, thumbnail and action text, alongside the title and
 * description used by BasePopupDTO.
 */
package com.ralvetro.data.model.loyalty

import com.ralvetro.core.model.BasePopupDTO
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so an empty popup can be built.
 */
@Parcelize
data class LoyaltyPopupDto(

    var shareableText: String? = null,
    var thumbnail: String? = null,
    var actionText: String? = null,
    override var popupTitle: String? = null,
    override var popupDescription: String? = null

) : BasePopupDTO(popupTitle, popupDescription)
