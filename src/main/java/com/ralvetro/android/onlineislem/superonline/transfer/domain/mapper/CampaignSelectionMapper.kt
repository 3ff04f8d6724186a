/*
 * Turns a campaign domain model, together with caller-supplied texts, icon URLs and flags, into
 * the card UI model used on the campaign selection screen. toCampaignCardUiModel is the entry
 * point: it builds the top section through toTopSectionCardUiModel, which in turn uses
 * buildFeatureList and buildBenefitList, and it builds the price block through
 * toPriceBlockUiModel. Every function only reads its receiver and arguments, so no state is shared
 * and call order does not matter. Each generated id embeds cardId, so ids stay distinct across
 * cards shown together.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.mapper

import androidx.compose.ui.graphics.Color

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.priceblock.model.PriceBlockUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.topsection.model.BenefitUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.topsection.model.FeatureUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.topsection.model.TopSectionCardUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_ff004EA1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_ff05147B
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_ff52B4F2
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_ff2F59EF
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.campaignselection.CampaignSelectionViewModel.CampaignCardUiModel
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.campaignselection.CampaignSelectionViewModel.Companion.FIVE_G_AND_AT_HOME_GRADIENT_BRUSH
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.campaignselection.CampaignSelectionViewModel.Companion.FIVE_G_AND_BESIDE_GRADIENT_BRUSH
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.campaignselection.CampaignSelectionViewModel.Companion.FOUR_G_GRADIENT_BRUSH
import com.sysabex.superonline.campaignchange.domain.model.CampaignModel

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Extension functions to map domain CampaignModel to CampaignCardUiModel
 * for use in CampaignSelectionViewModel
 */

/**
 * Maps a CampaignModel to CampaignCardUiModel with all sub-titles provided
 */
fun CampaignModel.toCampaignCardUiModel(
    fiveGIconUrl: String?,
    dataQuotaSubTitle: String,
    commitmentPeriodSubTitle: String,
    speedIconUrl: String,
    dataQuotaIconUrl: String,
    commitmentPeriodIconUrl: String,
    badgeText: String?,
    isShowSpeedIcon: Boolean,
    commitmentTitle:String,
    monthlyPriceText: String,
    superBoxDataQuotaTitle:String
): CampaignCardUiModel {
    // cardId and has5G are copied straight from the receiver, and the localized strings are
    // forwarded unchanged to the two sub-mappers.
    return CampaignCardUiModel(
        cardId = cardId,
        topSectionCardUiModel = toTopSectionCardUiModel(
            fiveGIconUrl = fiveGIconUrl,
            dataQuotaSubTitle = dataQuotaSubTitle,
            commitmentPeriodSubTitle = commitmentPeriodSubTitle,
            speedIconUrl = speedIconUrl,
            dataQuotaIconUrl = dataQuotaIconUrl,
            commitmentPeriodIconUrl = commitmentPeriodIconUrl,
            badgeText = badgeText,
            isShowSpeedIcon = isShowSpeedIcon,
            superBoxDataQuotaTitle = superBoxDataQuotaTitle,
            commitmentTitle = commitmentTitle,
        ),
        priceBlockUiModel = toPriceBlockUiModel(monthlyPriceText),
        has5G = has5G
    )
}

/**
 * Maps CampaignModel to TopSectionCardUiModel
 */
fun CampaignModel.toTopSectionCardUiModel(
    fiveGIconUrl: String?,
    dataQuotaSubTitle: String,
    commitmentPeriodSubTitle: String,
    speedIconUrl: String,
    dataQuotaIconUrl: String,
    commitmentPeriodIconUrl: String,
    badgeText: String?,
    isShowSpeedIcon: Boolean,
    commitmentTitle:String,
    superBoxDataQuotaTitle:String
): TopSectionCardUiModel {
    // topRightLogoUrl takes fiveGIconUrl as given, even when has5G is not true, so it may be null.
    // The badge colors test only locationFlag == false; both true and null get the second color
    // pair.
    return TopSectionCardUiModel(
        title = campaignName,
        badgeText = badgeText,
        features = buildFeatureList(
            dataQuotaSubTitle = dataQuotaSubTitle,
            commitmentPeriodSubTitle = commitmentPeriodSubTitle,
            speedIconUrl = speedIconUrl,
            dataQuotaIconUrl = dataQuotaIconUrl,
            commitmentPeriodIconUrl = commitmentPeriodIconUrl,
            isShowSpeedIcon = isShowSpeedIcon,
            commitmentTitle = commitmentTitle,
            superBoxDataQuotaTitle = superBoxDataQuotaTitle
        ),
        benefits = buildBenefitList(),
        gradientBrush = when {
            // Both flags are nullable and compared with == true, so a null has5G falls through to
            // FOUR_G_GRADIENT_BRUSH. A null locationFlag counts as true, so has5G = true with
            // locationFlag = null picks FIVE_G_AND_AT_HOME_GRADIENT_BRUSH.
            has5G == true && (locationFlag == true || locationFlag == null) -> FIVE_G_AND_AT_HOME_GRADIENT_BRUSH
            // Only an explicit false locationFlag reaches this branch.
            has5G == true && locationFlag == false -> FIVE_G_AND_BESIDE_GRADIENT_BRUSH
            else -> FOUR_G_GRADIENT_BRUSH
        },
        topRightLogoUrl = fiveGIconUrl,
        badgeTextGradientColors = if (locationFlag == false) listOf(Color.C_ff004EA1, Color.C_ff05147B) else
            listOf(Color.C_ff52B4F2, Color.C_ff2F59EF)
    )
}

/**
 * Builds list of features based on speed details and data quota
 */
fun CampaignModel.buildFeatureList(
    dataQuotaSubTitle: String,
    commitmentPeriodSubTitle: String,
    speedIconUrl: String,
    dataQuotaIconUrl: String,
    commitmentPeriodIconUrl: String,
    isShowSpeedIcon:Boolean,
    commitmentTitle:String,
    superBoxDataQuotaTitle:String
): ImmutableList<FeatureUiModel> {
    // Items are appended in display order: speed (only when speedDetails is non-null), then quota,
    // then commitment, so the list always holds two or three features.
    val features = mutableListOf<FeatureUiModel>()

    // Add speed feature if data exists
    speedDetails?.let { speed ->
        if (isShowSpeedIcon){
            // Download and speed type are joined with a space, so download 100 with type Mbps
            // gives "100 Mbps". A null type leaves a trailing space.
            features.add(
                FeatureUiModel.Single(
                    id = "feature-speed-$cardId",
                    iconUrl = speedIconUrl,
                    title = "${speed.download} ${speed.dataSpeedType ?: ""}",
                    subtitle = speed.dataSpeedLabel ?: ""
                )
            )
        }else{
            // Without the icon, the same three speed values go on separate text lines, with each
            // null shown as an empty string.
            features.add(
                FeatureUiModel.OnlyText(
                    id = "feature-speed-$cardId",
                    title = "${speed.download ?: ""}",
                    middleText = "${speed.dataSpeedType ?: ""}",
                    bottomText = "${speed.dataSpeedLabel ?: ""}"
                )
            )
        }
    }

    // Add data quota feature
        if (superboxAdditionalDataQuota != null) {
            // There are three quota cases. Base plus additional quota gives Middle, additional
            // quota alone gives Single, and no additional quota gives Single built from caller
            // texts.
            if (superboxDataQuota != null) {
                // The left column pairs the base quota with the caller subtitle, and the right
                // column shows the extra quota with a "+" prefix. For example, base 50 GB and
                // additional 10 GB give "50 GB" on the left and "+10 GB" on the right.
                features.add(
                    FeatureUiModel.Middle(
                        id = "feature-quota-$cardId",
                        iconUrl = dataQuotaIconUrl,
                        leftValues = listOf("${superboxDataQuota} ${superboxDataQuotaType}", dataQuotaSubTitle),
                        rightValues = listOf("+${superboxAdditionalDataQuota} ${superboxAdditionalDataQuotaType ?: ""}", superboxAdditionalDataQuotaName
                            ?:"")
                    )
                )
            }else{
                // Only the extra quota is shown, still prefixed with "+", and its name becomes the
                // subtitle.
                features.add(
                    FeatureUiModel.Single(
                        id = "feature-quota-$cardId",
                        iconUrl = dataQuotaIconUrl,
                        title = "+${superboxAdditionalDataQuota} ${superboxAdditionalDataQuotaType ?: ""}",
                        subtitle = superboxAdditionalDataQuotaName ?:""
                    )
                )
            }
        }else{
            // When superboxAdditionalDataQuota is null, the receiver's superboxDataQuota is not
            // read at all, and the card shows the caller's superBoxDataQuotaTitle.
            features.add(
                FeatureUiModel.Single(
                    id = "feature-quota-$cardId",
                    iconUrl = dataQuotaIconUrl,
                    title = superBoxDataQuotaTitle,
                    subtitle = dataQuotaSubTitle
                )
            )

        }

    // Add commitment period feature
    features.add(
        FeatureUiModel.Single(
            id = "feature-commitment-$cardId",
            iconUrl = commitmentPeriodIconUrl,
            title = commitmentTitle,
            subtitle = commitmentPeriodSubTitle
        )
    )

    // The mutable builder is copied into an ImmutableList, so callers receive a read-only list.
    return features.toImmutableList()
}

/**
 * Maps imageList to BenefitUiModel list
 */
fun CampaignModel.buildBenefitList(): ImmutableList<BenefitUiModel> {
    // One benefit is produced per image URL, in list order. The index keeps ids distinct even if
    // the same URL appears twice, and an empty imageList gives an empty benefit list.
    return imageList.mapIndexed { index, imageUrl ->
        BenefitUiModel(
            id = "image-$index-$cardId",
            iconUrl = imageUrl
        )
    }.toImmutableList()
}

/**
 * Maps PriceDetails to PriceBlockUiModel
 */
fun CampaignModel.toPriceBlockUiModel(
    monthlyPriceText: String
): PriceBlockUiModel {
    // The property is read once into a local. When it is null, every description check sees null,
    // which counts as empty, so the result is PriceOnly with an empty price.
    val priceDetails = priceDetails

    // Determine which variant to use based on available offer data
    return when {
        // First and second offers without a third -> LabelAbovePrice
        !priceDetails?.firstOfferDescription.isNullOrEmpty() &&
        !priceDetails?.secondOfferDescription.isNullOrEmpty() &&
        priceDetails?.thirdOfferDescription.isNullOrEmpty() -> {
            // This applies when the first and second offers are present and the third is empty.
            // Both labels sit above the main price, and the monthly suffix follows it.
            PriceBlockUiModel.LabelAbovePrice(
                firstLabel = priceDetails?.firstOfferDescription ?: "",
                secondLabel = priceDetails?.secondOfferDescription ?: "",
                price = priceDetails?.mainPrice ?: "",
                suffix = monthlyPriceText
            )
        }

        // First and third offers without a second -> TwoLine
        !priceDetails?.firstOfferDescription.isNullOrEmpty() &&
        priceDetails?.secondOfferDescription.isNullOrEmpty() &&
        !priceDetails?.thirdOfferDescription.isNullOrEmpty() -> {
            // This applies when the first and third offers are present and the second is empty.
            // The third description becomes the second line's label, and that line has no price or
            // suffix.
            PriceBlockUiModel.TwoLine(
                firstLabel = priceDetails?.firstOfferDescription ?: "",
                firstPrice = priceDetails?.mainPrice ?: "",
                firstSuffix = monthlyPriceText,
                secondLabel = priceDetails?.thirdOfferDescription ?: "",
                secondPrice = "",
                secondSuffix = ""
            )
        }

        // Default -> PriceOnly
        else -> {
            // This covers every other combination, for example all three offers present, or only
            // one. All offer descriptions are dropped, and only the main price and suffix remain.
            PriceBlockUiModel.PriceOnly(
                price = priceDetails?.mainPrice ?: "",
                suffix = monthlyPriceText
            )
        }
    }
}
