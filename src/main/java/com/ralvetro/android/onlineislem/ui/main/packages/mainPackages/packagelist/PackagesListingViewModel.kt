/*
 * Loads package listings and sort options from a repository and turns each package into a card
 * item, keeping everything the screen needs in one state flow. At construction, CMS values are
 * read into the state: titles, a comma-separated list of benefit keys to hide, and the category id
 * lists for postpaid and hybrid accounts. getPackageCardList builds its request from that state
 * and the active account's product type. On success it produces two card lists, one with
 * CMS-selected benefits removed and one with every benefit kept, and caches the first for search.
 * search and updateSquareSmallCardList then only replace the visible list, and search always
 * starts again from the cache.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.extension.toGradientBrushColorList
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.model.PackagesRequestHelper
import com.ralvetro.core.model.PackagesRequestHelper.PaymentType
import com.ralvetro.data.model.postpaid.list.BasePostpaidListDto
import com.ralvetro.data.model.postpaid.list.BenefitDto
import com.ralvetro.data.model.postpaid.list.PackagesDto
import com.ralvetro.data.model.postpaid.sort.BasePackageSortOptionsDto
import com.ralvetro.data.model.postpaid.sort.PackageSortOptionsDto
import com.ralvetro.data.model.request.PackagesListRequestDto
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Declared abstract, so screens instantiate a subclass and inherit all the listing, sorting and
 * search behavior below.
 */
abstract class PackagesListingViewModel(
    private val packagesListRepository: PackagesListRepository,
    val cmsHelper: CmsHelper
) : ViewModel() {

    /**
     * Every change goes through update with a copy of the current state, so fields not named in a
     * given copy keep their previous values.
     */
    private val _uiState = MutableStateFlow(PostpaidListingUiState())
    val uiState: StateFlow<PostpaidListingUiState> = _uiState.asStateFlow()

    /**
     * Maps an account product type to a payment type; getCategoryName and createRequestDto both
     * depend on it.
     */
    private val postpaidRequestHelper = PackagesRequestHelper()

    /**
     * Card list from the last successful load, used as the base for search; it stays null until
     * the first success, so searching before then yields an empty list.
     */
    private var allSquareSmallCardList: List<SquareSmallPackageCardItem>? = null

    init {
        // Runs before any request can be made, so the category id lists and benefit exclusions are
        // already in state when createRequestDto and setPackageListSuccessState read them.
        initCmsKeys()
    }

    /**
     * Each call launches its own collection; loading is set before the request and cleared by
     * either a success or an error, while any other response state leaves it unchanged.
     */
    fun getPackageCardList(sortBy: String?, filterMap: Map<String, HashSet<String>>?) {
        viewModelScope.launch {
            setLoadingState(true)
            // The request reads category lists and isCorporatePage from the state as it is at call
            // time.
            val requestDto = createRequestDto(sortBy, filterMap)
            packagesListRepository.getPostpaidHomePackagesData(
                RequestFactory.getRequestDto(requestDto)
            ).collect {
                when (it) {
                    is ResponseState.Success -> {
                        setPackageListSuccessState(it.data)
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
     * Unlike the card list request, an error here only clears loading and shows no error dialog.
     */
    fun getPackagesSortOptions(isDefaultList: Boolean = true) {
        viewModelScope.launch {
            setLoadingState(true)
            packagesListRepository.getPackagesSortOptions(isDefaultList).collect {
                when (it) {
                    is ResponseState.Success -> {
                        setPackageSortOptionsSuccessState(it.data)
                    }
                    is ResponseState.Error -> {
                        setLoadingState(false)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Copies only title and sortBy into new DTOs; a null option list becomes an empty list, so the
     * UI never sees null here.
     */
    fun setPackageSortOptionsSuccessState(basePackageSortOptionsDto: BasePackageSortOptionsDto) {
        _uiState.update {
            uiState.value.copy(
                isLoading = false,
                packageSortOptions = basePackageSortOptionsDto.packageSortOptions?.map {
                    PackageSortOptionsDto(
                        title = it.title,
                        sortBy = it.sortBy
                    )
                } ?: listOf()
            )
        }
    }

    fun setLoadingState(isLoading: Boolean) {
        _uiState.update {
            uiState.value.copy(
                isLoading = isLoading,
            )
        }
    }

    /**
     * Clears loading together with raising the dialog flag, so the spinner and the dialog are
     * never shown at once.
     */
    private fun setErrorState() {
        _uiState.update {
            uiState.value.copy(
                isLoading = false,
                showErrorDialog = true
            )
        }
    }

    /**
     * Reads the first filtered benefit. Because null?.contains is null and not false, a null
     * unitValue also yields null, as does any unit containing "SMS". For example, value 10 and
     * unit GB give "10 GB".
     */
    private fun getDataBenefit(
        filteredBenefitList: List<BenefitDto>?,
        listSize: Int
    ): String? {
        return if (filteredBenefitList != null && listSize > 0) {
            filteredBenefitList.getOrNull(0)?.let {
                if (it.unitValue?.contains("SMS") == false) {
                    "${it.value} ${it.unitValue}"
                } else {
                    null
                }
            }
        } else {
            null
        }
    }

    /**
     * Same rule applied to the second filtered benefit, but the result carries a trailing space.
     */
    private fun getExtraDataBenefit(
        filteredBenefitList: List<BenefitDto>?,
        listSize: Int
    ): String? {
        return if (filteredBenefitList != null && listSize > 1) {
            filteredBenefitList.getOrNull(1)?.let {
                if (it.unitValue?.contains("SMS") == false) {
                    "${it.value} ${it.unitValue} "
                } else {
                    null
                }
            }
        } else {
            null
        }
    }

    /**
     * Returns the second benefit's name only when its key is "data_sosyal", and an empty string
     * otherwise, so "" means a second benefit exists but has no label and null means there is
     * none.
     */
    private fun getExtraDataBenefitName(
        filteredBenefitList: List<BenefitDto>?,
        listSize: Int
    ): String? {
        return if (filteredBenefitList != null && listSize > 1) {
            filteredBenefitList.getOrNull(1)?.let {
                if (it.key.equals("data_sosyal")) {
                    it.name
                } else {
                    ""
                }
            }
        } else {
            null
        }
    }

    /**
     * Third filtered benefit, with the same SMS and null-unit rule and a trailing space.
     */
    private fun getVoiceDataBenefit(
        filteredBenefitList: List<BenefitDto>?,
        listSize: Int
    ): String? {
        return if (filteredBenefitList != null && listSize > 2) {
            filteredBenefitList.getOrNull(2)?.let {
                if (it.unitValue?.contains("SMS") == false) {
                    "${it.value} ${it.unitValue} "
                } else {
                    null
                }
            }
        } else {
            null
        }
    }

    /**
     * The unchanged variants index the full benefits list and skip the SMS check; a null unitValue
     * is interpolated as the text "null".
     */
    private fun getUnchangedDataBenefit(
        packagesDto: PackagesDto,
        listSize: Int
    ): String? {
        return if (packagesDto.benefits != null && listSize > 0) {
            packagesDto.benefits?.getOrNull(0)?.let {
                "${it.value} ${it.unitValue}"
            }
        } else {
            null
        }
    }

    private fun getUnchangedExtraDataBenefit(
        packagesDto: PackagesDto,
        listSize: Int
    ): String? {
        return if (packagesDto.benefits != null && listSize > 1) {
            packagesDto.benefits?.getOrNull(1)?.let {
                "${it.value} ${it.unitValue} "
            }
        } else {
            null
        }
    }

    /**
     * Matches on the display name "Sosyal Medya" rather than on the key used by the filtered
     * variant.
     */
    private fun getUnchangedExtraDataBenefitName(
        packagesDto: PackagesDto,
        listSize: Int
    ): String? {
        return if (packagesDto.benefits != null && listSize > 1) {
            packagesDto.benefits?.getOrNull(1)?.let {
                if (it.name.equals("Sosyal Medya")) {
                    it.name
                } else {
                    ""
                }
            }
        } else {
            null
        }
    }

    private fun getUnchangedVoiceBenefit(
        packagesDto: PackagesDto,
        listSize: Int
    ): String? {
        return if (packagesDto.benefits != null && listSize > 2) {
            packagesDto.benefits?.getOrNull(2)?.let {
                "${it.value} ${it.unitValue}"
            }
        } else {
            null
        }
    }

    /**
     * Without a discount description the text uses the primary color; with one it turns white,
     * presumably to stand out on the colored price area that priceColor gives discounted cards.
     */
    private fun getTextColor(packagesDto: PackagesDto): Color {
        return if (packagesDto.price?.discountDescription.isNullOrEmpty()) {
            Color.primary
        } else {
            Color.White
        }
    }

    /**
     * Builds both card lists from the same packages in a single state update, so the filtered and
     * unchanged lists always describe the same response.
     */
    private fun setPackageListSuccessState(basePostpaidListDto: BasePostpaidListDto) {
        val packages = basePostpaidListDto.packages
        _uiState.update {
            uiState.value.copy(
                isLoading = false,
                squareSmallCardList = packages?.map { packagesDto ->
                    // Benefits listed in the CMS selection are hidden from the card
                    val filteredBenefitList =
                        packagesDto.benefits?.filter {
                            // A null exclusion list counts as empty. For example, keys [a, b, c,
                            // d] with b selected leave [a, c, d], giving data=a, extra=c and
                            // voice=d.
                            !(uiState.value.postpaidSelectedBenefits ?: listOf()).contains(
                                it.key
                            )
                        }
                    // The count of remaining benefits is what the index guards in the helpers
                    // check, so removed benefits shift later ones into earlier slots.
                    val filteredBenefitCount = filteredBenefitList?.size.orZero()
                    SquareSmallPackageCardItem(
                        id = packagesDto.id,
                        title = packagesDto.title ?: "",
                        dataBenefit = getDataBenefit(filteredBenefitList, filteredBenefitCount),
                        extraDataBenefit = getExtraDataBenefit(filteredBenefitList,filteredBenefitCount),
                        extraDataBenefitName = getExtraDataBenefitName(filteredBenefitList,filteredBenefitCount),
                        voiceDataBenefit = getVoiceDataBenefit(filteredBenefitList, filteredBenefitCount),
                        priceDto = packagesDto.price,
                        textColor = getTextColor(packagesDto),
                        // Falls back to a single default color when the package has no colors
                        spaceColor = packagesDto.colors?.toGradientBrushColorList()
                            ?: packagesDto.colors.toGradientBrushColorList(Color(0xFF009ED8)),
                        priceColor = if (packagesDto.price?.discountDescription.isNullOrEmpty()) {
                            // Non-discounted cards get a plain white price area; discounted ones
                            // take a gradient from the package colors, falling back to white.
                            mutableListOf(Color.White, Color.White)
                        } else {
                            packagesDto.colors.toGradientBrushColorList(
                                Color.White
                            )
                        },
                        gradualPriceApplied = packagesDto.price?.gradualPriceApplied
                    )
                } ?: listOf(),
                unchangedSquareSmallCardList = packages?.map { packagesDto ->
                    val squareSmallCard =
                        SquareSmallPackageCardItem(
                            id = packagesDto.id,
                            title = packagesDto.title ?: "",
                            dataBenefit = getUnchangedDataBenefit(
                                packagesDto,
                                packagesDto.benefits?.size.orZero()
                            ),
                            extraDataBenefit = getUnchangedExtraDataBenefit(
                                packagesDto,
                                packagesDto.benefits?.size.orZero()
                            ),
                            extraDataBenefitName = getUnchangedExtraDataBenefitName(
                                packagesDto,
                                packagesDto.benefits?.size.orZero()
                            ),
                            voiceDataBenefit = getUnchangedVoiceBenefit(
                                packagesDto,
                                packagesDto.benefits?.size.orZero()
                            ),
                            priceDto = packagesDto.price,
                            textColor = getTextColor(packagesDto),
                            spaceColor = packagesDto.colors?.toGradientBrushColorList()
                                ?: packagesDto.colors.toGradientBrushColorList(Color(0xFF009ED8)),
                            priceColor = if (packagesDto.price?.discountDescription.isNullOrEmpty()) {
                                // Same price color rule as the filtered list, so both lists show
                                // identical colors for a package.
                                mutableListOf(Color.White, Color.White)
                            } else {
                                packagesDto.colors.toGradientBrushColorList(Color.White)
                            }
                        )
                    squareSmallCard
                } ?: listOf(),
                responseDtoState = basePostpaidListDto
            )
        }
        // Read back from the state after the update, so the search base is the filtered list, not
        // the unchanged one.
        allSquareSmallCardList = _uiState.value.squareSmallCardList
    }


    /**
     * The split keeps any spaces around the commas, so exclusion keys and category ids must be
     * stored in the CMS without them to match.
     */
    private fun initCmsKeys() {
        _uiState.update {
            uiState.value.copy(
                topBarTitle = cmsHelper.getCmsValueAsString(PageManager.NativeJourneyPageManager,
                    "nativepostpaid.packages.title"),
                searchBarHint = cmsHelper.getCmsValueAsString(PageManager.NativeJourneyPageManager,
                    "nativepostpaid.search.screen.text"),
                sortText = cmsHelper.getCmsValueAsString(PageManager.NativeSearchPageManager,
                    "native.search.sortby.list.title"),
                postpaidSelectedBenefits = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "postpaidSelectedBenefits"
                ).split(","),
                postpaidMainPackagesCategoryIdList = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativepostpaid.mainpackagelist.uniqueid"
                ).split(","),
                hybridMainPackagesCategoryIdList = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativepostpaid.hybridmainpackagelist.uniqueid"
                ).split(",")
            )
        }
    }

    /**
     * Null titles count as empty, and matching ignores case; the cached list itself is never
     * altered.
     */
    fun search(searchText: String) {
        // Filters from the full loaded list each time, so shorter queries widen results again; an
        // empty query restores every card.
        _uiState.update { currentState ->
            uiState.value.copy(
                squareSmallCardList = (allSquareSmallCardList ?: listOf()).filter {
                    (it.title ?: "").contains(searchText, ignoreCase = true)
                }
            )
        }
    }

    /**
     * Replaces only the visible list and leaves the search cache alone, so a later search starts
     * again from the last loaded cards, not from this list.
     */
    fun updateSquareSmallCardList(newSquareSmallCardList: List<SquareSmallPackageCardItem>?) {
        _uiState.update {
            uiState.value.copy(
                squareSmallCardList = newSquareSmallCardList
            )
        }
    }

    /**
     * Product types missing from the map, including the -1 used when there is no active account,
     * give an empty category list.
     */
    private fun getCategoryName(productType: Int): List<String>? {
        return when (postpaidRequestHelper.productTypeToPaymentTypeMap[productType]) {
            PaymentType.POSTPAID -> _uiState.value.postpaidMainPackagesCategoryIdList
            PaymentType.HYBRID -> _uiState.value.hybridMainPackagesCategoryIdList
            else -> listOf()
        }
    }

    private fun createRequestDto(
        sortBy: String?,
        filterMap: Map<String, HashSet<String>>?
    ): PackagesListRequestDto {
        // The active account is read twice, once for categories and once for the payment type.
        return PackagesListRequestDto(
            categoryList = getCategoryName(AccountUtils.getActiveAccount()?.productType ?: -1)?.toCollection(ArrayList()),
            corporatePage = _uiState.value.isCorporatePage,
            sortBy = sortBy,
            filterMap = filterMap,
            paymentType = AccountUtils.getActiveAccount()?.productType?.let {
                // With no active account the payment type is null, while the category list is
                // empty rather than null.
                postpaidRequestHelper.getPaymentType(it.toInt())
            },
        )
    }

    companion object

}
