/*
 * Describes a shop offer with its text, image URL, id, select button and popup; every field is
 * mutable and defaults to null.
 */
package com.ralvetro.data.model.card

import com.ralvetro.data.model.base.BasePopupDTO
import com.ralvetro.data.model.common.ButtonDto

data class ShopOfferDTO(
    var description: String? = null,
    var imageUrl: String? = null,
    var offerId: Long? = null,
    var selectButton: ButtonDto? = null,
    var popup: BasePopupDTO?= null
)
