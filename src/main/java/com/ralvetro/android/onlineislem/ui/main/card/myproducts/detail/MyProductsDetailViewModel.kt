/*
 * Loads the "my products" detail screen from one of two backends and publishes the result, loading
 * state and errors as LiveData. getAllMyProducts picks the flow once through getShMsStatus and
 * stores it in flowType. The SH flow collects a ResponseState stream and replaces the whole UI
 * model. The MS flow builds the model in steps: packages, then campaigns filtered by package name,
 * then customer services, with each step copying the current model. Both cancel methods read
 * flowType to pick their backend, so getAllMyProducts must run first; otherwise they use the
 * default SH path.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.detail

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.model.AddOnPackageItemDto
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.model.MainCampaignItemDto
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.model.MainPackageItemDto
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.mapper.filterByPackageNames
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.mapper.getFirstPackage
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.mapper.getPackageNames
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.mapper.getStartToEndDate
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.mapper.mapResponseToUiModel
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.mapper.myProductsRedesignUiModel
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.mapper.toCampaignsUiModel
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.mapper.toExtraBenefitsUiModel
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.mapper.toMyProductsRedesignTariffPackageUiModel
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.ExtraBenefitsUiModel
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.MyProductsCampaignsUiModel
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.MyProductsRedesignTariffPackageUiModel
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.MyProductsRedesignUiModel
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.repository.MyProductsRepository
import com.ralvetro.android.onlineislem.util.ShMsFlowType
import com.ralvetro.android.onlineislem.util.ShMsUtil
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.core.util.Event
import com.ralvetro.data.model.card.NativeCardType
import com.ralvetro.data.model.response.CancelAddOnResponseDto
import com.ralvetro.data.model.response.CancelServiceResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.main.card.myproducts.detail.MyProductsDetailRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.db.entity.product.packages.PackagesEntity
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * All collaborators come in through constructor injection. Every network call runs in
 * viewModelScope, so work still in progress is cancelled when the ViewModel is cleared.
 */
class MyProductsDetailViewModel @Inject constructor(
    private val myProductsDetailRepository: MyProductsDetailRepository,
    private val myProductsRepository: MyProductsRepository,
    private val cmsCommon: CmsCommon,
    private val cmsHelper: CmsHelper,
    private val shMsUtil: ShMsUtil,
) : BaseViewModel() {

    /**
     * Starts as false. Loading, Success and Error handlers in both flows write it, and the cancel
     * calls write it too.
     */
    private val _showLoadingLiveData = MutableLiveData(false)
    val showLoadingLiveData: LiveData<Boolean> = _showLoadingLiveData

    /**
     * Holds the one model the screen renders. In the MS flow it is rebuilt field by field through
     * copy, so it must be non-null before any step runs.
     */
    private val _myProductsResponseDtoGenel = MutableLiveData<MyProductsRedesignUiModel>()
    val myProductsResponseDtoGenel: LiveData<MyProductsRedesignUiModel>
        get() = _myProductsResponseDtoGenel
    /**
     * Public and mutable. It receives the SH error message, or the CMS general error text when the
     * MS services and packages calls have both failed.
     */
    val getAllMyProductsError = MutableLiveData<String>()

    /**
     * Wrapped in Event so the screen can react to each successful MS service cancellation only
     * once, for example across configuration changes.
     */
    private val _cancelServiceMSResult = MutableLiveData<Event<Unit>>()
    val cancelServiceMSResult: LiveData<Event<Unit>> = _cancelServiceMSResult
    val cancelServiceError = MutableLiveData<Event<String>>()

    private val _cancelAddOnMSResult = MutableLiveData<Event<Unit>>()
    val cancelAddOnMSResult: LiveData<Event<Unit>> = _cancelAddOnMSResult
    val cancelAddOnError = MutableLiveData<Event<String>>()

    /**
     * Unlike the other cancel errors, this is a plain String rather than an Event, so an observer
     * that attaches again is handed the last value once more.
     */
    val cancelAddOnSHError = MutableLiveData<String>()

    /**
     * Carries the full SH cancel-service response to the screen. The MS path sends only a Unit
     * event instead.
     */
    private val _cancelServiceSHResponseDto = MutableLiveData<Event<CancelServiceResponseDto>>()
    val cancelServiceSHResponseDto: LiveData<Event<CancelServiceResponseDto>> =
        _cancelServiceSHResponseDto

    private val _cancelAddOnSHResponseDto = MutableLiveData<Event<CancelAddOnResponseDto>>()
    val cancelAddOnSHResponseDto: LiveData<Event<CancelAddOnResponseDto>> = _cancelAddOnSHResponseDto

    /**
     * Defaults to SH until getAllMyProducts overwrites it, and the cancel methods branch on it.
     */
    private var flowType: ShMsFlowType = ShMsFlowType.SH

    /**
     * Only the exact value "cache" selects the cache branch in fetchDataFromMs. Any other value,
     * including the empty default, goes to the remote path.
     */
    private var dataSource: String = ""

    fun getFlowType(): ShMsFlowType {
        return flowType
    }

    fun setDataSource(dataSource: String) {
        this.dataSource = dataSource
    }

    /**
     * Runs last in the MS flow, after the packages and campaigns calls have finished, so
     * packagesFailed is already settled when showErrorMessageIfNecessary is checked here.
     */
    private suspend fun getCustomerServices() {
        myProductsRepository.getCustomerServices().onSuccess { myProductsResponseDto ->
            _showLoadingLiveData.value = false
            myProductsResponseDto.data?.let { services ->

                customerServicesFailed = false
                // The mapper builds a complete model, but only its services field is merged into
                // the current model below. Packages and campaigns written earlier are kept.
                val mappedMyProducts = services.myProductsRedesignUiModel(
                    cmsHelper.getCmsValueAsString(
                        PageManager.NativeProductPageManager,
                        "services.title"
                    ),
                    cmsHelper.getCmsValueAsString(
                        PageManager.NativeProductPageManager,
                        "service.cancel.title"
                    ),
                    cmsHelper.getCmsValueAsString(
                        PageManager.NativeProductPageManager,
                        "packageAndServices.contract.title"
                    ),
                    cmsHelper.getCmsValueAsString(
                        PageManager.NativeProductPageManager,
                        "service.detail.title"
                    ),
                    getStartDateTitle(),
                )
                // If the current model were null, copy would give null and the screen would
                // receive null. fetchDataFromMs sets an empty model first to prevent this.
                _myProductsResponseDtoGenel.value?.copy(services = mappedMyProducts.services)
                    .also {
                        _myProductsResponseDtoGenel.value = it
                    }
            } ?: run {
                // An empty data payload is counted as a failure, the same as an error result.
                customerServicesFailed = true
                showErrorMessageIfNecessary()
            }
        }.onFailure {
            customerServicesFailed = true
            showErrorMessageIfNecessary()
        }
    }

    /**
     * A null list gives null, and the screen then shows no extra-benefits section. Both titles
     * come from the NativeProductPageManager CMS page.
     */
    private fun mapExtraBenefitsToUiModel(addOnPackageList: List<AddOnPackageItemDto>?): ExtraBenefitsUiModel? =
        addOnPackageList?.let {
            addOnPackageList.toExtraBenefitsUiModel(
                cmsHelper.getCmsValueAsString(
                    PageManager.NativeProductPageManager,
                    "packagesAndServices.detail.additonal.title"
                ),
                cmsHelper.getCmsValueAsString(
                    PageManager.NativeProductPageManager,
                    "product.extra.benefit.cancel.button"
                ),
            )
        }

    /**
     * Same null rule as above: no main packages means a null tariff-package section. The fourth
     * CMS value is the inspect-package link.
     */
    private fun mapPackageServicesToUiModel(mainPackages: List<MainPackageItemDto>?): MyProductsRedesignTariffPackageUiModel? =
        mainPackages?.let {
            mainPackages.toMyProductsRedesignTariffPackageUiModel(
                cmsHelper.getCmsValueAsString(
                    PageManager.NativeProductPageManager,
                    "packageAndServices.title.detail"
                ),
                cmsHelper.getCmsValueAsString(
                    PageManager.NativeProductPageManager,
                    "product.detail.title"
                ),
                cmsHelper.getCmsValueAsString(
                    PageManager.NativeProductPageManager,
                    "product.residential.upgrade.buton"
                ),
                cmsHelper.getCmsValueAsString(
                    PageManager.NativeProductPageManager,
                    "packageAndServices.package.inspect.url"
                )
            )
        }

    /**
     * Maps add-ons and the first main package into the model, then chains into getCampaigns with
     * the package names. Campaigns are therefore only requested when packages succeed.
     */
    private suspend fun getPackages() {
        myProductsRepository.getPackages().onSuccess { myPackagesResponseDto ->
            myPackagesResponseDto.data?.let { packages ->
                packagesFailed = false
                val mappedExtraBenefits = mapExtraBenefitsToUiModel(packages.addonPackageList)
                // Only what getFirstPackage returns is shown. The package names below are still
                // taken from the whole mainPackageList.
                val mappedPackage = mapPackageServicesToUiModel(packages.getFirstPackage())
                val packageNames = packages.mainPackageList.getPackageNames()
                _myProductsResponseDtoGenel.value?.copy(
                    extraBenefits = mappedExtraBenefits,
                    packageServices = mappedPackage
                ).also {
                    _myProductsResponseDtoGenel.value = it
                }
                // The names are passed on so that getCampaigns keeps only campaigns that belong to
                // the user's packages.
                getCampaigns(packageNames)
            } ?: run {
                handlePackagesFailureState()
            }
        }.onFailure {
            handlePackagesFailureState()
        }
    }

    /**
     * Hides loading because getCampaigns, which normally clears it, is skipped on this path. It
     * does not show an error itself; getCustomerServices makes that decision afterwards.
     */
    private fun handlePackagesFailureState() {
        _showLoadingLiveData.value = false
        hasCampaigns = false
        packagesFailed = true
    }

    /**
     * A null list gives null. The contract title and start-date title are shared with the service
     * and package mappers.
     */
    private fun mapCampaignsToUiModel(campaigns: List<MainCampaignItemDto>?): MyProductsCampaignsUiModel? =
        campaigns?.let {
            campaigns.toCampaignsUiModel(
                cmsHelper.getCmsValueAsString(
                    PageManager.NativeProductPageManager,
                    "packageAndServices.campaign.main.title"
                ),
                cmsHelper.getCmsValueAsString(
                    PageManager.NativeProductPageManager,
                    "packageAndServices.campaign.detail.title"
                ),
                cmsHelper.getCmsValueAsString(
                    PageManager.NativeProductPageManager,
                    "packageAndServices.contract.title"
                ),
                getStartDateTitle(),
            )
        }

    /**
     * Clears the loading state set by fetchMsDataFromRemote on every outcome: data, empty data or
     * failure.
     */
    private suspend fun getCampaigns(packageNames: List<String>) {
        myProductsRepository.getCampaigns().onSuccess { myCampaignsResponseDto ->
            myCampaignsResponseDto.data?.let {
                campaignsFailed = false
                _showLoadingLiveData.value = false
                // For example, with packageNames ["A"], a campaign tied to package "B" is dropped
                // before mapping.
                val filteredCampaigns = it.mainCampaigns.filterByPackageNames(packageNames)
                val mappedCampaigns = mapCampaignsToUiModel(filteredCampaigns)
                // The package section is recomputed with start and end dates taken from the
                // campaign response. If no package section exists yet, this stays null.
                val packageServices =
                    _myProductsResponseDtoGenel.value?.packageServices?.getStartToEndDate(
                        it,
                        cmsHelper.getCmsValueAsString(
                            PageManager.NativeProductPageManager,
                            "packageAndServices.contract.title"
                        ),
                        getStartDateTitle(),
                    )
                _myProductsResponseDtoGenel.value?.copy(
                    packageServices = packageServices,
                    campaignsDto = mappedCampaigns
                ).also { myProductsUiModel ->
                    _myProductsResponseDtoGenel.value = myProductsUiModel
                }
            } ?: run {
                // A campaign failure sets campaignsFailed, but the error check only combines the
                // services and packages flags.
                _showLoadingLiveData.value = false
                campaignsFailed = true
                showErrorMessageIfNecessary()
            }
        }.onFailure {
            _showLoadingLiveData.value = false
            campaignsFailed = true
            showErrorMessageIfNecessary()
        }
    }

    /**
     * Failure flags shared across the MS steps. They are never reset by fetchDataFromMs, so a
     * value from an earlier load stays until the same step runs again.
     */
    private var campaignsFailed = false
    private var customerServicesFailed = false
    private var packagesFailed = false
    private var hasCampaigns = false

    /**
     * Order matters here: first reset the model, then load packages (from remote or cache), then
     * services. Each call is a suspend call in one coroutine, so the steps run one after another.
     */
    private fun fetchDataFromMs() {
        viewModelScope.launch {
            // Gives the copy calls a non-null base and clears data from any previous load.
            _myProductsResponseDtoGenel.value = MyProductsRedesignUiModel()
            if (dataSource != "cache") {
                fetchMsDataFromRemote()
            } else {
                // The cache branch never sets the loading flag. The page title is set only here;
                // the remote path leaves it at the model's default.
                fetchMsDataFromCache().also { MSCacheUImodel ->
                    _myProductsResponseDtoGenel.value = _myProductsResponseDtoGenel.value?.copy(
                        pageTitle = cmsHelper.getCmsValueAsString(
                            PageManager.NativeProductPageManager,
                            "product.all.back.title"
                        ),
                        extraBenefits = MSCacheUImodel.extraBenefits,
                        packageServices = MSCacheUImodel.packageServices,
                        campaignsDto = MSCacheUImodel.campaignsDto
                    )
                    // No cached package: load everything from the service instead.
                    if (MSCacheUImodel.packageServices == null) {
                        // The remote packages and campaigns results then overwrite the cached
                        // extra benefits and campaigns through copy.
                        fetchMsDataFromRemote()
                    }
                }
            }
            // Runs after either branch, so services are always fetched from remote, even when the
            // cache was used.
            getCustomerServices()
        }
    }

    /**
     * Loading stays visible until getCampaigns, handlePackagesFailureState or getCustomerServices
     * clears it.
     */
    private suspend fun fetchMsDataFromRemote() {
        _showLoadingLiveData.value = true
        getPackages()
    }

    /**
     * The three cache reads run at the same time inside coroutineScope. If one of them throws, the
     * scope cancels the others and the exception reaches fetchDataFromMs.
     */
    private suspend fun fetchMsDataFromCache(): MyProductsRedesignUiModel =
        coroutineScope {
            val deferredExtraBenefitsFromCache =
                async { myProductsRepository.getExtraBenefitsFromCache() }
            val deferredPackagesFromCache = async { myProductsRepository.getPackagesFromCache() }
            val deferredCampaignsFromCache = async { myProductsRepository.getCampaignsFromCache() }
            val extraBenefits = deferredExtraBenefitsFromCache.await()
            val packages = deferredPackagesFromCache.await()
            val campaigns = deferredCampaignsFromCache.await()
            // A null cached add-on or campaign entry gives a null section. A null packages entity
            // is handled by mapPackagesEntityToUiModel.
            MyProductsRedesignUiModel(
                extraBenefits = extraBenefits?.toExtraBenefitsUiModel(),
                packageServices = packages.mapPackagesEntityToUiModel(),
                campaignsDto = campaigns?.toCampaignsUiModel(getStartDateTitle())
            )
        }

    /**
     * Read from CMS on every call rather than cached, so the value is always current for the page
     * manager.
     */
    private fun getStartDateTitle(): String {
        return cmsHelper.getCmsValueAsString(
            PageManager.NativeProductPageManager,
            "packagesAndServices.detailpage.start"
        )
    }

    /**
     * A null entity gives null, and that null triggers the remote fallback in fetchDataFromMs. The
     * titles and URL come from the first packageServices entry, with "" when the list is empty or
     * null.
     */
    private fun PackagesEntity?.mapPackagesEntityToUiModel(): MyProductsRedesignTariffPackageUiModel? {
        return this?.toMyProductsRedesignTariffPackageUiModel(
            this.packageServices?.firstOrNull()?.packageDetailTitle
                ?: "",
            this.packageServices?.firstOrNull()?.inspectPackagesButtonTitle
                ?: "",
            this.packageServices?.firstOrNull()?.inspectPackagesButtonUrl ?: "",
            getStartDateTitle(),
            cmsHelper.getCmsValueAsString(
                PageManager.NativeProductPageManager,
                "packagesAndServices.mainpage.contract.term"
            )
        )
    }

    /**
     * Both services and packages must have failed. Whichever of the two finishes last decides; this
     * is called from the campaigns and services paths.
     */
    private fun showErrorMessageIfNecessary() {
        // Example: packages fail, then services succeed, and no error is shown. Packages fail and
        // services fail as well, and the general error is shown.
        if (customerServicesFailed && packagesFailed) {
            getAllMyProductsError.value =
                cmsCommon.generalErrorPopupDescription
        }
    }

    /**
     * Each emission is handled as it arrives. A Success replaces the whole model, so nothing from
     * an earlier state is merged.
     */
    private fun fetchDataFromSh() {
        viewModelScope.launch {
            myProductsDetailRepository.getAllMyProducts()
                .onEach {
                    when (it) {
                        is ResponseState.Loading -> _showLoadingLiveData.value = it.loading
                        is ResponseState.Success -> {
                            // The contract-term CMS text is passed to the mapper along with the
                            // response data.
                            val mappedResult = mapResponseToUiModel(
                                it.data,
                                cmsHelper.getCmsValueAsString(
                                    PageManager.NativeProductPageManager,
                                    "packagesAndServices.mainpage.contract.term"
                                )
                            )
                            _myProductsResponseDtoGenel.value = mappedResult
                        }
                        is ResponseState.Error -> getAllMyProductsError.value = it.errorMessage
                    }
                }
                .catch {
                    // Handles exceptions thrown by the flow itself, as opposed to Error states it
                    // emits. These get the generic CMS text instead of a server message.
                    getAllMyProductsError.value = cmsCommon.generalErrorPopupDescription
                }.collect()
        }
    }

    /**
     * Public only so tests can call it. Production code reaches it through getAllMyProducts.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getShMsStatus(): ShMsFlowType = when {
        // Accounts where AccountUtils.isSolAccount is true always use SH, whatever shMsUtil would
        // say for this card.
        AccountUtils.isSolAccount -> ShMsFlowType.SH
        else -> shMsUtil.getFlowType(NativeCardType.PRODUCT_SERVICES_CARD)
    }

    /**
     * Stores the chosen flow before fetching, so later cancel calls use the same backend the data
     * came from.
     */
    fun getAllMyProducts() {
        flowType = getShMsStatus()
        when (flowType) {
            ShMsFlowType.SH -> fetchDataFromSh()
            else -> fetchDataFromMs()
        }
    }

    /**
     * serviceType is used only by the SH path. The MS path cancels by offerId alone.
     */
    fun cancelService(offerId: String, serviceType: String?) {
        viewModelScope.launch {
            if (flowType != ShMsFlowType.MS) {
                // With a null serviceType on the SH path, nothing happens: no loading, no result
                // and no error event.
                serviceType?.let {
                    myProductsDetailRepository.cancelService(offerId, serviceType)
                        .onEach {
                            when (it) {
                                is ResponseState.Loading -> _showLoadingLiveData.value =
                                    it.loading
                                is ResponseState.Success -> _cancelServiceSHResponseDto.postValue(
                                    Event(it.data)
                                )
                                is ResponseState.Error -> cancelServiceError.postValue(Event(it.errorMessage))
                            }
                        }
                        .catch {
                            // Uses value instead of postValue here. The catch runs in the
                            // viewModelScope coroutine, which runs on the main thread by default,
                            // so a direct set works.
                            cancelServiceError.value =
                                Event(cmsCommon.generalErrorPopupDescription)
                        }.collect()
                }
            } else {
                // The MS path clears loading on both outcomes but does not set it to true before
                // the call.
                myProductsRepository.cancelService(offerId).onSuccess { cancelServiceResponseMs ->
                    _showLoadingLiveData.value = false
                    _cancelServiceMSResult.postValue(Event(Unit))
                }.onFailure {
                    _showLoadingLiveData.value = false
                    // Falls back to the CMS general error text when the exception has no message.
                    cancelServiceError.postValue(
                        Event(
                            it.message ?: cmsCommon.generalErrorPopupDescription
                        )
                    )
                }
            }
        }
    }

    /**
     * Sends results to different LiveData depending on the flow: the SH response or SH error
     * String, or the MS Unit event or MS error Event.
     */
    fun cancelAddOn(offerId: String) {
        viewModelScope.launch {
            if (flowType != ShMsFlowType.MS) {
                myProductsDetailRepository.cancelAddOn(offerId)
                    .onEach {
                        when (it) {
                            is ResponseState.Loading -> _showLoadingLiveData.value = it.loading
                            is ResponseState.Success -> _cancelAddOnSHResponseDto.postValue(
                                Event(
                                    it.data
                                )
                            )
                            is ResponseState.Error -> cancelAddOnSHError.value = it.errorMessage
                        }
                    }
                    .catch {
                        // Uses CommonString for the fallback text, whereas cancelService uses
                        // cmsCommon.
                        cancelAddOnSHError.value = CommonString.generalErrorPopupDescription
                    }.collect()
            } else {
                // Unlike cancelService, the MS path here shows loading before the call and hides
                // it on both outcomes.
                _showLoadingLiveData.value = true
                myProductsRepository.cancelAddOn(offerId).onSuccess {
                    _showLoadingLiveData.value = false
                    _cancelAddOnMSResult.postValue(Event(Unit))
                }.onFailure {
                    _showLoadingLiveData.value = false
                    cancelAddOnError.postValue(
                        Event(
                            it.message ?: cmsCommon.generalErrorPopupDescription
                        )
                    )
                }
            }
        }
    }

    companion object
}
