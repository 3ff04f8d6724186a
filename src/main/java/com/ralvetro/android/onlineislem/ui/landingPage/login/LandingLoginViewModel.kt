/*
 * Manages the state of the login landing screen. A single MutableStateFlow of LoginUIState is
 * exposed read-only, and every method changes it by copying the current value. Construction starts
 * the banner request and the notification badge count straight away; the CMS popup texts and the
 * module items load only when the UI calls getCmsValues and getModuleItems. While the banner
 * request runs, a global SOL-avoidance switch in SuperOnlineRequestUtil is held on. Module items
 * come from the repository, or, on error, from a JSON string the caller supplies, which is parsed
 * with Gson and flattened into title, icon and URL triples for display.
 */
package com.ralvetro.android.onlineislem.ui.landingPage.login

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.landingpage.LandingModuleItem
import com.ralvetro.data.model.landingpage.LandingPageModuleDefaultResponseDto
import com.ralvetro.data.model.login.AppTheme
import com.ralvetro.data.network.interceptor.SuperOnlineRequestUtil
import com.ralvetro.data.network.repositories.landingpage.LandingPageRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.FCrashlytics
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.Prefs
import com.sysabex.pagemanager.cms.CmsHelper
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * These keys are read by getCmsValues through the passage page manager to fill the SOL customer
 * question popup: its title, text, two button labels and two button action URLs.
 */
private const val CMS_KEY_PASSAGE_POPUP_QUESTION_TITLE_TXT = "myaccount.login.sol.customer.question.popup.title"
private const val CMS_KEY_PASSAGE_POPUP_QUESTION_TXT = "myaccount.login.sol.customer.question.popup.text"
private const val CMS_KEY_PASSAGE_POPUP_QUESTION_OK_BTN_TXT = "myaccount.login.sol.customer.question.popup.button.ok.text"
private const val CMS_KEY_PASSAGE_POPUP_QUESTION_CANCEL_BTN_TXT = "myaccount.login.sol.customer.question.popup.button.nok.text"
private const val CMS_KEY_PASSAGE_POPUP_QUESTION_YES_BTN_URL = "sol.customer.popup.customer.buttonUrl"
private const val CMS_KEY_PASSAGE_POPUP_QUESTION_NO_BTN_URL = "sol.nonlogin.customer.popup.noncustomer.buttonUrl"
/**
 * This key is looked up in the native redesign page manager's DB properties, not read as a passage
 * CMS string, and it fills imageUrlPostfix.
 */
private const val CMS_KEY_NATIVE_SYSABEX_REDESIGN_TRANSLATION_POSTFIX = "superapp.module.images.postfix"
private const val CMS_KEY_NOTIFICATION_PAGE_SIZE = "push.inbox.page.size"
/**
 * This module title is compared against in moduleItemListToModuleElements and is returned as the
 * fallback by findModuleTitleFromActionUrl.
 */
private const val SYSABEX = "SYSABEX"

class LandingLoginViewModel @Inject constructor(
    private val landingPageRepository: LandingPageRepository,
    private val prefs: Prefs,
    val cmsHelper: CmsHelper,
) : BaseViewModel() {

    /**
     * The three flags start false. All other LoginUIState fields keep their defaults until a load
     * fills them.
     */
    private val _uiState: MutableStateFlow<LoginUIState> = MutableStateFlow(
        LoginUIState(
            shouldShowLoadingForLanding = false,
            shouldShowLoadingForModule = false,
            shouldShowNotificationBadge = false
        )
    )
    val uiState: StateFlow<LoginUIState> = _uiState.asStateFlow()

    /**
     * Both calls launch their own coroutines, so their state updates can interleave. Because
     * update copies the latest value atomically, neither one overwrites the other's fields.
     */
    init {
        getLandingPageBanners()
        getNotificationCount()
    }

    /**
     * All seven CMS values are read inside one update lambda, so the popup texts, button URLs and
     * image postfix appear in the state together rather than one by one.
     */
    fun getCmsValues() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    solCustomerPopUpTitle = cmsHelper.getCmsValueAsString(
                        pm = PageManager.PassagePageManager,
                        key = CMS_KEY_PASSAGE_POPUP_QUESTION_TITLE_TXT
                    ),
                    solCustomerPopUpDescription = cmsHelper.getCmsValueAsString(
                        pm = PageManager.PassagePageManager,
                        key = CMS_KEY_PASSAGE_POPUP_QUESTION_TXT
                    ),
                    solCustomerPopUpPositiveButtonText = cmsHelper.getCmsValueAsString(
                        pm = PageManager.PassagePageManager,
                        key = CMS_KEY_PASSAGE_POPUP_QUESTION_OK_BTN_TXT
                    ),
                    solCustomerPopUpNegativeButtonText = cmsHelper.getCmsValueAsString(
                        pm = PageManager.PassagePageManager,
                        key = CMS_KEY_PASSAGE_POPUP_QUESTION_CANCEL_BTN_TXT
                    ),
                    solCustomerPopUpPositiveButtonActionUrl = cmsHelper.getCmsValueAsString(
                        pm = PageManager.PassagePageManager,
                        key = CMS_KEY_PASSAGE_POPUP_QUESTION_YES_BTN_URL
                    ),
                    solCustomerPopUpNegativeButtonActionUrl = cmsHelper.getCmsValueAsString(
                        pm = PageManager.PassagePageManager,
                        key = CMS_KEY_PASSAGE_POPUP_QUESTION_NO_BTN_URL
                    ), imageUrlPostfix = cmsHelper.getPropertyValueFromDb(
                        PageManager.NativeSysabexRedesignPageManager,
                        CMS_KEY_NATIVE_SYSABEX_REDESIGN_TRANSLATION_POSTFIX
                    )
                )
            }
        }
    }

    @VisibleForTesting
    fun getLandingPageBanners() {
        viewModelScope.launch {
            // Unless the user has only a SOL account, SOL is avoided on specific endpoints
            // until the banner request finishes.
            if (AccountUtils.isUserHaveOnlySolAccount() == false) {
                SuperOnlineRequestUtil.setAvoidSolInSpecificEndpoints(isAvoidSolInSpecificEndpoints = true)
            }
            // onCompletion runs however the collection ends, whether normally, by an exception or
            // by cancellation when viewModelScope is cleared.
            landingPageRepository.getLandingPageBanners()
                .onCompletion { SuperOnlineRequestUtil.setAvoidSolInSpecificEndpoints(isAvoidSolInSpecificEndpoints = false) }
                .collect { result ->
                when (result) {
                    is ResponseState.Loading -> {
                        // A Loading result with loading set to false is ignored here. The spinner
                        // is cleared only by a Success or Error result.
                        if (result.loading) {
                            _uiState.update {
                                it.copy(shouldShowLoadingForLanding = true)
                            }
                        }
                    }

                    is ResponseState.Success -> {
                        // On success the banner list is replaced and the spinner is hidden.
                        // errorMessage is left untouched, so an earlier error message stays in the
                        // state.
                        _uiState.update {
                            it.copy(
                                shouldShowLoadingForLanding = false,
                                bannerCardDtoList = result.data.bannerList
                            )
                        }
                        // The SOL avoidance flag is cleared on both success and error, and by
                        // onCompletion however else the flow ends, so the specific endpoints are
                        // always released.
                        SuperOnlineRequestUtil.setAvoidSolInSpecificEndpoints(isAvoidSolInSpecificEndpoints = false)
                    }

                    is ResponseState.Error -> {
                        // On error the previous bannerCardDtoList is kept and only errorMessage is
                        // set.
                        _uiState.update {
                            it.copy(
                                shouldShowLoadingForLanding = false,
                                errorMessage = result.errorMessage
                            )
                        }
                        SuperOnlineRequestUtil.setAvoidSolInSpecificEndpoints(isAvoidSolInSpecificEndpoints = false)
                    }
                }
            }
        }
    }

    /**
     * Loads the module items; if the request fails, the given default module structure is shown instead.
     */
    fun getModuleItems(defaultModuleStructure: String) {
        viewModelScope.launch {
            // Unlike the banner request, this request does not toggle the SOL-avoidance switch.
            landingPageRepository.getLandingPageModuleItems().collect { result ->
                when (result) {
                    is ResponseState.Loading -> {
                        if (result.loading) {
                            _uiState.update {
                                it.copy(shouldShowLoadingForModule = true)
                            }
                        }
                    }

                    is ResponseState.Success -> {
                        // Both the mapped display pairs and the raw DTO list are stored, so
                        // callers have the original items alongside the flattened form.
                        _uiState.update {
                            it.copy(
                                shouldShowLoadingForModule = false,
                                modulesStructure = result.data.modulesStructure,
                                moduleItemList = moduleItemListToModuleElements(result.data.moduleItems),
                                moduleItemListDto = result.data.moduleItems
                            )
                        }
                    }

                    is ResponseState.Error -> {
                        // Before falling back, the failure is recorded in prefs as a false
                        // module-items state, so it outlasts this ViewModel.
                        prefs.setTheLandingModuleItemsState(state = false)
                        setDefaultModuleStructure(defaultModuleStructure)
                    }
                }
            }
        }
    }

    /**
     * This can be called directly or from getModuleItems on error. The JSON is parsed
     * synchronously on the caller's thread before the coroutine starts.
     */
    fun setDefaultModuleStructure(defaultStructureJson: String) {
        // A string that cannot be parsed yields an empty DTO. Its content is then null, so
        // modulesStructure and moduleItemListDto become null and moduleItemList becomes an empty
        // list.
        val defaultModuleStructureData = convertJsonToModuleStructureItems(defaultStructureJson)
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    shouldShowLoadingForModule = false,
                    modulesStructure = defaultModuleStructureData.content?.modulesStructure,
                    moduleItemList = moduleItemListToModuleElements(defaultModuleStructureData.content?.moduleItems),
                    moduleItemListDto = defaultModuleStructureData.content?.moduleItems
                )
            }
        }
    }

    @VisibleForTesting
    fun getNotificationCount() {
        viewModelScope.launch {
            // The CMS page size is passed to the repository's count call.
            val notificationPageSize = cmsHelper.getCmsValueAsInteger(
                pm = PageManager.NativeNotificationPageManager,
                key = CMS_KEY_NOTIFICATION_PAGE_SIZE
            )
            // The count is fetched inside the update lambda. Any count above zero shows the badge:
            // 0 hides it and 3 shows it.
            _uiState.update {
                it.copy(
                    shouldShowNotificationBadge = landingPageRepository.getNotificationCount(notificationPageSize) > 0
                )
            }
        }
    }

    /**
     * Maps each module item to title to (icon url prefix to icon action url). The SYSABEX module uses the
     * club icon prefix of the app theme when one is set.
     */
    @VisibleForTesting
    fun moduleItemListToModuleElements(moduleItemList: List<LandingModuleItem>?): List<Pair<String, Pair<String, String>>> {
        // A null list maps to an empty list. For example, an item titled "X" with prefix "a" and
        // URL "b" becomes "X" to ("a" to "b"). An item titled SYSABEX, with a theme whose club
        // prefix is "c", becomes SYSABEX to ("c" to its own URL).
        return moduleItemList?.map { item ->
            if (item.title == SYSABEX && AccountUtils.appTheme.value?.clubModuleIconUrlPrefix != null)
                // Only the SYSABEX module with a non-null club prefix on the current theme swaps
                // its icon prefix; every other item, or SYSABEX without that prefix, keeps its
                // own iconUrlPrefix. Null fields become empty strings, so no element ever holds
                // null.
                item.title.orEmpty() to (AccountUtils.appTheme.value?.clubModuleIconUrlPrefix.orEmpty() to
                        item.iconActionUrl.orEmpty())
            else item.title.orEmpty() to (item.iconUrlPrefix.orEmpty() to item.iconActionUrl.orEmpty())
        } ?: emptyList()
    }

    // Returns the title of the module with the given action url, or SYSABEX if none matches.
    fun findModuleTitleFromActionUrl(
        moduleItemList: List<LandingModuleItem>?,
        actionUrl: String
    ): String {
        // Falls back to SYSABEX both when the list is null and when no item's iconActionUrl
        // equals actionUrl; with duplicates the first match wins.
        return moduleItemList?.find { it.iconActionUrl == actionUrl }?.title ?: SYSABEX
    }

    @VisibleForTesting
    fun convertJsonToModuleStructureItems(structure: String): LandingPageModuleDefaultResponseDto {
        return try {
            // Gson returns null for empty input, and the !! turns that into an exception caught
            // below, just like a syntax error in malformed JSON.
            Gson().fromJson(structure, LandingPageModuleDefaultResponseDto::class.java)!!
        } catch (ex: Exception) {
            // The log tag joins the class's simple name and this method's name, which makes the
            // failure traceable in crash reports.
            FCrashlytics.logException(
                "${LandingLoginViewModel::class.java.simpleName}-convertJsonToModuleStructureItems",
                ex
            )
            // An empty default DTO is returned, so callers never receive null and need to handle
            // only a missing content.
            LandingPageModuleDefaultResponseDto()
        }
    }
}
