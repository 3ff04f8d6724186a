/*
 * An open class rather than a data class, so subclasses can extend it; cardId starts null.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

open class ProductCardRequestDto : BaseRequestDto() {
    var cardId: String? = null
}
