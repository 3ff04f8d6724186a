/*
 * Loads the packages-and-services card and feeds one UI state flow plus the base card state.
 * loadContent clears the product cache, then takes the SH or MS path based on account type and the
 * card's configured flow type. The SH path collects one repository flow and maps its Loading,
 * Success and Error states onto the UI state. The MS path fetches packages, fills the UI state and
 * caches packages and extra benefits, then chains a campaign request that adds the contract dates.
 * It also caches campaigns and updates the cached main package. Both paths report contract day
 * counts to the Insider logger.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BaseCardViewModel
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.model.AddOnPackageItemDto
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.model.GetPackagesResponseDto
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.model.MainCampaignItemDto
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.model.MainCampaignResponseDto
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.model.MainPackageItemDto
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.mapper.filterByPackageNames
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.mapper.getFirstPackage
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.mapper.getPackageNames
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.mapper.getStartToEndDate
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.mapper.toCampaignsEntity
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.mapper.toExtraBenefitsEntity
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.mapper.toPackagesEntity
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.repository.MyProductsRepository
import com.ralvetro.android.onlineislem.util.ShMsFlowType
import com.ralvetro.android.onlineislem.util.ShMsUtil
import com.ralvetro.core.extension.dayOfTime
import com.ralvetro.core.model.ButtonDto
import com.ralvetro.data.model.card.NativeCardType
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.request.MyProductsRequestDto
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.packages.packageandservice.PackageServiceRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.insider.InsiderUserPropertyLogger
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.db.entity.product.campaigns.CampaignsEntity
import com.sysabex.local.db.entity.product.extrabenefits.ExtraBenefitsEntity
import com.sysabex.local.db.entity.product.packages.PackagesEntity
import com.sysabex.local.pref.Prefs
import com.sysabex.pagemanager.cms.CmsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Every CMS text is read from NativeProductPageManager at the moment it is used; only the
 * campaign-button flag comes from NativeSolPageManager.
 */
@HiltViewModel
class PackageServiceCardViewModel @Inject constructor(
    private val cmsHelper: CmsHelper,
    private val packageServiceRepository: PackageServiceRepository,
    private val myProductsRepository: MyProductsRepository,
    private val shMsUtil: ShMsUtil,
    private val prefs: Prefs
) : BaseCardViewModel() {

    /**
     * Only this class writes this holder; the UI reads the read-only view below.
     */
    private val _packageServiceUiState = MutableStateFlow(PackageServiceCardUIState())
    val packageServiceUiState: StateFlow<PackageServiceCardUIState> = _packageServiceUiState.asStateFlow()

    override fun loadContent() {
        // Runs in its own coroutine and is not awaited, so the fetch below starts without waiting
        // for the cache clear to finish.
        viewModelScope.launch { myProductsRepository.clearAllCacheData() }
        // Sol accounts always take the SH path whatever flow type is configured; other accounts
        // use MS unless the card's flow type is SH.
        if (AccountUtils.isSolAccount || shMsUtil.getFlowType(NativeCardType.PRODUCT_SERVICES_CARD) == ShMsFlowType.SH) {
            fetchDataFromSh()
        } else {
            fetchDataFromMs()
        }
    }

    private fun fetchDataFromSh() {
        // Sends a default request DTO; no fields are filled here.
        getPackageService(MyProductsRequestDto())
    }

    private fun fetchDataFromMs() {
        getPackages()
    }

    private fun setFailureStateForPackages() {
        // Lets the base card send the request again; updateState() with no arguments then resets
        // every field to its default, so showContent, loading and contentLoaded all become false.
        setAllowSendingRequestAgain(true)
        updateState()
        setBaseCardState(
            showReload = true,
        )
    }

    private fun setFailureStateForCampaigns() {
        // Only contentLoaded is passed, so updateState also resets the package name, image and
        // buttons set earlier by getPackages, leaving a loaded card with a reload option.
        updateState(
            contentLoaded = true,
        )
        setBaseCardState(
            showReload = true,
        )
    }

    private fun getPackages() {
        viewModelScope.launch {
            // updateState(loading = true) also resets every other field of the UI state to its
            // default.
            setBaseCardState(
                loading = true,
            )
            updateState(
                loading = true
            )
            val result = myProductsRepository.getPackages()
            // A failed Result and a successful one whose MSResult carries null data both become
            // null and take the failure branch.
            val response =
                if (result.isSuccess) (result.getOrNull() as MSResult<GetPackagesResponseDto?>).data else null
            if (response == null) {
                handlePackagesLoadFailure()
                return@launch
            }
            // tariffInfo wins when present, otherwise the first main package; if both are null,
            // showContent is false and the fields below are null.
            val currentMainPackageItem = response.tariffInfo ?: response.mainPackageList?.firstOrNull()

            // Names of the main packages, used in getCampaigns to keep only the campaigns that
            // belong to them.
            val packageNames = response.mainPackageList.getPackageNames()

            // Uses copy directly rather than updateState, so unlisted fields such as
            // startToEndDate and loading keep their values; contentLoaded stays false until
            // getCampaigns succeeds.
            _packageServiceUiState.update { currentState ->
                currentState.copy(
                    showContent = currentMainPackageItem != null,
                    imageUrl = currentMainPackageItem?.image,
                    packageName = currentMainPackageItem?.title,
                    startToEndDateTitle = cmsHelper.getCmsValueAsString(
                        PageManager.NativeProductPageManager,
                        "packagesAndServices.mainpage.contract.term"
                    ),
                    packageDetailButton = ButtonDto(
                        title = cmsHelper.getCmsValueAsString(
                            PageManager.NativeProductPageManager,
                            "product.detail.title"
                        ),
                        url = currentMainPackageItem?.fullUrl ?: ""
                    ),
                    title = cmsHelper.getCmsValueAsString(PageManager.NativeProductPageManager, "product.detail.title"),
                    inspectPackagesButton = ButtonDto(
                        title = cmsHelper.getCmsValueAsString(
                            PageManager.NativeProductPageManager,
                            "product.residential.upgrade.buton"
                        ),
                        url = cmsHelper.getCmsValueAsString(
                            PageManager.NativeProductPageManager,
                            "packageAndServices.package.inspect.url"
                        )
                    ),
                    contentLoaded = false
                )
            }

            // Button titles are read from the same CMS keys as above, so the cached entity and the
            // card show the same texts.
            insertPackagesToCache(
                response = response,
                inspectPackagesButtonTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeProductPageManager,
                    "product.residential.upgrade.buton"
                ),
                packageDetailButtonTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeProductPageManager,
                    "product.detail.title"
                )
            )
            insertExtraBenefitsToCache(response)
            // Without a main package or offer ids the campaign id is an empty string, which is
            // still passed to the date lookup and the cache update.
            getCampaigns(
                campaignId = currentMainPackageItem?.campaignCpcmOfferIds?.firstOrNull() ?: "",
                packageNames = packageNames
            )
        }
    }

    private suspend fun handlePackagesLoadFailure() {
        // Clears every cached product slot so nothing from an earlier load remains after a
        // failure.
        myProductsRepository.clearAllCacheData()
        setFailureStateForPackages()
    }

    private suspend fun insertPackagesToCache(
        response: GetPackagesResponseDto,
        inspectPackagesButtonTitle: String,
        packageDetailButtonTitle: String
    ) {
        // getFirstPackage yields the list to map; a null list or a null mapping result both clear
        // the packages slot instead of keeping old data.
        val packagesEntity = response.getFirstPackage()?.let {
            mapMainPackageListToPackagesEntity(
                mainPackageList = it,
                inspectPackagesButtonTitle = inspectPackagesButtonTitle,
                packageDetailButtonTitle = packageDetailButtonTitle
            )
        }
        if (packagesEntity == null) {
            myProductsRepository.clearPackagesCacheData()
        } else {
            myProductsRepository.insertPackagesToCache(packagesEntity)
        }
    }

    private fun mapMainPackageListToPackagesEntity(
        mainPackageList: List<MainPackageItemDto>,
        inspectPackagesButtonTitle: String,
        packageDetailButtonTitle: String
    ): PackagesEntity? {
        return mainPackageList.toPackagesEntity(
            myPackagesTitle = cmsHelper.getCmsValueAsString(PageManager.NativeProductPageManager, "packageAndServices.title.detail"),
            inspectPackagesButtonTitle = inspectPackagesButtonTitle,
            packageDetailButtonTitle = packageDetailButtonTitle,
            inspectPackagesButtonUrl = cmsHelper.getCmsValueAsString(
                PageManager.NativeProductPageManager,
                "packageAndServices.package.inspect.url"
            )
        )
    }

    private suspend fun insertExtraBenefitsToCache(response: GetPackagesResponseDto) {
        // A missing add-on list or a null mapping clears the extra-benefits slot; otherwise the
        // slot is replaced.
        val extraBenefitsEntity = response.addonPackageList?.let { mapExtraBenefitsListToExtraBenefitsEntity(it) }
        if (extraBenefitsEntity == null) {
            myProductsRepository.clearExtraBenefitsCacheData()
        } else {
            myProductsRepository.insertExtraBenefitsToCache(extraBenefitsEntity)
        }
    }

    private fun mapExtraBenefitsListToExtraBenefitsEntity(addOnPackageList: List<AddOnPackageItemDto>): ExtraBenefitsEntity? {
        return addOnPackageList.toExtraBenefitsEntity(
            extraBenefitsTitle = cmsHelper.getCmsValueAsString(PageManager.NativeProductPageManager, "packagesAndServices.detail.additonal.title"),
            cancelText = cmsHelper.getCmsValueAsString(PageManager.NativeProductPageManager, "product.extra.benefit.cancel.button")
        )
    }

    private suspend fun insertCampaignsToCache(campaigns: List<MainCampaignItemDto>) {
        // A null mapping clears the campaigns slot; otherwise the filtered campaigns replace it.
        val campaignsEntity = mapCampaignListToCampaignsEntity(campaigns)
        if (campaignsEntity == null) {
            myProductsRepository.clearCampaignsCacheData()
        } else {
            myProductsRepository.insertCampaignsToCache(campaignsEntity)
        }
    }

    /**
     * Every parameter has a default and all fourteen fields are written on each call, so any field
     * not passed is reset rather than kept; for example updateState(loading = true) sets
     * packageName and imageUrl to null.
     */
    internal fun updateState(
        showContent: Boolean = false,
        startToEndDateTitle: String = "",
        startToEndDate: String = "",
        packageName: String? = null,
        packageDetailButton: ButtonDto? = null,
        title: String? = null,
        packageDescription: String? = null,
        inspectPackagesButton: ButtonDto? = null,
        changeCampaignButton: ButtonDto? = null,
        imageUrl: String? = null,
        loading: Boolean = false,
        contentLoaded: Boolean = false,
        isSpacerViewVisible: Boolean = false,
        showCampaignButton: Boolean = false,
    ) {
        _packageServiceUiState.update { currentState ->
            currentState.copy(
                showContent = showContent,
                imageUrl = imageUrl,
                packageName = packageName,
                packageDetailButton = packageDetailButton,
                title = title,
                startToEndDateTitle = startToEndDateTitle,
                startToEndDate = startToEndDate,
                packageDescription = packageDescription,
                inspectPackagesButton = inspectPackagesButton,
                changeCampaignButton = changeCampaignButton,
                loading = loading,
                contentLoaded = contentLoaded,
                isSpacerViewVisible = isSpacerViewVisible,
                showCampaignButton = showCampaignButton,
            )
        }
    }

    private fun mapCampaignListToCampaignsEntity(campaignList: List<MainCampaignItemDto>?): CampaignsEntity? {
        // A null campaign list returns null, which makes insertCampaignsToCache clear the
        // campaigns slot.
        return campaignList?.toCampaignsEntity(
            campaignsTitle = cmsHelper.getCmsValueAsString(PageManager.NativeProductPageManager, "packageAndServices.campaign.main.title"),
            startToEndDateTitle = cmsHelper.getCmsValueAsString(PageManager.NativeProductPageManager, "packageAndServices.contract.title"),
            campaignDetailButtonTitle = cmsHelper.getCmsValueAsString(PageManager.NativeProductPageManager, "packageAndServices.campaign.detail.title")
        )
    }

    private fun getCampaigns(campaignId: String, packageNames: List<String>) {
        viewModelScope.launch {
            // Launched from inside getPackages after its cache inserts finished; null handling
            // matches getPackages, but only the campaigns cache is cleared.
            val result = myProductsRepository.getCampaigns()
            val response =
                if (result.isSuccess) (result.getOrNull() as MSResult<MainCampaignResponseDto?>).data else null
            if (response == null) {
                myProductsRepository.clearCampaignsCacheData()
                setFailureStateForCampaigns()
                return@launch
            }
            // Date range text for the chosen campaign id; the spacer below is shown only when it
            // is non-empty.
            val startToEndDate = response.getStartToEndDate(campaignId)

            // Again uses copy, so the package fields set by getPackages stay; this ends loading
            // and marks the card loaded.
            _packageServiceUiState.update { currentState ->
                currentState.copy(
                    startToEndDate = startToEndDate,
                    loading = false,
                    contentLoaded = true,
                    isSpacerViewVisible = startToEndDate.isNotEmpty()
                )
            }

            setBaseCardState(
                showContent = true,
            )
            // getStartToEndDate is called a second time with the same id, and its text is parsed
            // for the Insider properties.
            logUserPropertyToInsider(response.getStartToEndDate(campaignId))

            // Only campaigns matching the main package names collected in getPackages are cached.
            val filteredCampaigns = response.mainCampaigns.filterByPackageNames(packageNames)
            insertCampaignsToCache(filteredCampaigns)
            val oneYearExtensionCampaignTitle: String = cmsHelper.getCmsValueAsString(
                PageManager.NativeProductPageManager,
                "packageAndServices.contract.title"
            )
            // The cached main package gets the same date range and the contract title; the
            // packages were already inserted before this coroutine was launched.
            updateMainPackageStartToEndDate(
                campaignId = campaignId,
                startToEndDate = startToEndDate,
                startToEndDateTitle = oneYearExtensionCampaignTitle,
            )
        }
    }

    private suspend fun updateMainPackageStartToEndDate(campaignId: String, startToEndDate: String, startToEndDateTitle: String) {
        myProductsRepository.updateMainPackageStartToEndDate(campaignId, startToEndDate, startToEndDateTitle)
    }

    /**
     * Public only for tests; each Loading, Success and Error state rewrites the UI state through
     * updateState.
     */
    @VisibleForTesting
    fun getPackageService(requestDto: MyProductsRequestDto) {
        viewModelScope.launch {
            packageServiceRepository.getPackageServiceData(requestDto).collect { state ->
                when (state) {
                    is ResponseState.Loading -> {
                        // A Loading state whose loading flag is false is ignored and leaves the
                        // state as it is.
                        if (state.loading) {
                            setBaseCardState(
                                loading = true,
                            )
                            updateState(
                                loading = true
                            )
                        }
                    }

                    is ResponseState.Success -> {
                        val packageServiceCardDTO = state.data.packageServiceCardDTO
                        // A null DTO gives showContent false with empty date strings and null
                        // fields, yet contentLoaded true. The spacer needs title and date both
                        // non-null, unlike the non-empty check on the MS path. The campaign button
                        // needs a SOL account, a change button and the CMS flag.
                        updateState(
                            showContent = packageServiceCardDTO != null,
                            startToEndDateTitle = packageServiceCardDTO?.startToEndDateTitle ?: "",
                            startToEndDate = packageServiceCardDTO?.startToEndDate ?: "",
                            packageName = packageServiceCardDTO?.packageName,
                            packageDetailButton = packageServiceCardDTO?.packageDetailButton,
                            title = packageServiceCardDTO?.title,
                            packageDescription = packageServiceCardDTO?.packageDescription,
                            inspectPackagesButton = packageServiceCardDTO?.inspectPackagesButton,
                            changeCampaignButton = packageServiceCardDTO?.changeCampaignButton,
                            imageUrl = packageServiceCardDTO?.imageUrl,
                            contentLoaded = true,
                            isSpacerViewVisible = packageServiceCardDTO?.startToEndDateTitle != null && packageServiceCardDTO.startToEndDate != null,
                            showCampaignButton = state.data.accountType == AccountType.SOL &&
                                packageServiceCardDTO?.changeCampaignButton != null &&
                                cmsHelper.getCmsValueAsBoolean(
                                    PageManager.NativeSolPageManager,
                                    "campaignChange.solMainPage.productShowButton"
                                )
                        )
                        // Called even when the date is null; logUserPropertyToInsider skips null
                        // and empty values.
                        logUserPropertyToInsider(packageServiceCardDTO?.startToEndDate)
                        setBaseCardState(
                            showContent = true,
                        )
                    }

                    is ResponseState.Error -> {
                        with(state) {
                            // Same reset and reload as setFailureStateForPackages, but the product
                            // cache is left untouched.
                            setAllowSendingRequestAgain(true)
                            updateState()
                            setBaseCardState(
                                showReload = true,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Expects "start-end" with dd.MM.yy dates; "01.02.24-01.02.25" gives the parts "01.02.2024"
     * and "01.02.2025" before parsing. Days since start and days until end are differences of
     * dayOfTime values, converted to Int, and the parsed end date is sent as the contract end.
     * today is a parameter so tests can pass a fixed date.
     */
    fun logUserPropertyToInsider(startToEndDate: String?, today: Date = Date()) {
        // Any exception is swallowed and nothing further is logged. Causes include a string
        // without a dash (the second index is out of range), a part without a dot, or an
        // unparsable date.
        try {
            if (!startToEndDate.isNullOrEmpty()) {
                val lineSplit = startToEndDate.trim().split("-")
                val contractStart = modifyYearInDateString(lineSplit[0])
                val contractEnd = modifyYearInDateString(lineSplit[1])
                // Fixed pattern and Turkish locale; a new formatter is made on each call because
                // SimpleDateFormat instances hold mutable state and are not thread-safe.
                val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale("tr", "TR"))
                simpleDateFormat.parse(contractStart)?.let { startDate ->
                    simpleDateFormat.parse(contractEnd)?.let { endDate ->
                        val contractDayCount = today.dayOfTime - startDate.dayOfTime
                        val insiderLogger = InsiderUserPropertyLogger
                        insiderLogger.setDaysAfterContract(contractDayCount.toInt())
                        insiderLogger.setContractRenewalRemainingDay(
                            (endDate.dayOfTime - today.dayOfTime).toInt())
                        insiderLogger.setContractEndDate(endDate)
                    }
                }
            }
        } catch (e: Exception) {
            // Malformed date ranges are ignored.
        }
    }

    // Expands the two-digit year after the last dot, e.g. "01.02.24" -> "01.02.2024".
    private fun modifyYearInDateString(date: String): String {
        // With no dot, lastIndexOf gives -1 and substring throws; the catch in
        // logUserPropertyToInsider absorbs it.
        val lastDotIndex = date.lastIndexOf(".")
        val beforeTheLastDot = date.substring(0, lastDotIndex)
        val afterTheLastDot = date.substring(lastDotIndex)
        // afterTheLastDot still starts with the dot, so replacing it with ".20" inserts the
        // century before a two-digit year.
        return beforeTheLastDot + afterTheLastDot.replace(".", ".20")
    }

}
