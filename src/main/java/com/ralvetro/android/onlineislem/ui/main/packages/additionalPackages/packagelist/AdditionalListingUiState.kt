/*
 * Holds the state of an additional-package listing screen: a loading flag, display texts, popular
 * card lists, the raw postpaid response, sort options with the selected sort, and category and
 * filter ids. The ids are private constructor values that can only be read through getter
 * functions. isCorporatePage is computed from the active account at construction.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist

import com.ralvetro.core.model.CustomerType
import com.ralvetro.data.model.postpaid.list.BasePostpaidListDto
import com.ralvetro.data.model.postpaid.sort.PackageSortOptionsDto
import com.ralvetro.data.util.AccountUtils

/**
 * copy() passes every current value, so the account is read only when an instance is built without
 * isCorporatePage. The var fields can also change without copying.
 */
data class AdditionalListingUiState(
    val isLoading: Boolean = true,
    val topBarTitle: String = "",
    val searchBarHint: String = "",
    val sortText: String = "",
    val popularAdditionalCardList: List<PopularAdditionalPackageCardItem>? = null,
    val responseDto: BasePostpaidListDto? = null,

    // Derived from the active account's customer type; null when it is neither individual nor corporate
    @get:JvmName("isCorporatePage")
    val isCorporatePage: Boolean? = with(AccountUtils.getActiveAccount()?.customerType) {
        /**
         * With no active account the subject is null and falls to the else branch.
         */
        when (this) {
            CustomerType.INDIVIDUAL.value -> false
            CustomerType.CORPORATE.value -> true
            else -> null
        }
    },


    var showErrorDialog: Boolean? = false,
    var unchangedPopularAdditionalCardList: List<PopularAdditionalPackageCardItem>? = null,
    val packageSortOptions: List<PackageSortOptionsDto>? = null,
    var selectedSortState: String? = "RECOMMENDED",

    private val postpaidAdditionalPackagesCategoryIdList: List<String>? = null,
    private val hybridAdditionalPackagesCategoryIdList: List<String>? = null,
    private val categoryListForSuperbox: ArrayList<String>? = null,
    private val groupIdForSuperbox: ArrayList<String>? = null,
    private val superboxFilterRange: String? = null
) {
    // Private properties get no generated getters, so these functions are their only outside read
    // path.
    fun getPostpaidAdditionalPackagesCategoryIdList() = postpaidAdditionalPackagesCategoryIdList
    fun getHybridAdditionalPackagesCategoryIdList() = hybridAdditionalPackagesCategoryIdList
    fun getCategoryListForSuperbox() = categoryListForSuperbox
    fun getGroupIdForSuperbox() = groupIdForSuperbox
    fun getSuperboxFilterRange() = superboxFilterRange
}
