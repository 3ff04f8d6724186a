/*
 * Holds the package data in one place as plain values: groups of CardListGroupDTO, lists of
 * category and group id strings, text and icon strings, error and demand flags, and two response
 * DTOs. It has no logic of its own. Every property has a default, so callers can pass any subset
 * by name.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import com.ralvetro.data.model.creditcard.CardListGroupDTO
import com.ralvetro.data.model.prepaid.BasePrepaidPackagesDto
import com.ralvetro.data.model.prepaid.SwitchToPostPaidPackagesResponseDto

/**
 * The first eight properties are var and can be reassigned on a shared instance; the rest are val,
 * so changing them needs copy, which carries over every value not named. Since all are constructor
 * properties, reassigning a var changes equals and hashCode. Absent values are null for groups and
 * lists, empty strings for texts, false for flags and 0 for the banner count.
 */
data class PackagesModel(

    var list: MutableList<CardListGroupDTO>? = null,
    var switchPackages: CardListGroupDTO? = null,
    var prepaidList: List<CardListGroupDTO>? = null,
    var combinedList: List<CardListGroupDTO>? = null,
    var prepaidSelectedBenefits: List<String>? = null,
    var switchPackagesForButtonAll: SwitchToPostPaidPackagesResponseDto? = null,
    var prepaidPackagesForButtonAll: BasePrepaidPackagesDto? = null,
    var popularProductPackages: CardListGroupDTO? = null,
    val additionalPackagesPayableWithCreditCard: CardListGroupDTO? = null,
    val additionalPackagesPayableWithBill: CardListGroupDTO? = null,
    val corporateAdditionalPackagesCategoryIdList: List<String>? = null,
    val postpaidMainPackages: CardListGroupDTO? = null,
    val postpaidAdditionalPackages: CardListGroupDTO? = null,
    val individualPostpaidAdditionalPackagesCategoryIdList: List<String>? = null,
    val individualPostpaidMainPackagesCategoryIdList: List<String>? = null,
    val hybridAdditionalPackagesCategoryIdList: List<String>? = null,
    val hybridMainPackagesCategoryIdList: List<String>? = null,
    val postpaidNoPackageAvailableDescription: String = "",
    val postpaidNoPackageAvailableButtonText: String = "",
    val postpaidServiceErrorDescription: String = "",
    val postpaidServiceErrorButtonText: String = "",
    val isPostpaidMainPackageServiceError: Boolean = false,
    val isPostpaidAdditionalPackageServiceError: Boolean = false,
    val redirectPostpaidPackagesToChatBotButtonUrl: String = "",
    val superboxMainPackagesCategoryIdList: ArrayList<String>? = null,
    val superboxMainPackagesGroupList: ArrayList<String>? = null,
    val superboxAddPackagesGroupList: ArrayList<String>? = null,
    val minPrepaidBannerCountForIndicator: Int = 0,
    val isDemandFor5G: Boolean = false,
    val superBox5GIconUrl: String = "",
    val superBoxDemandErrorMessage: String = "",
    val superBoxDemandErrorButtonText: String = "",
    val superBoxBaseBenefitIconUrl: String = ""

) {

}
