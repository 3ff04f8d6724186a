/*
 * Loads and arranges the package tab for three kinds of account: corporate, prepaid, and postpaid
 * or hybrid. Each has a public entry method that reads CMS keys into the shared PackagesModel and
 * then starts parallel repository requests in viewModelScope. Every parallel batch fetches the
 * package card alongside its own package lists, and each request writes its result into
 * _packagesModelState through update. Once the whole batch finishes, a success-state method trims
 * lists, prunes empty headers and emits a UIState.GroupList on _uiState. The CMS keys must be read
 * before the requests, because the request bodies are built from the category and group id lists
 * they store.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.main.packages.domain.mapper.PackageDetailToSquareCardMapper
import com.ralvetro.core.AppVariables
import com.ralvetro.core.extension.orFalse
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.model.PackageType
import com.ralvetro.core.model.PackagesRequestHelper
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.card.BaseCardDTO
import com.ralvetro.data.model.card.MainBenefit
import com.ralvetro.data.model.card.PriceDetail
import com.ralvetro.data.model.card.SpecialPackageCardDetails
import com.ralvetro.data.model.card.SquarePackageCardDTO
import com.ralvetro.data.model.creditcard.CardListGroupDTO
import com.ralvetro.data.model.postpaid.list.PackagesType
import com.ralvetro.data.model.postpaid.list.toRectanglePackageCardDTO
import com.ralvetro.data.model.postpaid.list.toSquarePackageCardDTO
import com.ralvetro.data.model.prepaid.BenefitsDto
import com.ralvetro.data.model.prepaid.PackageDetailDto
import com.ralvetro.data.model.prepaid.PackagesRequestDto
import com.ralvetro.data.model.prepaid.ProductDto
import com.ralvetro.data.model.prepaid.SwitchToPostPaidPackagesRequestDto
import com.ralvetro.data.model.request.CorporateAdditionalListRequestDto
import com.ralvetro.data.model.request.PackagesListRequestDto
import com.ralvetro.data.model.response.SysabexPackageResponseDto
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.sysabexMain.SysabexMainRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.TFirebasePerformance
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.Prefs
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Keeps two state streams: the raw PackagesModel that requests fill in, and the UIState shown to
 * the screen. In this class a new UIState is emitted from the success-state methods once a batch
 * or reload ends, not from a single response.
 */
class SysabexPackageViewModel @Inject constructor(
    private val sysabexMainRepository: SysabexMainRepository,
    internal val savedStateHandle: SavedStateHandle,
    internal val cmsCommon: CmsCommon,
    val cmsHelper: CmsHelper,
    private val packageDetailToSquareCardMapper: PackageDetailToSquareCardMapper,
    private val prefs: Prefs
) : BaseViewModel() {

    /**
     * Starts as Loading and is replaced by a GroupList once a batch of requests completes. It is
     * internal, so code in the same module can also write it, while screens read the read-only
     * uiState below.
     */
    internal val _uiState = MutableStateFlow<UIState>(UIState.Loading)
    val uiState = _uiState.asStateFlow()
    /**
     * Shared accumulator for every response. Concurrent requests write different fields through
     * update, which retries its copy on contention, so parallel writes are not lost. Some methods
     * also assign var properties of the current value directly, which changes the model without
     * emitting a new value.
     */
    internal val _packagesModelState: MutableStateFlow<PackagesModel> = MutableStateFlow(PackagesModel())
    val packagesModelState = _packagesModelState.asStateFlow()
    /**
     * Holds the last transaction id seen from either the prepaid top-up response or the first
     * postpaid add-on package. Whichever arrives last overwrites it, even with null.
     */
    private var paymentTransactionId: String? = null
    /**
     * Fixed once at construction from the account flags. The SuperBox check comes first, so an
     * account with both flags is treated as SUPERBOX. The value decides which request bodies the
     * postpaid methods build.
     */
    private val packageType = when {
        AccountUtils.isUserHaveSuperBox -> PackageType.SUPERBOX
        AccountUtils.isProductTypeHybrid -> PackageType.HYBRID
        else -> PackageType.POSTPAID
    }

    /**
     * Supplies the product-type to payment-type map and the getPaymentType call used when building
     * postpaid request bodies.
     */
    private val postpaidRequestHelper = PackagesRequestHelper()

    /**
     * Runs as soon as the view model exists, so the SuperBox icon URLs and warning texts start
     * loading before any package request.
     */
    init {
        setGeneralPageData()
    }

    /**
     * Set to true while a main-package reload runs, and set back to false on success, on error,
     * and when the postpaid success state is emitted. The State object itself can't be reassigned
     * from outside, but its value can be read and observed by Compose.
     */
    var shouldCheckPostpaidMainPackagesReload = mutableStateOf(false)
        private set
    /**
     * Plays the same role for add-on package reloads. It is cleared only by the add-on response
     * handler, not by setPostpaidSuccessState.
     */
    var shouldCheckPostpaidAdditionalPackagesReload = mutableStateOf(false)
        private set

    /**
     * Resets the cached package lists so that they are requested again
     */
    fun clearPackagesModelState() {
        // Assigns into the current model instance instead of copying it, so no new value reaches
        // collectors. The effect shows up on the next read, for example in the list == null guards
        // that decide whether to fetch again.
        _packagesModelState.value.list = null
        _packagesModelState.value.switchPackages = null
        _packagesModelState.value.prepaidList = null
        _packagesModelState.value.combinedList = null
        _packagesModelState.value.prepaidSelectedBenefits = null
        _packagesModelState.value.switchPackagesForButtonAll = null
        _packagesModelState.value.prepaidPackagesForButtonAll = null
        _packagesModelState.value.popularProductPackages = null
    }

    fun getPackageCard() {
        // A pending refresh drops the saved response so the fetch below runs again. The shared
        // flag is consumed here, so if this runs first, getPrepaidPackagesWithPackageCard no
        // longer sees it.
        if (AppVariables.shouldRefreshPackagesTab) {
            setSysabexPackageResponseDto(null)
            AppVariables.shouldRefreshPackagesTab = false
        }
        // Skips the request while a response is kept in the SavedStateHandle. Each request that
        // does run gets a new performance trace, started and kept in
        // TFirebasePerformance.tracePackages.
        if (getSysabexPackageResponseDto().value == null) {
            TFirebasePerformance.tracePackages = Firebase.performance.newTrace("packages_home")
            TFirebasePerformance.tracePackages?.start()
            // Emissions are handed to PackageCardCollector together with this view model.
            viewModelScope.launch {
                sysabexMainRepository.getPackageCard()
                    .collect(PackageCardCollector(this@SysabexPackageViewModel))
            }
        }
    }

    /**
     * Sends the offer id through packageMarsLog and discards everything the flow emits; the UI
     * state is not touched.
     */
    fun reportToMarsService(cpcmOfferId: String) {
        viewModelScope.launch {
            sysabexMainRepository
                .packageMarsLog(cpcmOfferId)
                .collect { }
        }
    }

    /**
     * Called from the parallel package requests; stores the package card response
     * through [SysabexPackageViewModel.setSysabexPackageResponseDto] instead of updating the UI directly
     */
    internal suspend fun getPackageCardForParallelRequest() {
        // Starts a fresh trace on every call, then suspends until the card flow completes. That
        // suspension is what lets the enclosing coroutineScope in the batch methods wait for the
        // card before emitting a success state.
        TFirebasePerformance.tracePackages = Firebase.performance.newTrace("packages_home")
        TFirebasePerformance.tracePackages?.start()
        sysabexMainRepository.getPackageCard().collect(PackageCardForParallelRequestCollector(this))
    }

    /**
     * Splits the comma-separated corporate category ids, so a value like "12,34" becomes ["12",
     * "34"]. getCorporatePackages sends this list in its request body, so this must run before it.
     */
    private fun initCorporateCmsKeys() {
        _packagesModelState.update {
            it.copy(
                corporateAdditionalPackagesCategoryIdList = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "corporate.add.on.category.id"
                ).split(",")
            )
        }
    }

    /**
     * Copies every CMS value that the postpaid, hybrid and SuperBox requests and their empty or
     * error views need into the model. Each field gets its own update call, so collectors may
     * observe the model changing several times while this runs.
     */
    private fun initPostpaidCmsKeys() {
        // Lists are split on commas as they are, so spaces around commas stay part of the ids: "1,
        // 2" gives "1" and " 2".
        cmsHelper.getCmsValueAsString(
            PageManager.NativeJourneyPageManager,
            "nativepostpaid.addonpackages.uniqueid"
        ).split(",").let { split ->
            _packagesModelState.update { it.copy(individualPostpaidAdditionalPackagesCategoryIdList = split) }
        }

        cmsHelper.getCmsValueAsString(
            PageManager.NativeJourneyPageManager,
            "nativepostpaid.mainpackagelist.uniqueid"
        ).split(",").let { split ->
            _packagesModelState.update { it.copy(individualPostpaidMainPackagesCategoryIdList = split) }
        }

        cmsHelper.getCmsValueAsString(
            PageManager.NativeJourneyPageManager,
            "nativepostpaid.hybridaddonpackages.uniqueid"
        ).split(",").let { split ->
            _packagesModelState.update { it.copy(hybridAdditionalPackagesCategoryIdList = split) }
        }

        cmsHelper.getCmsValueAsString(
            PageManager.NativeJourneyPageManager,
            "nativepostpaid.hybridmainpackagelist.uniqueid"
        ).split(",").let { split ->
            _packagesModelState.update { it.copy(hybridMainPackagesCategoryIdList = split) }
        }

       // Turns each backslash-n sequence in the CMS text into a real newline, so the message can
       // span several lines.
       _packagesModelState.update {
            it.copy(
                postpaidNoPackageAvailableDescription = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativepostpaid.chatbot.text"
                ).replace("\\n", "\n")
            )
        }

        _packagesModelState.update {
            it.copy(
                postpaidNoPackageAvailableButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativepostpaid.chatbot.button"
                )
            )
        }

        _packagesModelState.update {
            it.copy(
                postpaidServiceErrorDescription = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativepostpaid.duetodensity.text"
                )
            )
        }

        _packagesModelState.update {
            it.copy(
                postpaidServiceErrorButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativepostpaid.duetodensity.button"
                )
            )
        }

        _packagesModelState.update {
            it.copy(
                redirectPostpaidPackagesToChatBotButtonUrl = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativepostpaid.chatbot.button.url"
                )
            )
        }

        // The SuperBox lists are stored as ArrayList copies. The SuperBox main and add-on requests
        // both send superboxMainPackagesCategoryIdList and differ only in their group list.
        _packagesModelState.update {
            it.copy(
                superboxMainPackagesCategoryIdList = ArrayList(
                    cmsHelper.getCmsValueAsString(
                        PageManager.NativeJourneyPageManager,
                        "nativesuperbox.mainpackage.uniqueid"
                    ).split(",")
                )
            )
        }

        _packagesModelState.update {
            it.copy(
                superboxMainPackagesGroupList = ArrayList(
                    cmsHelper.getPropertyValueFromDb(
                        PageManager.NativeJourneyPageManager,
                        "superbox.mainpackages.grouplist"
                    ).split(",")
                )
            )
        }

        _packagesModelState.update {
            it.copy(
                superboxAddPackagesGroupList = ArrayList(
                    cmsHelper.getCmsValueAsString(
                        PageManager.NativeJourneyPageManager,
                        "superbox.addon.packages.grouplist"
                    ).split(",")
                )
            )
        }
    }

    /**
     * Fetches corporate add-on packages for one payment route. The flag goes into the request and
     * also picks which model field and header key the result lands in, so the two concurrent calls
     * in getPackagesForCorporate never write the same field.
     */
    internal suspend fun getCorporatePackages(additionalWithCreditCard: Boolean) {
        sysabexMainRepository.getCorporateAdditionalPackages(
            CorporateAdditionalListRequestDto(
                categoryList = packagesModelState.value.corporateAdditionalPackagesCategoryIdList.orEmpty(),
                paymentType = "POSTPAID",
                sortBy = "RECOMMENDED",
                withCreditCard = additionalWithCreditCard,
            )
        ).collect { responseState ->
            when (responseState) {
                is ResponseState.Loading -> {}

                is ResponseState.Success -> {
                    //Adding auto detecting bestOffer field for additional packages
                    val filteredSmsPackages = responseState.data.packages?.filter {
                        it.bestOffer == true
                    }
                    // If at least one package is marked bestOffer, only those are shown; otherwise
                    // the full list is used. For example, 5 packages with 2 best offers give 2
                    // cards, and 5 with none give all 5.
                    val packagesListDto = if (filteredSmsPackages.isNullOrEmpty()
                            .not()
                    ) filteredSmsPackages else responseState.data.packages
                    // Only success writes the model. Loading and error leave the field as it was,
                    // and if that field ends up with no cards, setCorporateSuccessState removes
                    // its header from the main list.
                    _packagesModelState.update {
                        if (additionalWithCreditCard) {
                            it.copy(
                                additionalPackagesPayableWithCreditCard = packagesListDto?.toRectanglePackageCardDTO(
                                    headerKey = "CORPORATE_ADDON_WITH_CREDIT_CARD"
                                ),
                            )
                        } else {
                            it.copy(
                                additionalPackagesPayableWithBill = packagesListDto?.toRectanglePackageCardDTO(
                                    headerKey = "CORPORATE_ADDON_WITHOUT_CREDIT_CARD"
                                ),
                            )
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Replaces the two corporate add-on calls for corporate additional-data accounts. The whole
     * response list is kept without the bestOffer filter and stored under the
     * CORPORATE_ADDON_DATA_USER header.
     */
    internal suspend fun getPopularProducts() {
        sysabexMainRepository.getPopularProducts(isAddOnPackage = true)
            .collect { responseState ->
                when (responseState) {
                    is ResponseState.Loading -> {

                    }

                    is ResponseState.Success -> {
                        _packagesModelState.update {
                            it.copy(
                                popularProductPackages = responseState.data.packages?.toRectanglePackageCardDTO(
                                    headerKey = "CORPORATE_ADDON_DATA_USER"
                                ),
                            )
                        }
                    }

                    else -> {}
                }
            }
    }

    /**
     * Runs the corporate batch only while the model has no list yet. CMS keys are read
     * synchronously first, because the request body copies the category ids at call time.
     */
    fun getCorporateAdditionalPackagesWithPackageCard() {
        if (_packagesModelState.value.list == null) {
            initCorporateCmsKeys()
            viewModelScope.launch {
                getPackagesForCorporate()
            }
        }
    }

    private suspend fun getPackagesForCorporate() {
        // coroutineScope returns only after every launched child has finished, and its value is
        // the Job of the last launch, already complete. invokeOnCompletion therefore runs
        // setCorporateSuccessState at once, with all results in the model. If a child throws,
        // coroutineScope rethrows before invokeOnCompletion is reached, and no success state is
        // emitted.
        coroutineScope {
            launch {
                getPackageCardForParallelRequest()
            }
            // Corporate additional-data accounts get popular products only; other corporate
            // accounts get both the credit card list and the bill list.
            if (AccountUtils.isProductTypeCorporateAdditionalData) {
                launch {
                    getPopularProducts()
                }
            } else {
                launch {
                    getCorporatePackages(true)
                }
                launch {
                    getCorporatePackages(false)
                }
            }
        }.invokeOnCompletion {
            setCorporateSuccessState()
        }
    }

    fun getPrepaidPackagesWithPackageCard() {
        // A pending refresh clears the cached lists so the list == null check below lets the batch
        // run again. Like getPackageCard, this consumes the shared refresh flag.
        if (AppVariables.shouldRefreshPackagesTab) {
            clearPackagesModelState()
            AppVariables.shouldRefreshPackagesTab = false
        }
        if (_packagesModelState.value.list == null) {
            initCorporateCmsKeys()
            viewModelScope.launch {
                getPackagesForPrepaidUsers()
            }
        }
    }

    private suspend fun getPackagesForPrepaidUsers() {
        // Runs three requests concurrently and emits the prepaid success state once all of them
        // have finished. The coroutineScope and invokeOnCompletion ordering is the same as in the
        // corporate batch.
        coroutineScope {
            launch {
                getPackageCardForParallelRequest()
            }
            launch {
                getTopUpPackagesForPrepaidUsers()
            }
            launch {
                getSwitchPackagesForPrepaidUsers()
            }
        }.invokeOnCompletion {
            setPrepaidPackagesSuccessState()
        }
    }

    internal suspend fun getTopUpPackagesForPrepaidUsers() {
        // Nothing is requested when there is no active account or it has no msisdn; combinedList
        // then keeps its previous value.
        AccountUtils.getActiveAccount()?.msisdn?.let { msisdn ->
            sysabexMainRepository.getTopUpPackages(
                requestDto = RequestFactory.getRequestDto(
                    PackagesRequestDto(
                        msisdn = msisdn
                    )
                )
            ).collect { responseState ->
                when (responseState) {

                    is ResponseState.Loading -> {

                    }

                    is ResponseState.Success -> {
                        // Kept for later reads through getPaymentTransactionId; a later postpaid
                        // add-on response would replace it.
                        paymentTransactionId = responseState.data.transactionId
                        // Each category in the response becomes one card group whose header key is
                        // the category's tab key. A category with a null product list becomes an
                        // empty group rather than being dropped. The raw response is also stored
                        // for the see-all button.
                        _packagesModelState.update {
                            it.copy(
                                combinedList = responseState.data.productWithCategory.orEmpty()
                                    .map { productWithCategory ->
                                        CardListGroupDTO(
                                            cardList = mapProductDtoToSquareDto(
                                                productWithCategory.product.orEmpty()
                                            ),
                                            headerKey = productWithCategory.categoryTabKey
                                        )
                                    }, prepaidPackagesForButtonAll = responseState.data
                            )
                        }
                    }

                    is ResponseState.Error -> {

                    }
                }
            }
        }
    }

    /**
     * Sends the given event with a single parameter, the current customer package name from
     * AccountUtils.
     */
    fun sendGA4EventForCustomPackage(eventNameOrResId: Int) {
        AnalyticsUtil.sendGA4Event(
            eventNameOrResId, mapOf(
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_customer_package)
                        to AccountUtils.currentCustomerPackageName
            )
        )
    }

    internal suspend fun getSwitchPackagesForPrepaidUsers() {
        // The request carries exactly one category id, read from the stored properties of the
        // payment type change page.
        val switchToPostPaidPackagesRequestDto = SwitchToPostPaidPackagesRequestDto(
            categoryList = listOf(
                cmsHelper.getPropertyValueFromDb(
                    PageManager.MyAccountPaymentTypeChangePageManager,
                    "pre2post.category.id",
                ),
            ),
        )
        sysabexMainRepository.getSwitchPackages(requestDto = RequestFactory.getRequestDto(switchToPostPaidPackagesRequestDto))
            .collect { responseState ->
                when (responseState) {
                    is ResponseState.Loading -> {

                    }

                    is ResponseState.Success -> {
                        // Switch packages form one group under the SWITCH header. Their benefits
                        // are filtered by prepaidSelectedBenefits inside the mapper, and the raw
                        // response is kept for the see-all button.
                        _packagesModelState.update {
                            it.copy(
                                switchPackages = CardListGroupDTO(
                                    cardList = mapPackageDetailDtoToSquareDto(
                                        responseState.data.packages.orEmpty()
                                    ), headerKey = "SWITCH"
                                ), switchPackagesForButtonAll = responseState.data
                            )
                        }
                    }

                    is ResponseState.Error -> {

                    }
                }
            }
    }

    /**
     * Builds the prepaid group list as all top-up category groups followed by the switch group,
     * then prunes empty placeholders from the main list before emitting. For example, two top-up
     * categories plus a switch response give three groups in that order; if neither request
     * succeeded, the combined list is empty.
     */
    internal fun setPrepaidPackagesSuccessState() {
        _packagesModelState.value.run {
            val groupListOfPrepaidPackages =
                arrayListOf<CardListGroupDTO>()
            combinedList?.let {
                groupListOfPrepaidPackages.addAll(it)
            }
            switchPackages?.let {
                groupListOfPrepaidPackages.add(it)
            }
            //Do not consider topup and switch packages when removing empty headers from main list
            removeHeaders(this, groupListOfPrepaidPackages)
            // tryEmit on a MutableStateFlow always succeeds by replacing the value. A missing main
            // list is sent as an empty list.
            _uiState.tryEmit(
                UIState.GroupList(
                    list = list ?: mutableListOf(), combinedPrepaidList = groupListOfPrepaidPackages
                )
            )
        }
    }

    internal suspend fun getMainPackagesForPostpaidUsers() {
        // The request is built from packageType and the CMS id lists, so initPostpaidCmsKeys must
        // have run. Reloads rely on the keys loaded by the first
        // getPostpaidPackagesWithPackageCard call.
        val requestDto = createRequestDtoForMainPackages(packageType)
        sysabexMainRepository.getPostpaidPackages(
            requestDto = RequestFactory.getRequestDto(requestDto)
        ).collect { responseState ->
            when (responseState) {
                is ResponseState.Loading -> {

                }

                is ResponseState.Success -> {
                    // Adding auto detecting bestOffer field for superbox main and individual postpaid main packages
                    val filteredMainPackages = responseState.data.packages?.filter {
                        it.bestOffer == true
                    }
                    // Uses the same bestOffer rule as the corporate add-ons: only marked packages
                    // when there is at least one, otherwise all of them.
                    val packagesListDto =
                        filteredMainPackages?.takeIf { it.isNotEmpty() } ?: responseState.data.packages
                    // Accounts with the SuperBox flag get the SuperBox header and card variant. A
                    // success also resets the main-package error flag that an earlier failure may
                    // have set.
                    _packagesModelState.update { currentState ->
                        currentState.copy(
                            postpaidMainPackages = if (AccountUtils.isUserHaveSuperBox) packagesListDto?.toSquarePackageCardDTO(
                                headerKey = "SUPERBOX_MAIN_PACKAGE", isHaveSuperBox = true
                            ) else packagesListDto?.toSquarePackageCardDTO(headerKey = "INDIVIDUAL_MAIN_PACKAGE"),
                            isPostpaidMainPackageServiceError = false
                        )
                    }
                    // Cleared on both success and error, which ends the reload started by
                    // reloadMainPackagesForPostpaidUsers.
                    shouldCheckPostpaidMainPackagesReload.value = false
                }

                is ResponseState.Error -> {
                    shouldCheckPostpaidMainPackagesReload.value = false
                    // Sets the error flag and leaves the previous main package list in place.
                    _packagesModelState.update {
                        it.copy(isPostpaidMainPackageServiceError = true)
                    }
                }
            }
        }
    }

    internal suspend fun getAdditionalPackagesForPostpaidUsers() {
        // Builds the add-on request from packageType and the CMS lists, under the same
        // precondition as the main-package request.
        val requestDto = createRequestDtoForAddPackages(packageType)
        sysabexMainRepository.getPostpaidPackages(
            requestDto = RequestFactory.getRequestDto(requestDto)
        ).collect { responseState ->
            when (responseState) {

                is ResponseState.Loading -> {

                }

                is ResponseState.Success -> {
                    // Takes the transaction id from the first package before the bestOffer filter,
                    // so it comes from the full response even when only best offers are shown. An
                    // empty or missing list stores null.
                    setPaymentTransactionId(responseState.data.packages?.firstOrNull()?.dscsTransactionId)
                    // Adding auto detecting bestOffer field for superbox additional packages and individual addon packages
                    val filteredSmsPackages = responseState.data.packages?.filter {
                        it.bestOffer == true
                    }
                    val packagesListDto =
                        filteredSmsPackages?.takeIf { it.isNotEmpty() } ?: responseState.data.packages
                    // The header key follows the SuperBox flag at response time, while the request
                    // was built from packageType, fixed at construction.
                    _packagesModelState.update {
                        it.copy(postpaidAdditionalPackages = packagesListDto?.toRectanglePackageCardDTO(
                            headerKey = if (AccountUtils.isUserHaveSuperBox) "SUPERBOX_ADDITIONAL_PACKAGE" else "INDIVIDUAL_ADDON_PACKAGE"
                        ), isPostpaidAdditionalPackageServiceError = false)
                    }
                    shouldCheckPostpaidAdditionalPackagesReload.value = false
                }

                is ResponseState.Error -> {
                    // Ends the add-on reload and marks the add-on error, keeping the previous
                    // add-on list.
                    shouldCheckPostpaidAdditionalPackagesReload.value = false
                    _packagesModelState.update {
                        it.copy(isPostpaidAdditionalPackageServiceError = true)
                    }
                }
            }
        }
    }

    private suspend fun getPackagesForPostpaidAndHybridUsers() {
        // Runs the package card, main and add-on requests in parallel. setPostpaidSuccessState
        // runs once all three are done, with the same ordering and failure behaviour as the other
        // batches.
        coroutineScope {
            launch {
                getPackageCardForParallelRequest()
            }
            launch {
                getMainPackagesForPostpaidUsers()
            }
            launch {
                getAdditionalPackagesForPostpaidUsers()
            }
        }.invokeOnCompletion {
            setPostpaidSuccessState()
        }
    }

    fun getPostpaidPackagesWithPackageCard() {
        // Guarded by the same list == null check as the other entry points. initPostpaidCmsKeys
        // runs synchronously before the launch so the request builders find their category ids.
        if (_packagesModelState.value.list == null) {
            initPostpaidCmsKeys()
            viewModelScope.launch {
               getPackagesForPostpaidAndHybridUsers()
            }
        }
    }

    /**
     * Reload only [PackagesModel.postpaidMainPackages] for this request
     */
    fun reloadMainPackagesForPostpaidUsers() {
        // Raises the reload flag inside the coroutine, then runs the main request alone.
        // invokeOnCompletion fires when the job ends, including on cancellation, and re-emits the
        // whole group list from the current model.
        viewModelScope.launch {
            shouldCheckPostpaidMainPackagesReload.value = true
            getMainPackagesForPostpaidUsers()
        }.invokeOnCompletion {
            setPostpaidSuccessState()
        }
    }

    /**
     * Reload only [PackagesModel.postpaidAdditionalPackages] for this request
     */
    fun reloadAdditionalPackagesForPostpaidUsers() {
        // Follows the same sequence as the main reload, for add-on packages. The emitted state
        // reuses the model's current main packages unchanged.
        viewModelScope.launch {
            shouldCheckPostpaidAdditionalPackagesReload.value = true
            getAdditionalPackagesForPostpaidUsers()
        }.invokeOnCompletion {
            setPostpaidSuccessState()
        }
    }

    internal fun setPostpaidSuccessState() {
        // Emits at most 6 main cards and 4 add-on cards. filterPackagesByLimit shortens the stored
        // groups in place, so the model keeps only the trimmed cards afterwards. For example, 9
        // main packages and 3 add-ons emit 6 and 3.
        _packagesModelState.value.run {
            _uiState.tryEmit(
                UIState.GroupList(
                    list = list ?: mutableListOf(),
                    postpaidMainPackages =
                    postpaidMainPackages?.let { filterPackagesByLimit(it, 6) },
                    postpaidAdditionalPackages = postpaidAdditionalPackages?.let {
                        filterPackagesByLimit(it, 4)
                    }
                )
            )
            // Only the main reload flag is cleared here; the add-on flag is cleared in the add-on
            // response handler.
            shouldCheckPostpaidMainPackagesReload.value = false
        }
    }

    internal fun setCorporateSuccessState() {
        // Drops the header group of each corporate list that came back null or empty. It then
        // emits each add-on list capped at 4 cards, and popular products uncapped as a one-group
        // list.
        _packagesModelState.value.run {
            removeHeaderIfEmpty(
                additionalPackagesPayableWithCreditCard?.cardList, "CORPORATE_ADDON_WITH_CREDIT_CARD"
            )
            removeHeaderIfEmpty(
                additionalPackagesPayableWithBill?.cardList, "CORPORATE_ADDON_WITHOUT_CREDIT_CARD"
            )
            removeHeaderIfEmpty(
                popularProductPackages?.cardList, "CORPORATE_ADDON_DATA_USER"
            )

            _uiState.tryEmit(
                UIState.GroupList(
                    list = list ?: mutableListOf(),
                    additionalPackagesPayableWithCreditCard = additionalPackagesPayableWithCreditCard?.let {
                        filterPackagesByLimit(it, 4)
                    },
                    additionalPackagesPayableWithBill = additionalPackagesPayableWithBill?.let {
                        filterPackagesByLimit(it, 4)
                    },
                    popularProducts = popularProductPackages?.let {
                        mutableListOf(it)
                    }
                )
            )
        }
    }

    /**
     * Removes only the first group in the main list whose header key matches; when no group
     * matches, nothing is removed. The list is changed in place, without a new model value.
     */
    private fun removeHeaderIfEmpty(cardList: List<BaseCardDTO>?, headerKey: String) {
        if (cardList.isNullOrEmpty()) {
            val cardListGroup = _packagesModelState.value.list?.find {
                it.headerKey == headerKey
            }
            _packagesModelState.value.list?.remove(cardListGroup)
        }
    }

    /**
     * Shortens the given group's cardList to its first limit cards in place, and returns that same
     * group in a new one-element list; a null cardList stays null. For example, 7 cards with limit
     * 4 keep the first 4, and 3 cards stay as they are.
     */
    fun filterPackagesByLimit(packages: CardListGroupDTO, limit: Int) = mutableListOf(
        packages.apply {
            cardList = this.cardList?.let { if (it.size > limit) it.take(limit) else it }
        }
    )

    /**
     * Check if main list has any empty lists with headerKey and remove them
     */
    private fun removeHeaders(
        packagesModel: PackagesModel, combinedList: List<CardListGroupDTO>
    ) {
        // Only groups of these two card types can be pruned. A candidate is removed when it has no
        // cards and no group in combinedList shares its header key. For example, an empty
        // COMPACT_PACKAGE_CARD group keyed like a top-up category survives, while an empty one
        // with an unmatched key is removed.
        val hybridCardGroupExceptions = arrayOf(
            "COMPACT_PACKAGE_CARD", "RECTANGLE_PACKAGE_CARD"
        )

        val cardListWithHeaderButWithoutCards =
            packagesModel.list?.filter {
                it.cardGroupType in hybridCardGroupExceptions && it.cardList.isNullOrEmpty()
            }
        val listWithoutTargetToRemove = cardListWithHeaderButWithoutCards?.filter { cardListGroup ->
            // Filter for prepaid packages to avoid conflicts for similar headerKeys in groupListOfPrepaidPackages
            combinedList.any {
                it.headerKey == cardListGroup.headerKey
            }.not()
        }
        listWithoutTargetToRemove?.let {
            // Mutates the model's list in place; the caller emits it right afterwards.
            packagesModel.list?.removeAll(it)
        }
    }

    /**
     * Maps each top-up product to a square card. The period depends on priceTime: when it is above
     * 1 the time is included, so "USD", "3" and "days" give "USD/3 days". Otherwise the time is
     * left out, giving "USD/days", or just "USD" when the time unit is blank or null.
     */
    private fun mapProductDtoToSquareDto(topUpPackages: List<ProductDto>): List<SquarePackageCardDTO> {
        return topUpPackages.map {
            // A product with selected tags shows the first tag's title as discount text, repeats
            // its price as discountedPrice and gets a card colour list. Missing colours fall back
            // to the fixed two-entry default list for the border. The short description, with
            // anything between angle brackets removed, is kept only when the product has no
            // benefits.
            SquarePackageCardDTO(title = it.packageName, priceDetails = PriceDetail(
                price = it.price,
                period = if (it.priceTime?.toIntOrNull().orZero() > 1) "${it.priceUnit ?: ""}/${it.priceTime ?: ""} ${it.priceTimeUnit ?: ""}"
                else "${it.priceUnit ?: ""}${it.priceTimeUnit?.takeIf { timeUnit ->
                    timeUnit.isBlank().not()
                }?.let { timeUnit ->
                    "/$timeUnit"
                } ?: ""}",
                discountText = it.selectedTags?.getOrNull(0)?.title,
                discountedPrice = it.price.takeIf { _ -> it.selectedTags.isNullOrEmpty().not() }
            ),
                mainBenefitList = selectedBenefitStateForPrepaid(it.benefits)?.mapTo(mutableListOf()) { mainBenefit ->
                    MainBenefit(
                        name = mainBenefit.name,
                        value = mainBenefit.value,
                        type = mainBenefit.type,
                        key = mainBenefit.key,
                        unitValue = mainBenefit.unitValue
                    )
                },
                shortDescription = it.shortDescription?.replace("<[^>]*>".toRegex(), "")
                    .takeIf { _ ->
                        it.benefits.isNullOrEmpty()
                    },
                packageId = it.packageId,
                productType = it.productType,
                nativeProductType = it.nativeProductType,
                specialCardDetails = SpecialPackageCardDetails(
                    borderColorList = (it.colors?.filterNotNull() ?: listOf("20CBFC", "007CE0")).toMutableList()
                ),
                cardColorList = (it.colors?.filterNotNull() ?: listOf("20CBFC", "007CE0")).takeIf { _ -> it.selectedTags.isNullOrEmpty().not() }?.toMutableList())
        }
    }

    /**
     * Delegates to the mapper, passing the benefit keys that should be hidden.
     */
    private fun mapPackageDetailDtoToSquareDto(switchPackages: List<PackageDetailDto>): List<SquarePackageCardDTO> {
        return packageDetailToSquareCardMapper.mapToSquareCardList(
            switchPackages,
            _packagesModelState.value.prepaidSelectedBenefits
        )
    }

    /**
     * Drops every benefit whose key is in prepaidSelectedBenefits. A null benefit list stays null,
     * and a null selection keeps all benefits. For example, keys A, B and C with selection [B]
     * leave A and C.
     */
    private fun selectedBenefitStateForPrepaid(mainBenefitList: List<BenefitsDto>?): List<BenefitsDto>? {
        return mainBenefitList?.filter {
            _packagesModelState.value.prepaidSelectedBenefits.orEmpty()
                .contains(it.key).not()
        }
    }

    /**
     * Returns the cards to show for a group. If the emitted GroupList holds a main-package group
     * with the same header key, and that key is the current main-package key, its trimmed cards
     * are used. Any other group, or a state that is not a GroupList, falls back to the item's own
     * cards.
     */
    fun getPackageCardListForIndividualPostpaidUsers(cardListItem: CardListGroupDTO): List<BaseCardDTO>? {
        val itemUIStateGroupList = (uiState.value as? UIState.GroupList)
        val mainPackageHeaderKey =
            if (AccountUtils.isUserHaveSuperBox) "SUPERBOX_MAIN_PACKAGE" else "INDIVIDUAL_MAIN_PACKAGE"
        return itemUIStateGroupList?.postpaidMainPackages?.find {
            it.headerKey == cardListItem.headerKey
        }?.takeIf {
            it.headerKey == mainPackageHeaderKey
        }?.cardList ?: cardListItem.cardList
    }

    /**
     * Picks the stored CMS id list for main or add-on requests by the active account's payment
     * type. With no active account the lookup key is -1, and any type that maps to neither
     * POSTPAID nor HYBRID gives an empty list.
     */
    private fun getPostpaidOrHybridCategoryId(packagesType: PackagesType): List<String>? {
        val productTypeToPaymentTypeMap = postpaidRequestHelper.productTypeToPaymentTypeMap
        val paymentType =
            productTypeToPaymentTypeMap[AccountUtils.getActiveAccount()?.productType ?: -1]

        return when (packagesType) {
            PackagesType.MAIN_PACKAGE -> when (paymentType) {
                PackagesRequestHelper.PaymentType.POSTPAID -> _packagesModelState.value.individualPostpaidMainPackagesCategoryIdList
                PackagesRequestHelper.PaymentType.HYBRID -> _packagesModelState.value.hybridMainPackagesCategoryIdList
                else -> emptyList()
            }

            else ->
                when (paymentType) {
                    PackagesRequestHelper.PaymentType.POSTPAID -> _packagesModelState.value.individualPostpaidAdditionalPackagesCategoryIdList
                    PackagesRequestHelper.PaymentType.HYBRID -> _packagesModelState.value.hybridAdditionalPackagesCategoryIdList
                    else -> emptyList()
                }
        }
    }

    /**
     * SuperBox requests send the SuperBox category and group lists. Every other type gets its
     * category ids from getPostpaidOrHybridCategoryId and no group list. paymentType is null when
     * there is no active account.
     */
    private fun createRequestDtoForMainPackages(packageType: PackageType) = when (packageType) {
        PackageType.SUPERBOX -> {
            PackagesListRequestDto(
                categoryList = packagesModelState.value.superboxMainPackagesCategoryIdList,
                groupList = packagesModelState.value.superboxMainPackagesGroupList,
                paymentType = AccountUtils.getActiveAccount()?.productType?.let {
                    postpaidRequestHelper.getPaymentType(
                        it
                    )
                },
                sortBy = "RECOMMENDED"
            )
        }

        else -> {
            PackagesListRequestDto(
                categoryList = getPostpaidOrHybridCategoryId(PackagesType.MAIN_PACKAGE)?.toCollection(ArrayList()),
                paymentType = AccountUtils.getActiveAccount()?.productType?.let {
                    postpaidRequestHelper.getPaymentType(
                        it
                    )
                },
                sortBy = "RECOMMENDED"
            )
        }
    }

    /**
     * The HYBRID and default branches build the same body. The choice between individual and
     * hybrid ids is made in getPostpaidOrHybridCategoryId from the account's product type, not
     * from packageType.
     */
    private fun createRequestDtoForAddPackages(packageType: PackageType) = when (packageType) {
        PackageType.SUPERBOX -> {
            PackagesListRequestDto(
                categoryList = packagesModelState.value.superboxMainPackagesCategoryIdList,
                groupList = packagesModelState.value.superboxAddPackagesGroupList,
                paymentType = AccountUtils.getActiveAccount()?.productType?.let {
                    postpaidRequestHelper.getPaymentType(
                        it
                    )
                },
                sortBy = "RECOMMENDED"
            )
        }

        PackageType.HYBRID -> {
            PackagesListRequestDto(
                categoryList = getPostpaidOrHybridCategoryId(PackagesType.ADDITIONAL_PACKAGE)?.toCollection(ArrayList()),
                paymentType = AccountUtils.getActiveAccount()?.productType?.let {
                    postpaidRequestHelper.getPaymentType(
                        it
                    )
                },
                sortBy = "RECOMMENDED",
            )
        }

        else -> {
            PackagesListRequestDto(
                categoryList = getPostpaidOrHybridCategoryId(PackagesType.ADDITIONAL_PACKAGE)?.toCollection(ArrayList()),
                paymentType = AccountUtils.getActiveAccount()?.productType?.let {
                    postpaidRequestHelper.getPaymentType(
                        it
                    )
                },
                sortBy = "RECOMMENDED"
            )
        }
    }

    /**
     * Writes isDemandFor5G from the result's data inside onSuccess, applying orFalse to it;
     * nothing else in the model changes.
     */
    fun getSuperBoxModemChange() = viewModelScope.launch {
        sysabexMainRepository.getSuperBoxModemChange().onSuccess {
            _packagesModelState.update { pkg ->
                pkg.copy(
                    isDemandFor5G = it.data.orFalse()
                )
            }
        }
    }

    /**
     * The event category, action and label all come from the analytics CMS page.
     */
    fun sendGAEventForSimpleBannerCard() {
        AnalyticsUtil.sendGAEvent(
            eventCategory = cmsHelper.getCmsValueAsString(
                PageManager.NativeAnalyticsPageManager, key = "simple.banner.event.category"
            ),
            eventAction = cmsHelper.getCmsValueAsString(
                PageManager.NativeAnalyticsPageManager, key = "simple.banner.event.action"
            ),
            eventLabel = cmsHelper.getCmsValueAsString(
                PageManager.NativeAnalyticsPageManager, key = "simple.banner.event.label"
            )
        )
    }

    /**
     * Launched from init. The two icon URLs use the suspending property read, so the update waits
     * for them, while the two warning texts use the plain CMS read.
     */
    private fun setGeneralPageData() = viewModelScope.launch {
        _packagesModelState.update { pkg ->
            pkg.copy(
                superBox5GIconUrl = cmsHelper.getPropertyValueFromDbSuspend(
                    PageManager.NativeJourneyPageManager,
                    "superbox.5G.packages.icon.url",
                ),
                superBoxDemandErrorMessage = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    key = "superbox.requested.warn.text"
                ),
                superBoxDemandErrorButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    key = "superbox.requested.warn.button.text"
                ),
                superBoxBaseBenefitIconUrl = cmsHelper.getPropertyValueFromDbSuspend(
                    PageManager.NativeJourneyPageManager,
                    "superbox.5g.base.icon.url",
                )
            )
        }
    }

    /**
     * Writes under a fixed SavedStateHandle key; storing null is how a refresh makes
     * getPackageCard fetch again.
     */
    fun setSysabexPackageResponseDto(sysabexPackageResponseDto: SysabexPackageResponseDto?) {
        savedStateHandle["key_sysabexPackageResponseDto"] =
            sysabexPackageResponseDto
    }

    /**
     * Returns the LiveData for the same key. getPackageCard reads its current value to decide
     * whether to fetch.
     */
    internal fun getSysabexPackageResponseDto() =
        savedStateHandle.getLiveData<SysabexPackageResponseDto?>("key_sysabexPackageResponseDto")

    /**
     * Returns the id from the latest top-up or add-on response, or null if neither has set one.
     */
    fun getPaymentTransactionId() = paymentTransactionId

    fun setPaymentTransactionId(paymentTransactionId: String?) {
        this.paymentTransactionId = paymentTransactionId
    }

    val showLoadingLiveData = MutableLiveData(false)
    internal val packageCardError = MutableLiveData<String>()

    companion object
}
