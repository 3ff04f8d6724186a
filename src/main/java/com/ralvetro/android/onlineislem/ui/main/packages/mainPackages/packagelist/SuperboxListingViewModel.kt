/*
 * Loads the superbox main-package list, keeps it in one state flow, and derives the visible cards
 * from the stored full list by network-type toggle and title search. CMS texts, icons and request
 * parameters are read into that state by a coroutine started at construction.
 * getSuperBoxPackageCardList waits for that job, builds the request from the CMS-derived state,
 * and writes either the package cards or an error flag. The toggle, search and analytics methods
 * all read from the same state, so they depend on a completed load.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist

import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.common.NetworkType
import com.ralvetro.core.model.PackagesRequestHelper
import com.ralvetro.data.model.card.SquarePackageCardDTO
import com.ralvetro.data.model.postpaid.list.BasePostpaidListDto
import com.ralvetro.data.model.postpaid.list.toSquarePackageCardDTO
import com.ralvetro.data.model.request.PackagesListRequestDto
import com.ralvetro.data.model.request.RequestedFilters
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SuperboxListingViewModel @Inject constructor(
    private val packagesListRepository: PackagesListRepository,
    cmsHelper: CmsHelper
) : PackagesListingViewModel(packagesListRepository, cmsHelper) {

    /**
     * Holds both the full card list (allSquareSuperBoxSmallCardList) and the visible one
     * (squareSuperBoxSmallCardList); the visible list is always recomputed from the full one and
     * never filtered further in place.
     */
    private val _superBoxUiState = MutableStateFlow(SuperBoxListingUiState())
    val superBoxUiState = _superBoxUiState.asStateFlow()
    private val postpaidRequestHelper = PackagesRequestHelper()
    /**
     * Declared after the state flow so the CMS job can update it as soon as it starts; the job
     * handle is kept so loading can wait for it.
     */
    private val cmsInitJob = initCmsKeys()

    fun getSuperBoxPackageCardList(sortBy: String?, filterMap: Map<String, HashSet<String>>?) {
        viewModelScope.launch {
            setSuperBoxLoadingState(true)
            // The request reads category ids, group list and filter range from state, so it must
            // wait for the CMS job; if that job has already finished, join returns at once.
            cmsInitJob.join()
            val packagesListRequestDto = createRequestDto(sortBy, filterMap)
            // Success and Error are the only handled states; any other emission is ignored, so the
            // loading flag stays true until one of those two arrives.
            packagesListRepository.getPostpaidHomePackagesData(RequestFactory.getRequestDto(packagesListRequestDto)).collect { state ->
                when (state) {
                    is ResponseState.Success -> {
                        setPackageListSuccessState(state.data)
                    }
                    is ResponseState.Error -> {
                        setErrorState()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Reads state at call time, so its values are the ones written by the CMS job before the join
     * returned.
     */
    private fun createRequestDto(
        sortAttributeName: String?,
        selectedFilterMap: Map<String, HashSet<String>>?
    ) = PackagesListRequestDto(
        categoryList = _superBoxUiState.value.superBoxMainPackagesCategoryIdList,
        groupList = _superBoxUiState.value.superBoxMainPackagesGroupList,
        paymentType = AccountUtils.getActiveAccount()?.productType?.toInt()?.let {
            // paymentType is null when there is no active account or its productType is null.
            postpaidRequestHelper.getPaymentType(it)
        },
        sortBy = sortAttributeName,
        filterMap = selectedFilterMap,
        requestedFilters = listOf(
            RequestedFilters("SUPERBOX_DATA_AMOUNTS_FILTER", _superBoxUiState.value.superBoxFilterRange),
            RequestedFilters("PRICES_FILTER"),
            RequestedFilters("SUPERBOX_CAMPAIGN_TYPE_FILTER"),
            RequestedFilters("SUPERBOX_COMMITMENT_PERIOD_FILTER")
        )
    )

    private fun setPackageListSuccessState(packageResponseDto: BasePostpaidListDto) {
        // The safe cast yields null when cardList is not a list; a null list then passes through
        // the later steps as null.
        val list = packageResponseDto.packages?.toSquarePackageCardDTO("SUPERBOX_MAIN_PACKAGE", true)?.cardList as? List<SquarePackageCardDTO>
        _superBoxUiState.update { currentState ->
            currentState.copy(
                isLoading = false,
                squareSuperBoxSmallCardList = getPackageList(list, currentState.selectedToggleIndex),
                allSquareSuperBoxSmallCardList = list,
                isShowToggleButton = !hasOnlyOneNetworkTypePackages(list),
                superBoxNetworkTypeInfoLabel = getSuperBoxNetworkTypeLabel(list)
            )
        }
    }

    private fun getPackageList(packageList: List<SquarePackageCardDTO>?, selectedIndex: Int): List<SquarePackageCardDTO>? {
        // If every card shares one network type, the toggle index is ignored and the whole list is
        // returned. Example: cards of types 5G, 5G and 4.5G with index 0 give the two FIVE_G
        // cards; index 1 gives the one FOUR_G card; any other index gives all three.
        return if (hasOnlyOneNetworkTypePackages(packageList)) packageList else when (selectedIndex) {
            // 5G toggle
            0 -> packageList?.filter { it.superboxPackageNetworkType == NetworkType.FIVE_G.type }
            // 4.5G toggle
            1 -> packageList?.filter { it.superboxPackageNetworkType == NetworkType.FOUR_G.type }
            else -> packageList
        }
    }

    /**
     * A null list compares null to 1 and an empty list has size 0, so both count as not having
     * only one type.
     */
    private fun hasOnlyOneNetworkTypePackages(packageList: List<SquarePackageCardDTO>?) =
        packageList?.map { it.superboxPackageNetworkType }?.distinct()?.size == 1

    private fun getSuperBoxNetworkTypeLabel(packageList: List<SquarePackageCardDTO>?): String {
        val networkTypes = packageList.orEmpty().map { it.superboxPackageNetworkType }.distinct()

        // An empty or null list gives an empty label.
        if (networkTypes.isEmpty()) return ""

        return when (hasOnlyOneNetworkTypePackages(packageList)) {
            true -> networkTypes.firstOrNull().orEmpty()
            // With mixed types the label lists the FOUR_G type, then the FIVE_G type, each only if
            // present, joined by " | "; other network types are left out of the label.
            false -> listOf(NetworkType.FOUR_G.type, NetworkType.FIVE_G.type)
                .filter { it in networkTypes }
                .joinToString(separator = " | ")
        }
    }

    private fun setSuperBoxLoadingState(isLoading: Boolean) {
        _superBoxUiState.update { currentState ->
            currentState.copy(
                isLoading = isLoading,
            )
        }
    }

    private fun setErrorState() {
        _superBoxUiState.update { currentState ->
            currentState.copy(
                showErrorDialog = true,
                isLoading = false
            )
        }
    }

    fun dismissErrorDialog() {
        _superBoxUiState.update { currentState ->
            currentState.copy(
                showErrorDialog = false
            )
        }
    }

    fun getCmsValueAsString(pm: PageManager, key: String): String {
        return cmsHelper.getCmsValueAsString(pm, key)
    }

    /**
     * Rebuilds the visible list from the full list, so any active search filter is dropped when
     * the toggle changes.
     */
    fun setToggleSelectedIndex(index: Int) {
        _superBoxUiState.update { currentState ->
            currentState.copy(
                squareSuperBoxSmallCardList = getPackageList(currentState.allSquareSuperBoxSmallCardList, index),
                selectedToggleIndex = index
            )
        }
    }

    /**
     * Search works within the current toggle's cards and is case-insensitive; a card with a null
     * title is compared as an empty string.
     */
    fun searchPackage(searchText: String) {
        _superBoxUiState.update { currentState ->
            val filteredList =
                getPackageList(currentState.allSquareSuperBoxSmallCardList, currentState.selectedToggleIndex).orEmpty()
                    .filter { it.title.orEmpty().contains(searchText, true) }
            currentState.copy(
                squareSuperBoxSmallCardList = when (searchText.isEmpty()){
                    true -> getPackageList(currentState.allSquareSuperBoxSmallCardList, currentState.selectedToggleIndex)
                    false -> filteredList
                }
            )
        }
    }

    /**
     * The label is taken from state, so it is empty when this fires before a successful load.
     */
    fun sendGA4EventForListingScreenView(eventNameOrResId: Int) {
        val params = mapOf(
            AnalyticsUtil.getString(R.string.ga_event_parameter_name_customer_package) to AccountUtils.currentCustomerPackageName,
            AnalyticsUtil.getString(R.string.ga_event_parameter_kampanya_turu_bilgisi) to _superBoxUiState.value.superBoxNetworkTypeInfoLabel
        )
        AnalyticsUtil.sendGA4Event(eventNameOrResId, params)
    }

    fun sendGA4EventForSortPackages(eventNameOrResId: Int, sortButtonName: String) {
        val params = mapOf(
            AnalyticsUtil.getString(R.string.ga_event_parameter_kampanya_turu_bilgisi) to _superBoxUiState.value.superBoxNetworkTypeInfoLabel,
            AnalyticsUtil.getString(R.string.ga_event_parameter_name_customer_package) to AccountUtils.currentCustomerPackageName,
            AnalyticsUtil.getString(R.string.ga_event_parameter_button_name) to sortButtonName
        )

        AnalyticsUtil.sendGA4Event(eventNameOrResId, params)
    }

    fun sendGA4EventForToggleButtonClick(eventNameOrResId: Int, selectedIndex: Int) {
        // The index mapping matches getPackageList: 0 is the FIVE_G toggle and 1 is the FOUR_G
        // toggle.
        val selectedTabName = when (selectedIndex) {
            0 -> _superBoxUiState.value.toggleFiveGText
            1 -> _superBoxUiState.value.toggleFourGText
            else -> ""
        }
        val params = mapOf(
            AnalyticsUtil.getString(R.string.ga_event_parameter_name_customer_package) to AccountUtils.currentCustomerPackageName,
            AnalyticsUtil.getString(R.string.ga_event_parameter_name_package_type) to "MAIN_PACKAGE".replace("_", " "),
            AnalyticsUtil.getString(R.string.ga_event_parameter_kampanya_turu_bilgisi) to _superBoxUiState.value.superBoxNetworkTypeInfoLabel,
            AnalyticsUtil.getString(R.string.ga_event_parameter_button_name) to selectedTabName
        )
        AnalyticsUtil.sendGA4Event(eventNameOrResId, params)
    }

    /**
     * The suspending CMS reads run inside the update lambda. Because update retries its lambda
     * when the state changes concurrently, the reads can run more than once. Category ids and
     * group list are comma-separated CMS strings split into lists.
     */
    private fun initCmsKeys() = viewModelScope.launch {
        _superBoxUiState.update { currentState ->
            currentState.copy(
                superBox5GIconUrl = cmsHelper.getPropertyValueFromDbSuspend(PageManager.NativeJourneyPageManager, "superbox.5G.packages.icon.url"),
                superBoxMainPackagesCategoryIdList = ArrayList(cmsHelper.getCmsValueAsString(PageManager.NativeJourneyPageManager, "nativesuperbox.mainpackage.uniqueid").split(",")),
                superBoxMainPackagesGroupList = ArrayList(cmsHelper.getPropertyValueFromDbSuspend(
                    PageManager.NativeJourneyPageManager,
                    "superbox.mainpackages.grouplist"
                ).split(",")),
                superBoxFilterRange = cmsHelper.getPropertyValueFromDbSuspend(
                    PageManager.DcPackageCampaignServicePageManager,
                    "packagelist.filter.superbox_dataList"
                ) as String?,
                toggleFiveGText = cmsHelper.getCmsValueAsString(PageManager.NativeJourneyPageManager, "superbox.5G.packages.toggle.title"),
                toggleFourGText = cmsHelper.getCmsValueAsString(PageManager.NativeJourneyPageManager, "superbox.4.5G.packages.toggle.title"),
                errorPopupTitle = cmsHelper.getCmsValueAsString(PageManager.NativeGeneralPageManager, "popup.generalerror.title"),
                errorPopupDescription = cmsHelper.getCmsValueAsString(PageManager.NativeJourneyPageManager, "nativepostpaid.none.listing.text"),
                errorPopupPositiveButtonText = cmsHelper.getCmsValueAsString(PageManager.NativeGeneralPageManager, "popup.generalerror.button.text"),
                superBoxBaseBenefitIconUrl = cmsHelper.getPropertyValueFromDbSuspend(PageManager.NativeJourneyPageManager, "superbox.5g.base.icon.url")
            )
        }
    }
}
