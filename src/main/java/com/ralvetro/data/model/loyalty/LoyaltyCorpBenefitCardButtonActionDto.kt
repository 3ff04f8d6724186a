/*
 * Defines the closed set of button actions on a loyalty benefit card, and each subclass fixes its
 * own type string.
 */
package com.ralvetro.data.model.loyalty

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Jackson reads the existing "type" property and maps its value to the subclass whose TYPE
 * constant matches it. Because the property already exists, type stays an ordinary field that is
 * also serialized.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type")
@JsonSubTypes(
    JsonSubTypes.Type(LoyaltyCorpBenefitCardButtonActionPasswordDto::class, name = LoyaltyCorpBenefitCardButtonActionPasswordDto.TYPE),
    JsonSubTypes.Type(LoyaltyCorpBenefitCardButtonActionRedirectDto::class, name = LoyaltyCorpBenefitCardButtonActionRedirectDto.TYPE),
    JsonSubTypes.Type(LoyaltyCorpBenefitCardButtonActionSMSDto::class, name = LoyaltyCorpBenefitCardButtonActionSMSDto.TYPE),
    JsonSubTypes.Type(LoyaltyCorpBenefitCardButtonActionQRDto::class, name = LoyaltyCorpBenefitCardButtonActionQRDto.TYPE)
)
sealed class LoyaltyCorpBenefitCardButtonActionDto(
    var type: String,
    var buttonName: String = ""
) {

  /**
   * Prints only buttonName; each subclass appends its own fields after this text.
   */
  override fun toString(): String {
    return "LoyaltyCorpBenefitCardButtonActionDto[buttonName=$buttonName]"
  }

}
