/*
 * Maps lists of postpaid package responses into card groups for display, one card per package in
 * input order. Each function tags its group with a fixed card group type string and the caller's
 * header key. It also copies price, colour, link and benefit fields into card objects. The
 * rectangle variant keeps the star flag and transaction identifiers, while the square variant
 * builds a compact price period and adds superbox and location fields. An empty list yields a
 * group with an empty card list.
 */
package com.ralvetro.data.model.postpaid.list

import com.ralvetro.core.extension.orZero
import com.ralvetro.data.model.card.MainBenefit
import com.ralvetro.data.model.card.PriceDetail
import com.ralvetro.data.model.card.RectanglePackageCardDTO
import com.ralvetro.data.model.card.SquarePackageCardDTO
import com.ralvetro.data.model.creditcard.CardListGroupDTO

/**
 * Period joins priceTime and priceTimeUnit with a space, so time 1 and unit month give "1 month";
 * the double amount is passed on as its string form.
 */
fun List<PackagesDto>.toRectanglePackageCardDTO(headerKey: String?): CardListGroupDTO {
    return CardListGroupDTO(
        cardGroupType = "RECTANGLE_PACKAGE_CARD",
        headerKey = headerKey,
        cardList = map { packageItem ->
            RectanglePackageCardDTO(
                title = packageItem.title,
                priceDetails = PriceDetail(
                    price = packageItem.price?.amount,
                    period = "${packageItem.price?.priceTime} ${packageItem.price?.priceTimeUnit}",
                    borderColorList = packageItem.colors,
                    discountedPrice = packageItem.price?.discountPrice,
                    discountText = packageItem.price?.discountDescription,
                    priceUnit = packageItem.price?.priceUnit,
                    priceTime = packageItem.price?.priceTime,
                    priceTimeUnit = packageItem.price?.priceTimeUnit,
                    amountDouble = packageItem.price?.amountDouble.toString()
                ),
                buttonUrl = packageItem.deepLinkUrl,
                isStarFilled = packageItem.star,
                mainBenefitList = packageItem.benefits?.map {
                    // Benefits map positionally to name, value, unit value, the type's name and
                    // key; a null benefit list leaves mainBenefitList null.
                    MainBenefit(
                        it.name,
                        it.value,
                        it.unitValue,
                        it.type?.name,
                        it.key
                    )
                },
                dscsPackageId = packageItem.dscsPackageId,
                dscsTransactionId = packageItem.dscsTransactionId,
            )
        },
    )
}

/**
 * cardColorList gets a mutable copy of colors only when the discount price is non-empty or
 * isHaveSuperBox is true, otherwise null; borderColorList always receives colors.
 */
fun List<PackagesDto>.toSquarePackageCardDTO(headerKey: String?,isHaveSuperBox:Boolean?=null): CardListGroupDTO {
    // Period depends on priceTime: if it parses to an integer above 1, unit "USD", time "3" and
    // time unit "month" give "USD/3 month"; with time "1" the result is "USD/month", or just "USD"
    // when the time unit is null.
    return CardListGroupDTO(
        cardGroupType = "SQUARE_PACKAGE_CARD",
        headerKey = headerKey,
        cardList = map { packageItem ->
            SquarePackageCardDTO(
                title = packageItem.title,
                priceDetails = PriceDetail(
                    price = packageItem.price?.amount,
                    period =  if(packageItem.price?.priceTime?.toIntOrNull().orZero()>1) "${packageItem.price?.priceUnit ?: ""}/${
                        packageItem.price?.priceTime ?: ""
                    } ${packageItem.price?.priceTimeUnit ?: ""}" else "${packageItem.price?.priceUnit ?: ""}${
                        packageItem.price?.priceTimeUnit?.let {
                            "/$it"
                        } ?: ""
                    }",
                    borderColorList = packageItem.colors,
                    discountedPrice = packageItem.price?.discountPrice,
                    discountText = packageItem.price?.discountDescription,
                ),
                buttonUrl = packageItem.deepLinkUrl,
                mainBenefitList = packageItem.benefits?.mapTo(mutableListOf()) {
                    // Unlike the rectangle mapping, benefits here are collected into a mutable
                    // list, keeping the same positional field order.
                    MainBenefit(
                        it.name,
                        it.value,
                        it.unitValue,
                        it.type?.name,
                        it.key
                    )
                },
                id = packageItem.id,
                cardColorList =  if(!packageItem.price?.discountPrice.isNullOrEmpty()||isHaveSuperBox==true) packageItem.colors?.toMutableList() else null,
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
