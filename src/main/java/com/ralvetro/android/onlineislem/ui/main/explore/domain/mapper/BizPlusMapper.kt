/*
 * Turns BizPlus response DTOs, whose fields and nested objects may be null, into non-null UI
 * models. It also turns those gift UI models, or the older LoyaltyGiftBoxInformationDto, into
 * GiftBoxUiModel. Nested footer, button, popup and badge objects are flattened into plain string
 * fields on the gift UI model. They are rebuilt into ButtonDto and LoyaltyPopupDto only when a
 * GiftBoxUiModel is made. The action type travels as a raw string until that step, where
 * LoyaltyActionType.fromString parses it.
 */
package com.ralvetro.android.onlineislem.ui.main.explore.domain.mapper

import com.ralvetro.android.onlineislem.ui.loyalty.util.GiftBoxUiModel
import com.ralvetro.android.onlineislem.ui.main.explore.domain.model.BizPlusCategoryUiModel
import com.ralvetro.android.onlineislem.ui.main.explore.domain.model.BizPlusSubscriptionUiModel
import com.ralvetro.core.extension.orFalse
import com.ralvetro.core.model.ButtonDto
import com.ralvetro.data.model.enums.LoyaltyActionType
import com.ralvetro.data.model.loyalty.LoyaltyGiftBoxInformationDto
import com.ralvetro.data.model.loyalty.LoyaltyPopupDto
import com.ralvetro.data.model.loyalty.bizplus.BizPlusResponseDto

/**
 * A null gifts list becomes empty and null entries are dropped, so [giftA, null, giftB] yields two
 * gift UI models. Title and description fall back to empty strings.
 */
fun BizPlusResponseDto.Category.toUiModel(): BizPlusCategoryUiModel {
    return BizPlusCategoryUiModel(
        title = this.title.orEmpty(),
        description = this.description.orEmpty(),
        gifts = this.gifts?.mapNotNull {
            it?.toUiModel()
        }.orEmpty()
    )
}

/**
 * Uses LoyaltyActionType.fromString for the action type, as convertToOldModel does.
 */
fun BizPlusCategoryUiModel.BizPlusGiftUiModel.convertToGiftBoxUiModel(): GiftBoxUiModel {
    return GiftBoxUiModel(
        title = this.title,
        showBadge = this.showBadge,
        badgeDeeplinkUrl = this.badgeDeeplinkUrl,
        badgeImageUrl = this.badgeImageUrl,
        offerId = this.offerId,
        thumbnail = this.thumbnailImageUrl,
        description = this.description,
        showValidationPopUp = this.showValidationPopUp,
        footerDescription = this.footerDescription,
        footerBackgroundColorMin = this.footerColorMin,
        footerBackgroundColorMax = this.footerColorMax,
        loyaltyActionType = LoyaltyActionType.fromString(this.loyaltyActionType),
        button = ButtonDto(
            title = this.buttonTitle,
            url = this.buttonUrl
        ),
        loyaltyPopup = LoyaltyPopupDto(
            shareableText = this.popupShareableText,
            actionText = this.popupActionText,
            popupTitle = this.popupTitle,
            popupDescription = this.popupDescription
        )
    )
}

/**
 * Each nested object is read with a safe call and then orEmpty. A gift with no footer therefore
 * gets empty strings for footerDescription, footerColorMin and footerColorMax alike.
 * loyaltyActionType stays the raw response string, empty when absent, and is parsed only when
 * converting to GiftBoxUiModel.
 */
fun BizPlusResponseDto.Category.Gift.toUiModel(): BizPlusCategoryUiModel.BizPlusGiftUiModel {
    return BizPlusCategoryUiModel.BizPlusGiftUiModel(
        offerId = this.offerId.orEmpty(),
        title = this.title.orEmpty(),
        description = this.description.orEmpty(),
        footerDescription = this.footer?.description.orEmpty(),
        footerColorMin = this.footer?.colorMin.orEmpty(),
        footerColorMax = this.footer?.colorMax.orEmpty(),
        thumbnailImageUrl = this.thumbnailImageUrl.orEmpty(),
        loyaltyActionType = this.loyaltyActionType.orEmpty(),
        priority = this.priority.orFalse(),
        buttonTitle = this.button?.title.orEmpty(),
        buttonUrl = this.button?.url.orEmpty(),
        showValidationPopUp = this.showValidationPopUp.orFalse(),
        showBadge = this.showBadge.orFalse(),

        popupTitle = this.popup?.title.orEmpty(),
        popupDescription = this.popup?.description.orEmpty(),
        popupShareableText = this.popup?.shareableText.orEmpty(),
        popupActionText = this.popup?.actionText.orEmpty(),

        badgeImageUrl = this.badge?.imageUrl.orEmpty(),
        badgeDeeplinkUrl = this.badge?.deeplinkUrl.orEmpty()
    )
}

/**
 * The left and right buttons are split into title and url strings, and a missing button gives
 * empty strings for both of its fields.
 */
fun BizPlusResponseDto.Subscription.toUiModel(): BizPlusSubscriptionUiModel {
    return BizPlusSubscriptionUiModel(
        name = this.name.orEmpty(),
        imageUrl = this.imageUrl.orEmpty(),
        startToEndDate = this.startToEndDate.orEmpty(),
        startToEndDateTitle = this.startToEndDateTitle.orEmpty(),
        leftButtonTitle = this.leftButton?.title.orEmpty(),
        leftButtonUrl = this.leftButton?.url.orEmpty(),
        rightButtonTitle = this.rightButton?.title.orEmpty(),
        rightButtonUrl = this.rightButton?.url.orEmpty(),
    )
}

/**
 * Uses LoyaltyActionType.fromString for the action type, including the empty string produced
 * when the response had none.
 */
fun BizPlusCategoryUiModel.BizPlusGiftUiModel.convertToOldModel(): GiftBoxUiModel {
    return GiftBoxUiModel(
        title = this.title,
        showBadge = this.showBadge,
        badgeDeeplinkUrl = this.badgeDeeplinkUrl,
        badgeImageUrl = this.badgeImageUrl,
        offerId = this.offerId,
        thumbnail = this.thumbnailImageUrl,
        description = this.description,
        showValidationPopUp = this.showValidationPopUp,
        footerDescription = this.footerDescription,
        footerBackgroundColorMin = this.footerColorMin,
        footerBackgroundColorMax = this.footerColorMax,
        loyaltyActionType = LoyaltyActionType.fromString(this.loyaltyActionType),
        button = ButtonDto(
            title = this.buttonTitle,
            url = this.buttonUrl
        ),
        loyaltyPopup = LoyaltyPopupDto(
            shareableText = this.popupShareableText,
            actionText = this.popupActionText,
            popupTitle = this.popupTitle,
            popupDescription = this.popupDescription
        )
    )
}

/**
 * Unlike the gift path, missing objects get defaults here: a null action type becomes
 * LoyaltyActionType.INFO, a null button becomes ButtonDto() and a null popup becomes
 * LoyaltyPopupDto(). The badge image and deeplink are passed through without orEmpty, unlike every
 * other string in this mapping. Being internal, it is visible only inside its module.
 */
internal fun LoyaltyGiftBoxInformationDto.convertToOldModel(): GiftBoxUiModel {
    return GiftBoxUiModel(
        offerId = this.offerId.orEmpty(),
        title = this.title.orEmpty(),
        description = this.description.orEmpty(),
        footerDescription = this.footerDescription.orEmpty(),
        footerBackgroundColorMin = this.footerBackgroundColorMin.orEmpty(),
        footerBackgroundColorMax = this.footerBackgroundColorMax.orEmpty(),
        thumbnail = this.thumbnail.orEmpty(),
        loyaltyActionType = this.loyaltyActionType ?: LoyaltyActionType.INFO,
        button = this.button ?: ButtonDto(),
        showValidationPopUp = this.showValidationPopUp.orFalse(),
        showBadge = this.showBadge.orFalse(),
        loyaltyPopup = this.loyaltyPopup ?: LoyaltyPopupDto(),
        badgeImageUrl = this.badgeImageUrl,
        badgeDeeplinkUrl = this.badgeDeeplinkUrl,
    )
}
