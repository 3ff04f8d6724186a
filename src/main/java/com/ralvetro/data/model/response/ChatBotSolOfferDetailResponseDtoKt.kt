/*
 * Maps offer detail onto the chat bot offer DTO. JvmName fixes the Java class name for these
 * top-level functions.
 */
@file:JvmName("ChatBotSolOfferDetailResponseDtoKt")

package com.ralvetro.data.model.response

/**
 * leftButton maps to offerNo and rightButton maps to offerYes. Null values pass through unchanged.
 */
fun ChatBotSolOfferDetailResponseDto.toChatBotOfferResponseDto(): ChatBotOfferResponseDto {
    return ChatBotOfferResponseDto(
        offerTitle = title,
        offerDescription = description,
        offerNo = leftButton,
        offerYes = rightButton,
        offerId = id,
        offerUrl = actionUrl,
        offerImageUrl = imageUrl,
    )
}
