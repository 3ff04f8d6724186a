package com.ralvetro.data.model.postpaid.list

import com.ralvetro.core.extension.orZero
import com.ralvetro.data.model.card.MainBenefit
import com.ralvetro.data.model.card.PriceDetail
import com.ralvetro.data.model.card.RectanglePackageCardDTO
import com.ralvetro.data.model.card.SquarePackageCardDTO
import com.ralvetro.data.model.creditcard.CardListGroupDTO

/**
 * Every item maps to one rectangle card. A null price produces the text "null" in description and
 * discountAmount, because string templates and toString render null that way.
 */
fun List<PackagesDto>.toRectanglePackageCardDTO(headerKey: String?): CardListGroupDTO {
    return CardListGroupDTO(
        cardType = "RECTANGLE_PACKAGE_CARD",
        groupType = headerKey,
        cardList = map { packageItem ->
            RectanglePackageCardDTO(
                header = packageItem.title,
                priceDetail = PriceDetail(
                    amount = packageItem.price?.amount,
                    description = "${packageItem.price?.priceTime} ${packageItem.price?.priceTimeUnit}",
                    title = packageItem.price?.priceUnit,
                    superScriptColors = packageItem.colors,
                    discountPrice = packageItem.price?.discountPrice,
                    textColor = packageItem.price?.discountDescription,
                    backgroundColor = packageItem.price?.priceUnit,
                    duration = packageItem.price?.priceTime,
                    durationUnit = packageItem.price?.priceTimeUnit,
                    discountAmount = packageItem.price?.amountDouble.toString()
                ),
                deepLinkUrl = packageItem.deepLinkUrl,
                star = packageItem.star,
                mainBenefits = packageItem.benefits?.map {
                    // The MainBenefit arguments are positional, so reordering its parameters would
                    // silently swap these fields.
                    MainBenefit(
                        it.name,
                        it.value,
                        it.unitValue,
                        it.type?.name,
                        it.key
                    )
                },
                id = packageItem.id,
                dscsPackageId = packageItem.dscsPackageId,
                dscsTransactionId = packageItem.dscsTransactionId,
            )
        },
    )
}

/**
 * An empty list gives a group with no cards. When isHaveSuperBox is null, it counts as false.
 */
fun List<PackagesDto>.toSquarePackageCardDTO(headerKey: String?,isHaveSuperBox:Boolean?=null): CardListGroupDTO {
    return CardListGroupDTO(
        cardType = "SQUARE_PACKAGE_CARD",
        groupType = headerKey,
        cardList = map { packageItem ->
            SquarePackageCardDTO(
                header = packageItem.title,
                priceDetail = PriceDetail(
                    amount = packageItem.price?.amount,
                    description =  if(packageItem.price?.priceTime?.toIntOrNull().orZero()>1) "${packageItem.price?.priceUnit ?: ""}/${
                        packageItem.price?.priceTime ?: ""
                    } ${packageItem.price?.priceTimeUnit ?: ""}" else "${packageItem.price?.priceUnit ?: ""}${
                        packageItem.price?.priceTimeUnit?.let {
                            "/$it"
                        } ?: ""
                    }",
                    superScriptColors = packageItem.colors,
                    discountPrice = packageItem.price?.discountPrice,
                    textColor = packageItem.price?.discountDescription,
                ),
                deepLinkUrl = packageItem.deepLinkUrl,
                mainBenefits = packageItem.benefits?.map {
                    // Arguments are positional, in the same order as in the rectangle mapping.
                    MainBenefit(
                        it.name,
                        it.value,
                        it.unitValue,
                        it.type?.name,
                        it.key
                    )
                },
                id = packageItem.id,
                colors =  if(!packageItem.price?.discountPrice.isNullOrEmpty()||isHaveSuperBox==true) packageItem.colors else null,
                gradualPriceApplied = packageItem.price?.gradualPriceApplied,
                remainingDescription = packageItem.price?.remainingDescription,
                superboxPackageNetworkType = packageItem.superboxPackageNetworkType,
                locationFlag = packageItem.locationFlag,
                superboxCampaignType = packageItem.superboxCampaignType,
                fourGBenefits = packageItem.fourGBenefits
            )
        },
    )
}
