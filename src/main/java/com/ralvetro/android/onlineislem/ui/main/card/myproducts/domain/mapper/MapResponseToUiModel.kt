/*
 * Converts a MyProductsRedesignResponseDto into the MyProductsRedesignUiModel tree the screen
 * uses. mapResponseToUiModel is the only public entry point. It hands each top-level section to a
 * private extension that maps that section's list item by item, and every nested button goes
 * through toButtonUiModel. Nulls are carried through rather than replaced, so a missing section,
 * list or button stays null in the result.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.mapper

import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.ButtonUiModel
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.ExtraBenefitUiModel
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.ExtraBenefitsUiModel
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.MyProductsCampaignsUiModel
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.MyProductsRedesignCampaignDataUiModel
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.MyProductsRedesignCampaignsItemUiModel
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.MyProductsRedesignServiceItemUiModel
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.MyProductsRedesignTariffItemUiModel
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.MyProductsRedesignTariffPackageUiModel
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.MyProductsRedesignUiModel
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.ServicesUiModel
import com.ralvetro.core.model.ButtonDto
import com.ralvetro.data.model.product.ExtraBenefitsDto
import com.ralvetro.data.model.product.MyProductsCampaignsDto
import com.ralvetro.data.model.product.MyProductsRedesignCampaignData
import com.ralvetro.data.model.product.MyProductsRedesignTariffPackage
import com.ralvetro.data.model.product.ServicesDto
import com.ralvetro.data.model.response.MyProductsRedesignResponseDto

/**
 * startToEndDateTitle is not read from the response here. It is passed only to the tariff package
 * branch, and that branch writes it onto every tariff item.
 */
fun mapResponseToUiModel(
    response: MyProductsRedesignResponseDto,
    startToEndDateTitle: String
): MyProductsRedesignUiModel {
    return MyProductsRedesignUiModel(
        pageTitle = response.pageTitle,
        extraBenefits = response.extraBenefits?.toExtraBenefitsUiModel(),
        services = response.services?.toServicesUiModel(),
        packageServices = response.packageServices?.toMyProductsRedesignTariffPackageUiModel(startToEndDateTitle),
        campaignsDto = response.campaignsDto?.toMyProductsCampaignsUiModel()
    )
}

/**
 * A null campaigns list stays null. An item whose data is null still yields a wrapper with null
 * data instead of being dropped, so the list keeps the response's size and order.
 */
private fun MyProductsCampaignsDto.toMyProductsCampaignsUiModel(): MyProductsCampaignsUiModel {
    return MyProductsCampaignsUiModel(
        title = title,
        campaigns = campaigns?.map { myProductsRedesignCampaignsItem ->
            MyProductsRedesignCampaignsItemUiModel(
                data = myProductsRedesignCampaignsItem.data?.toMyProductsRedesignCampaignDataUiModel()
            )
        }
    )
}


/**
 * Unlike tariff items, this takes its date title from the campaign's own startToEndDateTitle, not
 * from the caller's argument.
 */
private fun MyProductsRedesignCampaignData.toMyProductsRedesignCampaignDataUiModel(): MyProductsRedesignCampaignDataUiModel {
    return MyProductsRedesignCampaignDataUiModel(
        name = this.name,
        imageUrl = this.imageUrl,
        price = this.price,
        detailButton = this.detailButton?.toButtonUiModel(),
        startToEndDateTitle = this.startToEndDateTitle,
        startToEndDate = this.startToEndDate,
    )
}

/**
 * Every item's date title is overridden with the caller's startToEndDateTitle. Null entries are
 * removed from the offer ids, so ["a", null, "b"] becomes ["a", "b"], while a null id list stays
 * null.
 */
private fun MyProductsRedesignTariffPackage.toMyProductsRedesignTariffPackageUiModel(
    startToEndDateTitle: String
) = MyProductsRedesignTariffPackageUiModel(
    title = title,
    packageServices = packageServices?.map { myProductsServiceItem ->
        MyProductsRedesignTariffItemUiModel(
            imageUrl = myProductsServiceItem.imageUrl,
            packageName = myProductsServiceItem.packageName,
            packageDetailButton = myProductsServiceItem.packageDetailButton?.toButtonUiModel(),
            startToEndDateTitle = startToEndDateTitle,
            startToEndDate = myProductsServiceItem.startToEndDate,
            inspectPackagesButton = myProductsServiceItem.inspectPackagesButton?.toButtonUiModel(),
            packageDescription = myProductsServiceItem.packageDescription,
            campaignCpcmOfferIds = myProductsServiceItem.campaignCpcmOfferIds?.filterNotNull()
        )
    }
)

/**
 * Maps each service one to one and keeps the order. The two buttons are converted independently,
 * so either can be null while the other is present.
 */
private fun ServicesDto.toServicesUiModel(): ServicesUiModel {
    return ServicesUiModel(
        servicesTitle = servicesTitle,
        servicesRedesign = servicesRedesign?.map { item ->
            MyProductsRedesignServiceItemUiModel(
                serviceName = item.serviceName,
                serviceImageUrl = item.serviceImageUrl,
                price = item.price,
                priceUnit = item.priceUnit,
                detailInfoButton = item.detailInfoButton?.toButtonUiModel(),
                cancelButton = item.cancelButton?.toButtonUiModel(),
                startToEndDateTitle = item.startToEndDateTitle,
                startToEndDate = item.startToEndDate,
                offerId = item.offerId,
                warningDescription = item.warningDescription,
                serviceType = item.serviceType
            )
        }
    )
}

/**
 * Each benefit carries only its offer id, title and cancel button into the UI model.
 */
private fun ExtraBenefitsDto.toExtraBenefitsUiModel(): ExtraBenefitsUiModel {
    return ExtraBenefitsUiModel(
        extraBenefitsTitle = extraBenefitsTitle,
        extraBenefits = extraBenefits?.map { item ->
            ExtraBenefitUiModel(
                offerId = item.offerId,
                extraBenefitTitle = item.extraBenefitTitle,
                cancelButton = item.cancelButton?.toButtonUiModel()
            )
        }
    )
}

/**
 * Arguments are passed by position, so they must match ButtonUiModel's constructor order. All five
 * are String?, so reordering either side would swap values without a compile error.
 */
private fun ButtonDto.toButtonUiModel() =
    ButtonUiModel(title, url, androidAppUrl, androidPlayStoreUrl, iconUrl)
