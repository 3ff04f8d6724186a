/*
 * Holds the main screen's app bar state in a single UI state flow. That state starts in a loading
 * state with tooltip texts read from the CMS. Beside it sit a one-shot action channel, a seamless
 * token map and a flag that becomes true once a toggle list is in place. Callers push events
 * through onEvent and fill the toggle bar with getToggleItems, which falls back to a JSON string
 * passed in when the request fails or returns no items. Most updates copy the current state so
 * that only the named field changes.
 */
package com.ralvetro.android.onlineislem.ui.main.appbar

import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ralvetro.android.onlineislem.core.ImageStorageManager
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.ralvetro.core.MainScreen
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.request.SeamlessLoginTokenRequestDTO
import com.ralvetro.data.model.response.ToggleDefaultResponseDto
import com.ralvetro.data.model.response.ToggleItem
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.interceptor.SuperOnlineRequestUtil
import com.ralvetro.data.network.repositories.toggle.ToggleRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.obsalio.ObsalioPushObjectHelper
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.Prefs
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AppBarViewModel @Inject constructor(
    private val prefs: Prefs,
    private val toggleRepository: ToggleRepository,
    private val pageManagerRepository: PageManagerRepository,
    val cmsHelper: CmsHelper
) : BaseViewModel() {
    /**
     * Built while the object is constructed, so getPreloadedState may only read constructor
     * properties such as cmsHelper; fields declared below are not yet set at this point.
     */
    private val _appBarUiState = MutableStateFlow(getPreloadedState())
    /**
     * receiveAsFlow hands each action to a single collector exactly once, and the buffer lets
     * several actions queue before any collector reads them.
     */
    private val appBarActionChannel = Channel<AppBarAction>(Channel.BUFFERED)
    private val _seamlessTokenMap = MutableStateFlow<Map<String, String>>(mapOf())
    /**
     * Stays null until a toggle list has been placed in the state; both the success path and the
     * fallback path then emit true, and the shown code never emits false.
     */
    private val _toggleItemsState = MutableStateFlow<Boolean?>(null)

    val appBarUiState = _appBarUiState.asStateFlow()
    val seamlessTokenMap = _seamlessTokenMap.asStateFlow()
    val toggleItemsState = _toggleItemsState.asStateFlow()
    val appBarAction = appBarActionChannel.receiveAsFlow()

    // Starts in loading state with the tooltip texts taken from the CMS
    private fun getPreloadedState() = LoggedAppBarState(
        shouldShowLoading = true,
        tooltipSearchBarTitleText = cmsHelper.getCmsValueAsString(
            pm = PageManager.PassagePageManager,
            key = "header.searchbar.tooltip.title"
        ),
        tooltipSearchBarDescriptionText = cmsHelper.getCmsValueAsString(
            pm = PageManager.PassagePageManager,
            key = "header.searchbar.tooltip.description"
        ),
        tooltipProfileTitleText = cmsHelper.getCmsValueAsString(
            pm = PageManager.PassagePageManager,
            key = "header.profile.tooltip.title"
        ),
        tooltipProfileDescriptionText = cmsHelper.getCmsValueAsString(
            pm = PageManager.PassagePageManager,
            key = "header.profile.tooltip.description.version.18.1.0"
        ),
        tooltipLandingNavTitleText = cmsHelper.getCmsValueAsString(
            pm = PageManager.PassagePageManager,
            key = "navbar.landingpage.tooltip.title"
        ),
        tooltipLandingNavDescriptionText = cmsHelper.getCmsValueAsString(
            pm = PageManager.PassagePageManager,
            key = "navbar.landingpage.tooltip.description"
        )
    )

    /**
     * Routes each event to its handler; only SendAction carries a payload that is forwarded as-is.
     */
    fun onEvent(event: AppBarEvent) {
        when (event) {
            is AppBarEvent.OnModeChange -> updateAppMode(event)
            is AppBarEvent.SetAccountIcon -> setAccountIcon()
            is AppBarEvent.SetNotification -> setNotification()
            is AppBarEvent.SendAction -> sendAction(action = event.newAction)
        }
    }

    /**
     * Sending is launched in a coroutine because send suspends when the buffer is full.
     */
    private fun sendAction(action: AppBarAction) {
        viewModelScope.launch {
            appBarActionChannel.send(action)
        }
    }

    /**
     * The structure argument is the JSON fallback used by setDefaultToggleBar. The page manager is
     * loaded once, before collecting, and the same value is reused for every emitted response.
     */
    fun getToggleItems(structure: String) {
        viewModelScope.launch {
            val pageManager = pageManagerRepository.getPageManager(PageManager.NativeAccessibilityPageManager.pageManager)
            toggleRepository.getToggleItems().collect { response ->
                when (response) {
                    is ResponseState.Success -> {
                        // The pref is set true first and flipped back to false below if the list
                        // turns out to be empty.
                        prefs.setTheToggleItemsState(true)
                        // Items are deduplicated by moduleType, keeping the first of each type,
                        // and all null types count as one. The club icon is applied next, and
                        // finally each moduleType is swapped for its label.
                        _appBarUiState.update {
                            it.copy(
                                shouldShowLoading = false,
                                toggleList = response.data.toggleList.distinctBy { it.moduleType }
                                    .apply {
                                        // Only applied when the theme has a club icon URL, and
                                        // only to the first item typed "SYSABEX"; the item is
                                        // changed in place before the labels replace its type.
                                        AccountUtils.appTheme.value?.clubToggleIconUrl?.let {
                                            val item =
                                                find { it.moduleType == "SYSABEX" }
                                            item?.iconUrl = it
                                        }
                                    }.map { data ->
                                        data.copy(
                                            moduleType = pageManager?.let {
                                                // The label key is built from the raw type, for
                                                // example "toggle.items.name.SYSABEX". Without a
                                                // page manager the raw type is kept, and a null type
                                                // becomes "".
                                                getLabel(
                                                    it,
                                                    "toggle.items.name.${data.moduleType}"
                                                )
                                            }
                                                ?: data.moduleType.orEmpty()
                                        )
                                    }
                            )
                        }

                        // Checks the raw response list. When it is empty, the empty list just
                        // written is overwritten by the fallback bar.
                        if (response.data.toggleList.isEmpty()) {
                            prefs.setTheToggleItemsState(false)
                            setDefaultToggleBar(structure)
                        } else {
                            _toggleItemsState.emit(true)
                        }
                    }

                    is ResponseState.Loading -> {
                        // Only a loading value of true is written; a false value leaves the flag
                        // alone, since the success and fallback paths clear it themselves.
                        if (response.loading) {
                            _appBarUiState.update {
                                it.copy(shouldShowLoading = response.loading)
                            }
                        }
                    }

                    is ResponseState.Error -> {
                        // Any error falls back to the bar built from the structure JSON.
                        prefs.setTheToggleItemsState(false)
                        setDefaultToggleBar(structure)
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * The fallback list keeps the raw module types, with no deduplication and no label lookup. A
     * parse failure or a null content or list gives an empty toggle list, and the ready flag is
     * still emitted as true.
     */
    fun setDefaultToggleBar(structure: String) {
        viewModelScope.launch {
            _appBarUiState.update {
                it.copy(
                    shouldShowLoading = false,
                    toggleList = convertJsonToToggleItems(structure).content?.toggleList?.apply {
                        AccountUtils.appTheme.value?.clubToggleIconUrl?.let {
                            val item =
                                find { it.moduleType == "SYSABEX" }
                            item?.iconUrl = it
                        }
                    }.orEmpty()
                )
            }
            _toggleItemsState.emit(true)
        }
    }

    /**
     * Skips the request when a non-empty value is already held for this service. An empty token (a
     * null token becomes "") allows a new request. The error marker is not empty, so after a
     * failure later calls for that service return early.
     */
    fun getSeamlessToken(serviceName: String) {
        val requestParam = SeamlessLoginTokenRequestDTO().apply {
            this.serviceName = serviceName
        }
        val map = seamlessTokenMap.value
        map[serviceName]?.let {
            if (it.isNotEmpty()) {
                return
            }
        }

        viewModelScope.launch {
            toggleRepository.getSeamlessLoginToken(RequestFactory.getRequestDto(requestParam))
                .collect { response ->
                    when (response) {
                        is ResponseState.Success -> {
                            // Each emission replaces the whole map with a single entry, so only
                            // the latest requested service is held.
                            _seamlessTokenMap.emit(
                                mapOf(
                                    serviceName to response.data.token.orEmpty()
                                )
                            )
                        }

                        // A failed request is marked with an error key instead of a token
                        is ResponseState.Error -> {
                            _seamlessTokenMap.emit(
                                mapOf(
                                    serviceName to "keySeamlessTokenError"
                                )
                            )
                        }
                        else -> Unit
                    }
                }
        }
    }

    /**
     * Returns the first item whose moduleType contains the screen's name as a substring. A null
     * pageType, or no match, gives null.
     */
    fun getSelectedToggleItem(pageType: MainScreen?, toggleList: List<ToggleItem>): ToggleItem? {
        return pageType?.let { mainScreen ->
            toggleList.find {
                it.moduleType?.contains(mainScreen.name) == true
            }
        }
    }

    /**
     * The last matching index wins. When nothing matches, the result is 0, the same as a match on
     * the first item.
     */
    fun getSelectedItemIndex(selectedTab: MainScreen, toggleItems: List<ToggleItem>): Int {
        var index = 0
        toggleItems.forEachIndexed { i, toggleItem ->
            if (MainScreen.getMainScreen(toggleItem.moduleType) == selectedTab) {
                index = i
            }
        }

        return index
    }

    /**
     * Flips the flag on each call rather than setting it, so callers see a change signal, not a
     * fixed value.
     */
    fun isScrollingFromTheLandingPage() {
        _appBarUiState.update {
            it.copy(isScrollingFromTheLandingPage = !it.isScrollingFromTheLandingPage)
        }
    }

    fun updateProfileAndSearchBarTooltipShownStatus(isShown: Boolean) {
        _appBarUiState.update {
            it.copy(isCompletedProfileAndSearchBarTooltip = isShown)
        }
    }

    /**
     * The tint is the theme's primary color only when homePageType is exactly "SYSABEX" or
     * "MYACCOUNT". Any other value, or a missing theme or color, clears it to null.
     */
    fun updateProfileBarTintColors(homePageType: String) {
        _appBarUiState.update {
            it.copy(
                tintColor = if (listOf(
                        "SYSABEX",
                        "MYACCOUNT"
                    ).contains(homePageType) && !homePageType.contains("SOL", true)
                ) AccountUtils.appTheme.value?.primaryColor?.toColor() else null
            )
        }
    }

    fun updateTooltipShowStatus(isTooltipProfileAndSearchBarShowing: Boolean) {
        _appBarUiState.update {
            it.copy(isTooltipProfileAndSearchBarShowing = isTooltipProfileAndSearchBarShowing)
        }
    }

    fun updateLoginUIState(isLogged: Boolean) {
        viewModelScope.launch {
            _appBarUiState.update {
                it.copy(isLoggedUiState = isLogged)
            }
        }
    }

    /**
     * Flipped, not set, so each call registers as a change that collectors can react to.
     */
    fun updateProfilePhotoUiState() {
        viewModelScope.launch {
            _appBarUiState.update {
                it.copy(isChangedProfilePhotoUiState = !it.isChangedProfilePhotoUiState)
            }
        }
    }

    fun updateBackButtonVisibility(isVisible: Boolean) {
        viewModelScope.launch {
            _appBarUiState.update {
                it.copy(isBackButtonVisible = isVisible)
            }
        }
    }

    /**
     * Any exception from parsing is logged and turns into an empty default DTO, so callers never
     * see a throw from here.
     */
    @VisibleForTesting
    fun convertJsonToToggleItems(structure: String): ToggleDefaultResponseDto {
        return try {
            Gson().fromJson(structure, ToggleDefaultResponseDto::class.java)
        } catch (e: Exception) {
            FCrashlytics.logException(
                AppBarViewModel::class.java.simpleName +
                        "-convertJsonToModuleStructureItems", e
            )
            ToggleDefaultResponseDto()
        }
    }

    fun getIsUserWantClubTheme(): Boolean = prefs.getIsUserWantClubTheme()

    /**
     * Switching modes also refreshes the notification count, and it always resets the
     * endpoint-specific SOL avoidance flag to false.
     */
    private fun updateAppMode(event: AppBarEvent.OnModeChange) {
        _appBarUiState.update {
            it.copy(mainScreen = event.pageType, notificationCount = getNotificationCount())
        }

        SuperOnlineRequestUtil.setAvoidSolInSpecificEndpoints(false)
    }

    /**
     * The bitmap is read from internal storage, copied into a snapshot of the current state, and
     * that snapshot then replaces the state.
     */
    private fun setAccountIcon() {
        val appBarState = appBarUiState.value.copy(
            profileIconBitmap = ImageStorageManager.getImageFromInternalStorage()
        )

        _appBarUiState.update {
            appBarState
        }
    }

    /**
     * Recomputes the badge from the same sources used on a mode change.
     */
    private fun setNotification() {
        val appBarState = appBarUiState.value.copy(
            notificationCount = getNotificationCount()
        )

        _appBarUiState.update {
            appBarState
        }
    }

    /**
     * Adds active demands and unread pushes; for example, 2 and 3 give "5", while a total of 0
     * gives null, so no count is shown.
     */
    private fun getNotificationCount(): String? {
        val count = HesabimApplication.instance.activeDemandCount +
                ObsalioPushObjectHelper.getUnReadPushCount()

        return if (count > 0) count.toString() else null
    }

    /**
     * Uses the activity as the ViewModel store owner, so every caller passing the same activity
     * gets the same instance and state.
     */
    companion object {
        fun create(activity: AppCompatActivity): AppBarViewModel =
            ViewModelProvider(activity)[AppBarViewModel::class.java]
    }
}
