/*
 * Drives a campaign landing page. It loads placeholder components for the current campaign URL,
 * then fetches each component's data concurrently and swaps the results into the state by type.
 * Once the favorite-capable components have finished, it applies favorite marks to them. Three
 * streams are exposed: uiState carries components, labels, colors and the hero banner countdown;
 * screenUiState carries only the loading flag; uiEffect carries one-off share requests. Login
 * state emissions re-run the load check and refresh cached favorites. Favorite toggles arrive both
 * from the UI through onEvent and from other sources through the event bus. Header timers tick
 * through timerManager into a per-type map, and the mutex serializes the component list writes
 * made by the concurrent loaders.
 */
package com.sysabex.passage.landingpage.presentation.landingpage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvetro.core.util.ClipboardHandler
import com.ralvetro.core.util.DateFormat
import com.ralvetro.core.util.TimerManager
import com.ralvetro.core.util.TimerTime
import com.ralvetro.core.util.formatDateToStr
import com.ralvetro.core.util.isZero
import com.ralvetro.core.util.toHoursMinutes
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.seamless.SeamlessFlowRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.FCrashlytics
import com.sysabex.core.performance.PerformanceManager
import com.sysabex.local.cms.model.PageManager
import com.sysabex.login.command.LoginCommand
import com.sysabex.login.manager.LoginManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.passage.events.LandingPageUiEffect
import com.sysabex.passage.events.PassageCommonUiEvent
import com.sysabex.passage.events.bus.FavoriteItemInfo
import com.sysabex.passage.events.bus.FavoriteToggleHandler
import com.sysabex.passage.events.bus.PassageEvent
import com.sysabex.passage.events.bus.PassageEventBus
import com.sysabex.passage.events.bus.PassageEventSource
import com.sysabex.passage.landingpage.domain.repository.LandingPageRepository
import com.sysabex.passage.landingpage.domain.usecase.FavoriteOperationUseCase
import com.sysabex.passage.landingpage.domain.usecase.GetComponentDataUseCase
import com.sysabex.passage.landingpage.domain.usecase.GetFavoritesUseCase
import com.sysabex.passage.landingpage.domain.usecase.SignFavoriteProductUseCase
import com.sysabex.passage.landingpage.domain.usecase.SignInitialFavoriteProductsUseCase
import com.sysabex.passage.uicomponents.components.DefaultTimer
import com.sysabex.passage.uicomponents.components.Layout
import com.sysabex.passage.uicomponents.components.util.HeaderType
import com.sysabex.passage.uicomponents.model.Component
import com.sysabex.passage.uicomponents.model.HasHeaderUiModel
import com.sysabex.passage.uicomponents.model.LayoutInfo
import com.sysabex.passage.uicomponents.model.copyWithNewData
import com.sysabex.passage.uicomponents.model.updateLabelWhenTimeUp
import com.sysabex.passage.uicomponents.model.cardcategorizedproducts.CardCategorizedProductsUiModel
import com.sysabex.passage.uicomponents.model.favorites.FavoritesUiModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * All collaborators come in through the constructor. The init block starts its background work on
 * viewModelScope, so that work ends with the view model's scope.
 */
class LandingPageViewModel @Inject constructor(
    private val getComponentDataUseCase: GetComponentDataUseCase,
    private val getFavoritesUseCase: GetFavoritesUseCase,
    private val seamlessFlowRepository: SeamlessFlowRepository,
    private val favoriteOperationUseCase: FavoriteOperationUseCase,
    private val signInitialFavoriteProductsUseCase: SignInitialFavoriteProductsUseCase,
    private val signFavoriteProductUseCase: SignFavoriteProductUseCase,
    private val landingPageRepository: LandingPageRepository,
    private val pageManagerRepository: PageManagerRepository,
    private val favoriteToggleHandler: FavoriteToggleHandler,
    private val passageEventBus: PassageEventBus,
    private val clipboardHandler: ClipboardHandler
) : ViewModel() {

    /**
     * Stays null until updateCampaign is first called, and while it is null
     * loadLandingPageComponents does nothing. After that first call it is never null again,
     * because updateCampaign stores an empty string in place of null.
     */
    var campaignUrl: String? = null
        private set
    /**
     * The URL that the current component list was loaded for. loadLandingPageComponentsIfNeeded
     * compares it with campaignUrl to skip reloading.
     */
    private var lastLoadedCampaignUrl: String? = null
    /**
     * The single minute-by-minute hero banner countdown. setRemainingCampaignTime cancels it
     * before any new one starts, so only one loop writes the timer fields at a time.
     */
    private var heroBannerTimerJob: Job? = null
    /**
     * Kept so that a repeated observeLoginStatus call does not start a second collector while the
     * first is still active.
     */
    private var observeLoginStatusJob: Job? = null

    private val _uiState = MutableStateFlow(LandingPageUiState())
    val uiState: StateFlow<LandingPageUiState> = _uiState

    private val _screenUiState = MutableStateFlow(LandingPageScreenUiState())
    val screenUiState: StateFlow<LandingPageScreenUiState> = _screenUiState

    /**
     * This flow has no replay, so a Share effect emitted while nothing is collecting is not
     * delivered later.
     */
    private val _uiEffect = MutableSharedFlow<LandingPageUiEffect>()
    val uiEffect: SharedFlow<LandingPageUiEffect> = _uiEffect.asSharedFlow()

    /**
     * Maps a component type to its latest remaining time. An entry is added or replaced on each
     * non-zero tick and removed once the time reaches zero.
     */
    private val _timerStates = MutableStateFlow<Map<String, TimerTime>>(emptyMap())

    /**
     * Emits null for a type that has no timer yet or whose timer has finished. Because it maps the
     * whole map, a tick for any type also triggers an emission here for every other type.
     */
    fun getTimerStateFlowForComponent(componentType: String): Flow<TimerTime?> {
        return _timerStates.map { timerStates -> timerStates[componentType] }
    }

    /**
     * The timers run in viewModelScope; cancelAllTimers stops them all at once.
     */
    private val timerManager: TimerManager = DefaultTimer(viewModelScope)
    /**
     * Local cache of favorite device ids. It is replaced by a non-null refresh, reset to empty
     * when the user is not logged in, and edited item by item by syncFavoriteState.
     */
    private var favoritesUiModel = FavoritesUiModel()
    /**
     * Held by updateComponentByType, removeComponentByType and
     * updateUiAfterWithFavoriteJobsFinished, so the concurrent component loaders never interleave
     * their list rewrites.
     */
    private val componentsUpdateMutex = Mutex()

    /**
     * Each of these three calls returns immediately, either by launching a coroutine or by
     * registering a handler. Components are loaded only from login state emissions or from
     * updateCampaign.
     */
    init {
        readAutoSlideMillisFromCMS()
        observePassageEvents()
        observeLoginStatus()
    }

    /**
     * Registers syncFavoriteState as the handler for favorite toggles in viewModelScope, passing
     * LANDING_PAGE as this screen's own source.
     */
    private fun observePassageEvents() {
        favoriteToggleHandler.observeAndHandle(
            scope = viewModelScope,
            selfSource = PassageEventSource.LANDING_PAGE,
            onFavoriteToggle = ::syncFavoriteState
        )
    }

    /**
     * Applies a favorite toggle received from the event bus to the cached ids, then re-marks every
     * component from the updated set.
     */
    private suspend fun syncFavoriteState(item: FavoriteItemInfo) {
        // A deviceId string that is not a valid Long makes the whole toggle a no-op.
        val deviceId = item.deviceId.toLongOrNull() ?: return
        // Only "true", in any letter case, counts as adding. Any other value, such as "1" or
        // "yes", removes the id.
        val isFavorite = item.isFav.equals("true", ignoreCase = true)

        // Working on a set makes duplicates harmless. For example, with cached ids [5, 7], an item
        // ("false", path, "7") leaves [5], and adding an id that is already present changes
        // nothing.
        val updatedFavoriteIds = favoritesUiModel.deviceIdsInFavorites
            .toMutableSet()
            .apply {
                if (isFavorite) {
                    add(deviceId)
                } else {
                    remove(deviceId)
                }
            }

        favoritesUiModel = favoritesUiModel.copy(updatedFavoriteIds.toList())

        // The whole component list is re-marked from the full id set, not only the toggled item.
        val componentsWithFavorites = signInitialFavoriteProductsUseCase(
            componentList = _uiState.value.landingPageComponents,
            favoriteProducts = updatedFavoriteIds
        )
        _uiState.update { it.copy(landingPageComponents = componentsWithFavorites) }
    }

    companion object {
    }

    /**
     * Public and idempotent while its job is active. It is called from init, and a later call
     * starts a new collector only after the previous job has ended.
     */
    fun observeLoginStatus() {
        if (observeLoginStatusJob?.isActive == true) return

        observeLoginStatusJob = viewModelScope.launch {
            // The emitted login value itself is ignored; any emission re-runs the steps below. The
            // load check only launches work, so the favorites refresh runs concurrently with the
            // component load. The favorite marks applied after loading use whatever the cache
            // holds at that moment.
            LoginManager.loginState.collect { _ ->
                loadLandingPageComponentsIfNeeded()
                // A null refresh result keeps the previous cache.
                getFavoritesUseCase.refreshData()?.let { favoritesUiModel = it }

                // Checked after the refresh, so any refreshed favorites are dropped while the user
                // is logged out.
                if (!AccountUtils.isLoggedIn()) {
                    favoritesUiModel = FavoritesUiModel()
                }
            }
        }
    }

    /**
     * Null and an empty string are treated as the same campaign. For example, calling with null
     * twice loads only on the first call, and calling with "summer" afterwards loads again.
     */
    fun updateCampaign(campaign: String?) {
        val newCampaign = campaign.orEmpty()
        if (campaignUrl == newCampaign) return

        campaignUrl = newCampaign
        loadLandingPageComponentsIfNeeded()
    }

    /**
     * isLoading is raised first. It is then either cleared immediately when the reload is skipped,
     * or left to loadLandingPageComponents, which clears it on success or failure. While
     * campaignUrl is null, that launched block does nothing and the flag stays raised.
     */
    private fun loadLandingPageComponentsIfNeeded() {
        _screenUiState.update { it.copy(isLoading = true) }
        val currentCampaignUrl = campaignUrl
        // A reload is skipped only when the URL is unchanged and components are already present.
        // An empty list, for example after a failed first load or after every component was
        // removed, forces a fresh request for the same URL.
        if (
            lastLoadedCampaignUrl == currentCampaignUrl &&
            _uiState.value.landingPageComponents.isNotEmpty()
        ) {
            _screenUiState.update { it.copy(isLoading = false) }
            return
        }

        // Recorded before the request runs, so a failed request still marks this URL as loaded for
        // the check above.
        lastLoadedCampaignUrl = currentCampaignUrl
        loadLandingPageComponents()
    }

    fun onEvent(event: PassageCommonUiEvent) {
        when (event) {
            is PassageCommonUiEvent.OnFavoriteButtonClick -> {
                // Logged-in users get the operation immediately. Otherwise the same operation is
                // deferred through the login-required command.
                if (AccountUtils.isLoggedIn()) {
                    viewModelScope.launch {
                        // The requested state becomes the operation string, e.g. isFavorite true
                        // sends "ADD".
                        val operation = if (event.isFavorite) "ADD" else "REMOVE"
                        val operationResult = favoriteOperationUseCase(
                            operation,
                            event.favoriteDeviceId,
                            event.favoriteDevicePath
                        )

                        // A non-null result drives the local mark and the bus broadcast, using the
                        // isFavorite value returned by the operation rather than the requested
                        // one. On a null result, only the callback below runs.
                        operationResult?.let { favoriteOperationResultModel ->
                            signOnlyOneProductAsFavorite(
                                event.index,
                                favoriteOperationResultModel.isFavorite,
                                event.layoutType
                            )
                            // The positional order is isFav text, device path, device id text.
                            // This matches how syncFavoriteState reads the fields back, with
                            // "true" and toLongOrNull on the id.
                            passageEventBus.emit(
                                PassageEvent.FavoriteToggle(
                                    FavoriteItemInfo(
                                        favoriteOperationResultModel.isFavorite.toString(),
                                        event.favoriteDevicePath,
                                        event.favoriteDeviceId.toString()
                                    ),
                                    PassageEventSource.LANDING_PAGE
                                )
                            )
                            event.onFavoriteEventAction()
                            // Leaves the coroutine so the callback is not invoked a second time.
                            return@launch
                        }
                        event.onFavoriteEventAction()
                    }
                } else LoginManager.executeLoginRequiredCommand(object : LoginCommand {
                    override fun execute() {
                        viewModelScope.launch {
                            val operation = if (event.isFavorite) "ADD" else "REMOVE"
                            favoriteOperationUseCase(
                                operation,
                                event.favoriteDeviceId,
                                event.favoriteDevicePath
                            )?.let { favoriteOperationResultModel ->
                                signOnlyOneProductAsFavorite(
                                    event.index,
                                    favoriteOperationResultModel.isFavorite,
                                    event.layoutType
                                )
                            }
                            event.onFavoriteEventAction()
                        }
                    }
                })
            }

            is PassageCommonUiEvent.OnSeamlessLoginCall -> {
                // The token is fetched only once the login requirement has been satisfied.
                LoginManager.executeLoginRequiredCommand(object : LoginCommand {
                    override fun execute() {
                        getSeamlessLoginToken(event.serviceName)
                    }
                })
            }

            is PassageCommonUiEvent.OnSetUiStateDefaultValues -> {
                // Resets smartTransactionUrl to an empty string and errorMessage to null.
                setDefaultUiStateValues()
            }

            is PassageCommonUiEvent.OnSmartTransactionClick -> {
                // Story card clicks below store their redirect URL in the same smartTransactionUrl
                // field, also behind the login requirement.
                LoginManager.executeLoginRequiredCommand(object : LoginCommand {
                    override fun execute() {
                        _uiState.update { it.copy(smartTransactionUrl = event.redirectUrl) }
                    }
                })
            }

            is PassageCommonUiEvent.OnStoryCardClick -> {
                LoginManager.executeLoginRequiredCommand(object : LoginCommand {
                    override fun execute() {
                        _uiState.update { it.copy(smartTransactionUrl = event.redirectUrl) }
                    }
                })
            }

            is PassageCommonUiEvent.OnCardCategorizedItemCategoryClick -> {
                // Only components of the clicked type whose data is CardCategorizedProductsUiModel
                // change. For example, itemOrder "2" sets selectedItemOrder to 2, while a
                // non-numeric itemOrder such as "abc" leaves the component as it is.
                _uiState.update { currentState ->
                    currentState.copy(
                        landingPageComponents = currentState.landingPageComponents.map { component ->
                            if (component.type == event.type) {
                                when (component) {
                                    is Component.ComponentWithData<*> -> {
                                        val selectedIndex = event.itemOrder.toIntOrNull()
                                        val newData = selectedIndex?.let { index ->
                                            (component.data as? CardCategorizedProductsUiModel)?.copy(
                                                selectedItemOrder = index
                                            )
                                        }
                                        newData?.let { component.copyWithNewData(it) } ?: component
                                    }

                                    else -> component
                                }
                            } else {
                                component
                            }
                        }
                    )
                }
            }

            is PassageCommonUiEvent.OnTimerUpdated -> {
                // Reached both from the UI and from each tick of timers started in
                // startTimerForComponent.
                updateTimerForComponent(event.type, event.newTime, event.timeUpText)
            }

            is PassageCommonUiEvent.OnDiscountCodeCopy -> {
                clipboardHandler.copy(
                    text = event.code,
                    label = event.label,
                    showToast = true,
                    toastMessage = event.toastMessage
                )
            }

            is PassageCommonUiEvent.OnClickToShare -> {
                // shareUrl stays empty until getPageData has filled it, so a share click before
                // that emits nothing.
                val url = _uiState.value.shareUrl
                if (url.isNotEmpty()) {
                    viewModelScope.launch {
                        _uiEffect.emit(LandingPageUiEffect.Share(url))
                    }
                }
            }

            else -> Unit
        }
    }

    private fun setDefaultUiStateValues() {
        _uiState.update {
            it.copy(
                smartTransactionUrl = "",
                errorMessage = null
            )
        }
    }

    /**
     * The CMS value is in seconds and is converted to milliseconds. For example, "7" becomes 7000,
     * while a missing or non-numeric value falls back to 5000. If the page manager data is null,
     * the state keeps its default interval.
     */
    private fun readAutoSlideMillisFromCMS() {
        viewModelScope.launch {
            val pageManagerData =
                pageManagerRepository.getPageManager(PageManager.PassagePageManager.pageManager)
            pageManagerData?.let {
                val autoSliderTimeoutInterval =
                    pageManagerData.getProperty("landing.page.auto.slider.timeout").toLongOrNull()
                _uiState.update { autoSlideState ->
                    autoSlideState.copy(
                        autoSlideIntervalMillis = autoSliderTimeoutInterval?.times(1000)
                            ?: 5000L
                    )
                }
            }

        }
    }

    /**
     * Marks a single product through the use case and writes the returned list over the
     * components. The deviceId parameter receives event.index from onEvent.
     */
    private suspend fun signOnlyOneProductAsFavorite(
        deviceId: Int,
        isFavorite: Boolean,
        layoutType: String
    ) {
        val updatedComponents = signFavoriteProductUseCase(
            componentList = _uiState.value.landingPageComponents,
            index = deviceId,
            isFavorite = isFavorite,
            layout = layoutType
        )
        _uiState.update { it.copy(landingPageComponents = updatedComponents) }
    }

    private fun loadLandingPageComponents() {
        // Runs in its own coroutine, so callers return before the request finishes.
        viewModelScope.launch {
            campaignUrl?.let { url ->
                landingPageRepository.getComponentsList(url = url)
                    .onSuccess { componentsIdModel ->
                        _screenUiState.update { it.copy(isLoading = false) }
                        // Success stops the first trace; the failure branch instead removes both
                        // traces.
                        PerformanceManager.stopTrace("pasaj_landing_page")
                        val componentsFromApi = componentsIdModel.data
                        val layoutInfoFromApi = componentsFromApi?.layoutInfo
                        val components = componentsFromApi?.componentInfoItems?.map { componentInfo ->
                            Component.Loading(
                                name = componentInfo.name.orEmpty(),
                                type = componentInfo.type.orEmpty(),
                                layout = componentInfo.layout.orEmpty()
                            )
                        }.orEmpty()
                        // The end date label is built as "<label>: <date>", with the date
                        // formatted using the ONLY_DATE pattern. Components are replaced wholesale
                        // by the new placeholders.
                        _uiState.update {
                            it.copy(
                                layoutInfo = LayoutInfo(
                                    title = layoutInfoFromApi?.title,
                                    color = layoutInfoFromApi?.color,
                                    mode = layoutInfoFromApi?.mode,
                                    campaignEndDateLabel = "${layoutInfoFromApi?.campaignEndDateLabel}: ${
                                        layoutInfoFromApi?.campaignEndDate?.let {
                                            it.formatDateToStr(
                                                DateFormat.ONLY_DATE.pattern
                                            )
                                        }
                                    }",
                                    campaignEndDate = layoutInfoFromApi?.campaignEndDate,
                                    countDownStartDate = layoutInfoFromApi?.countDownStartDate,
                                    campaignIsOver = layoutInfoFromApi?.campaignIsOver,
                                ),
                                landingPageComponents = components
                            )
                        }
                        // Both calls read layoutInfo from the state just written. getPageData uses
                        // its mode for color keys, and setRemainingCampaignTime uses its dates and
                        // campaignIsOver flag.
                        getPageData()
                        setRemainingCampaignTime()
                        // Collects the layout values of every Layout entry whose hasFavoriteButton
                        // is set. Components are partitioned by their layout field, not by their
                        // type.
                        val favoriteComponentTypes = Layout.entries
                            .filter { it.hasFavoriteButton }
                            .map { it.value }
                            .toSet()
                        val (favoriteComponents, otherComponents) = components.partition { component ->
                            favoriteComponentTypes.contains(component.layout)
                        }
                        // coroutineScope returns only after every child has finished, including
                        // the loaders for non-favorite components. Those loaders are not awaited
                        // before marking, so marking can run while they are still in flight.
                        coroutineScope {
                            otherComponents.forEach { component ->
                                launch { updateUiWithGetComponentsDataUseCase(component) }
                            }
                            // Favorite marks are applied once every favorite-capable component has loaded
                            favoriteComponents.map { component ->
                                launch { updateUiWithGetComponentsDataUseCase(component) }
                            }.joinAll()
                            // Runs after every favorite-capable component has either been replaced
                            // with data, removed, or left as a placeholder.
                            updateUiAfterWithFavoriteJobsFinished()
                        }
                    }
                    .onFailure {
                        // On failure the placeholder list is left untouched and only loading,
                        // logging and traces are handled.
                        _screenUiState.update { it.copy(isLoading = false) }
                        FCrashlytics.logIt("Pasaj - components.json fail - cause : $it")
                        FCrashlytics.customLogIt("Pasaj")
                        PerformanceManager.removeTrace("pasaj_landing_page")
                        PerformanceManager.removeTrace("pasaj_landing_page_full")
                    }
            }
        }
    }

    /**
     * Launched separately, so labels, colors and shareUrl may arrive after the components. Nothing
     * is written if the page manager data is null.
     */
    private fun getPageData() {
        viewModelScope.launch {
            pageManagerRepository.getPageManager(PageManager.PassagePageManager.pageManager)?.let {
                // Each color key ends with the layout mode. For example, mode "DARK" reads
                // "lp.share.icon.color.DARK", and a missing mode falls back to "STANDARD".
                val layoutMode = _uiState.value.layoutInfo?.mode ?: "STANDARD"
                _uiState.update { currentState ->
                    currentState.copy(
                        productStockText = it.getLabel(key = "lp.product.card.stock.count.desc",
                        ),
                        minuteLabel = it.getLabel(key = "lp.herobanner.minute"
                        ),
                        hourLabel = it.getLabel(key = "lp.herobanner.hour"
                        ),
                        shareUrl = it.getProperty("lp.share.action.url.template").replace(
                            oldValue = "{0}",
                            newValue = campaignUrl ?: ""
                        ),
                        componentTextColorState = ComponentTextColorState(
                            shareIconColor = it.getProperty("lp.share.icon.color.$layoutMode"),
                            shareBgColor = it.getProperty("lp.share.bg.color.$layoutMode"),
                            timerTextColor = it.getProperty("lp.timer.text.color.$layoutMode"),
                            timerBgColor = it.getProperty("lp.timer.bg.color.$layoutMode"),
                            timerBorderColor = it.getProperty("lp.timer.border.color.$layoutMode"),
                            categoryBorderColor = it.getProperty("lp.category.border.color.$layoutMode"),
                            componentTitleColor = it.getProperty("lp.component.title.color.$layoutMode"),
                            componentViewAllButtonColor = it.getProperty("lp.component.viewAllBtn.color.$layoutMode"),
                            autoSliderIndicatorInactiveColor = it.getProperty("lp.autoslider.indicator.inactive.color.$layoutMode"),
                            autoSliderIndicatorActiveColor = it.getProperty("lp.autoslider.indicator.active.color.$layoutMode"),
                            campaignEndDateTextColor = it.getProperty("lp.campaignEndDate.text.color.$layoutMode")
                        )
                    )
                }
            }
        }
    }

    /**
     * Sets the hero banner timer fields from the layout dates. The countdown loop is started only
     * when now lies strictly between the start and end dates.
     */
    private fun setRemainingCampaignTime() {
        heroBannerTimerJob?.cancel()
        val campaignEndDate = _uiState.value.layoutInfo?.campaignEndDate
        val campaignStartDate = _uiState.value.layoutInfo?.countDownStartDate
        // Read once so that all of the comparisons below use the same instant.
        val currentTimeMillis = System.currentTimeMillis()
        // The campaign counts as over when the stored or layout info flag is set, or when both dates are known
        // and now is past the end. A missing start date sends the state to the final branch with
        // the timer hidden.
        if (_uiState.value.campaignIsOver || _uiState.value.layoutInfo?.campaignIsOver == true || campaignEndDate != null && campaignStartDate != null && currentTimeMillis > campaignEndDate) {
            updateHeroBannerTimerState(
                showTimer = false,
                campaignIsOver = true,
                hours = 0,
                minutes = 0
            )
        } else if (campaignEndDate != null && campaignStartDate != null && currentTimeMillis > campaignStartDate && currentTimeMillis < campaignEndDate) {
            // For example, with 5,400,000 ms left until the end date, this value is split into
            // hours and minutes for the first display.
            val remainingMillis = campaignEndDate - currentTimeMillis
            val hm = remainingMillis.toHoursMinutes()
            updateHeroBannerTimerState(
                showTimer = true,
                campaignIsOver = false,
                hours = hm.hours,
                minutes = hm.minutes
            )
            // The loop's first pass writes the same values again immediately, then refreshes them
            // once a minute.
            startHeroBannerCountdown(campaignEndDate)
        } else
            updateHeroBannerTimerState(
                showTimer = false,
                campaignIsOver = false,
                hours = 0,
                minutes = 0
            )
    }

    /**
     * Rechecks once every 60 seconds, so the switch to "over" can happen up to a minute after the
     * end date. The loop ends only by reaching the end date or by being cancelled.
     */
    private fun startHeroBannerCountdown(campaignEndDate: Long) {
        heroBannerTimerJob = viewModelScope.launch {
            while (true) {
                val now = System.currentTimeMillis()
                if (now >= campaignEndDate) {
                    updateHeroBannerTimerState(
                        showTimer = false,
                        campaignIsOver = true,
                        hours = 0,
                        minutes = 0
                    )
                    break
                }
                val remainingMillis = campaignEndDate - now
                val hm = remainingMillis.toHoursMinutes()
                updateHeroBannerTimerState(
                    showTimer = true,
                    campaignIsOver = false,
                    hours = hm.hours,
                    minutes = hm.minutes
                )
                delay(60_000)
            }
        }
    }

    /**
     * Every call passes hours and minutes. minutes is stored as at least 1, so the "over" and
     * "hidden" branches that pass 0 still store 1 in remainingMinutes.
     */
    private fun updateHeroBannerTimerState(
        showTimer: Boolean,
        campaignIsOver: Boolean,
        hours: Long,
        minutes: Long
    ) {
        _uiState.update {
            it.copy(
                showTimer = showTimer,
                campaignIsOver = campaignIsOver,
                remainingHours = hours,
                remainingMinutes = minutes.coerceAtLeast(1)
            )
        }
    }

    /**
     * Stops the countdown loop and every component timer.
     */
    override fun onCleared() {
        super.onCleared()
        heroBannerTimerJob?.cancel()
        cancelAllTimers()
    }

    /**
     * Public so that the screen can stop all header timers itself.
     */
    fun cancelAllTimers() = timerManager.cancelAll()

    /**
     * Holds the mutex so that marking does not interleave with a loader replacing or removing a
     * component. It uses the cached favorite ids at the moment it runs.
     */
    private suspend fun updateUiAfterWithFavoriteJobsFinished() {
        componentsUpdateMutex.withLock {
            val updatedComponents = signInitialFavoriteProductsUseCase(
                componentList = _uiState.value.landingPageComponents,
                favoriteProducts = favoritesUiModel.deviceIdsInFavorites.toSet()
            )
            _uiState.update { it.copy(landingPageComponents = updatedComponents) }
        }
    }

    /**
     * Swaps a placeholder for its loaded component. If the result carries null data, is null, or
     * is of another kind, the placeholder stays. An Error result removes every component of that
     * type.
     */
    private suspend fun updateUiWithGetComponentsDataUseCase(loadingComponent: Component.Loading) {
        val result = getComponentDataUseCase(loadingComponent, campaignUrl ?: "")
        when (result) {
            is Component.ComponentWithData<*> -> {
                if (result.data != null) {
                    updateComponentByType(loadingComponent.type, result)
                    // The timer starts only after the component holding its header has been placed
                    // in the list.
                    startTimerForComponent(loadingComponent.type, result)
                }
            }
            is Component.Error -> removeComponentByType(loadingComponent.type)
            null -> return
            else -> return
        }
    }

    /**
     * A timer starts only when the data implements HasHeaderUiModel, has a non-null timerTime, and
     * uses the TIMER header type.
     */
    private fun startTimerForComponent(type: String, component: Component) {
        val data = (component as? Component.ComponentWithData<*>)?.data as? HasHeaderUiModel ?: return
        val timerTime = data.headerUiModel?.timerTime ?: return

        if (data.headerUiModel?.headerType != HeaderType.TIMER) return

        // Ticks go through onEvent, so timer updates follow the same path as UI-sent
        // OnTimerUpdated events.
        timerManager.startTimer(
            type = type,
            initialTime = timerTime,
            onTick = { newTime ->
                onEvent(PassageCommonUiEvent.OnTimerUpdated(
                    type = type,
                    newTime = newTime,
                    timeUpText = data.headerUiModel?.timeUpText.orEmpty()
                ))
            }
        )
    }

    /**
     * A zero time removes the type's entry and switches the component label to the time-up text.
     * Any other time stores the new value.
     */
    private fun updateTimerForComponent(
        type: String,
        newTime: TimerTime,
        timeUpText: String
    ) {
        // StateFlow.update can run its lambda more than once under contention, so the nested label
        // update must stay safe to repeat.
        _timerStates.update { states ->
            if (newTime.isZero()) {
                updateComponentTimeUpState(type, timeUpText)
                states - type
            } else {
                states + (type to newTime)
            }
        }
    }

    /**
     * Only components of the matching type whose data implements HasHeaderUiModel change, and only
     * when updateLabelWhenTimeUp returns non-null data.
     */
    private fun updateComponentTimeUpState(type: String, timeUpText: String) {
        _uiState.update { currentState ->
            currentState.copy(
                landingPageComponents = currentState.landingPageComponents.map { component ->
                    if (component.type == type) {
                        when (component) {
                            is Component.ComponentWithData<*> -> {
                                val data = component.data
                                if (data is HasHeaderUiModel) {
                                    data.updateLabelWhenTimeUp(timeUpText)
                                        ?.let { updatedData -> component.copyWithNewData(updatedData) }
                                        ?: component
                                } else {
                                    component
                                }
                            }
                            else -> component
                        }
                    } else component
                }
            )
        }
    }

    /**
     * Every component sharing the type is replaced by the same new component.
     */
    private suspend fun updateComponentByType(type: String, newComponent: Component) {
        componentsUpdateMutex.withLock {
            _uiState.update { currentState ->
                currentState.copy(
                    landingPageComponents = currentState.landingPageComponents.map {
                        if (it.type == type) newComponent else it
                    }
                )
            }
        }
    }

    /**
     * Every component sharing the type is dropped from the list.
     */
    private suspend fun removeComponentByType(type: String) {
        componentsUpdateMutex.withLock {
            _uiState.update { currentState ->
                currentState.copy(
                    landingPageComponents = currentState.landingPageComponents.filter {
                        it.type != type
                    }
                )
            }
        }
    }

    /**
     * Collects every state emitted by the token flow. Success stores the token and clears any
     * error; Error stores its message and keeps any earlier token; other states are ignored.
     */
    private fun getSeamlessLoginToken(serviceName: String) {
        viewModelScope.launch {
            seamlessFlowRepository.getSeamlessLoginTokenForService(serviceName)
                .collect { result ->
                    when (result) {
                        is ResponseState.Success -> {
                            _uiState.update {
                                it.copy(
                                    seamlessLoginToken = result.data,
                                    errorMessage = null
                                )
                            }
                        }

                        is ResponseState.Error -> {
                            _uiState.update {
                                it.copy(errorMessage = result.errorMessage)
                            }
                        }

                        else -> Unit
                    }
                }
        }
    }
}
