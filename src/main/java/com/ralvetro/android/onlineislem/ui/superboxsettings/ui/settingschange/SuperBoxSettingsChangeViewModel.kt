/*
 * Drives a screen that changes a wireless network's name or password on a SuperBox device, or
 * starts a network improvement. Which of these it does is set by the page type in the navigation
 * route. On creation it copies route values into one UI state flow, then launches coroutines that
 * load CMS label texts and the customer's settings, and both write into that same state through
 * update calls. The screen is expected to call validateInputsAndUpdate before
 * updateNetworkSettings, which sends exactly one repository request chosen by page type and
 * reports its outcome through the loading, success and error fields of the state.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingschange

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.isNetworkSettingsInputValid
import com.ralvetro.android.onlineislem.ui.superboxsettings.data.model.request.SuperBoxSettingsChangeNameRequestDto
import com.ralvetro.android.onlineislem.ui.superboxsettings.data.model.request.SuperBoxSettingsChangePasswordRequestDto
import com.ralvetro.android.onlineislem.ui.superboxsettings.data.repository.SuperBoxSettingsRepository
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.navigation.SuperBoxSettingsRoutes
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsmenu.SettingsMenuType
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.network.MSThrowable
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt-style injected view model; the route arguments come from the SavedStateHandle, so the view
 * model is tied to one navigation entry and one page type for its whole life.
 */
class SuperBoxSettingsChangeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val pageManagerRepository: PageManagerRepository,
    private val superBoxSettingsRepository: SuperBoxSettingsRepository,
    private val cmsCommon: CmsCommon
) : BaseViewModel() {

    /**
     * Single source of truth for the screen; every change goes through update with copy, so
     * concurrent coroutines never overwrite each other's fields wholesale.
     */
    private val _uiState = MutableStateFlow(SuperBoxSettingsChangeUIState())
    val uiState: StateFlow<SuperBoxSettingsChangeUIState> = _uiState.asStateFlow()

    /**
     * Decoded once at construction; pageType and pageName drive every branch below, so the screen
     * cannot switch mode without a new navigation entry.
     */
    val args: SuperBoxSettingsRoutes.SuperBoxSettingsChangeRoute =
        savedStateHandle.toRoute<SuperBoxSettingsRoutes.SuperBoxSettingsChangeRoute>()

    init {
        // setPageData runs synchronously first so toolbar title and input limit are in place
        // before the two launched coroutines finish; setUITexts may later replace the toolbar
        // title.
        setPageData()
        setUITexts(args.pageType)
        getSuperBoxDetails()
    }

    private fun setPageData() {
        _uiState.update {
            it.copy(
                toolbarTitle = args.pageName,
                pageType = args.pageType,
                maxInputLength = if (args.pageType == SettingsMenuType.WIRELESS_NAME) {
                    32
                } else {
                    64
                }
            )
        }
    }

    /**
     * Loads the customer's settings once at start; on success isLoading is cleared and
     * customerSettings is filled, and a null data payload still clears loading.
     */
    private fun getSuperBoxDetails() {
        viewModelScope.launch {
            superBoxSettingsRepository.getSuperBoxCustomerSettings().also {
                if (it.isSuccess) {
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            customerSettings = it.getOrNull()?.data
                        )
                    }
                }

                // Only this initial load raises the error dialog, with title and button text from
                // CMS; the change calls below set only errorMessage and isResultSuccess.
                it.onFailure { error ->
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            isShowErrorDialog = true,
                            errorMessage = (error as? MSThrowable)?.errorMessage
                                ?: cmsCommon.getGeneralErrorPopupDescription(),
                            errorTitle = cmsCommon.getGeneralErrorPopupTitle(),
                            errorButtonText = cmsCommon.getGeneralErrorPopupButtonText()
                        )
                    }
                }
            }
        }
    }

    /**
     * Reads maxInputLength from the current state, so it relies on setPageData having run; it also
     * marks or clears both field errors in the state as a side effect.
     */
    fun validateInputsAndUpdate(
        networkSettingsInputText: String,
        selectedNetworkIndex: Int?
    ): Boolean {
        val isInputValid =
            networkSettingsInputText.isNetworkSettingsInputValid(maxLength = _uiState.value.maxInputLength)
        // A null index means no network has been chosen yet; any non-null index, including 0,
        // counts as valid.
        val isNetworkValid = selectedNetworkIndex != null
        _uiState.update {
            it.copy(
                isNetworkSettingsInputError = isInputValid.not(),
                isSelectedNetworkInputError = isNetworkValid.not()
            )
        }
        // True only when both checks pass, except on WIRELESS_UPGRADE, which always returns true.
        // For example, valid text with a null index gives false on the name page but true on the
        // upgrade page, though the selection error flag is still set in both cases.
        return (isInputValid.not() || isNetworkValid.not()).not() || args.pageType == SettingsMenuType.WIRELESS_UPGRADE
    }

    /**
     * Lets the screen drop the selection error as soon as the user picks a network, without
     * revalidating the text field.
     */
    fun clearNetworkSelectionError() {
        _uiState.update { it.copy(isSelectedNetworkInputError = false) }
    }

    fun clearNetworkSettingsInputError() {
        _uiState.update { it.copy(isNetworkSettingsInputError = false) }
    }

    /**
     * The ssid argument carries the new name on the name page and the new password on the password
     * page; on the upgrade page both arguments are ignored.
     */
    fun updateNetworkSettings(
        index: Int,
        ssid: String
    ) {
        // Any page type not listed here does nothing, so no request is sent and the state is left
        // unchanged.
        when (args.pageType) {
            SettingsMenuType.WIRELESS_NAME -> {
                changeNetworkName(
                    index = index,
                    newName = ssid
                )
            }

            SettingsMenuType.WIRELESS_PASSWORD -> {
                changeNetworkPassword(
                    index = index,
                    newPassword = ssid
                )
            }

            SettingsMenuType.WIRELESS_UPGRADE -> {
                improveNetwork()
            }

            else -> {}
        }
    }

    private fun changeNetworkName(
        index: Int,
        newName: String
    ) {
        viewModelScope.launch {
            // isLoading is set before the request so the screen can block repeated taps while it
            // is in flight.
            _uiState.update { it.copy(isLoading = true) }

            superBoxSettingsRepository.changeSuperBoxName(
                SuperBoxSettingsChangeNameRequestDto(
                    index = index,
                    ssid = newName
                )
            ).also {
                if (it.isSuccess) {
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            isResultSuccess = true
                        )
                    }
                }

                // On failure isResultSuccess is set to false explicitly, so a success from an
                // earlier attempt is cleared.
                it.onFailure { error ->
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            isResultSuccess = false,
                            errorMessage = (error as? MSThrowable)?.errorMessage
                                ?: cmsCommon.getGeneralErrorPopupDescription()
                        )
                    }
                }
            }
        }
    }

    /**
     * Same flow as changeNetworkName, but the request takes a list of indices, and this call
     * always sends a single one.
     */
    private fun changeNetworkPassword(
        index: Int,
        newPassword: String
    ) {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            superBoxSettingsRepository.changeSuperBoxPassword(
                SuperBoxSettingsChangePasswordRequestDto(
                    listOf(index),
                    password = newPassword
                )
            ).also {
                if (it.isSuccess) {
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            isResultSuccess = true
                        )
                    }
                }

                it.onFailure { error ->
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            isResultSuccess = false,
                            errorMessage = (error as? MSThrowable)?.errorMessage
                                ?: cmsCommon.getGeneralErrorPopupDescription()
                        )
                    }
                }
            }
        }
    }

    /**
     * Reports progress through isImprovementInProgress instead of isLoading, so the screen can
     * show its own progress text during the improvement.
     */
    private fun improveNetwork() {
        viewModelScope.launch {
            _uiState.update { it.copy(isImprovementInProgress = true) }
            superBoxSettingsRepository.improveSuperBox().also {
                if (it.isSuccess) {
                    _uiState.update { state ->
                        state.copy(
                            isImprovementInProgress = false,
                            isResultSuccess = true
                        )
                    }
                }

                it.onFailure { error ->
                    _uiState.update { state ->
                        state.copy(
                            isImprovementInProgress = false,
                            isResultSuccess = false,
                            errorMessage = (error as? MSThrowable)?.errorMessage
                                ?: cmsCommon.getGeneralErrorPopupDescription()
                        )
                    }
                }
            }
        }
    }

    /**
     * Fetches the CMS page for this screen and builds the label set for the given page type; if
     * the repository returns null, neither the title nor the texts are updated.
     */
    private fun setUITexts(settingType: SettingsMenuType) {
        viewModelScope.launch {
            pageManagerRepository.getPageManager(
                pageManagerName = PageManager.NativeSuperBoxNetworkServicePageManager.getPageManager()
            )?.let { pageManager ->

                val pageName = args.pageName.ifEmpty {
                    when (settingType) {
                        SettingsMenuType.WIRELESS_NAME -> {
                            pageManager.getLabel("networksettings.change.name.title")
                        }

                        SettingsMenuType.WIRELESS_PASSWORD -> {
                            pageManager.getLabel("networksettings.change.password.title")
                        }

                        SettingsMenuType.WIRELESS_UPGRADE -> {
                            pageManager.getLabel("networksettings.improvement.title")
                        }
                    }
                }

                // Name and password pages share the product, network choice, error and button
                // labels, but use their own keys for the rename title, rules, hint, warning and
                // info texts.
                val uiTexts = when (settingType) {
                    SettingsMenuType.WIRELESS_NAME -> {
                        SuperBoxSettingsChangeUITexts(
                            generalInfoText = pageManager.getLabel("networksettings.change.name.descr1"),
                            selectedProductTitle = pageManager.getLabel("networksettings.choose.product.title"),
                            selectedNetworkTitle = pageManager.getLabel("networksettings.choose.network.title"),
                            selectedNetworkHintText = pageManager.getLabel("networksettings.change.name.choose.network.base"),
                            selectedNetworkErrorText = pageManager.getLabel("networksettings.choose.error.text"),
                            changeNetworkTitle = pageManager.getLabel("networksettings.change.name.rename.title"),
                            characterRulesText = pageManager.getLabel("networksettings.change.name.rename.descr1"),
                            allowedCharacterText = pageManager.getLabel("networksettings.change.name.rename.descr2"),
                            newNetworkSettingsHintText = pageManager.getLabel("networksettings.change.name.rename.base"),
                            changeNetworkSettingsWarningText = pageManager.getLabel("networksettings.change.name.rename.warning"),
                            changeNetworkSettingsInfoText = pageManager.getLabel("networksettings.change.name.information"),
                            buttonText = pageManager.getLabel("networksettings.update.button")
                        )
                    }

                    SettingsMenuType.WIRELESS_PASSWORD -> {
                        SuperBoxSettingsChangeUITexts(
                            generalInfoText = pageManager.getLabel("networksettings.change.password.descr1"),
                            selectedProductTitle = pageManager.getLabel("networksettings.choose.product.title"),
                            selectedNetworkTitle = pageManager.getLabel("networksettings.choose.network.title"),
                            selectedNetworkHintText = pageManager.getLabel("networksettings.change.name.choose.network.base"),
                            selectedNetworkErrorText = pageManager.getLabel("networksettings.choose.error.text"),
                            changeNetworkTitle = pageManager.getLabel("networksettings.change.password.rename.title"),
                            characterRulesText = pageManager.getLabel("networksettings.change.password.descr"),
                            allowedCharacterText = pageManager.getLabel("networksettings.change.password.descr2"),
                            newNetworkSettingsHintText = pageManager.getLabel("networksettings.change.password.base"),
                            changeNetworkSettingsWarningText = pageManager.getLabel("networksettings.change.password.warning"),
                            changeNetworkSettingsInfoText = pageManager.getLabel("networksettings.change.password.information"),
                            buttonText = pageManager.getLabel("networksettings.update.button")
                        )
                    }

                    // The upgrade page has no network picker or text field, so only the
                    // description, product title, warning, progress text and start button are set,
                    // and the other fields keep their defaults.
                    SettingsMenuType.WIRELESS_UPGRADE -> {
                        SuperBoxSettingsChangeUITexts(
                            generalInfoText = pageManager.getLabel("networksettings.improvement.descr"),
                            selectedProductTitle = pageManager.getLabel("networksettings.choose.product.title"),
                            changeNetworkSettingsInfoText = pageManager.getLabel("networksettings.improvement.warning"),
                            networkImprovementProgressText = pageManager.getLabel("networksettings.improvement.progress.text"),
                            buttonText = pageManager.getLabel("networksettings.improvement.start.button")
                        )
                    }
                }

                // Title and texts are written in one update so the screen never shows a new title
                // with stale texts.
                _uiState.update {
                    it.copy(
                        toolbarTitle = pageName,
                        uiTexts = uiTexts
                    )
                }
            }
        }
    }

    companion object
}
