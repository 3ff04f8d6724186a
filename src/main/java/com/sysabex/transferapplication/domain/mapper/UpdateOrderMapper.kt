/*
 * Converts the update-order domain request into the DTO types used for the request, and turns the
 * response DTO back into a domain response. The request conversion nests: the top-level converter
 * calls the address and tariff converters for its two nested objects and assigns every other field
 * unchanged. The functions keep no state; each builds a new object from its receiver's values and
 * can be called in any order.
 */
package com.sysabex.transferapplication.domain.mapper

import com.ralvetro.core.extension.orZero
import com.sysabex.transferapplication.data.model.request.updateorder.AddressInformationDto
import com.sysabex.transferapplication.data.model.request.updateorder.TariffOfferDto
import com.sysabex.transferapplication.data.model.request.updateorder.UpdateOrderRequestDto
import com.sysabex.transferapplication.data.model.response.updateorder.UpdateOrderResponseDto
import com.sysabex.transferapplication.domain.model.updateorder.AddressInformation
import com.sysabex.transferapplication.domain.model.updateorder.TariffOffer
import com.sysabex.transferapplication.domain.model.updateorder.UpdateOrderRequest
import com.sysabex.transferapplication.domain.model.updateorder.UpdateOrderResponse

/**
 * Only addressInformation and tariffOffer go through further conversion. A field added to the
 * domain request reaches the DTO only if it is also passed here.
 */
fun UpdateOrderRequest.toUpdateOrderRequestDto(): UpdateOrderRequestDto {
    return UpdateOrderRequestDto(
        roamingEnabled = roamingEnabled,
        internationalCallingEnabled = internationalCallingEnabled,
        personalInfoProcessingAllowed = personalInfoProcessingAllowed,
        personalInfoSharingAllowed = personalInfoSharingAllowed,
        directoryListingEnabled = directoryListingEnabled,
        ozelCell = ozelCell,
        campaignSmsDisabled = campaignSmsDisabled,
        electronicInvoice = electronicInvoice,
        nineHundredServicesEnabled = nineHundredServicesEnabled,
        invoiceDetail = invoiceDetail,
        networkType = networkType,
        addressInformation = addressInformation.toAddressInformationDto(),
        tariffOffer = tariffOffer.toTariffOfferDto()
    )
}

/**
 * Each city, county and quarter is sent both as a name and as its id, copied unchanged.
 */
fun AddressInformation.toAddressInformationDto(): AddressInformationDto {
    return AddressInformationDto(
        email = email,
        city = city,
        cityId = cityId,
        county = county,
        countyId = countyId,
        quarter = quarter,
        quarterId = quarterId,
        blockName = blockName,
        buildingNo = buildingNo,
        flatNo = flatNo
    )
}

/**
 * Carries the chosen offerId together with optionOfferId, with no change to either value.
 */
fun TariffOffer.toTariffOfferDto(): TariffOfferDto {
    return TariffOfferDto(
        offerId = offerId,
        optionOfferId = optionOfferId
    )
}

/**
 * The result never holds a null status, because a null status becomes an empty string. The orderId
 * goes through the orZero extension.
 */
fun UpdateOrderResponseDto.toResponse(): UpdateOrderResponse {
    return UpdateOrderResponse(
        orderId = this.orderId.orZero(),
        status = this.status ?: ""
    )
}
