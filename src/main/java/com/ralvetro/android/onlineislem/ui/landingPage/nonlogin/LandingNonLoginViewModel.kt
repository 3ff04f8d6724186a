/*
 * Keeps the non-login landing screen's state in one StateFlow and fills it from three repository
 * flows (banners, quick transactions, module items) and from CMS text lookups. Creating the view
 * model starts the banner and quick-transaction loads. Module items and CMS texts load only when
 * the caller invokes getModuleItems and fillTheCmsKeys. Each emission is applied through update
 * with copy, so every loader changes only its own fields and keeps the others. If module loading
 * fails, a default JSON structure supplied by the caller is parsed with Gson and used instead. The
 * language-popup decision reads the region codes that fillTheCmsKeys puts into state.
 */
package com.ralvetro.android.onlineislem.ui.landingPage.nonlogin

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ralvetro.core.extension.toUppercaseList
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.landingpage.LandingModuleItem
import com.ralvetro.data.model.landingpage.LandingPageModuleDefaultResponseDto
import com.ralvetro.data.model.nonlogin.QuickTransactionItemDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.landingpage.LandingPageRepository
import com.sysabex.analytics.FCrashlytics
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.Prefs
import com.sysabex.local.pref.model.Language
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Prefs supplies the first-launch flag and SIM country, the repository supplies the three remote
 * flows, and cmsHelper is public and supplies localized texts and properties by page and key.
 */
class LandingNonLoginViewModel @Inject constructor(
    private val prefs: Prefs,
    private val landingPageRepository: LandingPageRepository,
    val cmsHelper: CmsHelper
) : BaseViewModel() {

    /**
     * Single source of truth for the screen; only this class writes to it, and uiState exposes it
     * read-only.
     */
    private val _uiState = MutableStateFlow(NonLoginUIState())
    val uiState = _uiState.asStateFlow()

    /**
     * Both loads start immediately. Module items are not loaded here because they need the
     * fallback JSON that only the caller can provide through getModuleItems.
     */
    init {
        getLandingBanners()
        getQuickTransactionList()
    }

    @VisibleForTesting
    fun getLandingBanners() {
        viewModelScope.launch {
            // collect suspends this coroutine until the repository flow completes. Each emission
            // is then applied in its own child launch on viewModelScope.
            landingPageRepository.getLandingPageBanners().collect { resource ->
                viewModelScope.launch {
                    when (resource) {
                        is ResponseState.Error -> {
                            // On error only the loading flag is cleared, so a banner list from an
                            // earlier Success stays on screen.
                            _uiState.update { currentUiState ->
                                currentUiState.copy(
                                    shouldShowLoadingForBanners = false
                                )
                            }
                        }

                        is ResponseState.Success -> {
                            // Success replaces the banner list with the response's list and ends
                            // the banner loading state.
                            _uiState.update { currentUiState ->
                                currentUiState.copy(
                                    bannerCardDtoList = resource.data.bannerList,
                                    shouldShowLoadingForBanners = false
                                )
                            }
                        }

                        is ResponseState.Loading -> _uiState.update { it.copy(shouldShowLoadingForBanners = resource.loading) }
                    }
                }
            }
        }
    }

    @VisibleForTesting
    fun getQuickTransactionList() {
        viewModelScope.launch {
            // Same collection pattern as the banner load, but the results go into the
            // quick-transaction fields of the state.
            landingPageRepository.getQuickTransactionsList().collect { resource ->
                viewModelScope.launch {
                    when (resource) {
                        is ResponseState.Error -> {
                            // Unlike the banner load, an error here clears the list to empty, so
                            // earlier quick transactions disappear.
                            _uiState.update { currentUiState ->
                                currentUiState.copy(
                                    quickTransactionsDtoList = emptyList(),
                                    shouldShowLoadingForQuickTransactionList = false
                                )
                            }
                        }

                        is ResponseState.Success -> {
                            // Only items that have a title in the current language are kept. A
                            // null list from the response stays null.
                            _uiState.update { currentUiState ->
                                currentUiState.copy(
                                    quickTransactionsDtoList = filterValidQuickTransactionItems(resource.data.quickTransactionItemList),
                                    shouldShowLoadingForQuickTransactionList = false
                                )
                            }
                        }

                        is ResponseState.Loading -> _uiState.update { it.copy(shouldShowLoadingForQuickTransactionList = resource.loading) }
                    }
                }
            }
        }
    }

    /**
     * defaultStructure is a JSON string, and it is read only when the repository emits an Error.
     */
    fun getModuleItems(defaultStructure: String) {
        viewModelScope.launch {
            landingPageRepository.getLandingPageModuleItems().collect { resource ->
                viewModelScope.launch {
                    when (resource) {
                        is ResponseState.Error -> {
                            // Falls back to the locally supplied structure, which also clears the
                            // module loading flag.
                            setDefaultModuleStructure(defaultStructure)
                        }

                        is ResponseState.Success -> {
                            // Stores the server's layout structure, the raw item DTOs (used by
                            // findModuleTitleFromActionUrl) and a flattened title/icon/action list
                            // for display, all in one update.
                            _uiState.update { currentUiState ->
                                currentUiState.copy(
                                    modulesStructure = resource.data.modulesStructure,
                                    moduleItemList = moduleItemListToModuleElements(resource.data.moduleItems),
                                    moduleItemListDto = resource.data.moduleItems,
                                    shouldShowLoadingForModule = false
                                )
                            }
                        }

                        is ResponseState.Loading -> _uiState.update { it.copy(shouldShowLoadingForModule = resource.loading) }
                    }
                }
            }
        }
    }

    /**
     * Parsing runs on the calling thread before the launch. If parsing fails,
     * convertJsonToModuleStructureItems returns an empty DTO with null content. In that case the
     * structure and the DTO list become null and moduleItemList becomes empty.
     */
    fun setDefaultModuleStructure(defaultStructureJson: String) {
        val defaultLandingPageModules = convertJsonToModuleStructureItems(defaultStructureJson)
        viewModelScope.launch {
            _uiState.update { currentUiState ->
                currentUiState.copy(
                    shouldShowLoadingForModule = false,
                    modulesStructure = defaultLandingPageModules.content?.modulesStructure,
                    moduleItemList = moduleItemListToModuleElements(defaultLandingPageModules.content?.moduleItems),
                    moduleItemListDto = defaultLandingPageModules.content?.moduleItems
                )
            }
        }
    }

    /**
     * Loads every landing-page and dialog text from the CMS into state. These texts include the
     * region codes that shouldShowLanguagePopup depends on.
     */
    fun fillTheCmsKeys() {
        with(cmsHelper) {
            viewModelScope.launch {
                // All CMS values are written in one atomic copy, so observers never see half the
                // texts. The image postfix is read with getPropertyValueFromDb, and every other
                // value with getCmsValueAsString.
                _uiState.update { currentUiState ->
                    currentUiState.copy(
                        languageTurkish = getCmsValueAsString(
                            PageManager.NativeSettingsPageManager,
                            "langselect.tr.title"
                        ),
                        languageEnglish = getCmsValueAsString(
                            PageManager.NativeSettingsPageManager,
                            "langselect.en.title"
                        ),
                        headerTitle = getCmsValueAsString(
                            PageManager.NonloginLandingPageManager,
                            "v4.nonlogin.header.title"
                        ),
                        headerDescription = getCmsValueAsString(
                            PageManager.NonloginLandingPageManager,
                            "v5.nonlogin.header.description"
                        ),
                        headerImageUrl = getCmsValueAsString(
                            PageManager.NonloginLandingPageManager,
                            "v4.nonlogin.header.icon"
                        ),
                        quickTransactionsTitle = getCmsValueAsString(
                            PageManager.NonloginLandingPageManager,
                            "superapp.nonlogin.quick.transactions.title"
                        ),
                        solDialogTitle = getCmsValueAsString(
                            PageManager.PassagePageManager,
                            "myaccount.nonlogin.sol.customer.question.popup.title"
                        ),
                        imageUrlPostfix = getPropertyValueFromDb(
                            PageManager.NativeSysabexRedesignPageManager,
                            "superapp.module.images.postfix"
                        ),
                        solDialogDescription = getCmsValueAsString(
                            PageManager.PassagePageManager,
                            "myaccount.nonlogin.sol.customer.question.popup.text"
                        ),
                        solDialogPositiveButtonText = getCmsValueAsString(
                            PageManager.PassagePageManager,
                            "myaccount.nonlogin.sol.customer.question.popup.button.ok.text"
                        ),
                        solDialogNegativeButtonText = getCmsValueAsString(
                            PageManager.PassagePageManager,
                            "myaccount.nonlogin.sol.customer.question.popup.button.nok.text"
                        ),
                        solDialogNegativeButtonActionUrl = getCmsValueAsString(
                            PageManager.PassagePageManager,
                            "sol.nonlogin.customer.popup.noncustomer.buttonUrl"
                        ),
                        sysabexDialogTitle = getCmsValueAsString(
                            PageManager.PassagePageManager,
                            "myaccount.nonlogin.sysabex.customer.question.popup.title"
                        ),
                        sysabexDialogDescription = getCmsValueAsString(
                            PageManager.PassagePageManager,
                            "myaccount.nonlogin.sysabex.customer.question.popup.text"
                        ),
                        sysabexDialogPositiveButtonText = getCmsValueAsString(
                            PageManager.PassagePageManager,
                            "myaccount.nonlogin.sysabex.customer.question.popup.button.ok.text"
                        ),
                        sysabexDialogNegativeButtonText = getCmsValueAsString(
                            PageManager.PassagePageManager,
                            "myaccount.nonlogin.sysabex.customer.question.popup.button.nok.text"
                        ),
                        sysabexDialogNegativeButtonActionUrl = getCmsValueAsString(
                            PageManager.PassagePageManager,
                            "sysabex.nonlogin.customer.popup.noncustomer.buttonUrl"
                        ),
                        paycellDialogTitle = getCmsValueAsString(
                            PageManager.PassagePageManager,
                            "myaccount.nonlogin.paycell.customer.question.popup.title"
                        ),
                        paycellDialogDescription = getCmsValueAsString(
                            PageManager.PassagePageManager,
                            "myaccount.nonlogin.paycell.customer.question.popup.text"
                        ),
                        paycellDialogPositiveButtonText = getCmsValueAsString(
                            PageManager.PassagePageManager,
                            "myaccount.nonlogin.paycell.customer.question.popup.button.ok.text"
                        ),
                        paycellDialogNegativeButtonText = getCmsValueAsString(
                            PageManager.PassagePageManager,
                            "myaccount.nonlogin.paycell.customer.question.popup.button.nok.text"
                        ),
                        tvplusDialogTitle = getCmsValueAsString(
                            PageManager.PassagePageManager,
                            "myaccount.nonlogin.tvplus.customer.question.popup.title"
                        ),
                        tvplusDialogDescription = getCmsValueAsString(
                            PageManager.PassagePageManager,
                            "myaccount.nonlogin.tvplus.customer.question.popup.text"
                        ),
                        tvplusDialogPositiveButtonText = getCmsValueAsString(
                            PageManager.PassagePageManager,
                            "myaccount.nonlogin.tvplus.customer.question.popup.button.ok.text"
                        ),
                        tvplusDialogNegativeButtonText = getCmsValueAsString(
                            PageManager.PassagePageManager,
                            "myaccount.nonlogin.tvplus.customer.question.popup.button.nok.text"
                        ),
                        defaultDialogTitle = getCmsValueAsString(
                            PageManager.NativeGeneralPageManager,
                            "error.logiare.title"
                        ),
                        defaultDialogDescription = getCmsValueAsString(
                            PageManager.NativeGeneralPageManager,
                            "error.logiare.description"
                        ),
                        defaultDialogPositiveButtonText = getCmsValueAsString(
                            PageManager.NativeGeneralPageManager,
                            "error.logiarea.button.confirm.text"
                        ),
                        defaultDialogNegativeButtonText = getCmsValueAsString(
                            PageManager.NativeGeneralPageManager,
                            "error.logiarea.button.reject.text"
                        ),
                        changeLangTitle = getCmsValueAsString(
                            PageManager.NonloginLandingPageManager,
                            "changelanguage.title"
                        ),
                        // CMS text carries escaped line breaks
                        changeLangDescription = getCmsValueAsString(
                            PageManager.NonloginLandingPageManager,
                            "changelanguage.description"
                        ).replace(
                            "\\n", "\n"
                        ),
                        turkishLanguageTitle = getCmsValueAsString(
                            PageManager.NonloginLandingPageManager,
                            "changelanguage.button1"
                        ),
                        englishLanguageTitle = getCmsValueAsString(
                            PageManager.NonloginLandingPageManager,
                            "changelanguage.button2"
                        ),
                        turkishRegionCodes = getCmsValueAsString(
                            PageManager.NonloginLandingPageManager,
                            "changelanguage.region.codes"
                        )
                    )
                }
            }
            // This update sits outside the launched block and runs right after the launch call
            // returns. shouldShowLanguagePopup reads whatever turkishRegionCodes value is in state
            // at that moment.
            _uiState.update { currentUiState ->
                currentUiState.copy(
                    shouldShowLanguagePopup = shouldShowLanguagePopup()
                )
            }
        }
    }

    // On first launch, offer language selection when the SIM country is not one of the configured region codes.
    fun shouldShowLanguagePopup(): Boolean {
        // After the first launch the popup is never offered, whatever the country.
        if (!prefs.isFirstLaunch()) return false
        // The SIM country is uppercased so that it can match the uppercase list made from the CMS
        // codes.
        val sim = prefs.getSimCountryIso().uppercase()
        // Without a SIM country code there is nothing to compare, so no popup is shown.
        if (sim.isEmpty()) return false
        // Example: a codes value giving ["TR"] with SIM "de" yields "DE", which is not in the
        // list, so the popup shows. SIM "tr" yields "TR", which is in the list, so it does not. An
        // empty list never shows the popup.
        val turkishRegionCodes = _uiState.value.turkishRegionCodes.toUppercaseList()
        val shouldShow = turkishRegionCodes.isNotEmpty() && !turkishRegionCodes.contains(sim)

        // The shown flag is written only when the popup will actually appear. A first launch that
        // returns false leaves prefs unchanged.
        if (shouldShow) prefs.setFirstLaunchShown()

        return shouldShow
    }

    @VisibleForTesting
    fun moduleItemListToModuleElements(moduleItemList: List<LandingModuleItem>?): List<Pair<String, Pair<String, String>>> {
        val moduleElements = mutableListOf<Pair<String, Pair<String, String>>>()
        // A null list produces an empty result instead of null, so the UI list is never null on
        // this path.
        moduleItemList?.forEach { moduleItem ->
            moduleElements.add(
                Pair(
                    moduleItem.title ?: "",
                    Pair(moduleItem.iconUrlPrefix ?: "", moduleItem.iconActionUrl ?: "")
                )
            )
        }
        return moduleElements
    }

    /**
     * Returns the title of the first item whose iconActionUrl equals actionUrl exactly.
     */
    fun findModuleTitleFromActionUrl(
        moduleItemList: List<LandingModuleItem>?,
        actionUrl: String
    ): String {
        // "SYSABEX" is returned when the list is null, when no item matches, or when the matching
        // item has a null title.
        var title = "SYSABEX"
        moduleItemList?.find { it.iconActionUrl == actionUrl }?.title?.let {
            title = it
        }
        return title
    }

    @VisibleForTesting
    fun convertJsonToModuleStructureItems(structure: String): LandingPageModuleDefaultResponseDto {
        // Starts as an empty DTO so that a parse failure still returns a non-null object, with
        // null content.
        var moduleResponse = LandingPageModuleDefaultResponseDto()
        try {
            val gson = Gson()
            moduleResponse = gson.fromJson(
                structure,
                LandingPageModuleDefaultResponseDto::class.java
            )
        } catch (exception: Exception) {
            // The exception is logged under a "class-method" tag and not rethrown, so a malformed
            // default JSON leaves the modules empty instead of crashing.
            FCrashlytics.logException(
                LandingNonLoginViewModel::class.java.simpleName + "-convertJsonToModuleStructureItems",
                exception
            )
        }
        return moduleResponse
    }

    /**
     * Used only for Success responses of the quick-transaction flow.
     */
    private fun filterValidQuickTransactionItems(
        itemList: List<QuickTransactionItemDto>?,
    ): List<QuickTransactionItemDto>? {
        // A null input returns null, not an empty list, and the caller stores that null directly
        // in state.
        return itemList?.filter { item ->
            getLocalizedTitle(item) != null
        }
    }

    /**
     * Reads the global current language at call time. Items are filtered by the language active
     * when the response arrives and are not filtered again if the language changes later.
     */
    fun getLocalizedTitle(item: QuickTransactionItemDto): String? {
        val language = PrefVariables.currentLanguage
        // Only ENGLISH selects titleEn. Every other language uses title, so an item with only
        // titleEn is dropped for Turkish users.
        return if (language == Language.ENGLISH) {
            item.titleEn
        } else {
            item.title
        }
    }
}
