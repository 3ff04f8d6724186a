/*
 * Converts postpaid package-detail DTOs into the Compose UI models used by the package detail
 * layouts, copying every field one-to-one by name with no defaults or formatting. The single-item
 * extensions do the copying. The list extensions at the bottom wrap them so that each element is
 * mapped in order and a null list stays null.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.domain.mapper

import com.ralvetro.android.onlineislem.core.ui.compose.layout.packagesdetail.MainBenefitUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.layout.packagesdetail.PriceDetailUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.layout.packagesdetail.PrivilegesUiModel
import com.ralvetro.data.model.postpaid.detail.MainBenefitModel
import com.ralvetro.data.model.postpaid.detail.PriceDetailDto
import com.ralvetro.data.model.postpaid.detail.PrivilegesDto

fun PriceDetailDto.toPriceDetailUiModel() = PriceDetailUiModel(
    title = title,
    amount = amount,
    priceUnit = priceUnit,
    priceTimeUnit = priceTimeUnit,
    discountDescription = discountDescription,
    packageBuyingType = packageBuyingType,
    priceTime = priceTime,
    discountPrice = discountPrice,
    remainingDescription = remainingDescription,
    subTitle = subTitle,
    gradualPriceApplied = gradualPriceApplied
)

fun PrivilegesDto.toPrivilegesUiModel() = PrivilegesUiModel(
    title = title,
    content = content,
    icon = icon
)

fun MainBenefitModel.toMainBenefitUiModel() = MainBenefitUiModel(
    name = name,
    value = value,
    unitValue = unitValue,
    iconUrl = iconUrl,
    extraContent = extraContent,
    key = key
)

/**
 * A null list yields null and an empty list yields an empty list, so callers must handle both
 * results.
 */
fun List<PriceDetailDto>?.toPriceDetailUiModelList() = this?.map { it.toPriceDetailUiModel() }
fun List<PrivilegesDto>?.toPrivilegesUiModelList() = this?.map { it.toPrivilegesUiModel() }
fun List<MainBenefitModel>?.toMainBenefitUiModelList() = this?.map { it.toMainBenefitUiModel() }
