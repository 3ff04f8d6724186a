/*
 * Turns the products responses (services, add-on packages, campaigns, main packages) into screen
 * models, either directly or by way of database entities that are later turned back into screen
 * models. Each list maps item by item in source order, so an empty list gives a section with a
 * title and no items. Date ranges come from pairing short start and end dates through
 * toShortRange, and resolveStartToEndDateTitle picks the label for each range. Package screen
 * models carry no dates until getStartToEndDate copies in the range of the campaign matched by
 * each package's first campaign id. The helpers at the end choose the package list, collect
 * package names and drop campaigns named after a package.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.mapper

import com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.model.AddOnPackageItemDto
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.model.GetPackagesResponseDto
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.model.MainCampaignItemDto
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.model.MainCampaignResponseDto
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.model.MainPackageItemDto
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.model.ServiceItemResponseDto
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
import com.ralvetro.core.util.toShortDate
import com.ralvetro.core.util.toShortRange
import com.sysabex.local.db.entity.product.campaigns.CampaignsEntity
import com.sysabex.local.db.entity.product.campaigns.MyProductsRedesignCampaignsItemEntity
import com.sysabex.local.db.entity.product.extrabenefits.ExtraBenefitEntity
import com.sysabex.local.db.entity.product.extrabenefits.ExtraBenefitsEntity
import com.sysabex.local.db.entity.product.packages.MyProductsRedesignTariffItemEntity
import com.sysabex.local.db.entity.product.packages.PackagesEntity

/**
 * The four button and date titles are passed unchanged to every service item, so all items share
 * the same labels.
 */
internal fun List<ServiceItemResponseDto>.myProductsRedesignUiModel(
    servicesTitle: String,
    cancelButtonTitle: String,
    startToEndDateTitle: String,
    detailInfoButtonTitle: String,
    startDateTitle: String,
): MyProductsRedesignUiModel {
    val serviceItems = map {
        it.toMyProductsRedesignServiceItemUiModel(
            cancelButtonTitle = cancelButtonTitle,
            startToEndDateTitle = startToEndDateTitle,
            startDateTitle = startDateTitle,
            detailInfoButtonTitle = detailInfoButtonTitle
        )
    }
    return MyProductsRedesignUiModel(
        services = ServicesUiModel(servicesTitle, serviceItems)
    )
}

/**
 * The cancel button appears only when cancellable is exactly true, so a null flag hides it. The
 * detail button needs a non-null, non-empty fullUrl. startToEndDate receives the label chosen by
 * resolveStartToEndDateTitle, while startToEndDateTitle receives the range string itself.
 */
private fun ServiceItemResponseDto.toMyProductsRedesignServiceItemUiModel(
    cancelButtonTitle: String,
    startToEndDateTitle: String,
    startDateTitle: String,
    detailInfoButtonTitle: String
) = MyProductsRedesignServiceItemUiModel(
    serviceName = title,
    serviceImageUrl = image,
    cancelButton = if (cancellable == true) ButtonUiModel(title = cancelButtonTitle) else null,
    detailInfoButton = fullUrl?.takeIf { it.isNotEmpty() }?.let { url -> ButtonUiModel(detailInfoButtonTitle, url) },
    startToEndDate = resolveStartToEndDateTitle(
        (startDate?.toShortDate() to endDate?.toShortDate()).toShortRange(), startDateTitle, startToEndDateTitle
    ),
    startToEndDateTitle = (startDate?.toShortDate() to endDate?.toShortDate()).toShortRange(),
    offerId = offerId,
    warningDescription = warningDescription,
    serviceType = serviceType
)

/**
 * The cancel button depends only on cancellable being true. Its url falls back to an empty string
 * when fullUrl is null, so the button is still built without a link.
 */
internal fun List<AddOnPackageItemDto>.toExtraBenefitsUiModel(
    extraBenefitsTitle: String,
    cancelText: String,
): ExtraBenefitsUiModel {
    val extraBenefits = map {
        ExtraBenefitUiModel(
            offerId = it.offerId,
            extraBenefitTitle = it.title,
            cancelButton = if (it.cancellable == true) ButtonUiModel(
                title = cancelText,
                url = it.fullUrl ?: ""
            ) else null
        )
    }
    return ExtraBenefitsUiModel(
        extraBenefitsTitle = extraBenefitsTitle,
        extraBenefits = extraBenefits
    )
}

/**
 * The detail button goes through getButtonUiModel, so a null or empty fullUrl leaves detailButton
 * null. As with services, startToEndDate holds the chosen label and startToEndDateTitle holds the
 * range.
 */
internal fun List<MainCampaignItemDto>.toCampaignsUiModel(
    myCampaignsTitle: String,
    myCampaignsDetailTitle: String,
    startToEndDateTitle: String,
    startDateTitle: String,
): MyProductsCampaignsUiModel {
    val campaignsUiModel: List<MyProductsRedesignCampaignsItemUiModel> = map {
        val campaignDataUiModel = MyProductsRedesignCampaignDataUiModel(
            name = it.offerName,
            imageUrl = it.image,
            detailButton = getButtonUiModel(myCampaignsDetailTitle, it.fullUrl ?: ""),
            startToEndDate = resolveStartToEndDateTitle(
                (it.startDate?.toShortDate() to it.endDate?.toShortDate()).toShortRange(),
                startDateTitle, startToEndDateTitle
            ),
            startToEndDateTitle = (it.startDate?.toShortDate() to it.endDate?.toShortDate()).toShortRange()
        )
        MyProductsRedesignCampaignsItemUiModel(campaignDataUiModel)
    }
    return MyProductsCampaignsUiModel(
        title = myCampaignsTitle,
        campaigns = campaignsUiModel
    )
}

/**
 * Both buttons go through getButtonUiModel. An empty inspectPackagesButtonUrl therefore removes
 * the inspect button from every item. Null campaign ids become an empty list. No date fields are
 * set here; getStartToEndDate fills them in afterwards.
 */
internal fun List<MainPackageItemDto>.toMyProductsRedesignTariffPackageUiModel(
    myPackagesTitle: String,
    packageDetailButtonTitle: String,
    inspectPackagesButtonTitle: String,
    inspectPackagesButtonUrl: String
): MyProductsRedesignTariffPackageUiModel {
    return MyProductsRedesignTariffPackageUiModel(
        title = myPackagesTitle,
        packageServices = map {
            MyProductsRedesignTariffItemUiModel(
                imageUrl = it.image,
                packageName = it.title,
                packageDetailButton = getButtonUiModel(packageDetailButtonTitle, it.fullUrl ?: ""),
                inspectPackagesButton = getButtonUiModel(
                    inspectPackagesButtonTitle,
                    inspectPackagesButtonUrl
                ),
                packageDescription = it.shortDescription,
                campaignCpcmOfferIds = it.campaignCpcmOfferIds ?: listOf(),
            )
        })
}

/**
 * Returns null for an empty url. Callers that pass fullUrl ?: "" get no button both when the url
 * is null and when it is empty.
 */
private fun getButtonUiModel(
    title: String,
    url: String
) = url.takeIf { it.isNotEmpty() }?.let {
    ButtonUiModel(title = title, url = it)
}

/**
 * The cancel title and url are stored for every item, even non-cancellable ones. The nullable flag
 * is saved as a plain boolean, with null becoming false. The entity-to-screen mapping below reads
 * that flag to decide whether to rebuild the button.
 */
internal fun List<AddOnPackageItemDto>.toExtraBenefitsEntity(
    extraBenefitsTitle: String,
    cancelText: String
): ExtraBenefitsEntity {
    val extraBenefitsEntity = map {
        ExtraBenefitEntity(
            offerId = it.offerId,
            extraBenefitTitle = it.title,
            cancelButtonTitle = cancelText,
            cancelButtonUrl = it.fullUrl ?: "",
            cancellable = it.cancellable == true
        )
    }
    return ExtraBenefitsEntity(
        extraBenefitsTitle = extraBenefitsTitle,
        extraBenefits = extraBenefitsEntity
    )
}

/**
 * A null stored list gives an empty list of benefits.
 */
internal fun ExtraBenefitsEntity.toExtraBenefitsUiModel() = ExtraBenefitsUiModel(
    extraBenefitsTitle = extraBenefitsTitle,
    extraBenefits = extraBenefits?.map { entity ->
        ExtraBenefitUiModel(
            offerId = entity.offerId,
            extraBenefitTitle = entity.extraBenefitTitle,
            cancelButton = if (entity.cancellable) {
                // Stored null title or url become empty strings. Unlike getButtonUiModel, this
                // keeps the button even when its url is empty.
                ButtonUiModel(entity.cancelButtonTitle ?: "", entity.cancelButtonUrl ?: "")
            } else {
                null
            }
        )
    } ?: listOf()
)

/**
 * Here startToEndDateTitle receives the resolved label and startToEndDate the stored range, the
 * reverse of the slots used for services and campaigns. The inspect button is built directly, so
 * it stays even with an empty url. A null packageServices gives an empty list.
 */
internal fun PackagesEntity.toMyProductsRedesignTariffPackageUiModel(
    myPackagesTitle: String,
    inspectPackagesButtonTitle: String,
    inspectPackagesButtonUrl: String,
    startDateTitle: String,
    startToEndDateTitle: String
) = MyProductsRedesignTariffPackageUiModel(
    title = myPackagesTitle,
    packageServices = packageServices?.map {
        MyProductsRedesignTariffItemUiModel(
            imageUrl = it.imageUrl,
            packageName = it.packageName,
            packageDetailButton = getButtonUiModel(
                it.packageDetailButtonTitle ?: "",
                it.packageDetailButtonUrl ?: ""
            ),
            startToEndDateTitle = resolveStartToEndDateTitle(
                it.startToEndDate,
                startDateTitle,
                startToEndDateTitle
            ),
            startToEndDate = it.startToEndDate,
            inspectPackagesButton = ButtonUiModel(
                title = inspectPackagesButtonTitle,
                url = inspectPackagesButtonUrl
            ),
            packageDescription = it.packageDescription,
            campaignCpcmOfferIds = it.campaignCpcmOfferIds
        )
    } ?: listOf()
)

/**
 * packageDetailTitle is filled with the section title myPackagesTitle. No dates are stored, so the
 * package range has to be added later through getStartToEndDate.
 */
internal fun List<MainPackageItemDto>.toPackagesEntity(
    myPackagesTitle: String,
    inspectPackagesButtonTitle: String,
    packageDetailButtonTitle: String,
    inspectPackagesButtonUrl: String,
): PackagesEntity {
    return PackagesEntity(
        title = myPackagesTitle,
        packageServices = map {
            MyProductsRedesignTariffItemEntity(
                imageUrl = it.image,
                packageName = it.title,
                packageDetailTitle = myPackagesTitle,
                packageDetailButtonTitle = packageDetailButtonTitle,
                packageDetailButtonUrl = it.fullUrl ?: "",
                inspectPackagesButtonTitle = inspectPackagesButtonTitle,
                inspectPackagesButtonUrl = inspectPackagesButtonUrl,
                packageDescription = it.shortDescription,
                campaignCpcmOfferIds = it.campaignCpcmOfferIds ?: listOf()
            )
        }
    )
}

/**
 * Only the range string and the raw range title are stored. Choosing between the single-date label
 * and the range label is left to the entity-to-screen mapping, which receives startDateTitle.
 */
internal fun List<MainCampaignItemDto>.toCampaignsEntity(
    campaignsTitle: String,
    startToEndDateTitle: String,
    campaignDetailButtonTitle: String
): CampaignsEntity {
    val campaigns = map {
        MyProductsRedesignCampaignsItemEntity(
            name = it.offerName,
            imageUrl = it.image,
            campaignDetailButtonTitle = campaignDetailButtonTitle,
            campaignDetailButtonUrl = it.fullUrl ?: "",
            startToEndDate = (it.startDate?.toShortDate() to it.endDate?.toShortDate()).toShortRange(),
            startToEndDateTitle = startToEndDateTitle
        )
    }
    return CampaignsEntity(
        title = campaignsTitle,
        campaigns = campaigns
    )
}

/**
 * startDate and endDate are passed to toShortRange, which shortens each of them with toShortDate
 * itself. Returns "" when mainCampaigns is null or no
 * campaign has a matching offerId.
 */
internal fun MainCampaignResponseDto.getStartToEndDate(campaignId: String) = mainCampaigns?.find {
    // find returns the first campaign whose offerId matches, so any later duplicates are ignored.
    it.offerId == campaignId
}?.let {
    (it.startDate to it.endDate).toShortRange()
} ?: ""

/**
 * The label is resolved from the stored range. A range that contains "-" but has a null stored
 * title resolves to an empty label, because the fallback is "".
 */
internal fun CampaignsEntity.toCampaignsUiModel(
    startDateTitle: String,
) = MyProductsCampaignsUiModel(
    title = title,
    campaigns = campaigns?.map {
        MyProductsRedesignCampaignsItemUiModel(
            MyProductsRedesignCampaignDataUiModel(
                name = it.name,
                imageUrl = it.imageUrl,
                detailButton = getButtonUiModel(
                    it.campaignDetailButtonTitle ?: "",
                    it.campaignDetailButtonUrl ?: ""
                ),
                startToEndDate = resolveStartToEndDateTitle(
                    it.startToEndDate,
                    startDateTitle,
                    it.startToEndDateTitle ?: ""
                ),
                startToEndDateTitle = it.startToEndDate
            )
        )
    } ?: listOf()
)

/**
 * Each package looks up the campaign matching the first entry of its campaignCpcmOfferIds. When
 * that list is null or empty, the lookup uses an empty id. When no campaign matches, both date
 * fields become "". A null packageServices stays null, because the map is skipped and copy keeps
 * the null.
 */
internal fun MyProductsRedesignTariffPackageUiModel.getStartToEndDate(
    campaigns: MainCampaignResponseDto,
    startToEndDateTitle: String,
    startDateTitle: String
) = this.copy(
    packageServices = packageServices?.map { model ->
        val startToEndDate = campaigns.getStartToEndDate(model.campaignCpcmOfferIds?.firstOrNull() ?: "")
        model.copy(
            startToEndDateTitle = resolveStartToEndDateTitle(
                startToEndDate,
                startDateTitle,
                startToEndDateTitle
            ),
            startToEndDate = startToEndDate,
        )
    }
)

/**
 * The label is chosen from the date string alone. Null or "" gives "". Any string containing a
 * hyphen is treated as a range: for example, "a-b" returns startToEndDateTitle. Any other
 * non-empty string, such as "a", returns startDateTitle.
 */
internal fun resolveStartToEndDateTitle(
    date: String?,
    startDateTitle: String,
    startToEndDateTitle: String
): String {
    // The order of the cases matters. The empty check must come first so that contains is only
    // called on a non-null, non-empty string.
    return when {
        date.isNullOrEmpty() -> ""
        date.contains("-") -> startToEndDateTitle
        else -> startDateTitle
    }
}

internal fun GetPackagesResponseDto.getFirstPackage(): List<MainPackageItemDto>? {
    // A present tariffInfo takes priority and is wrapped as a one-item list, and mainPackageList
    // is ignored in that case. Otherwise mainPackageList is returned, which may itself be null.
    return tariffInfo?.let { listOf(it) } ?: mainPackageList
}

internal fun List<MainPackageItemDto>?.getPackageNames(): List<String> {
    // Null titles become empty strings, so the result has exactly one name per package. A null
    // receiver gives an empty list.
    return this?.map {
        it.title.orEmpty()
    } ?: listOf()
}

internal fun List<MainCampaignItemDto>?.filterByPackageNames(
    packageNames: List<String>
): List<MainCampaignItemDto> {
    // A campaign is dropped when its offerName exactly equals one of the package names, which
    // keeps campaigns already shown as packages out of the campaign list. A null receiver gives an
    // empty list.
    return this?.filterNot {
        packageNames.contains(it.offerName)
    } ?: listOf()
}
