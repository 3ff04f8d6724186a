/*
 * Drives the SIM card type selection screen by loading CMS labels and properties into one
 * immutable UI state, exposed as a StateFlow, and by running the SIM operation validation request.
 * Construction launches setPageData, which stores the titles, the texts and the two bottom-sheet
 * description counts. pullBottomSheetDescriptionTextsForESim later reads those counts from the
 * current state to build the bottom-sheet lists, so it only yields items once the page data has
 * landed. Validation toggles isLoading and ends with either isValidate raised or an error dialog
 * shown. The screen clears those flags again through dismissErrorDialog and setFalseValidateState.
 */
package com.sysabex.acquisition.sim_card_change.presentation.cardType

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.core.util.compareVersionNames
import com.sysabex.acquisition.sim_card_change.domain.repository.SimCardChangeRepository
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.network.PageManagerData
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every write goes through _uiState.update with copy, so each change swaps in a whole new state
 * atomically and concurrent coroutines do not overwrite each other's fields.
 */
class CardTypeSelectionViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository,
    private val repository: SimCardChangeRepository,
    private val cmsCommon: CmsCommon,
) : BaseViewModel() {

    /**
     * Starts with all-empty defaults, so collectors see blank texts and false flags until the CMS
     * load finishes.
     */
    private val _uiState = MutableStateFlow(value = CardTypeSelectionUIState())
    val uiState = _uiState.asStateFlow()

    init {
        setPageData()
    }

    /**
     * Fetches the page manager again instead of reusing the one from setPageData, then fills both
     * description lists in a single update. If the repository returns null, the state is left
     * unchanged. The helpers read the counts from the current state, so calling this before
     * setPageData has stored them gives two empty lists.
     */
    fun pullBottomSheetDescriptionTextsForESim() {
        viewModelScope.launch {
            pageManagerRepository.getPageManager(PageManager.DcSimOperationsServicePageManager.pageManager)
                ?.let { pageManager ->
                    _uiState.update { currentState ->
                        currentState.copy(
                            bottomSheetDescriptionsForESim = addESimDescriptionsFromCms(pageManager = pageManager),
                            bottomSheetPhysicalDescriptions = addPhysicalDescriptionsFromCms(
                                pageManager = pageManager
                            )
                        )
                    }
                }
        }
    }

    /**
     * Returns the launched Job. isLoading is raised before the request so the screen can show
     * progress, and both outcomes clear it again.
     */
    fun getSimOperationsValidate(simCardType: String) = viewModelScope.launch {
        _uiState.update { currentState ->
            currentState.copy(isLoading = true)
        }

        // On failure the error dialog shows the exception's message, falling back to the CMS
        // general error description only when the message is null. An empty but non-null message
        // is kept as it is.
        repository.getSimOperationsValidate(simCardType = simCardType).onSuccess {
            // isValidate stays true until setFalseValidateState resets it, so any collector,
            // including one that subscribes again later, keeps seeing it as true until then.
            _uiState.update { currentState ->
                currentState.copy(
                    isLoading = false,
                    isValidate = true,
                )
            }
        }.onFailure { throwable ->
            _uiState.update { currentState ->
                currentState.copy(
                    isLoading = false,
                    showErrorDialog = true,
                    errorDialogMessage = throwable.message ?: cmsCommon.getGeneralErrorPopupDescription()
                )
            }
        }
    }

    /**
     * Builds the labels for the keys simcard.change.esim.hovercard.desc.1 through desc.N, where N
     * is the stored eSIM count parsed as an integer. For example, a count of "3" with desc.2
     * missing yields the labels for desc.1 and desc.3, so the list can be shorter than N. A blank
     * or non-numeric count gives an empty list, and with a zero or negative count repeat runs no
     * times.
     */
    private fun addESimDescriptionsFromCms(pageManager: PageManagerData): List<String> {
        return _uiState.value.bottomSheetDescriptionCount.toIntOrNull()?.let { count ->
            mutableListOf<String>().apply {
                repeat(count) { index ->
                    val descriptionKey: String = "simcard.change.esim.hovercard.desc.${index + 1}"
                    pageManager.getLabel(descriptionKey)?.let { description -> add(description) }
                }
            }
        }.orEmpty()
    }

    /**
     * Uses the same scheme as addESimDescriptionsFromCms, but with the
     * simcard.change.hovercard.desc.N keys and physicalBottomSheetDescriptionCount. The physical
     * list therefore depends only on its own count property.
     */
    private fun addPhysicalDescriptionsFromCms(pageManager: PageManagerData): List<String> {
        return _uiState.value.physicalBottomSheetDescriptionCount.toIntOrNull()?.let { count ->
            mutableListOf<String>().apply {
                repeat(count) { index ->
                    val descriptionKey: String = "simcard.change.hovercard.desc.${index + 1}"
                    pageManager.getLabel(descriptionKey)?.let { description -> add(description) }
                }
            }
        }.orEmpty()
    }

    /**
     * Only the flag is cleared. errorDialogMessage keeps the last text until the next failure
     * overwrites it.
     */
    fun dismissErrorDialog() {
        _uiState.update { currentState ->
            currentState.copy(showErrorDialog = false)
        }
    }

    /**
     * This is the only place isValidate returns to false after a successful validation.
     */
    fun setFalseValidateState() {
        _uiState.update { currentState ->
            currentState.copy(isValidate = false)
        }
    }

    /**
     * Chooses between the new and old title labels using shouldNewPhysicalFlow. It reads the state
     * at call time, so before setPageData completes it returns an empty string from the defaults.
     */
    fun getPhysicalCardTitle(): String {
        return if (_uiState.value.shouldNewPhysicalFlow) {
            _uiState.value.newPhysicalSimCardTitle
        } else {
            _uiState.value.oldPhysicalSimCardTitle
        }
    }

    /**
     * Makes the same selection as getPhysicalCardTitle, applied to the description pair.
     */
    fun getPhysicalCardDescription(): String {
        return if (_uiState.value.shouldNewPhysicalFlow) {
            _uiState.value.newPhysicalSimCardDesc
        } else {
            _uiState.value.oldPhysicalSimCardDesc
        }
    }

    /**
     * Reads every screen text and property from the DcSimOperationsServicePageManager page inside
     * a single update, so collectors receive all of them at once. Missing keys become empty
     * strings, and a null page leaves every default in place.
     */
    private fun setPageData() {
        viewModelScope.launch {
            pageManagerRepository.getPageManager(PageManager.DcSimOperationsServicePageManager.pageManager)
                ?.let { pageManager ->
                    with(pageManager) {
                        _uiState.update { currentState ->
                            val simCardChangeTitleLabel = getLabel(key = "simcard.change.title").orEmpty()
                            val bottomButtonTitle: String = getLabel(key = "simcard.change.button.title").orEmpty()
                            val simCardChangeDescription: String = getLabel(key = "simcard.change.desc").orEmpty()
                            val eSimTitle: String = getLabel(key = "simcard.change.esim.title").orEmpty()
                            val eSimSupportDesc1: String = getLabel(key = "simcard.change.esim.support.desc.1").orEmpty()
                            val eSimSupportDesc2: String = getLabel(key = "simcard.change.esim.support.desc.2").orEmpty()
                            val eSimVideoTitle: String = getLabel(key = "simcard.change.esim.video.title").orEmpty()
                            val eSimVideoUrl: String = getLabel(key = "simcard.change.esim.video.url").orEmpty()
                            // The physical SIM URL, both counts and the minimum version come from
                            // getProperty rather than getLabel, so they are read from the page's
                            // property entries.
                            val physicalSimVideoUrl: String = getProperty(key = "simcard.change.physical.webview.url").orEmpty()
                            val bottomSheetTitle: String = getLabel(key = "simcard.change.esim.hovercard.title").orEmpty()
                            // The counts are kept as raw strings here and are parsed only when the
                            // description lists are built.
                            val bottomSheetCount: String = getProperty(key = "simcard.change.esim.support.desc.count").orEmpty()
                            val bottomSheetPricingDescription: String = getLabel("simcard.change.esim.hovercard.pricing.desc").orEmpty()
                            val bottomSheetButtonTitle: String = getLabel("simcard.change.esim.hovercard.button.title").orEmpty()
                            val popupSimCardTitle: String = getLabel(key = "simcard.change.esim.not.supported.popup.title").orEmpty()
                            val popupSimCardDescription: String = getLabel(key = "simcard.change.esim.not.supported.popup.description").orEmpty()
                            val popupSimCardPhysicalSimButtonTitle: String = getLabel(key = "simcard.change.esim.not.supported.physical.sim.button.title").orEmpty()
                            val popupSimCardContinueSimButtonTitle: String = getLabel(key = "simcard.change.esim.not.supported.continue.esim.button.title").orEmpty()
                            val errorDialogButtonText: String = getLabel(key = "simcard.change.generic.error.popup.button.title").orEmpty()
                            val errorDialogTitle = getLabel(key = "simcard.change.generic.error.popup.title").orEmpty()
                            val bottomSheetPhysicalCardTitle: String = getLabel(key = "simcard.change.hovercard.title").orEmpty()
                            val physicalBottomSheetDescriptionCount: String = getProperty(key = "simcard.change.support.desc.count").orEmpty()
                            val oldPhysicalSimCardTitle: String = getLabel(key = "simcard.change.not.supported.store.button.title").orEmpty()
                            val newPhysicalSimCardTitle: String = getLabel(key = "simcard.change.native.physical.title").orEmpty()
                            val oldPhysicalSimCardDesc: String = getLabel(key = "simcard.change.not.supported.store.button.desc").orEmpty()
                            val newPhysicalSimCardDesc: String = getLabel(key = "simcard.change.native.physical.desc").orEmpty()
                            val newPhysicalCardMinVer: String = getProperty(key = "simcard.change.native.physical.android.min.version").orEmpty()

                            // The new physical card flow is enabled when this fixed app version reaches the CMS minimum version
                            val currentAppVersion = "19.27.5"
                            // A non-negative comparison result turns on the new physical flow.
                            // When the minimum version property is missing, the comparison runs
                            // against an empty string.
                            val shouldNewPhysicalCardFlow: Boolean = compareVersionNames(currentAppVersion, newPhysicalCardMinVer) >= 0

                            currentState.copy(
                                topBarTitle = simCardChangeTitleLabel,
                                bottomButtonTitle = bottomButtonTitle,
                                simCardChangeDescriptionText = simCardChangeDescription,
                                eSimTitle = eSimTitle,
                                eSimSupportDescriptionText1 = eSimSupportDesc1,
                                eSimSupportDescriptionText2 = eSimSupportDesc2,
                                eSimVideoTitle = eSimVideoTitle,
                                eSimVideoUrl = eSimVideoUrl,
                                physicalSimUrl = physicalSimVideoUrl,
                                bottomSheetTitle = bottomSheetTitle,
                                bottomSheetDescriptionCount = bottomSheetCount,
                                bottomSheetPricingDescription = bottomSheetPricingDescription,
                                bottomSheetButtonTitle = bottomSheetButtonTitle,
                                popupSimCardTitle = popupSimCardTitle,
                                popupSimCardDescription = popupSimCardDescription,
                                popupSimCardPhysicalSimButtonTitle = popupSimCardPhysicalSimButtonTitle,
                                popupSimCardContinueSimButtonTitle = popupSimCardContinueSimButtonTitle,
                                errorDialogButtonText = errorDialogButtonText,
                                errorDialogTitle = errorDialogTitle,
                                bottomSheetPhysicalTitle = bottomSheetPhysicalCardTitle,
                                physicalBottomSheetDescriptionCount = physicalBottomSheetDescriptionCount,
                                oldPhysicalSimCardTitle = oldPhysicalSimCardTitle,
                                newPhysicalSimCardTitle = newPhysicalSimCardTitle,
                                oldPhysicalSimCardDesc = oldPhysicalSimCardDesc,
                                newPhysicalSimCardDesc = newPhysicalSimCardDesc,
                                shouldNewPhysicalFlow = shouldNewPhysicalCardFlow,
                            )
                        }
                    }
                }
        }
    }

    /**
     * Every text is a plain String defaulting to empty. The two description counts stay unparsed
     * strings that the list builders convert, and the flags all start false.
     */
    data class CardTypeSelectionUIState(
        val isLoading: Boolean = false,
        val showErrorDialog: Boolean = false,
        val errorDialogMessage: String = "",
        val errorDialogTitle: String = "",
        val errorDialogButtonText: String = "",
        val isValidate: Boolean = false,
        val topBarTitle: String = "",
        val simCardChangeDescriptionText: String = "",
        val eSimTitle: String = "",
        val eSimSupportDescriptionText1: String = "",
        val eSimSupportDescriptionText2: String = "",
        val eSimVideoTitle: String = "",
        val eSimVideoUrl: String = "",
        val bottomButtonTitle: String = "",
        val bottomSheetTitle: String = "",
        val bottomSheetDescriptionCount: String = "",
        val bottomSheetDescriptionsForESim: List<String> = listOf(),
        val bottomSheetPricingDescription: String = "",
        val bottomSheetButtonTitle: String = "",
        val popupSimCardTitle: String = "",
        val popupSimCardDescription: String = "",
        val popupSimCardPhysicalSimButtonTitle: String = "",
        val popupSimCardContinueSimButtonTitle: String = "",
        val bottomSheetPhysicalTitle: String = "",
        val bottomSheetPhysicalDescriptions: List<String> = listOf(),
        val physicalSimUrl: String = "",
        val physicalBottomSheetDescriptionCount: String = "",
        val oldPhysicalSimCardTitle: String = "",
        val newPhysicalSimCardTitle: String = "",
        val oldPhysicalSimCardDesc: String = "",
        val newPhysicalSimCardDesc: String = "",
        val shouldNewPhysicalFlow: Boolean = false,
    )
}
