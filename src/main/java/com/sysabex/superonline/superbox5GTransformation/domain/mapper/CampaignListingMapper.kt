/*
 * Turns a campaign card domain model into the UI models that a listing card draws: a top section
 * with features, benefit icons, gradients and badge colors, plus a price block. The entry point,
 * toMappedCampaignCardUiModel, passes its text, icon and flag arguments to toTopSectionCardUiModel
 * and its price suffix to toPriceBlockUiModel. toTopSectionCardUiModel in turn calls
 * buildFeatureList and buildBenefitList. Every function is an extension that only reads the
 * receiver's fields and its arguments, so no state is shared and no call order is required.
 */
package com.sysabex.superonline.superbox5GTransformation.domain.mapper

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.priceblock.model.PriceBlockUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.topsection.model.BenefitUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.topsection.model.FeatureUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.topsection.model.TopSectionCardUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_ff004EA1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_ff020D4B
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_ff05147B
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_ff0059BD
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_ff0C2987
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_ff1244CA
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_ff1B85E7
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_ff1CB5E0
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_ff29ABE5
import com.sysabex.superonline.superbox5GTransformation.domain.model.CampaignCardUIModel
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting.Superbox5GListingScreenViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * The receiver itself is stored in the result as campaignCardUIModel, next to the derived UI
 * pieces. cardId and has5g are copied over unchanged.
 */
fun CampaignCardUIModel.toMappedCampaignCardUiModel(
    fiveGIconUrl: String?,
    dataQuotaSubTitle: String,
    commitmentPeriodSubTitle: String,
    speedIconUrl: String,
    dataQuotaIconUrl: String,
    commitmentPeriodIconUrl: String,
    badgeText: String?,
    isBadgeFlagHome: Boolean,
    isShowSpeedIcon: Boolean,
    commitmentTitle: String,
    monthlyPriceText: String,
    superBoxDataQuotaTitle: String
): Superbox5GListingScreenViewModel.MappedCampaignCardUiModel = Superbox5GListingScreenViewModel.MappedCampaignCardUiModel(
    cardId = cardId,
    topSectionCardUiModel = toTopSectionCardUiModel(
        fiveGIconUrl, dataQuotaSubTitle, commitmentPeriodSubTitle,
        speedIconUrl, dataQuotaIconUrl, commitmentPeriodIconUrl,
        badgeText, isBadgeFlagHome, isShowSpeedIcon,
        commitmentTitle, superBoxDataQuotaTitle
    ),
    priceBlockUiModel = toPriceBlockUiModel(monthlyPriceText),
    has5G = has5g,
    campaignCardUIModel = this
)

fun CampaignCardUIModel.toTopSectionCardUiModel(
    fiveGIconUrl: String?,
    dataQuotaSubTitle: String,
    commitmentPeriodSubTitle: String,
    speedIconUrl: String,
    dataQuotaIconUrl: String,
    commitmentPeriodIconUrl: String,
    badgeText: String?,
    isBadgeFlagHome: Boolean,
    isShowSpeedIcon: Boolean,
    commitmentTitle: String,
    superBoxDataQuotaTitle: String
): TopSectionCardUiModel {
    val features = buildFeatureList(
        dataQuotaSubTitle, commitmentPeriodSubTitle,
        speedIconUrl, dataQuotaIconUrl, commitmentPeriodIconUrl,
        isShowSpeedIcon, commitmentTitle, superBoxDataQuotaTitle
    )
    val benefits = buildBenefitList()

    // Three backgrounds are possible. 5G with the home badge flag gives a three-stop dark-to-blue
    // gradient, and 5G without the flag gives a two-stop gradient. Non-5G cards ignore the badge
    // flag and always get a three-stop lighter blue gradient.
    val backgroundBrush = if (has5g) {
        if (isBadgeFlagHome) {
            Brush.linearGradient(colors = listOf(Color.c_ff020D4B, Color.c_ff0C2987, Color.c_ff0059BD))
        } else {
            Brush.linearGradient(colors = listOf(Color.c_ff020D4B, Color.c_ff1CB5E0))
        }
    } else {
        Brush.linearGradient(colors = listOf(Color.c_ff1244CA, Color.c_ff1B85E7, Color.c_ff29ABE5))
    }

    // This value becomes badgeTextGradientColors and depends only on the badge flag, not on has5g.
    // The home case uses literal ARGB colors instead of theme constants.
    val dividerColor = if (isBadgeFlagHome) {
        listOf(Color(0xFF52B4F2), Color(0xFF2F59EF))
    } else {
        listOf(Color.c_ff004EA1, Color.c_ff05147B)
    }

    return TopSectionCardUiModel(
        title = campaignName,
        badgeText = badgeText,
        features = features,
        benefits = benefits,
        gradientBrush = backgroundBrush,
        topRightLogoUrl = fiveGIconUrl,
        badgeTextGradientColors = dividerColor
    )
}

/**
 * Produces two or three features in a fixed order: speed, then data quota, then commitment when
 * present. Each id joins a kind prefix with cardId, so ids are distinct within a card and across
 * cards with different ids.
 */
fun CampaignCardUIModel.buildFeatureList(
    dataQuotaSubTitle: String,
    commitmentPeriodSubTitle: String,
    speedIconUrl: String,
    dataQuotaIconUrl: String,
    commitmentPeriodIconUrl: String,
    isShowSpeedIcon: Boolean,
    commitmentTitle: String,
    superBoxDataQuotaTitle: String
): ImmutableList<FeatureUiModel> = buildList {

    // ── Speed — with icon as Single, otherwise text only ─────────────────────────
    val speed = speedDetails
    // The icon variant joins download and speed type into one title, so download "100" and type
    // "Mbps" give "100 Mbps". The text-only variant keeps them as separate fields. A null speed
    // type becomes an empty string in both cases.
    if (isShowSpeedIcon)
        add(
            FeatureUiModel.Single(
                id = "feature-speed-${cardId}",
                iconUrl = speedIconUrl,
                title = "${speed.download} ${speed.dataSpeedType ?: ""}",
                subtitle = speed.dataSpeedLabel
            )
        )
    else
        add(
            FeatureUiModel.OnlyText(
                id = "feature-speed-${cardId}",
                title = speed.download,
                middleText = speed.dataSpeedType ?: "",
                bottomText = speed.dataSpeedLabel,
            )
        )

    // ── Data quota ────────────────────────────────────────────────────────────────
    if (superboxAdditionalDataQuota.isNullOrBlank()) {
        // A null or blank additional quota shows the base quota alone. Its title comes from the
        // caller's superBoxDataQuotaTitle, not from the receiver's quota fields.
        add(
            FeatureUiModel.Single(
                id = "feature-quota-${cardId}",
                iconUrl = dataQuotaIconUrl,
                title = superBoxDataQuotaTitle,
                subtitle = dataQuotaSubTitle,
            )
        )
    } else {
        // An additional quota combined with a non-empty base quota gives a two-column feature: the
        // base on the left and the extra, prefixed with "+", on the right. For example, base "50"
        // "GB" plus extra "10" "GB" shows "50 GB" beside "+10 GB".
        if (superboxDataQuota.isNotEmpty()) {
            add(
                FeatureUiModel.Middle(
                    id = "feature-quota-${cardId}",
                    iconUrl = dataQuotaIconUrl,
                    leftValues = listOf("${superboxDataQuota} ${superboxDataQuotaType}", dataQuotaSubTitle),
                    rightValues = listOf(
                        "+${superboxAdditionalDataQuota} ${superboxAdditionalDataQuotaType ?: ""}",
                        superboxAdditionalDataQuotaName ?: ""
                    )
                )
            )
        } else {
            // An empty base quota leaves only the extra quota, shown with the "+" prefix. A null
            // extra type or name becomes an empty string.
            add(
                FeatureUiModel.Single(
                    id = "feature-quota-${cardId}",
                    iconUrl = dataQuotaIconUrl,
                    title = "+${superboxAdditionalDataQuota} ${superboxAdditionalDataQuotaType ?: ""}",
                    subtitle = superboxAdditionalDataQuotaName ?: ""
                )
            )
        }
    }

    // ── Commitment period — optional ──────────────────────────────────────────────
    if (commitmentPeriod != null) {
        // Only whether commitmentPeriod is null is checked. The title and subtitle shown come from
        // the caller, not from the period value.
        add(
            FeatureUiModel.Single(
                id = "feature-commitment-${cardId}",
                iconUrl = commitmentPeriodIconUrl,
                title = commitmentTitle,
                subtitle = commitmentPeriodSubTitle
            )
        )
    }

}.toImmutableList()

/**
 * Creates one benefit per image URL, in list order. The index in the id keeps ids distinct even
 * when a URL repeats, and an empty image list gives no benefits.
 */
fun CampaignCardUIModel.buildBenefitList(): ImmutableList<BenefitUiModel> =
    imageList.mapIndexed { i, url -> BenefitUiModel(id = "benefit-$i-${cardId}", iconUrl = url) }
        .toImmutableList()

/**
 * The branch is chosen by which of the three offer descriptions are non-empty, with null and ""
 * treated alike.
 */
fun CampaignCardUIModel.toPriceBlockUiModel(monthlyPriceText: String): PriceBlockUiModel =
    when {

        // No descriptions at all gives a bare price with the monthly suffix.
        priceDetails.firstOfferDescription.isNullOrEmpty() &&
        priceDetails.secondOfferDescription.isNullOrEmpty() &&
        priceDetails.thirdOfferDescription.isNullOrEmpty() -> PriceBlockUiModel.PriceOnly(
            priceDetails.mainPrice,
            monthlyPriceText,
        )

        // First and second present with the third absent puts both labels above the price.
        !priceDetails.firstOfferDescription.isNullOrEmpty() &&
        !priceDetails.secondOfferDescription.isNullOrEmpty() &&
        priceDetails.thirdOfferDescription.isNullOrEmpty() -> PriceBlockUiModel.LabelAbovePrice(
            priceDetails.firstOfferDescription,
            priceDetails.secondOfferDescription,
            priceDetails.mainPrice,
            monthlyPriceText,
        )

        // First and third present with the second absent gives the two-line layout. Its last two
        // text slots are passed as empty strings.
        !priceDetails.firstOfferDescription.isNullOrEmpty() &&
        priceDetails.secondOfferDescription.isNullOrEmpty() &&
        !priceDetails.thirdOfferDescription.isNullOrEmpty() -> PriceBlockUiModel.TwoLine(
            priceDetails.firstOfferDescription,
            priceDetails.mainPrice,
            monthlyPriceText,
            priceDetails.thirdOfferDescription,
            "",
            ""
        )

        else -> {
            // Any other combination, for example all three present or only the second, falls back
            // to the bare price and drops every description.
            PriceBlockUiModel.PriceOnly(
                price = priceDetails.mainPrice,
                suffix = monthlyPriceText
            )
        }
    }
