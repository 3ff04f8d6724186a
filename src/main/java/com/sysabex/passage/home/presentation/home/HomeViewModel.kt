/*
 * Drives the home screen's component list. loadHomeComponents fetches the page structure and shows
 * every entry as a loading placeholder. It then fills each entry with its own data: components
 * whose layout has a favorite button load first, alongside the user's favorites, and the rest load
 * after those are marked. Every list change goes into _uiState. Favorite changes from UI events or
 * from the shared event bus update favoritesUiModel and re-mark the list, and read-then-write list
 * edits are serialized by componentsUpdateMutex. Header timers tick through timerManager back into
 * onEvent, are kept per component type in _timerStates, and swap the header label when they reach
 * zero.
 */
package com.sysabex.passage.home.presentation.home

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.util.TimerManager
import com.ralvetro.core.util.TimerTime
import com.ralvetro.core.util.isZero
import com.ralvetro.data.network.repositories.seamless.SeamlessFlowRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.FCrashlytics
import com.sysabex.core.performance.PerformanceManager
import com.sysabex.local.cms.model.PageManager
import com.sysabex.login.command.LoginCommand
import com.sysabex.login.manager.LoginManager
import com.sysabex.login.state.LoginState
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.passage.events.PassageCommonUiEvent
import com.sysabex.passage.events.bus.FavoriteItemInfo
import com.sysabex.passage.events.bus.FavoriteToggleHandler
import com.sysabex.passage.events.bus.PassageEventSource
import com.sysabex.passage.home.domain.repository.HomeRepository
import com.sysabex.passage.home.domain.usecase.FavoriteOperationUseCase
import com.sysabex.passage.home.domain.usecase.GetComponentDataUseCase
import com.sysabex.passage.home.domain.usecase.GetFavoritesUseCase
import com.sysabex.passage.home.domain.usecase.SignFavoriteProductUseCase
import com.sysabex.passage.home.domain.usecase.SignInitialFavoriteProductsUseCase
import com.sysabex.passage.uicomponents.components.DefaultTimer
import com.sysabex.passage.uicomponents.components.Layout
import com.sysabex.passage.uicomponents.components.util.HeaderType
import com.sysabex.passage.uicomponents.model.Component
import com.sysabex.passage.uicomponents.model.HasHeaderUiModel
import com.sysabex.passage.uicomponents.model.cardcategorizedproducts.CardCategorizedProductsUiModel
import com.sysabex.passage.uicomponents.model.copyWithNewData
import com.sysabex.passage.uicomponents.model.favorites.FavoritesUiModel
import com.sysabex.passage.uicomponents.model.updateLabelWhenTimeUp
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject

/**
 * Two use cases and the mutable state holders are internal rather than private, so code in the
 * same module can reach them directly.
 */
class HomeViewModel @Inject constructor(
    private val getComponentDataUseCase: GetComponentDataUseCase,
    internal val getFavoritesUseCase: GetFavoritesUseCase,
    private val seamlessFlowRepository: SeamlessFlowRepository,
    internal val favoriteOperationUseCase: FavoriteOperationUseCase,
    private val signInitialFavoriteProductsUseCase: SignInitialFavoriteProductsUseCase,
    private val signFavoriteProductUseCase: SignFavoriteProductUseCase,
    private val homeRepository: HomeRepository,
    private val pageManagerRepository: PageManagerRepository,
    private val favoriteToggleHandler: FavoriteToggleHandler,
) : ViewModel() {

    // --- Durum Yönetimi (State) ---
    internal val _uiState = MutableStateFlow(HomeUiState())
    /**
     * Read-only view of _uiState; every change in this class goes through _uiState.update, so
     * observers always see a whole new HomeUiState.
     */
    val uiState: StateFlow<HomeUiState> = _uiState

    // --- Timer Durumları ---
    private val _timerStates = MutableStateFlow<Map<String, TimerTime>>(emptyMap())
    /**
     * Each component's timer view is derived from the shared map. A type with no entry (never
     * started, or removed at zero) yields an all-zero TimerTime, so collectors always get a value.
     */
    fun getTimerStateFlowForComponent(componentType: String): Flow<TimerTime> = _timerStates.map { it[componentType] ?: TimerTime(0, 0, 0, null, "", "", "") }

    // --- Timer Yöneticisi ---
    private val timerManager: TimerManager = DefaultTimer(viewModelScope)

    /**
     * Plain field, not a flow: it is filled by getFavoritesUseCase during loading and edited by
     * syncFavoriteState. A change is only visible after the component list is re-marked against
     * it.
     */
    internal var favoritesUiModel: FavoritesUiModel = FavoritesUiModel()

    // --- Component Güncelleme için Mutex ---
    private val componentsUpdateMutex = Mutex()

    /**
     * Starts only the CMS read and the two observers; the component list is not loaded here, so
     * loadHomeComponents must be called separately.
     */
    init {
        readAutoSlideMillisFromCMS()
        observeLoginStatus()
        observePassageEvents()
    }

    private fun observePassageEvents() {
        // Each favorite toggle published on the bus for the HOME source is applied through
        // syncFavoriteState inside viewModelScope.
        favoriteToggleHandler.observeAndHandle(viewModelScope, PassageEventSource.HOME) { info ->
            syncFavoriteState(info)
        }
    }

    private suspend fun syncFavoriteState(item: FavoriteItemInfo) {
        // Bus ids are strings, and an id that is not a number ends the sync with no change. The
        // flag is compared case-insensitively, so "TRUE" adds the id and any other text removes
        // it.
        val deviceIdLong = item.deviceId.toLongOrNull() ?: return
        val isFav = item.isFav.equals("true", ignoreCase = true)

        // Working on a set makes repeats harmless. Adding 2 to {1, 2} leaves {1, 2}, and removing
        // an absent id changes nothing.
        val updatedFavorites = favoritesUiModel.deviceIdsInFavorites.toMutableSet().apply {
            if (isFav) add(deviceIdLong) else remove(deviceIdLong)
        }
        // Stored back before re-marking, so later toggles and the next load marking start from
        // this updated set.
        favoritesUiModel = favoritesUiModel.copy(deviceIdsInFavorites = updatedFavorites.toList())

        // This re-marks the current component list against the new favorite set. It runs under
        // componentsUpdateMutex.
        componentsUpdateMutex.withLock {
            // Reading the current list and writing the result are two steps. The lock keeps
            // another locked writer, such as arriving component data, from replacing the list
            // between them.
            val newComponents = signInitialFavoriteProductsUseCase(_uiState.value.homeComponents, updatedFavorites)
            _uiState.update { it.copy(homeComponents = newComponents) }
        }
    }


    // --- Login Durumunu Gözlemleme ---
    private fun observeLoginStatus() {
        viewModelScope.launch {
            // On every emission, the three listed states hand control to
            // LoginManager.executePendingAction; any other state is ignored.
            LoginManager.loginState.collect { loginState ->
                when (loginState) {
                    is LoginState.NotLoggedIn -> {
                        LoginManager.executePendingAction()
                    }
                    is LoginState.LoggedIn -> {
                        Log.e("HomeViewModelLogin", "LOGIN STATE LOGGED_IN")
                        LoginManager.executePendingAction()
                    }

                    is LoginState.LoginFailed -> {
                        Log.e("HomeViewModelLogin", "LOGIN STATE OperationFailed")
                        LoginManager.executePendingAction()
                    }
                    else -> {}
                }
            }
        }
    }


    /**
     * Single entry point for screen events; timer ticks started in startTimerForComponent also
     * arrive here as OnTimerUpdated.
     */
    fun onEvent(event: PassageCommonUiEvent) {
        when (event) {
            is PassageCommonUiEvent.OnCardCategorizedItemCategoryClick -> {
                // Only components of the event's type whose data is a
                // CardCategorizedProductsUiModel change. itemOrder arrives as text: "2" sets
                // selectedItemOrder to 2, while a non-numeric value leaves the component as it
                // was.
                _uiState.update { state ->
                    state.copy(
                        homeComponents = state.homeComponents.map { component ->
                            if (component.type == event.type && component is Component.ComponentWithData<*>) {
                                val modelData = (component.data as? CardCategorizedProductsUiModel)
                                    ?.let { model -> event.itemOrder.toIntOrNull()?.let { model.copy(selectedItemOrder = it) } }

                                if (modelData != null) {
                                    component.copyWithNewData(modelData)
                                } else {
                                    component
                                }
                            } else {
                                component
                            }
                        }
                    )
                }
            }
            is PassageCommonUiEvent.OnFavoriteButtonClick -> {
                // The work is wrapped as a LoginCommand so the same code can run immediately or be
                // handed to LoginManager when the user is not logged in.
                val action = object : LoginCommand {
                    override fun execute() {
                        // The event's flag only picks the operation; the item is then marked with
                        // the isFavorite returned by the use case.
                        val operationType = if (event.isFavorite) "ADD" else "REMOVE"

                        viewModelScope.launch {
                            // A null result skips re-marking, but onFavoriteEventAction still runs
                            // afterwards either way.
                            favoriteOperationUseCase(
                                operationType = operationType,
                                deviceId = event.favoriteDeviceId,
                                devicePath = event.favoriteDevicePath
                            )?.let { favResult ->
                                signOnlyOneProductAsFavorite(
                                    index = event.index,
                                    isFavorite = favResult.isFavorite,
                                    layout = event.layoutType
                                )
                            }
                            event.onFavoriteEventAction.invoke()
                        }
                    }
                }
                // Only this event checks AccountUtils first; the other login-gated events always
                // go through executeLoginRequiredCommand.
                if (AccountUtils.isLoggedIn())
                    action.execute()
                else
                    LoginManager.executeLoginRequiredCommand(action)
            }
            is PassageCommonUiEvent.OnSeamlessLoginCall -> {
                val action = object : LoginCommand {
                    override fun execute() {
                        // The token flow is collected by a SeamlessLoginTokenCollector that is
                        // given this view model.
                        getSeamlessLoginToken(serviceName = event.serviceName)
                    }
                }
                LoginManager.executeLoginRequiredCommand(action)
            }
            is PassageCommonUiEvent.OnSetUiStateDefaultValues -> setDefaultUiStateValues()
            is PassageCommonUiEvent.OnSmartTransactionClick -> {
                val action = object : LoginCommand {
                    override fun execute() {
                        // Story-card and smart-transaction clicks both write the same
                        // smartTransactionUrl field; setDefaultUiStateValues puts it back to
                        // empty.
                        _uiState.update { it.copy(smartTransactionUrl = event.redirectUrl) }
                    }
                }
                LoginManager.executeLoginRequiredCommand(action)
            }
            is PassageCommonUiEvent.OnStoryCardClick -> {
                val action = object : LoginCommand {
                    override fun execute() {
                        _uiState.update { it.copy(smartTransactionUrl = event.redirectUrl) }
                    }
                }
                LoginManager.executeLoginRequiredCommand(action)
            }
            is PassageCommonUiEvent.OnTimerUpdated -> {
                updateTimerForComponent(event.type, event.newTime, event.timeUpText)
            }
            is PassageCommonUiEvent.OnDiscountCodeCopy -> {}
            PassageCommonUiEvent.OnClickToShare -> {}
        }
    }

    /**
     * Clears the two values set by the login-gated events: the token back to null and the URL back
     * to empty.
     */
    private fun setDefaultUiStateValues() {
        _uiState.update { it.copy(seamlessLoginToken = null, smartTransactionUrl = "") }
    }

    private fun readAutoSlideMillisFromCMS() {
        viewModelScope.launch {
            pageManagerRepository.getPageManager(PageManager.NativeSysabexRedesignPageManager.pageManager)?.let { pageManagerData ->
                val sliderMills = pageManagerData.getLabel("redesign.banner.swipe.timer").toLongOrNull()?.times(1000) ?: 5000
                _uiState.update {
                    it.copy(autoSlideIntervalMillis = sliderMills)
                }
            }
        }
    }

    /**
     * index and layout tell signFavoriteProductUseCase which item to mark. The read-then-write
     * runs under the same lock as the other list edits.
     */
    private suspend fun signOnlyOneProductAsFavorite(index: Int, isFavorite: Boolean, layout: String) {
        componentsUpdateMutex.withLock {
            val newComponents = signFavoriteProductUseCase.invoke(
                componentList = _uiState.value.homeComponents,
                index = index,
                isFavorite = isFavorite,
                layout = layout
            )
            _uiState.update {
                it.copy(
                    homeComponents = newComponents,
                )
            }
        }
    }


    /**
     * Ana bileşen yükleme akışı.
     *
     * Bu fonksiyon HomeScreen'in temel veri akışını başlatır ve aşağıdaki adımları sırasıyla yönetir:
     * 1. components.json dosyasından sayfa yapısını (bileşen listesini) yükler.
     * 2. Sayfa yapısını alır ve bileşenleri "Loading" durumuyla ekrana basar.
     * 3. `layout` özniteliğine göre favori butonu olan bileşenleri diğerlerinden ayırır.
     * 4. Favori listesini `getFavoritesUseCase` ile alır, bileşen verilerini `getComponentDataUseCase` ile çeker.
     * 5. Bu işleri `coroutineScope` içinde başlatır: önce favori butonu olan bileşenlerin işleri beklenir,
     * ardından diğer bileşenlerin veri istekleri başlatılır.
     */
    internal fun loadHomeComponents() {
        viewModelScope.launch {
            homeRepository.getComponentsList().apply {
                this.onSuccess { result ->
                    // components.json başarıyla getirildi. Artık sayfadaki bileşenleri ve yüklenme durumlarını işleyebiliriz.
                    PerformanceManager.stopTrace("pasaj_home")

                    // Missing data or items give an empty list, and null name, type or layout
                    // become "". Type later acts as the key, so entries sharing a type receive the
                    // same update.
                    val initialLoadingStateList: List<Component.Loading> = result.data?.componentInfoItems?.map {
                        Component.Loading(name = it.name ?: "", type = it.type ?: "", layout = it.layout ?: "")
                    } ?: emptyList()

                    // Placeholders go on screen before any component data is requested.
                    _uiState.update { it.copy(homeComponents = initialLoadingStateList) }

                    // Entries whose layout matches the value of a Layout with hasFavoriteButton go
                    // to the first list. Any other layout, including "", goes to the second.
                    val (componentsWithFavoritesButton, componentsWithoutFavoritesButton) = initialLoadingStateList.let { componentsListWithoutEmpty ->
                        componentsListWithoutEmpty.partition { component -> Layout.entries.filter { it.hasFavoriteButton }.map { it.value }.toSet().contains(component.layout) }
                    }

                    // coroutineScope waits for every child job, so the "pasaj_home_full" trace
                    // stops only after all component requests have finished.
                    coroutineScope {
                        val favoriteJobs = componentsWithFavoritesButton.map { componentDto ->
                            launch {
                                updateUiWithGetComponentsDataUseCase(componentDto)
                            } // Favori bakan bileşenlerin isteğini başlat
                        }
                        // Favorites are fetched while the favorite-layout jobs run; a null result
                        // keeps the previous favoritesUiModel.
                        getFavoritesUseCase()?.let { favoritesUiModel = it }
                        // Marking needs both the favorite set and the loaded data. Marking earlier
                        // would meet placeholders with nothing to mark.
                        favoriteJobs.joinAll()
                        updateUiAfterWithFavoriteJobsFinished()

                        // These jobs start only after the marking pass, so their data is not
                        // marked by it.
                        componentsWithoutFavoritesButton.map { componentDto ->
                            launch {
                                updateUiWithGetComponentsDataUseCase(componentDto)
                            } // Favoriye bakmayan bileşenlerin isteğini başlat
                        }.joinAll()
                        PerformanceManager.stopTrace("pasaj_home_full")
                    }
                }
                // On failure the list stays as it was in the state and both traces are removed
                // instead of stopped.
                this.onFailure { cause ->
                    FCrashlytics.logIt("Pasaj - components.json fail - cause : $cause")
                    FCrashlytics.customLogIt("Pasaj")
                    PerformanceManager.removeTrace("pasaj_home")
                    PerformanceManager.removeTrace("pasaj_home_full")
                }
            }
        }
    }

    /**
     * Ekrandaki bileşenleri mevcut favori listesine göre işaretler ve durumu günceller.
     */
    internal suspend fun updateUiAfterWithFavoriteJobsFinished() {
        // Marks the whole current list against favoritesUiModel, turned into a set so repeated ids
        // count once.
        componentsUpdateMutex.withLock {
            val newComponents = signInitialFavoriteProductsUseCase(
                componentList = _uiState.value.homeComponents,
                favoriteProducts = this.favoritesUiModel.deviceIdsInFavorites.toSet()
            )
            _uiState.update { it.copy(homeComponents = newComponents) }
        }
    }

    // Bileşenin verisini alır; veri gelirse bileşeni günceller ve zamanlayıcısını başlatır,
    // hata gelirse bileşeni listeden kaldırır.
    internal suspend fun updateUiWithGetComponentsDataUseCase(
        loadingComponent: Component.Loading,
    ) {
        // A null result, or data-bearing results with null data, leave the placeholder in place.
        // An Error removes every component of that type.
        getComponentDataUseCase(loadingComponent)?.let { component ->
            when (component) {
                is Component.ComponentWithData<*> -> {
                    if (component.data != null) {
                        updateComponentByType(loadingComponent.type, component)
                        startTimerForComponent(loadingComponent.type, component)
                    }
                }

                is Component.Error -> removeComponentByType(loadingComponent.type)
                else -> {}
            }
        }
    }

    private fun startTimerForComponent(componentType: String, dataContainer: Any?) {
        // Any break in this chain means no timer: data that is not a HasHeaderUiModel, no
        // timerTime, or a header type other than TIMER.
        val hasHeaderModel = (dataContainer as? Component.ComponentWithData<*>)?.data as? HasHeaderUiModel ?: return
        val timerTime = hasHeaderModel.headerUiModel?.timerTime ?: return
        if (hasHeaderModel.headerUiModel?.headerType != HeaderType.TIMER) return

        // Timers are keyed by component type. Each tick goes back through onEvent, so all timer
        // state changes happen in updateTimerForComponent.
        timerManager.startTimer(
            type = componentType,
            initialTime = timerTime,
            onTick = { newTime ->
                val timeUpText = hasHeaderModel.headerUiModel?.timeUpText ?: ""
                onEvent(PassageCommonUiEvent.OnTimerUpdated(componentType, newTime, timeUpText))
            }
        )
    }

    private fun updateTimerForComponent(componentType: String, newTime: TimerTime, timeUpText: String) {
        // A non-zero time is stored under the type, for example 0:0:1. When the time reaches zero,
        // the header label is switched and the key is removed, so the per-component flow falls
        // back to its all-zero default.
        _timerStates.update { currentTimerStates ->
            if (newTime.isZero()) {
                updateComponentTimeUpState(componentType, timeUpText)
                val mutableMap = currentTimerStates.toMutableMap()
                mutableMap.remove(componentType)
                mutableMap.toMap()
            } else {
                currentTimerStates + (componentType to newTime)
            }
        }
    }

    /**
     * Only components of that type whose data is a HasHeaderUiModel get the time-up label; all
     * others are returned as they were.
     */
    private fun updateComponentTimeUpState(componentType: String, timeUpText: String) {
        _uiState.update { currentState ->
            currentState.copy(
                homeComponents = currentState.homeComponents.map { component ->
                    if (component.type == componentType && component is Component.ComponentWithData<*>) {
                        val modelData = (component.data as? HasHeaderUiModel)?.updateLabelWhenTimeUp(timeUpText)
                        if (modelData != null) {
                            component.copyWithNewData(modelData)
                        } else {
                            component
                        }
                    } else {
                        component
                    }
                }
            )
        }
    }

    /**
     * Timers are stopped when the view model is cleared; cancelAllTimers lets callers do the same
     * earlier.
     */
    override fun onCleared() {
        super.onCleared()
        timerManager.cancelAll()
    }

    fun cancelAllTimers() {
        timerManager.cancelAll()
    }

    /**
     * Replaces every entry whose type matches, which covers a placeholder and any duplicates of
     * the same type.
     */
    private suspend fun updateComponentByType(componentType: String, newData: Component) {
        componentsUpdateMutex.withLock {
            _uiState.update { currentState ->
                currentState.copy(
                    homeComponents = currentState.homeComponents.map { component ->
                        if (component.type == componentType) newData
                        else component
                    }
                )
            }
        }
    }

    /**
     * Removes every entry of that type, so a failed component disappears from the screen rather
     * than staying in a loading state.
     */
    private suspend fun removeComponentByType(componentType: String) {
        componentsUpdateMutex.withLock {
            _uiState.update { currentState ->
                currentState.copy(
                    homeComponents = currentState.homeComponents.filter { component -> component.type != componentType }
                )
            }
        }
    }

    private fun getSeamlessLoginToken(serviceName: String) {
        viewModelScope.launch {
            // Collection runs in viewModelScope, so it stops when the view model is cleared.
            seamlessFlowRepository.getSeamlessLoginTokenForService(serviceName).collect(SeamlessLoginTokenCollector(this@HomeViewModel))
        }
    }

    companion object
}
