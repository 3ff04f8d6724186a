/*
 * Holds balance inquiry data with every field nullable. technicalComponentList defaults to a new
 * TechnicalComponentListDTO rather than null.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class BalanceInquiryResponseDTO(
    var offerId : Int? = null,
    var offerName : String? = null,
    var productCategories : Int? = null,
    var productType : Int? = null,
    var status : String? = null,
    var technicalComponentList : TechnicalComponentListDTO? = TechnicalComponentListDTO()
) : BaseResponseDto()
